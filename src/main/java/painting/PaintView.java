/*
 * Keeps two bitmaps of equal size: the picture and a transparent stroke layer. fit computes toView
 * (picture to screen, centred, aspect kept) and its inverse toPicture. onDraw paints both bitmaps
 * through toView, and onTouchEvent maps each touch back through toPicture, so strokes land in
 * picture pixels whatever the view size. setPicture must come first; until then touches are
 * refused.
 */
package painting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture and draws the finger's strokes on a layer of the picture's own size; in eraser
 * mode the strokes clear the layer again.
 */
public class PaintView extends View {
    private static final float STROKE_DP = 8;

    private Bitmap picture;
    private Bitmap layer;
    private Canvas layerCanvas;
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix toView = new Matrix();
    private final Matrix toPicture = new Matrix();
    /**
     * Reused for each touch so move events allocate nothing.
     */
    private final float[] point = new float[2];
    private float lastX;
    private float lastY;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setColor(Color.RED);
    }

    public void setPicture(Bitmap bitmap) {
        picture = bitmap;
        // Each new picture gets a blank layer, so earlier strokes are dropped.
        layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        fit();
        invalidate();
    }

    /** The strokes, at the picture's size. */
    public Bitmap getLayer() {
        return layer;
    }

    public void setColor(int color) {
        brush.setColor(color);
    }

    public void setEraser(boolean eraser) {
        // CLEAR makes drawn pixels transparent, which the ARGB_8888 layer can hold; null restores
        // normal painting.
        brush.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** The picture is centred and scaled to fit the view; the stroke keeps its width on screen. */
    private void fit() {
        // Before layout the view has zero size, so fit waits, and onSizeChanged calls it again
        // once the size is known.
        if (picture == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        toView.setRectToRect(new RectF(0, 0, picture.getWidth(), picture.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        toView.invert(toPicture);
        // 8 dp is turned into screen pixels and then into picture pixels; at density 2 that is 16
        // px on screen, and a 2000 px wide picture shown 1000 px wide gets a 32 px stroke in the
        // layer.
        brush.setStrokeWidth(toPicture.mapRadius(STROKE_DP * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (picture != null) {
            canvas.drawBitmap(picture, toView, null);
            canvas.drawBitmap(layer, toView, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (picture == null) {
            return false;
        }
        point[0] = event.getX();
        point[1] = event.getY();
        toPicture.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = point[0];
                lastY = point[1];
                // A single tap with no move still leaves a round dot.
                layerCanvas.drawPoint(lastX, lastY, brush);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                layerCanvas.drawLine(lastX, lastY, point[0], point[1], brush);
                lastX = point[0];
                lastY = point[1];
                break;
            default:
                // Other actions, such as cancel or extra pointers, are consumed without drawing so
                // the gesture keeps coming to this view.
                return true;
        }
        invalidate();
        return true;
    }
}
