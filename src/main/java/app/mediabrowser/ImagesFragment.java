/*
 * Shows the files of the "Images" folder in a grid with multi-select, select-all and delete.
 * onCreateView binds the views and starts a LoadImagesTask, which scans the folder off the main
 * thread and, one second after the scan, lets ImagesLoadRunnable build the adapter and switch the
 * loader and empty views. ImagesSelectAllListener and the delete dialog share mediaFiles and
 * selectedFiles with this fragment. Each of them changes those lists and then calls
 * notifyDataSetChanged. A finished activity returning code 10 triggers a full rescan and a new
 * adapter.
 */
package app.mediabrowser;

import android.content.DialogInterface;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import adapters.ImagesAdapter;

import com.velvatra.filego.R;

import app.mediagrid.FileOperations;

import model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class ImagesFragment extends Fragment implements ImagesAdapter.ImagesAdapterListener {

    public static final int flag = 0;
    public ArrayList<MediaFile> mediaFiles = new ArrayList<>();
    public ImagesAdapter adapter;
    public RelativeLayout loaderLayout;
    public RelativeLayout emptyLayout;
    public GridView gridView;
    public LinearLayout selectionLayout;
    public ArrayList<MediaFile> selectedFiles = new ArrayList<>();
    public CheckBox selectAllBox;
    /**
     * onActivityResult reloads only when both the request code and the result code equal this
     * value.
     */
    public int requestCode = 10;

    /**
     * Assigns a new list instead of clearing the old one, so an adapter built earlier keeps its
     * own list until a new adapter is made. The list stays empty when the folder is not a
     * directory; otherwise it gets one MediaFile per entry, by absolute path, in listFiles order.
     * Called from the background task and from onActivityResult.
     */
    public final void loadImages() {
        mediaFiles = new ArrayList<>();
        if (FileOperations.getFolder(getActivity(), "Images").isDirectory()) {
            for (File file : FileOperations.getFolder(getActivity(), "Images").listFiles()) {

                mediaFiles.add(new MediaFile(file.getAbsolutePath()));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MyAdapter", "onActivityResult");
        // Here the rescan runs on the main thread. The new adapter replaces the old one, the
        // selection bar is hidden (8 is GONE) and the select-all box is unchecked.
        if (requestCode == this.requestCode && resultCode == this.requestCode) {
            adapter.notifyDataSetChanged();
            loadImages();
            adapter = new ImagesAdapter(this, mediaFiles, this);
            gridView.setAdapter(adapter);
            selectionLayout.setVisibility(8);
            selectAllBox.setChecked(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.filled_status_saver_fragment, container, false);

        loaderLayout = view.findViewById(R.id.loaderLay);
        emptyLayout = view.findViewById(R.id.emptyLay);
        gridView = view.findViewById(R.id.videoGrid);

        // loaderLayout must already be bound, because execute calls onPreExecute right away. The
        // views the delayed runnable uses are all bound before it runs.
        new LoadImagesTask().execute();

        selectionLayout = view.findViewById(R.id.actionLay);
        ((LinearLayout) view.findViewById(R.id.deleteIV)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // With nothing selected the click does nothing.
                if (!selectedFiles.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ImagesFragment.this.getContext());
                    builder.setMessage(getResources().getString(R.string.delete_alert));
                    builder.setCancelable(true);
                    // The negative button carries the "yes" label and runs the deletion; the
                    // positive button carries "no" and only dismisses.
                    builder.setNegativeButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            ArrayList arrayList = new ArrayList();
                            // -1: nothing tried yet, 0: a deletion failed, 1: every deletion succeeded
                            int read = -1;
                            for (MediaFile mediaFile : selectedFiles) {
                                File file = new File(mediaFile.path);
                                // A file missing on disk counts as a failure, just like one that
                                // delete() refuses. Once read is 0 it stays 0: with three files
                                // where the second fails it goes 1, 0, 0, and the error toast
                                // shows.
                                if (!file.exists() || !file.delete()) {
                                    read = 0;
                                } else {
                                    arrayList.add(mediaFile);
                                    if (read != 0) {
                                        read = 1;
                                    }
                                }
                            }
                            // The selection is cleared whatever the outcome. Only deleted files
                            // leave the grid; failed ones stay listed.
                            ImagesFragment.this.selectedFiles.clear();
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ImagesFragment.this.mediaFiles.remove((MediaFile) it.next());
                            }
                            ImagesFragment.this.adapter.notifyDataSetChanged();
                            if (read == 0) {
                                Toast.makeText(ImagesFragment.this.getContext(), getResources().getString(R.string.delete_error), Toast.LENGTH_LONG).show();
                            } else if (read == 1) {
                                Toast.makeText(ImagesFragment.this.getActivity(), getResources().getString(R.string.delete_success), Toast.LENGTH_LONG).show();
                            }
                            // This runs from a dialog button, not from a press on the box, so the
                            // select-all listener ignores the setChecked(false) call.
                            ImagesFragment.this.selectionLayout.setVisibility(8);
                            ImagesFragment.this.selectAllBox.setChecked(false);
                        }
                    });
                    builder.setPositiveButton(getResources().getString(R.string.no), new ImagesDismissDialogListener());
                    builder.create().show();
                }
            }
        });
        selectAllBox = view.findViewById(R.id.selectAll);
        selectAllBox.setOnCheckedChangeListener(new ImagesSelectAllListener(this));

        return view;
    }

    /**
     * Scans the folder in doInBackground, while onPreExecute and onPostExecute run on the main
     * thread.
     */
    public final class LoadImagesTask extends AsyncTask<Void, Void, Void> {

        ImagesFragment fragment;

        LoadImagesTask() {
            this.fragment = ImagesFragment.this;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            this.fragment.loaderLayout.setVisibility(0);
        }

        @Override
        public final Void doInBackground(Void... voids) {
            ImagesFragment.this.loadImages();
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The Handler is created on the main thread, so the runnable runs there one second
            // after the scan ends; until then the loader stays visible.
            new Handler().postDelayed(new ImagesLoadRunnable(this), 1000);
        }
    }

}
