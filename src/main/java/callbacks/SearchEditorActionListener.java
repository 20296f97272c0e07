/*
 * Handles the search key on the search field and ignores every other editor action. Input that is
 * empty or only whitespace produces an "Enter file name" toast and no search. Otherwise the query
 * is trimmed, the soft keyboard is hidden, and the trimmed text is passed to the activity's
 * searchFiles.
 */
package callbacks;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

/* Po stisku akce hledání zkontroluje zadaný text; je-li prázdný, zobrazí toast "Enter file name",
 * jinak skryje klávesnici a spustí hledání. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener  {

    public final Filled_SearchActivity activity;

    public SearchEditorActionListener(Filled_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other action IDs return false, so the framework handles them as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Log.e("TAG", "edtSearch: " + activity.edtSearch.getText().toString());
            // The trimmed-length check catches whitespace-only input, e.g. three spaces trim to
            // length 0 and get the toast.
            if (activity.edtSearch.getText().toString().isEmpty() ||
                    activity.edtSearch.getText().toString().trim().length() == 0) {
                Toast.makeText(activity, "Enter file name", Toast.LENGTH_SHORT).show();
            } else {
                // The query is trimmed, so " report " is searched as "report".
                String query = activity.edtSearch.getText().toString().trim();

                // A failure while hiding the keyboard is caught and printed, so the search below
                // still runs.
                try {
                    InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(activity.edtSearch.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.searchFiles(query);
            }
            // Returning true for the search action, empty or not, marks the event as consumed.
            return true;
        }
        return false;
    }

}
