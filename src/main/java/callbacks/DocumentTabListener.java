package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener for the document screen. Only b reacts; a and c do nothing.
 */
public final class DocumentTabListener implements TabLayout.d {
    public final Filled_DocumentActivity activity;

    public DocumentTabListener(Filled_DocumentActivity filled_DocumentActivity) {
        this.activity = filled_DocumentActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public final void a() {
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public final void b(TabLayout.g_2 gVar) {
        Filled_DocumentActivity filled_DocumentActivity = this.activity;
        // The page and currentTab both follow gVar.d. Switching also hides an open selection bar
        // and clears selectionMode.
        filled_DocumentActivity.viewpager.setCurrentItem(gVar.d);
        if (filled_DocumentActivity.loutSelected.getVisibility() == 0) {
            filled_DocumentActivity.hideSelectionBar();
        }
        filled_DocumentActivity.currentTab = gVar.d;
        filled_DocumentActivity.selectionMode = false;
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public final void c() {
    }
}
