/*
 * Passes debounced clicks on the lout_copy layout to the search activity's onClick; the binding
 * removes this listener again in unbind.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_SearchActivity_ViewBinding_CopyClickListener extends DebouncingOnClickListener {
	public final Filled_SearchActivity activity;

	public Filled_SearchActivity_ViewBinding_CopyClickListener(Filled_SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		this.activity.onClick(view);
	}
}
