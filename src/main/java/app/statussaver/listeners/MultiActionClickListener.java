/*
 * Click handler shared by four screens, with kind picking the branch and target cast to the
 * matching type. Kind 0 shares the current status video and hides the menus. Kind 1 moves the
 * saver screen to pager page 1 and selects the video tab. Kind 2 opens the player's popup and
 * schedules its system UI hide. Any other kind applies a tapped palette color in the paint editor.
 */
package app.statussaver.listeners;

import android.view.View;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;
import com.velvatra.filego.StatusSaver.Filled_SaverActivity;
import com.velvatra.filego.Ui.Edit.Filled_EditPaintActivity;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;

import app.mediagrid.FileOperations;

import palette.ItemListAdapter;
import painting.PaintEditFragment;
import selection.ListenerHolder;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which target's handler onClick runs.
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Filled_StatusVideoActivity activity = (Filled_StatusVideoActivity) this.target;
                String str = Filled_StatusVideoActivity.savePath;
                // The third argument passed to shareFile is true here, while the image screen's
                // share in SaverActionClickListener passes false.
                FileOperations.shareFile(activity.getApplicationContext(), (activity.items.get(activity.viewPager.getCurrentItem())).path, true);
                activity.animateMenusOut();
                return;
            case 1:
                Filled_SaverActivity activity2 = (Filled_SaverActivity) this.target;
                activity2.viewPager.setCurrentItem(1);
                activity2.selectTab(activity2.videoView, activity2.videoTabText);
                return;
            case 2:
                Filled_VideoPlayerActivity activity3 = (Filled_VideoPlayerActivity) this.target;
                int i = Filled_VideoPlayerActivity.BACK_REQUEST;
                activity3.showPopup(view);
                // hideSystemUiRunnable runs 300 ms after the popup opens, on the activity's
                // handler.
                activity3.handler.postDelayed(activity3.hideSystemUiRunnable, 300);
                return;
            default:
                ItemListAdapter.ItemViewHolder holder = (ItemListAdapter.ItemViewHolder) this.target;
                ItemListAdapter adapter = holder.adapter;
                ItemListAdapter.ItemSelectListener selectListener = adapter.selectListener;
                if (selectListener != null) {
                    // positionMap turns the holder's adapter position into the color value. A
                    // missing entry would make the Integer unboxing throw.
                    int param = (Integer) adapter.positionMap.get(holder.getAdapterPosition());
                    ListenerHolder holder2 = (ListenerHolder) selectListener;
                    PaintEditFragment fragment = (PaintEditFragment) holder2.fragment;
                    // Without a paint activity the tap is ignored, just as it is when no select
                    // listener is set.
                    if (fragment.paintActivity != null) {
                        fragment.closePalette();
                        Filled_EditPaintActivity paintActivity = (Filled_EditPaintActivity) fragment.paintActivity;
                        paintActivity.selectedColor = param;
                        paintActivity.applyColor();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
