/*
 * Passes debounced clicks on the lout_delete layout to Filled_SearchActivity.onClick and holds a
 * final reference to the activity until unbind detaches the listener from its view.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_SearchActivity_ViewBinding_DeleteClickListener extends DebouncingOnClickListener {
	public final Filled_SearchActivity activity;

	public Filled_SearchActivity_ViewBinding_DeleteClickListener(Filled_SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		this.activity.onClick(view);
	}
}
