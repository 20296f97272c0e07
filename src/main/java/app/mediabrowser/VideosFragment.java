/*
 * Shows the files of the "Videos" folder in a grid with multi-select, select-all and delete.
 * onCreateView binds the views, starts a LoadVideosTask and wires the delete button to
 * VideosDeleteClickListener and the box to VideosSelectAllListener. The task scans the folder off
 * the main thread; one second after the scan, VideosLoadRunnable builds the adapter. The listeners
 * and the runnable all read and change this fragment's public fields.
 */
package app.mediabrowser;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import adapters.VideosAdapter;

import com.velvatra.filego.R;

import app.mediagrid.FileOperations;

import model.MediaFile;

import java.io.File;
import java.util.ArrayList;

public class VideosFragment extends Fragment implements VideosAdapter.VideosAdapterListener {

    public static final int flag = 0;
    public ArrayList<MediaFile> mediaFiles = new ArrayList<>();
    public VideosAdapter adapter;
    public RelativeLayout loaderLayout;
    public RelativeLayout emptyLayout;
    public GridView gridView;
    public CheckBox selectAllBox;
    public LinearLayout selectionLayout;
    public ArrayList<MediaFile> selectedFiles = new ArrayList<>();
    /**
     * onActivityResult reloads only when both the request code and the result code equal this
     * value.
     */
    public int requestCode = 10;

    /**
     * Assigns a new list, so an adapter built earlier keeps the old one until it is replaced. The
     * list stays empty when the folder is not a directory. Runs in the background task and, from
     * onActivityResult, on the main thread.
     */
    public final void loadVideos(){
        mediaFiles = new ArrayList<>();
        if(FileOperations.getFolder(getActivity(), "Videos").isDirectory()){
            for(File file : FileOperations.getFolder(getActivity(), "Videos").listFiles()){
                mediaFiles.add(new MediaFile(file.getAbsolutePath()));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MyAdapter", "onActivityResult");
        // On a match the grid is rebuilt from a fresh scan, the selection bar is hidden and the
        // select-all box is unchecked.
        if(requestCode == this.requestCode && resultCode == this.requestCode){
            adapter.notifyDataSetChanged();
            loadVideos();
            adapter = new VideosAdapter(this, mediaFiles, this);
            gridView.setAdapter(adapter);
            selectionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.filled_status_saver_fragment, container, false);

        loaderLayout = view.findViewById(R.id.loaderLay);
        emptyLayout = view.findViewById(R.id.emptyLay);
        gridView = view.findViewById(R.id.videoGrid);

        // execute calls onPreExecute at once, so loaderLayout must be bound before this line.
        new LoadVideosTask().execute();

        selectionLayout = view.findViewById(R.id.actionLay);
        ((LinearLayout) view.findViewById(R.id.deleteIV)).setOnClickListener(new VideosDeleteClickListener(this));

        selectAllBox = view.findViewById(R.id.selectAll);
        selectAllBox.setOnCheckedChangeListener(new VideosSelectAllListener(this));

        return view;
    }


    /**
     * doInBackground runs off the main thread; the other two callbacks run on it.
     */
    public final class LoadVideosTask extends AsyncTask<Void, Void, Void> {

        VideosFragment fragment;

        LoadVideosTask() {
            this.fragment = VideosFragment.this;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            this.fragment.loaderLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public final Void doInBackground(Void... voids) {
            VideosFragment.this.loadVideos();
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The Handler belongs to the main thread, so the adapter is built there one second
            // after the scan ends.
            new Handler().postDelayed(new VideosLoadRunnable(this), 1000);
        }
    }

}
