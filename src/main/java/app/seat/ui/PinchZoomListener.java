package app.seat.ui;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;
/**
 * Handles pinch-to-zoom gestures on a ZoomImageView.
 *
 * The saved scale is kept between the view's min and max scale. The matrix is scaled around
 * the pinch focal point when the scaled image is larger than the view in both directions,
 * otherwise around the view's centre; fixTranslation is called afterwards.
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final ZoomImageView zoomable;

    public PinchZoomListener(ZoomImageView zoomable) {
        this.zoomable = zoomable;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        ZoomImageView.setMode(zoomable, ZoomMode.ZOOM);
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        float mScaleFactor = detector.getScaleFactor();
        float origScale = zoomable.getSavedScale();
        zoomable.setSavedScale(zoomable.getSavedScale() * mScaleFactor);

        // Out-of-range scales are clamped and the factor recomputed, e.g. saved 2, max 3, factor 2
        // gives 3/2 = 1.5.
        if (zoomable.getSavedScale() > zoomable.getMaxScale()) {
            zoomable.setSavedScale(zoomable.getMaxScale());
            mScaleFactor = zoomable.getMaxScale() / origScale;
        } else if (zoomable.getSavedScale() < zoomable.getMinScale()) {
            zoomable.setSavedScale(zoomable.getMinScale());
            mScaleFactor = zoomable.getMinScale() / origScale;
        }

        // Zooms at the fingers only when the image overflows the view in both directions;
        // otherwise around the centre so it stays centred.
        if (!(zoomable.getOrigWidth() * zoomable.getSavedScale() <= zoomable.getViewWidth())
                && !(zoomable.getOrigHeight() * zoomable.getSavedScale() <= zoomable.getViewHeight())) {
            ZoomImageView.getMatrix(zoomable).postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
        } else {
            ZoomImageView.getMatrix(zoomable).postScale(mScaleFactor, mScaleFactor, (float) zoomable.getViewWidth() / 2.0F,
                    (float) zoomable.getViewHeight() / 2.0F);
        }

        // Run after scaling to correct the translation the scale produced.
        zoomable.fixTranslation();
        return true;
    }
}
