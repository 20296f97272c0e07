/*
 * Runnable that reloads the zip file list through loadZipFiles, printing any exception instead of
 * letting it escape run().
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

public final class ZipRefreshTask implements Runnable {
    public final Filled_ZipActivity activity;

    public ZipRefreshTask(final Filled_ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            activity.loadZipFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
