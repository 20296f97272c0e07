/*
 * Sends debounced clicks on the lout_compress action layout to Filled_SearchActivity.onClick, the
 * same handler every search-screen button uses, with the clicked view as argument.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_SearchActivity_ViewBinding_CompressClickListener extends DebouncingOnClickListener {
	public final Filled_SearchActivity activity;

	public Filled_SearchActivity_ViewBinding_CompressClickListener(Filled_SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		this.activity.onClick(view);
	}
}
