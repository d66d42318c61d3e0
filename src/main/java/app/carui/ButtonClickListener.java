/*
 * Routes clicks on the car checkout screen to one of three static fragment handlers, chosen by the
 * mode given at construction, and passes along the fragment and binding it holds.
 */
package app.carui;

import android.view.View;

import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;

import app.binding.CarCheckoutBinding;

public final class ButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final RentCarCheckoutFragment fragment;
    public final CarCheckoutBinding binding;

    public ButtonClickListener(int i, RentCarCheckoutFragment rentCarCheckoutFragment, CarCheckoutBinding carCheckoutBinding) {
        this.mode = i;
        this.fragment = rentCarCheckoutFragment;
        this.binding = carCheckoutBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RentCarCheckoutFragment.applyVoucherCode(this.fragment, this.binding);
                return;
            case 1:
                RentCarCheckoutFragment.applyManualVoucherCode(this.fragment, this.binding);
                return;
            // Any mode other than 0 or 1 falls through to the continue handler.
            default:
                RentCarCheckoutFragment.onContinueClick(this.fragment, this.binding);
                return;
        }
    }
}
