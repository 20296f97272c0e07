/*
 * Reacts to a delete event in the full-screen image viewer. For each deleted path, if it matches
 * the image now on screen (ignoring case), that image leaves imageList and a fresh
 * ImagePagerAdapter is installed. The pager then moves to a valid neighbour, or the viewer closes.
 * Only the page currently shown is compared with each path.
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_DisplayImageActivity;

import java.io.File;
import java.util.ArrayList;

import adapters.ImagePagerAdapter;
import callbacks2.Observer;
import events.FileEvent;

public final class ImageDeleteCallback implements Observer{
    public final Filled_DisplayImageActivity activity;

    public ImageDeleteCallback(Filled_DisplayImageActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object obj) {
        FileEvent filesDeletedEvent = (FileEvent) obj;
        ArrayList<File>arrayList = filesDeletedEvent.files;
        if (arrayList != null) {
            arrayList.size();
        }
        ArrayList<String>arrayList2 = filesDeletedEvent.paths;
        // A null or empty path list leaves the viewer unchanged.
        if (arrayList2 == null || arrayList2.size() == 0) {
        } else {
            ArrayList<String> arrayList3 = new ArrayList();
            ArrayList<String> eventPaths = filesDeletedEvent.paths;
            if (eventPaths != null && eventPaths.size() != 0) {
                ArrayList<String> deletedPaths = eventPaths;
                int length3 = deletedPaths.size();

                // The current item is read again on every pass, so a later path can match the page
                // that replaced an earlier deleted one.
                for (int i3 = 0; i3 < length3; ++i3) {
                    try {
                        String deletedPath = deletedPaths.get(i3);
                        Filled_DisplayImageActivity imageActivity = this.activity;
                        if (deletedPath.equalsIgnoreCase(imageActivity.imageList.get(imageActivity.viewPager.getCurrentItem()).path)) {
                            // The index is saved before removal so that the image which slides
                            // into this slot can be shown next.
                            int currentItem = this.activity.viewPager.getCurrentItem();
                            Filled_DisplayImageActivity imageActivity2 = this.activity;
                            imageActivity2.imageList.remove(imageActivity2.viewPager.getCurrentItem());
                            // The old adapter learns of the removal before a new adapter built on
                            // the shortened list replaces it.
                            this.activity.pagerAdapter.notifyDataSetChanged();
                            Filled_DisplayImageActivity imageActivity3 = this.activity;
                            imageActivity3.pagerAdapter = new ImagePagerAdapter(imageActivity3, imageActivity3.imageList, imageActivity3);
                            this.activity.viewPager.setAdapter(this.activity.pagerAdapter);
                            // Example: with 5 images and index 2 removed, 4 remain; 2 < 4, so
                            // index 2 now shows the next image. Removing the last index steps back
                            // one. An empty list closes the viewer.
                            if (currentItem < this.activity.imageList.size()) {
                                Filled_DisplayImageActivity imageActivity4 = this.activity;
                                // currentPosition is kept equal to the page that the pager is told
                                // to show.
                                imageActivity4.currentPosition = currentItem;
                                this.activity.viewPager.setCurrentItem(currentItem);
                            } else if (this.activity.imageList.size() == 0) {
                                this.activity.onBackPressed();
                            } else {
                                try {
                                    // Example: with 3 images and index 2 deleted, 2 remain; 2 is
                                    // not below 2, so index 1 is shown.
                                    this.activity.viewPager.setCurrentItem(--currentItem);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The new adapter puts the pager back on index 0, and setCurrentItem
                            // reports no page change when it stays there, so the title,
                            // favourite and currentPosition are set for the page now shown.
                            if (this.activity.imageList.size() != 0) {
                                new PageChangeListener(this.activity).onPageSelected(this.activity.viewPager.getCurrentItem());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, such as an out-of-range get after the list has emptied,
                        // is printed, and the loop goes on with the next path.
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
