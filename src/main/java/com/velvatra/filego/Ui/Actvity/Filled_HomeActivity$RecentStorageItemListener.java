/*
 * Implements RecentStorageAdapter.RecentStorageListener with an empty body, adding no behaviour of
 * its own.
 */
package com.velvatra.filego.Ui.Actvity;

import com.velvatra.filego.adapter.RecentStorageAdapter;

public final class Filled_HomeActivity$RecentStorageItemListener implements RecentStorageAdapter.RecentStorageListener {}
