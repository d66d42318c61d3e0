/*
 * Shows a choice between VIP and standard support during a bus or flight checkout and publishes
 * the chosen VIP price to the host activity. onAttach must run first: it picks the host, sets the
 * bus flag and takes the signals that later calls use. setUpsellOffer has to come before loadData,
 * which fills the texts, parses the offer price and wires the listeners. The checkbox handlers
 * keep the two options exclusive through each other's change listeners, and each selection change
 * sends a price on updateUpsellPriceSignal.
 */
package payment.upsell;

import app.binding.SupportPlansBinding;
import app.bus.payment.ZalmeFenViewModel;
import app.galdavik.viewmodel.MultiActionConsumer;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.insurance.BaseMvpFragment;
import app.payment.flow.FlightCheckoutViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import signal.UpsellSignal;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.KeyValueModel;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

public class VipSupportFragment extends BaseMvpFragment<SupportPlansBinding> {

    private boolean isVisible;
    private ZalmeFenViewModel zalmeFenViewModel;
    private FlightCheckoutViewModel obdeVikViewModel;
    /**
     * Text of the price, taken from the offer data in loadData and parsed again each time the VIP
     * box changes.
     */
    private String vipSupportPrice;
    private String vipUpsellPartnerCode;
    private String vipUpsellCode;
    /**
     * Set by loadData to whether an offer was present at that time.
     */
    private boolean isUpsellResponseExist;
    private String partnerID;
    private UpsellOffer upsellOffer;
    private UpsellSignal upsellVisibilitySignal;
    private UpsellSignal updateUpsellPriceSignal;
    private UpsellSignal upsellResponseSuccessSignal;
    /**
     * Set in onAttach; it selects the "Bus Checkout" or "Flight Checkout" tracking category.
     */
    private boolean isUpsellForBus;

    @Override
    public final SupportPlansBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return SupportPlansBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public final void setupOnCreate() {

        if (isUpsellForBus) {
            trackEvent("Bus Checkout", "VIP Support Insurance", "VIP Support Insurance Shown");
        } else {
            trackEvent("Flight Checkout", "VIP Support Insurance", "VIP Support Insurance Shown");
        }

        // upsellVisibilitySignal comes from onAttach, so this must run after attach; values are
        // delivered on the main thread and the subscription goes through addDisposable.
        addDisposable(upsellVisibilitySignal.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActionConsumer(21, this)));
    }

    @Override
    public final void loadData() {

        // The two header texts and the see-details text set here are replaced below by underlined
        // versions of the same keys.
        binding.vipSupportContainerHeaderTextview.setText(FlightTextUtils.getLocalizedHtml("vip_support_container_header_text"));
        binding.firstDetailTextview.setText(FlightTextUtils.getLocalizedHtml("vip_support_detail_first_text"));
        binding.secondDetailTextview.setText(FlightTextUtils.getLocalizedHtml("vip_support_detail_second_text"));
        binding.thirdDetailTextview.setText(FlightTextUtils.getLocalizedHtml("vip_support_detail_third_text"));
        binding.fourthDetailTextview.setText(FlightTextUtils.getLocalizedHtml("vip_support_detail_fourth_text"));
        binding.standardSupportHeaderTextview.setText(FlightTextUtils.getLocalizedHtml("standard_support_container_header_text"));
        binding.standartSupportPriceTextView.setText(FlightTextUtils.getLocalizedHtml("standard_support_price"));
        binding.standardSupportFirstDetailTextview.setText(FlightTextUtils.getLocalizedHtml("standard_support_detail_first_text"));
        binding.standardSupportSecondDetailTextview.setText(FlightTextUtils.getLocalizedHtml("standard_support_detail_second_text"));
        binding.vipSupportSeeDetailsText.setText(FlightTextUtils.getLocalizedHtml("detailed_information_label"));
        binding.vipPriorityUpsellHeaderText.setText(FlightTextUtils.getLocalizedHtml("vip_support_upsell_header_text"));

        String vipSupport = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "vip_support_container_header_text", false);
        SpannableString spannableString = new SpannableString(vipSupport);
        spannableString.setSpan(new UnderlineSpan(), 0, vipSupport.length(), 0);
        String policyText = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "standard_support_container_header_text", false);
        SpannableString spannableStringPolicy = new SpannableString(policyText);
        spannableStringPolicy.setSpan(new UnderlineSpan(), 0, spannableStringPolicy.length(), 0);
        binding.vipSupportContainerHeaderTextview.setText(spannableString);
        binding.standardSupportHeaderTextview.setText(spannableStringPolicy);
        String seeDetailsText = FlightTextUtils.getLocalizedHtml("detailed_information_label");
        SpannableString spannableStringSeeDetails = new SpannableString(seeDetailsText);
        spannableStringSeeDetails.setSpan(new UnderlineSpan(), 0, seeDetailsText.length(), 0);
        binding.vipSupportSeeDetailsText.setText(spannableStringSeeDetails);
        // Standard is checked before any change listener is attached, so this default publishes no
        // price and fires no tracking.
        binding.standardSupportCheckBox.setChecked(true);
        // A stroke width of 3 marks the selected container, 1 the unselected one.
        binding.standardSupportTopContainer.setStrokeWidth(3);

        if (upsellOffer != null) {
            // Only the last entry's value is kept; with empty data vipSupportPrice keeps its
            // earlier value, and if that is still null the parse below throws.
            for (KeyValueModel<String> keyValueModel : upsellOffer.data) {
                vipSupportPrice = keyValueModel.value;
            }

            vipUpsellPartnerCode = upsellOffer.partnerCode;
            vipUpsellCode = upsellOffer.code;

            // A value that is not numeric throws NumberFormatException here.
            double price = Double.parseDouble(vipSupportPrice);

            String formatted;
            if (upsellOffer.showPriceDecimal) {
                formatted = CurrencyFormatter.formatTwoDecimals(price);
            } else {
                formatted = CurrencyFormatter.formatOptionalSymbol(price, true);
            }

            // en-US passes the currency symbol first and the amount second, other languages the
            // reverse, so the same localized template puts the symbol before or after the amount.
            if (session.selectedAppLanguage.equals("en-US")) {
                binding.vipSupportPriceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("vip_support_price_text"), session.currencySymbol, formatted));
            } else {
                binding.vipSupportPriceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("vip_support_price_text"), formatted, session.currencySymbol));
            }
            isUpsellResponseExist = true;
        } else {
            // Without an offer the VIP option is hidden and only standard support stays shown.
            binding.priorityVipSupportTopContainer.setVisibility(View.GONE);
            isUpsellResponseExist = false;
        }

        // Listeners are attached only after the defaults above, so the setChecked calls made after
        // this point go through the handlers.
        binding.vipSupportCheckBox.setOnCheckedChangeListener(new OptionCheckedListener(this, 0));
        binding.standardSupportCheckBox.setOnCheckedChangeListener(new OptionCheckedListener(this, 1));
        binding.vipSupportChooseContainer.setOnClickListener(new SupportOptionClickListener(this, 0));
        binding.standardSupportTopContainer.setOnClickListener(new SupportOptionClickListener(this, 1));
        binding.vipSupportSeeDetailsText.setOnClickListener(new SupportOptionClickListener(this, 2));

        // Checking here fires onVipSupportChecked, which publishes the price and unchecks the
        // standard box.
        if (upsellOffer != null && upsellOffer.upsellChecked) {
            binding.vipSupportCheckBox.setChecked(true);
        }
    }

    /**
     * Opens the policy dialog as non-cancelable; getActivity() must be non-null, so this works
     * only while the fragment is attached.
     */
    public static void showInsurancePolicy(VipSupportFragment vipSupportFragment) {

        VipSupportFragment2 fragment = new VipSupportFragment2();
        fragment.setCancelable(false);
        fragment.show(vipSupportFragment.getActivity().getSupportFragmentManager(), fragment.getTag());

        if (vipSupportFragment.isUpsellForBus) {
            vipSupportFragment.trackEvent("Bus Checkout", "VIP Support Insurance", "VIP Support Insurance Policy Viewed");
        } else {
            vipSupportFragment.trackEvent("Flight Checkout", "VIP Support Insurance", "VIP Support Insurance Policy Viewed");
        }
    }


    /**
     * A zero price is published when the box is unchecked or the offer price parses to 0; for
     * example "12.5" checked sends 12.5, and "0" checked sends 0.0.
     */
    public static void onVipSupportChecked(VipSupportFragment vipSupportFragment, boolean isChecked) {

        double price;
        if (isChecked && Double.parseDouble(vipSupportFragment.vipSupportPrice) != 0) {
            price = Double.parseDouble(vipSupportFragment.vipSupportPrice);
        } else {
            price = 0.0;
        }
        vipSupportFragment.updateUpsellPriceSignal.onNext(price);

        if (vipSupportFragment.isUpsellForBus) {
            if (isChecked) {
                vipSupportFragment.trackEvent("Bus Checkout", "VIP Support Insurance", "VIP Support Insurance Selected");
            } else {
                vipSupportFragment.trackEvent("Bus Checkout", "VIP Support Insurance", "VIP Support Insurance Unselected");
            }
        } else {
            if (isChecked) {
                vipSupportFragment.trackEvent("Flight Checkout", "VIP Support Insurance", "VIP Support Insurance Selected");
            } else {
                vipSupportFragment.trackEvent("Flight Checkout", "VIP Support Insurance", "VIP Support Insurance Unselected");
            }
        }

        if (isChecked) {
            // Unchecking standard fires onStandardSupportChecked(false), which narrows that
            // container's stroke, so only the VIP container stays highlighted.
            vipSupportFragment.binding.standardSupportCheckBox.setChecked(false);
            vipSupportFragment.binding.vipSupportChooseContainer.setStrokeWidth(3);
        } else {
            vipSupportFragment.updateUpsellPriceSignal.onNext(0.0);
            // CompoundButton does not fire its listener when the state is unchanged, so this does
            // not recurse into this handler.
            vipSupportFragment.binding.vipSupportCheckBox.setChecked(false);
            vipSupportFragment.binding.vipSupportChooseContainer.setStrokeWidth(1);
        }
    }

    /**
     * Checking standard unchecks VIP, which also runs onVipSupportChecked(false) and sends 0.0,
     * then sends 0.0 again here. Unchecking standard checks nothing else, so both boxes can end up
     * unchecked.
     */
    public static void onStandardSupportChecked(VipSupportFragment vipSupportFragment, boolean isChecked) {
        if (isChecked) {
            vipSupportFragment.binding.vipSupportCheckBox.setChecked(false);
            vipSupportFragment.binding.standardSupportTopContainer.setStrokeWidth(3);
            vipSupportFragment.updateUpsellPriceSignal.onNext(0.0);
        } else {
            vipSupportFragment.binding.standardSupportTopContainer.setStrokeWidth(1);
        }
    }

    public final String getUpsellKey() {
        // Joined as partnerCode:code; before loadData has seen an offer, both parts are null and
        // the result is "null:null".
        String code = vipUpsellPartnerCode + ":" + vipUpsellCode;
        return code;
    }

    public final boolean isUpsellResponseExist() {
        return isUpsellResponseExist;
    }

    /**
     * Takes effect only if called before loadData, which is the only place the offer is read.
     */
    public final void setUpsellOffer(UpsellOffer upsellOffer) {
        this.upsellOffer = upsellOffer;
    }

    /**
     * Checking a box goes through its change listener, so this also publishes the price and clears
     * the other box.
     */
    public final void checkSupportOption(boolean isVipSelected) {
        if (isVipSelected) {
            binding.vipSupportCheckBox.setChecked(true);
        } else {
            binding.standardSupportCheckBox.setChecked(true);
        }

    }

    /**
     * Any host other than ZalmeFenActivity is cast to ObdeVikActivity, so any other host
     * throws ClassCastException.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A bus host supplies its own view model and signals; any other host is treated as a
        // flight checkout and its viewModel field is used.
        if (context instanceof ZalmeFenActivity) {
            isUpsellForBus = true;
            ZalmeFenActivity zalmeFenActivity = (ZalmeFenActivity) context;
            zalmeFenViewModel = zalmeFenActivity.getZalmeFenViewModel();
            upsellVisibilitySignal = zalmeFenActivity.getVipSupportVisibilitySignal();
            upsellResponseSuccessSignal = zalmeFenActivity.getVipUpsellResponseSuccessSignal();
            updateUpsellPriceSignal = zalmeFenActivity.getUpdateVipUpsellPriceSignal();
        } else {
            isUpsellForBus = false;
            ObdeVikActivity obdeVikActivity = (ObdeVikActivity) context;
            obdeVikViewModel = obdeVikActivity.viewModel;
            upsellVisibilitySignal = obdeVikActivity.getVipSupportVisibilitySignal();
            updateUpsellPriceSignal = obdeVikActivity.getUpdateVipUpsellPriceSignal();
            upsellResponseSuccessSignal = obdeVikActivity.getVipUpsellResponseSuccessSignal();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clears the view models and the two signals read by the subscribe and price paths, so
        // those paths must not run after detach.
        zalmeFenViewModel = null;
        obdeVikViewModel = null;
        upsellVisibilitySignal = null;
        updateUpsellPriceSignal = null;
    }
}
