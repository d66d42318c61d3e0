/*
 * Lets a tap on a cabin-baggage description toggle its checkbox, which in turn fires that
 * checkbox's own change listener.
 */
package app.ui.list;

import android.view.View;
import android.widget.CheckBox;

public final class CabinBaggageClickListener implements View.OnClickListener {
    public final int mode;
    public final CheckBox checkBox;

    public CabinBaggageClickListener(CheckBox checkBox, int mode) {
        this.mode = mode;
        this.checkBox = checkBox;
    }


    @Override
    public final void onClick(View view) {
        // Both modes flip the checkbox the same way; mode only tells the outbound (0) and return
        // (1) instances apart.
        switch (mode) {
            case 0:
                checkBox.setChecked(!checkBox.isChecked());
                break;
            default:
                checkBox.setChecked(!checkBox.isChecked());
                break;
        }
    }
}
