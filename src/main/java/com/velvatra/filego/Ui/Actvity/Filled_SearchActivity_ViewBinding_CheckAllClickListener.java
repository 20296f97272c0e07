/*
 * Forwards debounced clicks on the ll_check_all layout to Filled_SearchActivity.onClick; the
 * activity reference is fixed at construction and held for the listener's lifetime.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_SearchActivity_ViewBinding_CheckAllClickListener extends DebouncingOnClickListener {
	public final Filled_SearchActivity activity;

	public Filled_SearchActivity_ViewBinding_CheckAllClickListener(Filled_SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		this.activity.onClick(view);
	}
}
