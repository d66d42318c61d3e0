package shared.mobile.core.helper.click;

import android.os.SystemClock;

/** Tells a repeated tap from a new one: a tap within a second of the one before counts as a double click. */
public class ClickDebouncer {
    private static final long DOUBLE_CLICK_INTERVAL_MS = 1000;

    private long lastClickTime;

    /** True when the previous tap was less than a second ago; each call counts as a tap. */
    public boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean doubleClick = lastClickTime != 0 && now - lastClickTime < DOUBLE_CLICK_INTERVAL_MS;
        lastClickTime = now;
        return doubleClick;
    }
}
