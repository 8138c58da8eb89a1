/*
 * Displays a bitmap through three matrices: baseMatrix fits it to the view, suppMatrix holds the
 * user's zoom and pan, and displayMatrix is their product. applyMatrix rebuilds the product after
 * every change. The zoom and scroll methods edit suppMatrix and then pull the photo back into
 * bounds through getCenter, while translateBy skips that step. Animated moves post tasks to
 * handler.
 */
package com.mivorio.dev78405.app216954;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a bitmap through a matrix: the fit of the photo into the view, with the zoom and pan on
 * top of it.
 */
public class ImageViewTouchBase extends ImageView {
    static final float MAX_ZOOM = 3.0f;
    /** The animation tasks post their frames here. */
    final Handler handler = new Handler();
    /** How the photo first fits the view: 0 shows all of it, 1 fills the view. */
    int displayMode;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    private Bitmap bitmap;
    private Runnable layoutTask;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The task is cleared before it runs, so a task that defers itself again is not wiped out.
        Runnable task = layoutTask;
        if (task != null) {
            layoutTask = null;
            task.run();
        }
    }

    /**
     * Fits the bitmap into the view by the display mode, with matrix on top. Before the view has a
     * size, the image waits for the first layout; it is shown at once whether animated or not.
     */
    final void setImage(Bitmap bitmap, Matrix matrix, boolean animated) {
        // Before the first layout the view has no width to fit against, so the call is stored and
        // replayed from onLayout. A second call before layout replaces the stored one.
        if (getWidth() <= 0) {
            layoutTask = new ImageSetTask(this, new ImageSource(bitmap, matrix), animated);
            return;
        }
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        float width = getWidth();
        float height = getHeight();
        float scaleX = width / bitmap.getWidth();
        float scaleY = height / bitmap.getHeight();
        // Example: a 2000x1000 photo in a 1080x1920 view has scaleX 0.54 and scaleY 1.92. Mode 0
        // takes 0.54 and shows 1080x540. Mode 1 takes 1.92 and fills the view at 3840x1920,
        // cropped at the sides.
        float scale = displayMode == 1 ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        baseMatrix.setScale(scale, scale);
        // Centres the fitted photo; in the mode 0 example, the top offset is (1920 - 540) / 2 =
        // 690.
        baseMatrix.postTranslate((width - bitmap.getWidth() * scale) / 2.0f, (height - bitmap.getHeight() * scale) / 2.0f);
        suppMatrix.set(matrix);
        applyMatrix();
    }

    private void applyMatrix() {
        displayMatrix.set(baseMatrix);
        // postConcat applies the user's zoom and pan after the fit, in view coordinates.
        displayMatrix.postConcat(suppMatrix);
        setImageMatrix(displayMatrix);
    }

    /** The zoom over the fitted photo; 1 is the fit. */
    final float getScale() {
        suppMatrix.getValues(values);
        // The X scale stands for the whole zoom because the zoom methods scale both axes alike.
        return values[Matrix.MSCALE_X];
    }

    final float getMaxZoom() {
        return MAX_ZOOM;
    }

    /** Zooms at once around (x, y), keeping the photo in bounds. */
    final void zoomTo(float scale, float x, float y) {
        // Scaling by the ratio reaches the target from any current zoom: going from 2 to 3 scales
        // by 1.5 around (x, y).
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, x, y);
        keepInBounds();
    }

    /** Zooms around (x, y) over durationMs. */
    final void zoomTo(float scale, float x, float y, float durationMs) {
        float startScale = getScale();
        // The task gets the start time, the start scale and the change in scale per millisecond;
        // going from 1 to 3 over 300 ms gives 2/300.
        handler.post(new ZoomAnimationTask(this, durationMs, System.currentTimeMillis(), startScale,
                (scale - startScale) / durationMs, x, y));
    }

    /** Moves the photo, even past its edges. */
    final void translateBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    /** Moves the photo no further than its edges allow. */
    final void scrollBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        keepInBounds();
    }

    private void keepInBounds() {
        RectF center = getCenter();
        suppMatrix.postTranslate(center.left, center.top);
        applyMatrix();
    }

    /**
     * The move (left, top) that centres the photo on each axis where it is smaller than the view,
     * and elsewhere brings its edges back to the view's.
     */
    final RectF getCenter() {
        // Needs the bitmap stored by setImage.
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        matrix.mapRect(rect);
        return new RectF(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()), 0, 0);
    }

    private static float offset(float start, float end, int size) {
        // Example with a 1080-wide view: a photo spanning 100..700 is narrower, so it moves by 140
        // to sit at 240..840. One spanning -500..900 is wider but ends short, so it moves by 180.
        // One spanning 50..2050 moves by -50.
        if (end - start < size) {
            return (size - (end - start)) / 2.0f - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
