/*
 * Runs a file search when the keyboard's search action is pressed in the activity's search field.
 * A non-blank query is trimmed, the soft keyboard is hidden, and searchFiles receives the query; a
 * blank one only shows a toast.
 */
package app.storage.actions;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.filego.Storage.Filled_StorageActivity;

public final class SearchActionListener implements
        android.widget.TextView.OnEditorActionListener {

    public final Filled_StorageActivity activity;

    public SearchActionListener(Filled_StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Log.e("TAG", "edtSearch: " + activity.edtSearch.getText().toString());
            // The trim test rejects whitespace-only input such as three spaces, which the isEmpty
            // test alone would let through.
            if (!activity.edtSearch.getText().toString().isEmpty() && activity.edtSearch.getText().toString().trim().length() != 0) {
                String query = activity.edtSearch.getText().toString().trim();
                View view = activity.edtSearch;
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hiding the keyboard is best effort: a failure is printed and the search
                    // still runs.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.searchFiles(query);
            } else {
                Toast.makeText(activity, "Enter file name", Toast.LENGTH_LONG).show();
            }
            // Only the search action is consumed; any other action id returns false so default
            // editor handling applies.
            return true;
        }
        return false;
    }
}
