/*
 * Tests the edit hub together with its filter and sticker tools, on a 60x40 PNG that is red on the
 * left and blue on the right. launch passes "imagePath" and "outputPath" extras and keeps each
 * controller for destruction after the test; it does not wait for loading, so each test waits on
 * its own signal. The hub test stands in for a tool's reply by writing outputPath itself and
 * delivering a result, then checks the next tool and the hub's own save. The tool tests check the
 * RESULT_OK result, the "cropPath" extra and the decoded pixels of the output file.
 */
package com.velvatra.filego.Ui.Edit;

import static com.velvatra.filego.Ui.Actvity.MediaScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_EditActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditToolsTest {
    private File image;
    private File output;
    /**
     * Every controller built by launch, destroyed in closeScreens.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    /** A 60x40 picture: left half red, right half blue. */
    @Before
    public void placeImage() throws Exception {
        image = new File(Environment.getExternalStorageDirectory(), "photo.png");
        output = new File(Environment.getExternalStorageDirectory(), "out.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                // Columns 0 to 29 are red (200, 40, 40) and 30 to 59 are blue (40, 40, 200).
                bitmap.setPixel(x, y, x < 30 ? Color.rgb(200, 40, 40) : Color.rgb(40, 40, 200));
            }
        }
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            controller.destroy();
        }
    }

    private <T extends Activity> T launch(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("imagePath", image.getPath()).putExtra("outputPath", output.getPath());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        return controller.setup().get();
    }

    private static Bitmap decode(File file) throws Exception {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void hubOpensToolsOnTheLatestEditAndSaves() throws Exception {
        Filled_EditActivity hub = launch(Filled_EditActivity.class);
        // The hub shows the picture asynchronously; clicking a tool before the drawable is set
        // could start from nothing.
        waitUntil(() -> hub.imageView.getDrawable() != null);
        ShadowActivity shadow = shadowOf(hub);

        hub.findViewById(R.id.lout_edit_filter).performClick();
        ShadowActivity.IntentForResult filter = shadow.getNextStartedActivityForResult();
        assertEquals(Filled_EditFilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        // The filter tool is started for a result with request code 200, and it reads the original
        // picture.
        assertEquals(200, filter.requestCode);
        assertEquals(image.getPath(), filter.intent.getStringExtra("imagePath"));
        // The hub picks this path itself, and it is not the test's own output file.
        String outputPath = filter.intent.getStringExtra("outputPath");

        // The filter wrote its picture over outputPath: the hub shows it and the next tool starts from it.
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            decode(image).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The result's "cropPath" becomes the hub's latest edit, so the sticker tool must both
        // read from and write to that same path.
        shadow.receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("cropPath", outputPath));
        hub.findViewById(R.id.lout_edit_sticker).performClick();
        ShadowActivity.IntentForResult sticker = shadow.getNextStartedActivityForResult();
        assertEquals(Filled_EditStickerActivity.class.getName(), sticker.intent.getComponent().getClassName());
        assertEquals(outputPath, sticker.intent.getStringExtra("imagePath"));
        assertEquals(outputPath, sticker.intent.getStringExtra("outputPath"));

        hub.findViewById(R.id.iv_edit_save).performClick();
        // Saving from the hub returns the literal code 10 with the latest edit's path and closes
        // the hub.
        assertEquals(10, shadow.getResultCode());
        assertEquals(outputPath, shadow.getResultIntent().getStringExtra("outputPath"));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void filterAppliesAndSaves() throws Exception {
        Filled_EditFilterActivity activity = launch(Filled_EditFilterActivity.class);
        waitUntil(() -> activity.sourceBitmap != null);
        // Idling lets the filter list bind its rows, so that the view holder at position 2 exists.
        shadowOf(Looper.getMainLooper()).idle();

        // Filter 2, Ansel: black and white.
        activity.filterRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The filter runs behind progressDialog; resultBitmap alone could be checked while the
        // dialog is still up.
        waitUntil(() -> activity.resultBitmap != null && !activity.progressDialog.isShowing());
        // (5, 20) lies in the red half, so a grey value there shows the filter was applied.
        int left = activity.resultBitmap.getPixel(5, 20);
        // The filtered picture is RGB_565: grey up to that precision.
        assertTrue(Math.abs(Color.red(left) - Color.green(left)) < 8);
        assertTrue(Math.abs(Color.red(left) - Color.blue(left)) < 8);

        activity.saveButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(output.getAbsolutePath(), shadow.getResultIntent().getStringExtra("cropPath"));
        Bitmap saved = decode(output);
        // The saved picture keeps the source width of 60 and stays grey at the same spot.
        assertEquals(60, saved.getWidth());
        int pixel = saved.getPixel(5, 20);
        assertTrue(Math.abs(Color.red(pixel) - Color.blue(pixel)) < 8);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stickerIsDrawnIntoThePictureAndSaved() throws Exception {
        Filled_EditStickerActivity activity = launch(Filled_EditStickerActivity.class);
        waitUntil(() -> activity.sourceBitmap != null);
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.txt_stickers_squares).performClick();
        // Choosing a category opens stickerPanel and shows the category name as the title.
        assertEquals(View.VISIBLE, activity.stickerPanel.getVisibility());
        assertEquals("Squares", activity.titleText.getText().toString());
        // The green square lands in the middle of the picture.
        activity.stickerList.getChildAt(0).performClick();
        activity.findViewById(R.id.iv_sticker_save).performClick();
        waitUntil(activity::isFinishing);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(output.getAbsolutePath(), shadow.getResultIntent().getStringExtra("cropPath"));
        // After saving, no stickers are left on the view, and the green square is in the saved
        // pixels.
        assertTrue(activity.stickerView.getBank().isEmpty());
        Bitmap saved = decode(output);
        int middle = saved.getPixel(30, 20);
        assertTrue(Color.green(middle) > 120 && Color.red(middle) < 120 && Color.blue(middle) < 120);
        // The corner at (2, 2) is outside the sticker and keeps the source red.
        int corner = saved.getPixel(2, 2);
        assertTrue(Color.red(corner) > 150);
    }

    @Test
    public void stickerBackLeavesTheStickersThenCancels() {
        Filled_EditStickerActivity activity = launch(Filled_EditStickerActivity.class);
        // The back path does not need the picture, so this test starts working without waiting for
        // it to load.
        activity.findViewById(R.id.txt_stickers_circles).performClick();

        // The first back leaves the sticker list for the categories and restores the "Sticker"
        // title without finishing.
        activity.findViewById(R.id.iv_sticker_back).performClick();
        assertEquals(View.VISIBLE, activity.categoryPanel.getVisibility());
        assertEquals(View.GONE, activity.stickerPanel.getVisibility());
        assertEquals("Sticker", activity.titleText.getText().toString());
        assertTrue(!activity.isFinishing());

        // The second back cancels and finishes, and no output file is written.
        activity.findViewById(R.id.iv_sticker_back).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertTrue(!output.exists());
    }
}
