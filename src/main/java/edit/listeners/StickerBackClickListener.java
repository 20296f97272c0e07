/*
 * Back handler for the sticker editor that steps back out of the sticker list before leaving the
 * screen.
 */
package edit.listeners;

import android.view.View;

import com.velvatra.filego.Ui.Edit.Filled_EditStickerActivity;

public final class StickerBackClickListener implements View.OnClickListener {
    public final Filled_EditStickerActivity activity;

    public StickerBackClickListener(Filled_EditStickerActivity filled_EditStickerActivity) {
        this.activity = filled_EditStickerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Filled_EditStickerActivity filled_EditStickerActivity = this.activity;
        // 0 is View.VISIBLE and 8 is View.GONE: while the sticker panel is visible, the tap swaps
        // back to the category panel and restores the "Sticker" title instead of leaving.
        if (filled_EditStickerActivity.stickerPanel.getVisibility() == 0) {
            filled_EditStickerActivity.categoryPanel.setVisibility(0);
            filled_EditStickerActivity.stickerPanel.setVisibility(8);
            filled_EditStickerActivity.titleText.setText("Sticker");
            return;
        }
        // Only when the sticker panel is not visible does the tap reach the activity's normal back
        // handling.
        filled_EditStickerActivity.onBackPressed();
    }
}
