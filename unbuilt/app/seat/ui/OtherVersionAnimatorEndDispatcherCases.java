package app.seat.ui;

import ui.elements.AnimationEndAction;

/**
 * The default branch of app.seat.ui.AnimatorEndDispatcher.onAnimationEnd, split out: it runs a
 * ui.elements.AnimationEndAction of another version, which this tree does not hold; the app builds
 * only type 0 (CytavexQuickFilterOrderLayout).
 */
final class OtherVersionAnimatorEndDispatcherCases {
    Object target;

    void onAnimationEnd(int type) {
        switch (type) {
            default:
                ((AnimationEndAction) target).invoke();
                break;
        }
    }
}
