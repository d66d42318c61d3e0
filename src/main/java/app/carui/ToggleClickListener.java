/*
 * Flips one section of the checkout screen between shown and hidden on each click. The current
 * state is read from the views themselves, so the listener keeps no state beyond its mode and
 * binding.
 */
package app.carui;

import android.view.View;

import app.binding.CarCheckoutBinding;
import com.cytavex.androidside.R;
import kotlin.jvm.internal.Intrinsics;
/**
 * Expands or collapses the price info section (mode 0) or the voucher code section (other modes).
 */
public final class ToggleClickListener implements View.OnClickListener {

    public final int mode;
    public final CarCheckoutBinding binding;

    public ToggleClickListener(CarCheckoutBinding carCheckoutBinding, int i) {
        this.mode = i;
        this.binding = carCheckoutBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CarCheckoutBinding carCheckoutBinding = this.binding;
                // Throws a NullPointerException naming the captured binding if it is null.
                Intrinsics.checkNotNullParameter(carCheckoutBinding, "$this_onBindView");
                // The body and its divider are switched together between VISIBLE and GONE, so
                // they never disagree.
                boolean z = carCheckoutBinding.priceInfoBody.getVisibility() == View.VISIBLE;
                // Only VISIBLE counts as shown, so a body left INVISIBLE is made VISIBLE on the
                // next click.
                carCheckoutBinding.priceInfoBody.setVisibility(z ? View.GONE : View.VISIBLE);
                carCheckoutBinding.priceInfoSecondDivider.setVisibility(z ? View.GONE : View.VISIBLE);
                // The icon follows the new state: a collapsed section gets ic_rent_firm_visible,
                // and an expanded one gets the chevron.
                carCheckoutBinding.imageViewPriceInfoToggle.setImageResource(z ? R.drawable.ic_rent_firm_visible : R.drawable.ic_howto_chevron);
                return;
            default:
                CarCheckoutBinding carCheckoutBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(carCheckoutBinding2, "$this_onBindView");
                boolean z2 = carCheckoutBinding2.carDetailVoucherCodeContainer.getVisibility() == View.VISIBLE;
                // The voucher container follows the same rule as mode 0: anything but VISIBLE
                // becomes VISIBLE, and the button icon switches between the two voucher drawables.
                carCheckoutBinding2.carDetailVoucherCodeContainer.setVisibility(z2 ? View.GONE : View.VISIBLE);
                carCheckoutBinding2.ivVoucherCodeButton.setImageResource(z2 ? R.drawable.ic_voucher_code_visible : R.drawable.ic_voucher_code_visible_2);
                return;
        }
    }
}
