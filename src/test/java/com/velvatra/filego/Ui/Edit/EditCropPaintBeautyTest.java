/*
 * Tests the crop, paint and beauty tools on a JPEG written to external storage. Native graphics
 * mode is on, so every pixel read and written is real. launch passes the same "imagePath" and
 * "outputPath" extras to each tool and polls a tool-specific predicate until the picture has
 * loaded. The tests drive the tools with synthetic touch drags, clicks followed by a main looper
 * idle, and direct seek bar stop callbacks. saved checks the RESULT_OK result and decodes the
 * output file so its pixels can be compared with near.
 */
package com.velvatra.filego.Ui.Edit;

import static com.velvatra.filego.Ui.Actvity.MediaScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The crop, paint and beauty tools, each started as the editor starts them, on a picture on external storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCropPaintBeautyTest {
    /**
     * Written fresh by placePicture before every test.
     */
    private File source;
    /**
     * Only the tools write this file, so its absence shows that nothing was saved.
     */
    private File output;

    /** 200 x 100: the left half skin-coloured with a darker speckle, the right half green. */
    @Before
    public void placePicture() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        source = new File(root, "photo.jpg");
        output = new File(root, "edited.jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 200; x++) {
                // (x + y) % 4 == 0 marks one pixel in four along diagonals as the darker speckle;
                // (0, 0) is such a pixel, and the beauty test relies on that.
                int skin = (x + y) % 4 == 0 ? Color.rgb(200, 150, 120) : Color.rgb(224, 172, 140);
                bitmap.setPixel(x, y, x < 100 ? skin : Color.rgb(20, 160, 40));
            }
        }
        try (FileOutputStream out = new FileOutputStream(source)) {
            // JPEG shifts colours slightly even at quality 100, which is why pixel checks go
            // through near instead of exact equality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /**
     * The loaded predicate is polled because each tool decodes the picture asynchronously; reading
     * its fields right after setup could see null.
     */
    private <T extends Activity> T launch(Class<T> tool, BooleanSupplierOf<T> loaded) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), tool);
        intent.putExtra("imagePath", source.getPath());
        intent.putExtra("outputPath", output.getPath());
        T activity = Robolectric.buildActivity(tool, intent).setup().get();
        waitUntil(() -> loaded.test(activity));
        return activity;
    }

    /**
     * A one-method callback that takes the launched activity, so each test can name its own load
     * check as a lambda.
     */
    private interface BooleanSupplierOf<T> {
        boolean test(T activity);
    }

    /**
     * Sends down, a move to the midpoint, a move to the end, then up, 10 ms apart; coordinates are
     * in the view's own pixels.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the queued main looper work lets posted effects of the click finish before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The saved picture, after checking the tool returned RESULT_OK with its path as "cropPath". */
    private Bitmap saved(Activity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(output.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("cropPath"));
        try {
            byte[] jpeg = Files.readAllBytes(output.toPath());
            return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each channel must be within 11; for example, a red of 211 against 200 passes but 212 fails.
     */
    private static boolean near(int color, int red, int green, int blue) {
        return Math.abs(Color.red(color) - red) < 12 && Math.abs(Color.green(color) - green) < 12 && Math.abs(Color.blue(color) - blue) < 12;
    }

    @Test
    public void cropSavesThePartInsideTheWindow() {
        Filled_CropActivity activity = launch(Filled_CropActivity.class, a -> a.cropRect != null);
        RectF window = activity.cropOverlay.getCropWindow();
        // The left edge is dragged to the middle of the picture.
        drag(activity.cropOverlay, window.left, window.centerY(), window.centerX(), window.centerY());

        click(activity, R.id.img_save);

        assertTrue(activity.isFinishing());
        Bitmap cropped = saved(activity);
        assertEquals(100, cropped.getHeight());
        // The crop is allowed 2 pixels of slack in width, since the window edge may not land
        // exactly on x = 100.
        assertTrue(Math.abs(cropped.getWidth() - 100) <= 2);
        // The middle column of the crop lies in the right half of the source, so it must be the
        // green (20, 160, 40).
        assertTrue(near(cropped.getPixel(cropped.getWidth() / 2, 50), 20, 160, 40));
    }

    @Test
    public void cropWindowStaysOnThePicture() {
        Filled_CropActivity activity = launch(Filled_CropActivity.class, a -> a.cropRect != null);
        RectF window = activity.cropOverlay.getCropWindow();
        // A move up and left, and a corner dragged past the picture, keep the whole picture.
        drag(activity.cropOverlay, window.centerX(), window.centerY(), window.centerX() - 50, window.centerY() - 50);
        drag(activity.cropOverlay, window.right, window.bottom, window.right + 80, window.bottom + 80);

        assertEquals(new android.graphics.Rect(0, 0, 200, 100), activity.cropRect);
    }

    @Test
    public void paintDrawsInThePickedColourAndSaves() {
        Filled_EditPaintActivity activity = launch(Filled_EditPaintActivity.class, a -> a.sourceBitmap != null);
        click(activity, R.id.btn_color);
        RecyclerView palette = activity.findViewById(R.id.palette_list);
        assertEquals(View.VISIBLE, palette.getVisibility());
        // Position 4 only has a view holder once the palette RecyclerView has laid out, so the
        // test waits for it.
        waitUntil(() -> palette.findViewHolderForAdapterPosition(4) != null);
        // Swatch 4 is yellow.
        palette.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a swatch hides the palette and stores the colour in selectedColor.
        assertEquals(View.GONE, palette.getVisibility());
        assertEquals(Color.YELLOW, activity.selectedColor);

        View canvas = activity.paintView;
        float y = canvas.getHeight() / 2f;
        // A horizontal stroke through the vertical middle of the canvas, from 10% to 90% of its
        // width.
        drag(canvas, canvas.getWidth() * 0.1f, y, canvas.getWidth() * 0.9f, y);
        click(activity, R.id.img_save);
        waitUntil(activity::isFinishing);

        Bitmap painted = saved(activity);
        assertEquals(200, painted.getWidth());
        // The stroke shows yellow at (150, 50), while (150, 5) above it keeps the source green, so
        // the stroke does not cover the full height.
        assertTrue(near(painted.getPixel(150, 50), 255, 255, 0));
        assertTrue(near(painted.getPixel(150, 5), 20, 160, 40));
    }

    @Test
    public void eraserClearsTheStrokes() {
        Filled_EditPaintActivity activity = launch(Filled_EditPaintActivity.class, a -> a.sourceBitmap != null);
        View canvas = activity.paintView;
        float y = canvas.getHeight() / 2f;
        drag(canvas, canvas.getWidth() * 0.1f, y, canvas.getWidth() * 0.9f, y);
        click(activity, R.id.btn_eraser);
        assertTrue(activity.modeEnabled);
        // The same stroke is traced again, now with the eraser, over the first one.
        drag(canvas, canvas.getWidth() * 0.1f, y, canvas.getWidth() * 0.9f, y);

        // The erased spot on the paint layer is fully transparent; brush mode then turns
        // modeEnabled off again.
        assertEquals(0, Color.alpha(activity.paintView.getLayer().getPixel(150, 50)));
        click(activity, R.id.btn_brush);
        assertFalse(activity.modeEnabled);
    }

    /**
     * The tools react in onStopTrackingTouch, which setProgress does not call, so the test calls
     * the listener itself.
     */
    private static void slide(SeekBar seekBar, int level) {
        seekBar.setProgress(level);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    @Test
    public void beautySmoothsAndWhitensAndSaves() {
        Filled_EditBeautyActivity activity = launch(Filled_EditBeautyActivity.class, a -> a.currentBitmap != null);
        Bitmap loaded = activity.currentBitmap;
        slide(activity.smoothSeekBar, 5);
        // Each beauty change installs a new bitmap, so the wait looks for a different object
        // rather than changed pixels.
        waitUntil(() -> activity.currentBitmap != loaded);
        Bitmap smoothed = activity.currentBitmap;
        // The speckle at (0, 0) is blended into the skin around it.
        assertTrue(Color.red(smoothed.getPixel(0, 0)) > Color.red(loaded.getPixel(0, 0)) + 4);
        slide(activity.whiteSeekBar, 5);
        // Whitening must produce a third bitmap, distinct from both the loaded and the smoothed
        // one.
        waitUntil(() -> activity.currentBitmap != smoothed && activity.currentBitmap != loaded);

        click(activity, R.id.img_save);

        assertTrue(activity.isFinishing());
        Bitmap saved = saved(activity);
        // On the green half at (150, 50), whitening raises the green channel by more than 20 over
        // the loaded picture.
        assertTrue(Color.green(saved.getPixel(150, 50)) > Color.green(loaded.getPixel(150, 50)) + 20);
    }

    @Test
    public void beautyLevelsBackToZeroShowTheLoadedPictureAndSaveNothing() {
        Filled_EditBeautyActivity activity = launch(Filled_EditBeautyActivity.class, a -> a.currentBitmap != null);
        Bitmap loaded = activity.currentBitmap;
        slide(activity.whiteSeekBar, 3);
        waitUntil(() -> activity.currentBitmap != loaded);
        // Setting the level back to zero restores the loaded bitmap, and saving in that state
        // neither finishes the tool nor writes the output file.
        slide(activity.whiteSeekBar, 0);

        assertEquals(loaded, activity.currentBitmap);
        click(activity, R.id.img_save);
        assertFalse(activity.isFinishing());
        assertFalse(output.exists());
    }
}
