/*
 * Shows the documents of the tree URI saved in TreeUriStore in a grid backed by MixedGridAdapter.
 * It loads them with StatusLoadTask when a URI is present at view creation, after the picker
 * returns, or on swipe refresh through StatusRefreshListener. The task fills a new statusItems
 * list off the UI thread, then posts a LoadResultRunnable that binds it to the grid 100 ms later.
 * Selection lives in selectedItems and in each item's selected flag, kept in step by
 * SelectAllListener2, DeleteConfirmListener2 and the refresh listener.
 */
package app.mediagrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statussaver.listeners.SaverActionClickListener;
import app.statussaver.listeners.WhatsappShareClickListener;

import com.velvatra.filego.R;

import java.util.ArrayList;

public class StatusFragment extends Fragment implements MixedGridAdapter.MixedSelectionCallback {

    public static final int NO_ACTION = 0;
    /**
     * Matches the 101 that ActionClickListener uses when launching the picker from this fragment.
     */
    public int requestCode = 101;
    /**
     * Reassigned by each load and read by LoadResultRunnable and by the select-all and delete
     * handlers, so they see the latest load's list.
     */
    public ArrayList<StatusItem> statusItems = new ArrayList<>();
    /**
     * Items the user has picked; DeleteConfirmListener2 deletes exactly these, and the refresh
     * listener clears them.
     */
    public ArrayList<StatusItem> selectedItems = new ArrayList<>();
    public GridView gridView;
    public CheckBox selectAllBox;
    public LinearLayout actionLayout;
    public RelativeLayout emptyLayout, loaderLayout;
    public MixedGridAdapter adapter;
    public LinearLayout sAccessLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The newest task from onCreateView, onActivityResult or StatusRefreshListener, cancelled in
     * onDestroy.
     */
    public StatusLoadTask loadTask;

    @Override
    @SuppressLint("WrongConstant")
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        MixedGridAdapter mixedGridAdapter = this.adapter;
        if (mixedGridAdapter != null) {
            Log.d("MyAdapter", "onActivityResult");
        }
        // Result 10 for request 10 rebuilds the list synchronously. This path drops only .nomedia
        // entries and skips the listNoMedia test that StatusLoadTask applies.
        if (i == 10 && i2 == 10) {
            this.statusItems = new ArrayList<>();
            DocumentFile[] statusDocuments = getStatusDocuments();
            int i3 = 0;
            while (statusDocuments != null && i3 < statusDocuments.length) {
                if (!statusDocuments[i3].getUri().toString().contains(".nomedia")) {
                    this.statusItems.add(new StatusItem(statusDocuments[i3].getUri().toString()));
                }
                i3++;
            }
            MixedGridAdapter mixedGridAdapter2 = new MixedGridAdapter(getActivity(), this.statusItems, this);
            this.adapter = mixedGridAdapter2;
            this.gridView.setAdapter(mixedGridAdapter2);
            this.actionLayout.setVisibility(8);
            this.selectAllBox.setChecked(false);
        }
        // -1 is Activity.RESULT_OK; a cancelled picker changes nothing.
        if (i == this.requestCode && i2 == -1) {
            Uri data = intent.getData();
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(intent.getData());
            Log.e("onActivityResult: ", sb.toString());
            try {
                // 3 requests read and write access; a failed grant is printed and the URI is saved
                // anyway.
                requireActivity().getContentResolver().takePersistableUriPermission(data, 3);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            TreeUriStore.saveTreeUri(getActivity(), data.toString());
            this.loadTask = new StatusLoadTask();
            this.loadTask.execute(new Void[0]);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View r = layoutInflater.inflate(R.layout.file_recent_fragment, viewGroup, false);
        this.loaderLayout = (RelativeLayout) r.findViewById(R.id.loaderLay);
        this.emptyLayout = (RelativeLayout) r.findViewById(R.id.emptyLay);
        this.gridView = (GridView) r.findViewById(R.id.WorkImageGrid);
        swipeRefresh = r.findViewById(R.id.swipeToRefresh);
        // The refresh listener clears the selection and starts a new StatusLoadTask. It stores the
        // task in loadTask so onDestroy() can cancel it.
        swipeRefresh.setOnRefreshListener(new StatusRefreshListener(this));

        this.actionLayout = (LinearLayout) r.findViewById(R.id.actionLay);
        ((LinearLayout) r.findViewById(R.id.deleteIV)).setOnClickListener(new SaverActionClickListener(1, this));
        ((LinearLayout) r.findViewById(R.id.downloadIV)).setOnClickListener(new WhatsappShareClickListener(1, this));
        this.selectAllBox = (CheckBox) r.findViewById(R.id.selectAll);
        // Select-all reacts only to user presses, so the setChecked(false) calls here and in other
        // handlers don't change the selection.
        this.selectAllBox.setOnCheckedChangeListener(new SelectAllListener2(this));

        LinearLayout accessLayout = (LinearLayout) r.findViewById(R.id.sAccessBtn);
        View accessButton = (RelativeLayout) r.findViewById(R.id.iv_sAccessBtn);
        this.sAccessLayout = accessLayout;
        accessButton.setOnClickListener(new ActionClickListener(0, this));
        // An empty string is TreeUriStore's value when nothing was saved, so loading starts only
        // once a tree has been picked.
        if (!TreeUriStore.getTreeUri(getActivity()).equals("")) {
            this.loadTask = new StatusLoadTask();
            this.loadTask.execute(new Void[0]);
        }

        return r;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts the background pass; a cancelled AsyncTask does not run
        // onPostExecute, so no LoadResultRunnable is posted.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    /**
     * Returns null unless the saved tree is an existing, readable directory; callers treat null as
     * no items. It is called from both the background thread and the UI thread.
     */
    public final DocumentFile[] getStatusDocuments() {
        Context applicationContext = requireActivity().getApplicationContext();
        String statusBusinessUriString = TreeUriStore.getTreeUri(getActivity());
        Uri statusBusinessUri = Uri.parse(statusBusinessUriString);
        DocumentFile statusDirectory = DocumentFile.fromTreeUri(applicationContext, statusBusinessUri);
        if (statusDirectory.isDirectory() && statusDirectory.canRead() && statusDirectory.exists()) {
            DocumentFile[] statusItems = statusDirectory.listFiles();
            return statusItems;
        }
        return null;
    }

    public final class StatusLoadTask extends AsyncTask<Void, Void, Void> {
        // the enclosing fragment, read by LoadResultRunnable
        public final StatusFragment fragment = StatusFragment.this;
        public DocumentFile[] documents = null;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            loaderLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            // The access prompt is hidden once any load starts, and nothing in this class shows it
            // again.
            sAccessLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }

        @Override
        public final Void doInBackground(Void... voids) {
            documents = null;
            // A new list is assigned so the adapter on screen keeps its list until
            // LoadResultRunnable builds a new adapter.
            statusItems = new ArrayList<>();
            documents = getStatusDocuments();
            for (int i2 = 0; documents != null && i2 < documents.length; i2++) {
                if (!documents[i2].getUri().toString().contains(".nomedia")) {
                    // Keeps a document only when listNoMedia returns something, the opposite of
                    // RecentLoadTask's test.
                    if (!FileOperations.listNoMedia(documents[i2].getUri().toString()).isEmpty()) {
                        statusItems.add(new StatusItem(documents[i2].getUri().toString()));
                    }
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            new Handler().postDelayed(new LoadResultRunnable(this), 100L);
        }
    }
}
