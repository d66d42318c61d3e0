package app.home;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import app.binding.MainActivityBinding;

import com.cytavex.androidside.presentation.screen.home.MainActivity;

import kotlin.jvm.internal.Intrinsics;
/**
 * Layout listener that dispatches on kind: 0 drives MainActivity's keyboard-dependent navigation
 * (kinds 1 and 2, a scrollable host and Material's RangeSlider labels, were library lambdas and
 * are kept in LibraryViewLayoutCases). The target must be the type its kind expects or the cast
 * throws.
 */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ViewLayoutListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int selfId = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (selfId) {
            case 0:
                MainActivity mainActivity = (MainActivity) callback;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Rect rect = new Rect();
                ((MainActivityBinding) mainActivity.binding).mainRootLayout.getWindowVisibleDisplayFrame(rect);
                int rootHeight = ((MainActivityBinding) mainActivity.binding).mainRootLayout.getRootView().getHeight();
                // Visible frame bottom shrinks when the keyboard opens; for a 2000px root, a
                // bottom of 1600 gives a 400px diff, above the 300px threshold.
                int heightDiff = rootHeight - rect.bottom;
                // Hide the bottom navigation while the soft keyboard covers more than 15% of the screen
                if (heightDiff > rootHeight * 0.15d) {
                    ((MainActivityBinding) mainActivity.binding).mainNavigationView.setVisibility(View.GONE);
                    return;
                } else {
                    ((MainActivityBinding) mainActivity.binding).mainNavigationView.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                // Kinds 1 and 2 were layout lambdas of library views (LibraryViewLayoutCases).
                return;
        }
    }
}
