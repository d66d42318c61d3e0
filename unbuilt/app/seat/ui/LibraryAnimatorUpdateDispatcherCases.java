package app.seat.ui;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Kind 1 and the default branch of app.seat.ui.AnimatorUpdateDispatcher, split out: they are
 * lambdas of library code (Material's AppBarLayout lift animation and progress-indicator wave
 * drawable, D6.* / z6.* internals as decompiled); the served Material library carries its own, and
 * the app builds only kind 0 (CytavexQuickFilterOrderLayout).
 */
final class LibraryAnimatorUpdateDispatcherCases {
    Object target;
    Object payload;

    void onAnimationUpdate(int kind, ValueAnimator animation) {
        switch (kind) {
            case 1:
                AppBarLayout.a((AppBarLayout) target, (D6.m_2) payload, animation);
                break;
            default: {
                z6.k_2 indicator = (z6.k_2) target;
                z6.d_2 waveLayer = (z6.d_2) payload;

                // Redraws only while that layer is active, moving and visible, so the animation
                // does no extra drawing otherwise.
                if (waveLayer.b(true)
                        && waveLayer.waveSpeed != 0
                        && indicator.isVisible()) {
                    indicator.invalidateSelf();
                }
                break;
            }
        }
    }
}
