/*
 * Live search: on every text change the full current text is passed to the activity's filterList.
 * The clear icon is hidden when the box is empty and shown otherwise. The before-change and
 * after-change hooks do nothing.
 */
package app.storage.actions;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.velvatra.filego.Storage.Filled_StorageActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final Filled_StorageActivity activity;

    public SearchTextWatcher(Filled_StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = charSequence.toString();
        Log.e("searchText addChange: ", text);
        // filterList is called on every change, including when the text becomes empty.
        this.activity.filterList(text);
        // The clear button shows while there is text to clear.
        if (charSequence.length() == 0) {
            this.activity.ivClear.setVisibility(View.GONE);
        } else {
            this.activity.ivClear.setVisibility(View.VISIBLE);
        }
    }
}
