package callbacks;

import androidx.viewpager.widget.ViewPager;

import com.velvatra.filego.Ui.Actvity.Filled_DisplayImageActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final Filled_DisplayImageActivity activity;

    public PageChangeListener(Filled_DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Stores the given position, shows that media item's name as the title and refreshes the
     * actions. The position must be a valid imageList index.
     */
    @Override
    public final void onPageSelected(int position) {
        activity.currentPosition = position;
        activity.txtTitle.setText(activity.imageList.get(position).name);
        activity.updateActions();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
