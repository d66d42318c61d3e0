/*
 * Runs one of five search dialog actions when a view is clicked: opening either date picker,
 * opening either hour spinner, or dismissing the dialog.
 */
package app.car.detail;

import android.view.View;

import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment;

/** Click listener shared by several search dialog views; {@code type} selects the action. */
public final class FilterClickHandler implements View.OnClickListener {
    public final int type;
    public final CarSearchDialogFragment fragment;

    public FilterClickHandler(CarSearchDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // type is fixed at construction, so each view needs its own instance.
        switch (this.type) {
            case 0:
                CarSearchDialogFragment.openPickUpDatePicker(this.fragment);
                return;
            case 1:
                // The spinner opens first and its selection listener is replaced afterwards. Each
                // click installs a new CarSearchSpinnerListener, with 1 for pick-up and 0 for
                // drop.
                this.fragment.getBinding().findRentCarPickUpHourSpinner.performClick();
                this.fragment.getBinding().findRentCarPickUpHourSpinner.setOnItemSelectedListener(new CarSearchSpinnerListener(this.fragment, 1));
                return;
            case 2:
                this.fragment.getBinding().findRentCarDropHourSpinner.performClick();
                this.fragment.getBinding().findRentCarDropHourSpinner.setOnItemSelectedListener(new CarSearchSpinnerListener(this.fragment, 0));
                return;
            case 3:
                // M(false, false) is DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss), as dismiss() calls it.
                this.fragment.dismiss();
                return;
            // Any type other than 0 to 3 opens the drop date picker.
            default:
                CarSearchDialogFragment.openDropDatePicker(this.fragment);
                return;
        }
    }
}
