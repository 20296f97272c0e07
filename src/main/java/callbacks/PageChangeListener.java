package callbacks;

import androidx.viewpager.widget.ViewPager;

import com.velvatra.filego.Ui.Actvity.Filled_DisplayImageActivity;

public final class PageChangeListener implements ViewPager.i_2 {

    public final Filled_DisplayImageActivity activity;

    public PageChangeListener(Filled_DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(float positionOffset, int position) {
    }

    /**
     * Stores the given position, shows that media item's name as the title and refreshes the
     * actions. The position must be a valid mediaItems index.
     */
    @Override
    public final void c(int position) {
        activity.currentPosition = position;
        activity.txtTitle.setText(activity.mediaItems.get(position).name);
        activity.updateActions();
    }

    @Override
    public final void b(int state) {
    }
}
