/*
 * Supplies the image viewer's ViewPager with one page per entry of a shared FileEntry list. Each
 * page is a new GestureImageView built on demand, filled by Glide from the entry's path and added
 * to the container at full size. The view itself is the page key, so isViewFromObject compares by
 * identity and destroyItem removes that same object. The activity's viewPager must already exist
 * when a page is built.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.velvatra.filego.Ui.Actvity.Filled_DisplayImageActivity;

import java.util.ArrayList;

import model.FileEntry;

/**
 * The image viewer's pages: one zoomable image per entry of the list, loaded from its path. A tap
 * on a page is passed to the listener.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public interface OnImageClickListener {
        void onImageClick();
    }

    public final Filled_DisplayImageActivity activity;
    public final ArrayList<FileEntry> images;
    public final OnImageClickListener listener;

    public ImagePagerAdapter(Filled_DisplayImageActivity activity, ArrayList<FileEntry> images, OnImageClickListener listener) {
        this.activity = activity;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GestureImageView imageView = new GestureImageView(container.getContext());
        // Links the image's pan and zoom gestures with the activity's pager, so a swipe can still
        // change pages.
        imageView.getController().enableScrollInViewPager(activity.viewPager);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor needs a non-null
                // one or a tap throws.
                listener.onImageClick();
            }
        });
        Glide.with(activity).load(images.get(position).path).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
