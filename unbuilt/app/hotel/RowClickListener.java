package app.hotel;

import android.view.View;

import java.util.List;

/**
 * Forwards clicks to the dialog: mode 0 calls the primary handler, every other mode the secondary
 * one, both with the same item list.
 */
public final class RowClickListener implements android.view.View.OnClickListener{
    public final ApplicationModule dialog;
    public final List items;
    public final int mode;
    public RowClickListener(ApplicationModule dialog, List items, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.items = items;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ApplicationModule.onPrimaryClick(dialog, items);
                break;
            default:
                ApplicationModule.onSecondaryClick(dialog, items);
        }
    }
}
