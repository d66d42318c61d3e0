/*
 * Pans and zooms an image by editing one Matrix and applying it as the view's image matrix.
 * initialize() has to run first: it creates the matrix, the gesture detectors and the touch
 * listener, and onMeasure records view sizes only after it has run. Each touch goes to the pinch
 * and gesture detectors and is then used for dragging. A double tap toggles between a 2.5x zoom,
 * kept within the min and max scale, and the fitted view. After every scale or pan, fixTranslation
 * clamps the translation so the content's edges stay against the view. savedScale,
 * origWidth/origHeight and mode form state shared with PinchZoomListener through the static
 * accessors.
 */
package app.seat.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that supports dragging and double-tap zoom by driving its image matrix.
 */
public abstract class ZoomImageView extends AppCompatImageView implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    private Context context;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Set by initialize; until then onMeasure ignores measured sizes.
     */
    private boolean imageMotionEventInitialized;
    private GestureDetector gestureDetector;
    private Matrix matrix;
    /**
     * Nine-element buffer for Matrix.getValues; index 2 is the X translation and index 5 the Y
     * translation.
     */
    private float[] matrixValues;

    private ZoomMode mode;
    /**
     * Size of the image when fitted at scale 1, set by fitToView; multiplied by savedScale it
     * gives the current content size.
     */
    private float origHeight;
    private float origWidth;
    /**
     * Zoom relative to the fitted size; 1.0 means fitted, and onMeasure refits only at that value.
     */
    private float savedScale;
    private float maxScale;
    private float minScale;
    private int viewHeight;
    private int viewWidth;

    /**
     * Previous touch position, used to turn each move into a delta.
     */
    private PointF lastPointF;

    private PointF startPointF;

    /**
     * Zooms 2.5x around the tap unless already in ZOOM, which resets to fit instead. Example with
     * min 1 and max 4: savedScale 1 gives a target of 2.5 and a scale of 2.5. savedScale 2 gives a
     * target of 5, so it is capped to 4 and the matrix is scaled by 4/2 = 2.
     */
    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        if (this.mode != ZoomMode.ZOOM) {
            PointF tapPointf = new PointF(motionEvent.getX(), motionEvent.getY());

            float origScale = this.savedScale;
            float targetZoom = origScale * 2.5F;
            float deltaScale = 2.5F;
            this.savedScale = targetZoom;
            if (targetZoom > this.maxScale) {
                this.savedScale = this.maxScale;
                deltaScale = this.maxScale / origScale;
            } else if (targetZoom < this.minScale) {
                this.savedScale = this.minScale;
                deltaScale = this.minScale / origScale;
            }

            Matrix matrix = this.matrix;
            // Scaling about the tap point keeps the tapped spot under the finger.
            matrix.postScale(deltaScale, deltaScale, tapPointf.x, tapPointf.y);
            // Zooming in about a point near an edge can leave a gap, which this pulls back.
            this.fixTranslation();
            this.mode = ZoomMode.ZOOM;
        } else {
            this.mode = ZoomMode.NONE;
            this.fitToView();
        }

        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    /**
     * A size change while zoomed keeps the current zoom; only a fitted view is re-fitted to the
     * new size.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (imageMotionEventInitialized) {
            this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
            this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
            if (this.savedScale == 1.0F) {
                this.fitToView();
            }
        }
    }

    @Override
    public final boolean onScroll(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Sends the event to both detectors before the drag handling, so pinch and double tap run
     * first. It returns false, so the listener does not consume the event.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent moveEvent) {
        ScaleGestureDetector scaleDetector = this.scaleGestureDetector;
        scaleDetector.onTouchEvent(moveEvent);
        GestureDetector gestureDetector = this.gestureDetector;
        gestureDetector.onTouchEvent(moveEvent);
        PointF touchPoint = new PointF(moveEvent.getX(), moveEvent.getY());
        int action = moveEvent.getActionMasked();
        switch(action) {
            // Starting a drag from ZOOM leaves the mode as ZOOM, so the next double tap still
            // resets to fit.
            case MotionEvent.ACTION_DOWN:
                this.lastPointF.set(touchPoint);
                this.startPointF.set(this.lastPointF);
                if (this.mode != ZoomMode.ZOOM) {
                    this.mode = ZoomMode.DRAG;
                }
                break;

            // Lifting one of several fingers ends the gesture; moves are ignored until the next
            // ACTION_DOWN sets DRAG again.
            case MotionEvent.ACTION_POINTER_UP :
                this.mode = ZoomMode.NONE;
                break;

            case MotionEvent.ACTION_MOVE:
                if (this.mode == ZoomMode.DRAG || this.mode == ZoomMode.ZOOM) {
                    // Example: view width 1080, origWidth 1080 and savedScale 1 give scaleWidth
                    // 1080, so deltaX is zeroed; at savedScale 2.5 the content is 2700 wide and
                    // pans.
                    float deltaX = touchPoint.x - this.lastPointF.x;
                    float deltaY = touchPoint.y - this.lastPointF.y;
                    float scaleWidth = this.origWidth * this.savedScale;
                    float scaleHeight = this.origHeight * this.savedScale;
                    // Content that fits inside the view is not moved along that axis
                    if ((float)this.viewWidth >= scaleWidth) {
                        deltaX = 0.0F;
                    }

                    if ((float)this.viewHeight >= scaleHeight) {
                        deltaY = 0.0F;
                    }

                    Matrix matrix = this.matrix;
                    matrix.postTranslate(deltaX, deltaY);
                    this.fixTranslation();
                    // Stores the raw touch point, not the clamped result, so the next delta is
                    // measured from where the finger actually is.
                    this.lastPointF.set(touchPoint.x, touchPoint.y);
                }
            default:
        }

        // Applied after every event, including ones that changed nothing.
        Matrix imageMatrix = this.matrix;
        this.setImageMatrix(imageMatrix);
        return false;
    }

    /**
     * Reads the current translation, gets a correction for each axis from clampTranslation, and
     * applies it in a single postTranslate.
     */
    public final void fixTranslation() {
        Matrix matrix = this.matrix;
        float[] values = this.matrixValues;
        matrix.getValues(values);

        float transX = values[2];
        float transY = values[5];
        float dx = clampTranslation(transX, (float)this.viewWidth, this.origWidth * this.savedScale);
        float dy = clampTranslation(transY, (float)this.viewHeight, this.origHeight * this.savedScale);
        if (!(dx == 0.0F) || !(dy == 0.0F)) {
            matrix = this.matrix;
            matrix.postTranslate(dx, dy);
        }
    }

    /**
     * Returns the offset that brings the translation back into the allowed range
     * for content of the given size inside a view of the given size, or 0 if none is needed.
     */
    public static float clampTranslation(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        // Smaller content may sit anywhere fully inside the view; larger content must cover the
        // view, leaving no gap at either edge.
        if (contentSize <= viewSize) {
            minTrans = 0.0F;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0.0F;
        }

        // Example: view 1000 and content 2500 give the range [-1500, 0]; trans 200 returns -200
        // and trans -1600 returns 100.
        if (trans < minTrans) {
            return -trans + minTrans;
        } else {
            return trans > maxTrans ? -trans + maxTrans : 0.0F;
        }
    }

    /**
     * Resets savedScale before the drawable check, so the scale reads as fitted even when nothing
     * is drawn. A zero intrinsic size returns early, before any division.
     */
    public final void fitToView() {
        this.savedScale = 1.0F;
        Drawable drawable = ZoomImageView.this.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;
        }

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        float scaleX = (float)this.viewWidth / (float)drawableWidth;
        float scaleY = (float)this.viewHeight / (float)drawableHeight;
        // The smaller ratio keeps the whole drawable visible. Example: view 1080x1920 and drawable
        // 2000x1000 give 0.54 and 1.92, so 0.54 is used and the result is 1080x540.
        float scale = Math.min(scaleX, scaleY);
        Matrix matrix = this.matrix;
        matrix.setScale(scale, scale);
        float scaledHeight = (float)drawableHeight * scale;
        float scaledWidth = (float)drawableWidth * scale;
        float remainingHeight = (float)this.viewHeight - scaledHeight;
        float remainingWidth = (float)this.viewWidth - scaledWidth;
        // Center the scaled drawable inside the view
        float posY = remainingHeight / 2.0F;
        float posX = remainingWidth / 2.0F;
        matrix = this.matrix;
        matrix.postTranslate(posX, posY);
        // This equals the scaled drawable size: 1080 - 0 = 1080 wide and 1920 - 1380 = 540 high in
        // the example.
        this.origWidth = (float)this.viewWidth - 2 * posX;
        this.origHeight = (float)this.viewHeight - 2 * posY;
        matrix = this.matrix;
        this.setImageMatrix(matrix);
    }

    /**
     * Sets default state only; the matrix, buffer and detectors are created later by initialize().
     */
    public ZoomImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.mode = ZoomMode.NONE;
        this.minScale = 1.0F;
        this.maxScale = 4.0F;
        this.lastPointF = new PointF();
        this.startPointF = new PointF();
        this.savedScale = 1.0F;
        this.context = context;
    }

    public final float getMaxScale() {
        return this.maxScale;
    }

    public final float getMinScale() {
        return this.minScale;
    }

    public final float getOrigHeight() {
        return this.origHeight;
    }

    public final float getOrigWidth() {
        return this.origWidth;
    }

    public final float getSavedScale() {
        return this.savedScale;
    }

    public final int getViewHeight() {
        return this.viewHeight;
    }

    public final int getViewWidth() {
        return this.viewWidth;
    }

    /**
     * MATRIX scale type makes the view draw with the image matrix, which starts as identity until
     * fitToView runs at measure time.
     */
    public final void initialize() {
        super.setClickable(true);
        this.scaleGestureDetector = new ScaleGestureDetector(this.context, new PinchZoomListener(this));
        this.matrix = new Matrix();
        this.matrixValues = new float[9];
        Matrix matrix = this.matrix;
        this.setImageMatrix(matrix);
        this.setScaleType(ImageView.ScaleType.MATRIX);
        this.gestureDetector = new GestureDetector(this.context, this);
        this.setOnTouchListener(this);
        this.imageMotionEventInitialized = true;
    }

    /**
     * Returns the live matrix, so changes made by the caller affect what onTouch applies next.
     */
    public static final Matrix access$getMatrix(ZoomImageView $this) {
        return $this.matrix;
    }


    /**
     * Lets the pinch listener change the gesture mode that onTouch and onDoubleTap read.
     */
    public static final void access$setMode(ZoomImageView $this, ZoomMode mode) {
        $this.mode = mode;
    }

    /** The pinch listener's (PinchZoomListener) name for access$getMatrix. */
    public static final Matrix getMatrix(ZoomImageView $this) {
        return access$getMatrix($this);
    }

    /** The pinch listener's (PinchZoomListener) name for access$setMode. */
    public static final void setMode(ZoomImageView $this, ZoomMode mode) {
        access$setMode($this, mode);
    }

    /**
     * The min and max scales are read by onDoubleTap to bound its zoom target.
     */
    public final void setMaxScale(float Scale) {
        this.maxScale = Scale;
    }

    public final void setMinScale(float Scale) {
        this.minScale = Scale;
    }

    public final void setOrigHeight(float Height) {
        this.origHeight = Height;
    }

    public final void setOrigWidth(float Width) {
        this.origWidth = Width;
    }

    /**
     * Updates bookkeeping only; the matrix is not rescaled, so any caller that scales the matrix
     * must keep this value in step.
     */
    public final void setSavedScale(float Scale) {
        this.savedScale = Scale;
    }

    /**
     * onMeasure overwrites both view sizes once initialize has run.
     */
    public final void setViewHeight(int Height) {
        this.viewHeight = Height;
    }

    public final void setViewWidth(int Width) {
        this.viewWidth = Width;
    }
}
