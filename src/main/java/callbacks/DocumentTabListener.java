package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener for the document screen. Only onTabSelected reacts; the other two do nothing.
 */
public final class DocumentTabListener implements TabLayout.OnTabSelectedListener {
    public final Filled_DocumentActivity activity;

    public DocumentTabListener(Filled_DocumentActivity filled_DocumentActivity) {
        this.activity = filled_DocumentActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab gVar) {
        Filled_DocumentActivity filled_DocumentActivity = this.activity;
        // The page and currentTab both follow gVar.getPosition(). Switching also hides an open selection bar
        // and clears selectionMode.
        filled_DocumentActivity.viewpager.setCurrentItem(gVar.getPosition());
        if (filled_DocumentActivity.loutSelected.getVisibility() == 0) {
            filled_DocumentActivity.hideSelectionBar();
        }
        filled_DocumentActivity.currentTab = gVar.getPosition();
        filled_DocumentActivity.selectionMode = false;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
