/*
 * Stand-in for StickerItem of the ananas image editor library
 * (iamutkarshtiwari.github.io.ananas.editimage.view), which is not served here: one sticker on a
 * StickerView, its bitmap and the matrix that places it in the view.
 */
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
}
