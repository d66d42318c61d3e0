/*
 * Click listener that calls setLoading(false, false) on its owner fragment, whatever its mode.
 */
package app.insurance;

import android.view.View;

/**
 * Simple indexed click listener.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginExpireFragment owner;

    public IndexedClickListener(LoginExpireFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 and every other mode run the same call.
        switch (mode) {
            case 0:
                owner.setLoading(false, false);
                break;
            default:
                owner.setLoading(false, false);
                break;
        }
    }
}
