/*
 * Builds the saved-status viewer's pages from a MediaFile list. Each page inflates viewpager_item,
 * loads the file's path into its image with Glide and decides from the file's extension whether it
 * is a video. Only video pages keep the play button, which opens the video player with the path.
 * The inflated page is returned as its own key.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.mediagrid.FileOperations;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;

import java.util.ArrayList;

import model.MediaFile;

/** Pages of the saved-status viewer: the picture, or a video's frame with a play button. */
public final class StatusFilesAdapter extends PagerAdapter {
    public final Activity activity;
    public final ArrayList<MediaFile> files;

    public StatusFilesAdapter(Activity activity, ArrayList<MediaFile> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.viewpager_item, container, false);
        String path = files.get(position).path;
        Glide.with(activity).load(path).into((ImageView) page.findViewById(R.id.vw_play));
        View play = page.findViewById(R.id.play);
        // listNoMedia returns the name only for an extension whose MIME type starts with video/,
        // so an empty result means a picture: the button is hidden and gets no listener.
        if (FileOperations.listNoMedia(path).isEmpty()) {
            play.setVisibility(View.GONE);
        } else {
            play.setOnClickListener(v -> activity.startActivity(new Intent(activity, Filled_VideoPlayerActivity.class).putExtra("path", path)));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
