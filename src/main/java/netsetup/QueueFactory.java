package netsetup;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** Makes and starts the app's request queue: HTTP through HttpURLConnection, a cache in the cache folder. */
public final class QueueFactory {
    private QueueFactory() {
    }

    public static RequestQueue newQueue(Context context) {
        // The cache sits under getCacheDir(), which the system may clear when space runs low.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        // Requests added to an unstarted queue are never sent. Each call starts new dispatcher
        // threads, so one queue should be shared.
        queue.start();
        return queue;
    }
}
