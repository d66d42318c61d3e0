package app.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

/**
 * A phone's screen as a user meets it (the tests' {@code @Config(qualifiers = "w360dp-h740dp-xhdpi")}, 720×1480 px):
 * a window is laid out and drawn as its frames do (a ViewPager and a scroll move only while drawn), a view is brought
 * into view as Android brings it ({@code requestRectangleOnScreen} scrolls the scroll views and lists around it), and
 * a tap is a finger's: a touch at the middle of what shows of the view, dispatched from its window's root, so that
 * whatever stands over the view takes it.
 */
public final class PhoneScreen {
    private PhoneScreen() {
    }

    /** Lays out and draws the window that holds the view a few times, running the main looper between frames. */
    public static void frames(View inWindow) {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View root = inWindow.getRootView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Brings the view into view and fails unless a user can see and reach it: shown, wider and taller than 0, and
     * its middle on the screen, above any bottom navigation of its window that it is no part of. Returns where a
     * finger touches it, in its window.
     */
    public static float[] assertReachable(String what, View view) {
        frames(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frames(view);
        assertTrue(what + " is not shown", view.isShown());
        assertTrue(what + " draws nothing: " + view.getWidth() + "x" + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
        Rect seen = new Rect();
        assertTrue(what + " lies outside its window", view.getGlobalVisibleRect(seen));
        int[] window = new int[2];
        view.getRootView().getLocationOnScreen(window);
        Rect screen = new Rect(0, 0, view.getResources().getDisplayMetrics().widthPixels, view.getResources().getDisplayMetrics().heightPixels);
        screen.offset(-window[0], -window[1]);
        BottomNavigationView navigation = navigation(view.getRootView());
        if (navigation != null && !isInside(view, navigation)) {
            Rect bar = new Rect();
            navigation.getGlobalVisibleRect(bar);
            screen.bottom = Math.min(screen.bottom, bar.top);
        }
        assertTrue(what + " at " + seen.toShortString() + " is off the screen " + screen.toShortString(), seen.intersect(screen));
        return new float[] {seen.exactCenterX(), seen.exactCenterY()};
    }

    /** A finger's tap on the view: it must be reachable; the touch goes to whatever its window shows there. */
    public static void tap(String what, View view) {
        float[] at = assertReachable(what, view);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        frames(root);
    }

    private static BottomNavigationView navigation(View view) {
        if (view instanceof BottomNavigationView) {
            return view.isShown() ? (BottomNavigationView) view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BottomNavigationView found = navigation(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean isInside(View view, View container) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (at == container) {
                return true;
            }
        }
        return false;
    }
}
