/*
 * Flips one collapsible section of the car detail screen between shown and hidden on each click.
 * Mode 0 acts on the rent firm section, 1 on the price info section, and any other value on the
 * voucher code container. Each click reads the current visibility from the binding, then updates
 * the body, its divider where there is one, and the toggle icon together. No flag is stored, so
 * the views themselves are the only state.
 */
package app.car.detail;

import android.view.View;

import app.binding.RentCarDetailBinding;

import com.cytavex.androidside.R;
import kotlin.jvm.internal.Intrinsics;

/** Expands or collapses one of the collapsible sections of the car detail screen, chosen by {@code mode}. */
public final class DetailSectionToggleListener implements View.OnClickListener {
    public final int mode;
    public final RentCarDetailBinding binding;

    public DetailSectionToggleListener(RentCarDetailBinding rentCarDetailBinding, int mode) {
        this.mode = mode;
        this.binding = rentCarDetailBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RentCarDetailBinding rentCarDetailBinding = this.binding;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(rentCarDetailBinding, "$this_with");
                // A section that is showing gets hidden, and anything else gets shown.
                boolean rentFirmVisible = rentCarDetailBinding.rentFirmDetailBody.getVisibility() == View.VISIBLE;
                rentCarDetailBinding.rentFirmDetailBody.setVisibility(rentFirmVisible ? View.GONE : View.VISIBLE);
                rentCarDetailBinding.rentFirmDetailDivider.setVisibility(rentFirmVisible ? View.GONE : View.VISIBLE);
                // The icon follows the new state: a section being hidden (rentFirmVisible true)
                // gets ic_rent_firm_visible, and a section being shown gets ic_howto_chevron.
                rentCarDetailBinding.ivRentFirmDetailToggleButton.setImageResource(rentFirmVisible ? R.drawable.ic_rent_firm_visible : R.drawable.ic_howto_chevron);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(rentCarDetailBinding, "$this_with");
                boolean priceInfoVisible = rentCarDetailBinding.priceInfoBody.getVisibility() == View.VISIBLE;
                rentCarDetailBinding.priceInfoBody.setVisibility(priceInfoVisible ? View.GONE : View.VISIBLE);
                rentCarDetailBinding.priceInfoDivider.setVisibility(priceInfoVisible ? View.GONE : View.VISIBLE);
                rentCarDetailBinding.ivPriceInfoToggleButton.setImageResource(priceInfoVisible ? R.drawable.ic_rent_firm_visible : R.drawable.ic_howto_chevron);
                return;
            // Any mode other than 0 or 1 lands here, and the voucher section has no divider, so
            // only the container and its button icon change.
            default:
                Intrinsics.checkNotNullParameter(rentCarDetailBinding, "$this_with");
                boolean voucherCodeVisible = rentCarDetailBinding.carDetailVoucherCodeContainer.getVisibility() == View.VISIBLE;
                rentCarDetailBinding.carDetailVoucherCodeContainer.setVisibility(voucherCodeVisible ? View.GONE : View.VISIBLE);
                rentCarDetailBinding.ivVoucherCodeButton.setImageResource(voucherCodeVisible ? R.drawable.ic_voucher_code_visible : R.drawable.ic_voucher_code_visible_2);
                return;
        }
    }
}
