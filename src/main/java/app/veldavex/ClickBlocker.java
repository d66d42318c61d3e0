package app.veldavex;

import android.os.Handler;

/**
 * Blocks repeated clicks for a given time after the first one.
 */
public class ClickBlocker {
    private static final int DEFAULT_BLOCK_TIME = 1000;

    private boolean mIsBlockClick;

    /**
     * Clears the flag directly, so the next tryClick call is accepted even if its delay has not
     * yet elapsed.
     */
    public static void unblock(ClickBlocker clickBlocker) {
        clickBlocker.mIsBlockClick = false;
    }

    /**
     * Returns true while clicks are blocked; otherwise starts blocking for the given time and returns false.
     */
    public final boolean tryClick(int blockTime) {
        if (!mIsBlockClick) {
            mIsBlockClick = true;
            // The delayed callback re-enables clicks after blockTime milliseconds; the Handler
            // binds to the calling thread's looper, so call this from a thread that has one.
            new Handler().postDelayed(new com.google.android.material.slider.b_2(14, this), blockTime);
            return false;
        }
        return true;
    }

    /** The older screens' name (ClickDebouncer): true for a click within the default block time of the last one. */
    public final boolean isDoubleClick() {
        return tryClick(DEFAULT_BLOCK_TIME);
    }
}
