/*
 * Relays debounced clicks on the iv_clear icon to the search activity's shared onClick, which
 * receives the view and so can identify this source.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_SearchActivity_ViewBinding_ClearClickListener extends DebouncingOnClickListener {
	public final Filled_SearchActivity activity;

	public Filled_SearchActivity_ViewBinding_ClearClickListener(Filled_SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		this.activity.onClick(view);
	}
}
