/*
 * Draws the crop window over the picture and lets touch gestures move or resize it. setBounds sets
 * the picture's area and resets the window to fill it. On ACTION_DOWN, onTouchEvent picks a handle
 * with pick, then feeds each move's delta to drag, which clamps the window to bounds and a minimum
 * size. The handle field carries that choice across the events of one gesture, and getCropWindow
 * hands out a copy.
 */
package com.velvatra.filego.Ui.Edit.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvatra.filego.R;

/**
 * The crop window over a picture: the area outside it is shaded; a drag on an edge or corner
 * resizes it, a drag inside moves it, always within the picture's bounds.
 */
public class CropOverlayView extends View {
    /**
     * Bit flags, so a corner combines two edges, e.g. LEFT | TOP = 3; MOVE is never combined with
     * them.
     */
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    private final RectF bounds = new RectF();
    private final RectF cropWindow = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    /**
     * Both are pixels converted from dp: at density 2, touchSlop is 48 and minSize is 96.
     */
    private final float touchSlop;
    private final float minSize;
    private CropWindowChangeListener listener;
    /**
     * Holds the current gesture's handle flags, or 0 when no gesture is active; lastX and lastY
     * hold the previous event's point so drag gets per-event deltas.
     */
    private int handle;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = 48 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(ContextCompat.getColor(context, R.color.tools_crop_frame));
        shadePaint.setColor(ContextCompat.getColor(context, R.color.tools_crop_shade));
    }

    public void setCropWindowChangeListener(CropWindowChangeListener listener) {
        this.listener = listener;
    }

    /** The picture's area in this view; the crop window is reset to all of it. */
    public void setBounds(RectF pictureBounds) {
        bounds.set(pictureBounds);
        cropWindow.set(pictureBounds);
        invalidate();
    }

    public RectF getCropWindow() {
        return new RectF(cropWindow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropWindow.isEmpty()) {
            return;
        }
        // The top and bottom bands span the full width, while the side strips only cover the
        // window's height, so the four shade rectangles never overlap.
        canvas.drawRect(0, 0, getWidth(), cropWindow.top, shadePaint);
        canvas.drawRect(0, cropWindow.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, cropWindow.top, cropWindow.left, cropWindow.bottom, shadePaint);
        canvas.drawRect(cropWindow.right, cropWindow.top, getWidth(), cropWindow.bottom, shadePaint);
        canvas.drawRect(cropWindow, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = pick(x, y);
                lastX = x;
                lastY = y;
                // Returning false for a touch outside every handle drops the rest of that gesture
                // here, so other views can take it.
                return handle != 0;
            case MotionEvent.ACTION_MOVE:
                if (handle == 0) {
                    return false;
                }
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                if (listener != null) {
                    listener.onCropWindowChanged(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The end notice goes out only if a handle was picked on the down event.
                if (handle != 0 && listener != null) {
                    listener.onCropWindowChanged(false);
                }
                handle = 0;
                return true;
            default:
                return handle != 0;
        }
    }

    /** The edges near (x, y), or MOVE inside the window, or 0. */
    private int pick(float x, float y) {
        if (cropWindow.isEmpty()) {
            return 0;
        }
        // A touch counts as near an edge only within the window's span widened by touchSlop, so
        // points far along the edge's line are ignored.
        boolean acrossX = x > cropWindow.left - touchSlop && x < cropWindow.right + touchSlop;
        boolean acrossY = y > cropWindow.top - touchSlop && y < cropWindow.bottom + touchSlop;
        int edges = 0;
        // Left is tested before right and top before bottom. If the window is narrower than twice
        // touchSlop, e.g. 60 pixels wide with a 48-pixel slop, a touch in its middle picks LEFT.
        if (acrossY && Math.abs(x - cropWindow.left) <= touchSlop) {
            edges |= LEFT;
        } else if (acrossY && Math.abs(x - cropWindow.right) <= touchSlop) {
            edges |= RIGHT;
        }
        if (acrossX && Math.abs(y - cropWindow.top) <= touchSlop) {
            edges |= TOP;
        } else if (acrossX && Math.abs(y - cropWindow.bottom) <= touchSlop) {
            edges |= BOTTOM;
        }
        if (edges == 0 && cropWindow.contains(x, y)) {
            edges = MOVE;
        }
        return edges;
    }

    private void drag(float dx, float dy) {
        if (handle == MOVE) {
            // The shift is clamped so the window stays inside bounds: bounds 0..1000 and window
            // 100..600 with dx -150 give dx -100 and a window of 0..500.
            dx = Math.max(bounds.left - cropWindow.left, Math.min(bounds.right - cropWindow.right, dx));
            dy = Math.max(bounds.top - cropWindow.top, Math.min(bounds.bottom - cropWindow.bottom, dy));
            cropWindow.offset(dx, dy);
            return;
        }
        // The minimum never exceeds the picture's shorter side: a picture 80 pixels tall with
        // minSize 96 uses 80, so the window can still fit.
        float min = Math.min(minSize, Math.min(bounds.width(), bounds.height()));
        if ((handle & LEFT) != 0) {
            // The edge moves by dx but stays between the bounds and min pixels from the opposite
            // edge: window 100..600, min 96 and dx 550 give left 504.
            cropWindow.left = Math.max(bounds.left, Math.min(cropWindow.right - min, cropWindow.left + dx));
        }
        if ((handle & RIGHT) != 0) {
            cropWindow.right = Math.min(bounds.right, Math.max(cropWindow.left + min, cropWindow.right + dx));
        }
        if ((handle & TOP) != 0) {
            cropWindow.top = Math.max(bounds.top, Math.min(cropWindow.bottom - min, cropWindow.top + dy));
        }
        if ((handle & BOTTOM) != 0) {
            cropWindow.bottom = Math.min(bounds.bottom, Math.max(cropWindow.top + min, cropWindow.bottom + dy));
        }
    }

    /** Told while the crop window is dragged (inProgress true) and once when the drag ends. */
    public interface CropWindowChangeListener {
        void onCropWindowChanged(boolean inProgress);
    }
}
