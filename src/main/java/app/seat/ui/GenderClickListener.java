/*
 * Click listener for one gender option. Mode 0 reports male (true) to the view's
 * genderSelectionListener, and any other mode reports female (false).
 */
package app.seat.ui;

import android.view.View;

/**
 * Click listener for gender selection
 */
public final class GenderClickListener implements View.OnClickListener {
    public final int mode;
    public final GenderSelectorView view;

    public GenderClickListener(GenderSelectorView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so it can be set after construction.
        switch (mode) {
            case 0:
                view.genderSelectionListener.onGenderSelected(true);
                break;
            default:
                view.genderSelectionListener.onGenderSelected(false);

        }
    }
}
