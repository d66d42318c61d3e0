/*
 * Reacts to checked-state changes on the checkout screen. Mode 0 switches the screen to the
 * automatic campaign option, and any other mode hands the event to the fragment's billing handler.
 * Beyond the mode, binding and fragment fixed at construction, the listener keeps no state.
 */
package app.carui;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;

import app.binding.CarCheckoutBinding;
import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
public final class CampaignSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final CarCheckoutBinding binding;
    public final RentCarCheckoutFragment fragment;

    public CampaignSwitchListener(int i, RentCarCheckoutFragment rentCarCheckoutFragment, CarCheckoutBinding carCheckoutBinding) {
        this.mode = i;
        this.binding = carCheckoutBinding;
        this.fragment = rentCarCheckoutFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                CarCheckoutBinding carCheckoutBinding = this.binding;
                // These checks throw a NullPointerException naming the captured value if the
                // binding, fragment or button is null.
                Intrinsics.checkNotNullParameter(carCheckoutBinding, "$this_onBindView");
                RentCarCheckoutFragment rentCarCheckoutFragment = this.fragment;
                Intrinsics.checkNotNullParameter(rentCarCheckoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
                // Only checking acts; unchecking leaves the radio button, backgrounds, manual
                // container and voucher code as they are.
                if (z) {
                    // Clears the campaign radio button, restyles both option containers, hides the
                    // manual code entry and, last, drops any voucher code already entered.
                    carCheckoutBinding.rbCampaignSelectRadiobutton.setChecked(false);
                    carCheckoutBinding.addCampaignAutomaticContainer.setBackgroundResource(R.drawable.bg_add_campaign_automatic_container);
                    carCheckoutBinding.addCampaignCodeManualContainer.setBackgroundResource(R.drawable.bg_add_campaign_code_manual_container);
                    LinearLayout linearLayout = carCheckoutBinding.carDetailVoucherCodeContainerManual;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "carDetailVoucherCodeContainerManual");
                    ViewExtensions.hide(linearLayout);
                    rentCarCheckoutFragment.resetVoucherCode();
                    return;
                }
                return;
            default:
                RentCarCheckoutFragment.onBillingCheckChanged(this.binding, this.fragment, compoundButton, z);
                return;
        }
    }
}
