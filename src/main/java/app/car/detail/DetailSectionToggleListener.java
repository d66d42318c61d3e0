package app.car.detail;

import android.view.View;

import app.binding.RentCarDetailBinding;

import kotlin.jvm.internal.Intrinsics;

/** Expands or collapses one of the collapsible sections of the car detail screen, chosen by {@code mode}. */
public final class DetailSectionToggleListener implements View.OnClickListener {
    public final int mode;
    public final RentCarDetailBinding binding;

    /**
     * Mode 0 toggles the rent firm section, mode 1 the price info section, and every other value
     * the voucher code container.
     */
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
                // The divider follows its body, so it never shows without the section beneath it.
                rentCarDetailBinding.rentFirmDetailDivider.setVisibility(rentFirmVisible ? View.GONE : View.VISIBLE);
                // The icon is swapped together with the visibility, so the arrow always matches
                // the section's new state.
                rentCarDetailBinding.ivRentFirmDetailToggleButton.setImageResource(rentFirmVisible ? 2131231251 : 2131231255);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(rentCarDetailBinding, "$this_with");
                boolean priceInfoVisible = rentCarDetailBinding.priceInfoBody.getVisibility() == View.VISIBLE;
                rentCarDetailBinding.priceInfoBody.setVisibility(priceInfoVisible ? View.GONE : View.VISIBLE);
                rentCarDetailBinding.priceInfoDivider.setVisibility(priceInfoVisible ? View.GONE : View.VISIBLE);
                rentCarDetailBinding.ivPriceInfoToggleButton.setImageResource(priceInfoVisible ? 2131231251 : 2131231255);
                return;
            default:
                Intrinsics.checkNotNullParameter(rentCarDetailBinding, "$this_with");
                boolean voucherCodeVisible = rentCarDetailBinding.carDetailVoucherCodeContainer.getVisibility() == View.VISIBLE;
                rentCarDetailBinding.carDetailVoucherCodeContainer.setVisibility(voucherCodeVisible ? View.GONE : View.VISIBLE);
                // The voucher section has no divider, and it uses its own pair of icons.
                rentCarDetailBinding.ivVoucherCodeButton.setImageResource(voucherCodeVisible ? 2131231252 : 2131231256);
                return;
        }
    }
}
