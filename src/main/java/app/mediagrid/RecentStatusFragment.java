/*
 * Shows the documents of the tree URI held by TreeUriStore in a grid backed by ImageGridAdapter;
 * StatusFragment reads the same URI. onCreateView wires the views and loads at once if a URI is
 * saved. Otherwise the access button starts the picker, whose result arrives in onActivityResult
 * under requestCode; there the permission is kept, the URI saved and a RecentLoadTask started. The
 * task lists the tree off the UI thread into a new statusItems list and, 100 ms after finishing,
 * binds a fresh adapter to it. onDestroy cancels the task stored in loadTask.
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

import com.velvatra.filego.R;

import java.util.ArrayList;

public class RecentStatusFragment extends Fragment implements ImageGridAdapter.ImageSelectionCallback {

    public static final int NO_ACTION = 0;
    /**
     * Must equal the 101 that ActionClickListener passes to startActivityForResult, or the picked
     * tree is ignored.
     */
    public int requestCode = 101;
    /**
     * Replaced, not cleared, by every load, so each adapter keeps the list it was built with.
     */
    public ArrayList<StatusItem> statusItems = new ArrayList<>();
    public ArrayList<StatusItem> selectedItems = new ArrayList<>();
    public GridView gridView;
    public CheckBox selectAllBox;
    public LinearLayout actionLayout;
    public RelativeLayout emptyLayout, loaderLayout;
    public ImageGridAdapter adapter;
    public LinearLayout sAccessBtn;
    public RelativeLayout sAccessBtnN;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Only tasks started from onCreateView or onActivityResult are stored here. The swipe refresh
     * starts its own task without storing it, so onDestroy cannot cancel that one.
     */
    public RecentLoadTask loadTask;

    @Override
    @SuppressLint("WrongConstant")
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ImageGridAdapter imageGridAdapter = this.adapter;
        if (imageGridAdapter != null) {
            Log.d("MyAdapter", "onActivityResult");
        }
        // Result 10 for request 10 rebuilds the list right here on the UI thread. Unlike
        // RecentLoadTask, it skips the listNoMedia check and only drops .nomedia entries.
        if (i == 10 && i2 == 10) {
            this.statusItems = new ArrayList<>();
            DocumentFile[] statusDocuments = getStatusDocuments();
            int i3 = 0;
            while (statusDocuments != null && i3 < statusDocuments.length) {
                // Any URI whose string contains .nomedia anywhere is skipped.
                if (!statusDocuments[i3].getUri().toString().contains(".nomedia")) {
                    this.statusItems.add(new StatusItem(statusDocuments[i3].getUri().toString()));
                }
                i3++;
            }
            ImageGridAdapter imageGridAdapter2 = new ImageGridAdapter(getActivity(), this.statusItems, this);
            this.adapter = imageGridAdapter2;
            this.gridView.setAdapter(imageGridAdapter2);
            this.actionLayout.setVisibility(8);
            this.selectAllBox.setChecked(false);
        }
        // -1 is Activity.RESULT_OK, so a cancelled picker changes nothing.
        if (i == this.requestCode && i2 == -1) {
            Uri data = intent.getData();
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(intent.getData());
            Log.e("onActivityResult: ", sb.toString());
            try {
                // 3 asks for read and write access. If taking the grant fails, the error is
                // printed and the URI is still saved and loaded.
                requireActivity().getContentResolver().takePersistableUriPermission(data, 3);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            TreeUriStore.saveTreeUri(getActivity(), data.toString());
            this.loadTask = new RecentLoadTask();
            this.loadTask.execute(new Void[0]);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View r = layoutInflater.inflate(R.layout.file_recent_fragment, viewGroup, false);
        this.loaderLayout = (RelativeLayout) r.findViewById(R.id.loaderLay);
        this.emptyLayout = (RelativeLayout) r.findViewById(R.id.emptyLay);
        this.gridView = (GridView) r.findViewById(R.id.WorkImageGrid);
        swipeRefreshLayout = (SwipeRefreshLayout) r.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Without a saved URI, a pull only stops the spinner.
            if (!TreeUriStore.getTreeUri(getActivity()).equals("")) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                selectedItems.clear();
                selectAllBox.setChecked(false);
                actionLayout.setVisibility(8);

                RecentLoadTask loadTasks = new RecentLoadTask();
                loadTasks.execute();

            }
            // Stopped at once because the loader layout, not the spinner, shows load progress.
            swipeRefreshLayout.setRefreshing(false);
        });
        this.actionLayout = (LinearLayout) r.findViewById(R.id.actionLay);
        ((LinearLayout) r.findViewById(R.id.deleteIV)).setOnClickListener(new DeleteClickListener(this));
        ((LinearLayout) r.findViewById(R.id.downloadIV)).setOnClickListener(new NoOpClickListener(this));
        this.selectAllBox = (CheckBox) r.findViewById(R.id.selectAll);
        this.selectAllBox.setOnCheckedChangeListener(new SelectAllListener(this));

        this.sAccessBtnN = (RelativeLayout) r.findViewById(R.id.iv_sAccessBtn);
        this.sAccessBtn = (LinearLayout) r.findViewById(R.id.sAccessBtn);
        // Action 0 makes this button open the document-tree picker.
        this.sAccessBtnN.setOnClickListener(new ActionClickListener(0, this));
        if (!TreeUriStore.getTreeUri(getActivity()).equals("")) {
            this.loadTask = new RecentLoadTask();
            this.loadTask.execute(new Void[0]);
        }
        return r;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts the background pass, and a cancelled AsyncTask skips
        // onPostExecute, so no grid update reaches a destroyed view.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    /**
     * Returns the tree's children only when the tree is an existing, readable directory; otherwise
     * it returns null, which both callers treat as zero items. It runs on the background thread
     * from RecentLoadTask and on the UI thread from onActivityResult.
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

    public final class RecentLoadTask extends AsyncTask<Void, Void, Void> {
        public DocumentFile[] documents = null;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            loaderLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            // The access button is hidden once any load starts; nothing in this class shows it
            // again.
            sAccessBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }

        @Override
        public final Void doInBackground(Void... voidArr) {
            documents = null;
            // A new list rather than clear(), so the adapter on screen keeps its own list until
            // onPostExecute swaps adapters.
            statusItems = new ArrayList<>();
            documents = getStatusDocuments();
            for (int i2 = 0; documents != null && i2 < documents.length; i2++) {
                if (!documents[i2].getUri().toString().contains(".nomedia")) {
                    // Keeps only documents for which listNoMedia returns an empty result.
                    // StatusFragment uses the reverse test, so the two fragments split the same
                    // listing between them.
                    if (FileOperations.listNoMedia(documents[i2].getUri().toString()).isEmpty()) {
                        statusItems.add(new StatusItem(documents[i2].getUri().toString()));
                    }
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            // Runs on the UI thread 100 ms later. If getActivity() returns null by then, the grid and loader
            // stay as they are, but the empty view is still updated.
            new Handler().postDelayed(() -> {
                if (getActivity() != null) {
                    if (statusItems != null && statusItems.size() != 0) {
                        adapter = new ImageGridAdapter(getActivity(), statusItems, RecentStatusFragment.this);
                        gridView.setAdapter(adapter);
                        gridView.setVisibility(View.VISIBLE);
                    }
                    loaderLayout.setVisibility(View.GONE);
                }
                if (statusItems == null || statusItems.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            }, 100);
        }
    }
}
