package app.home;

import com.google.android.material.slider.RangeSlider;

import ui.ScrollableHost;

// Kinds 1 and 2 of ViewLayoutListener as decompiled: global-layout lambdas of library views
// (a scrollable host and Material's RangeSlider, whose updateLabels is private). The libraries
// carry their own and the app only uses kind 0, so this copy stays out of the build
// (set-exclude.txt).
final class LibraryViewLayoutCases {
    private LibraryViewLayoutCases() {
    }

    static void onGlobalLayout(int kind, Object callback) {
        switch (kind) {
            case 1:
                ((ScrollableHost) callback).handleGlobalLayout();
                return;
            default:
                ((RangeSlider) callback).updateLabels();
                return;
        }
    }
}
