/*
 * Shows the payment choices: Masterpass link prompts, a bank or credit card option and a Google
 * Pay option, over a pager that cannot be swiped. Signals and the Masterpass manager come from the
 * host activity in onAttach, and most are dropped in onDetach. loadData subscribes to the
 * Masterpass streams, so it must run while the fragment is attached. Masterpass events, clicks and
 * radio toggles go to listener classes keyed by kind codes. getPaymentMethodCode derives the
 * method code from the pager position and any selected Masterpass card.
 */
package app.zalmefen.card;

import app.currency2.FlightTextUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import java.util.ArrayList;

import account.viewmodel.AccountViewModel;
import app.binding.PaymentOptionsBinding;
import app.veldavex.ClickBlocker;
import app.cards2.PlainRowAdapter;
import app.insurance.BaseMvpFragment;
import app.ui.adapter.TabPagerAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import masterpass.MasterpassManager;
import signal.UpsellSignal;

public class PaymentOptionsFragment extends BaseMvpFragment<PaymentOptionsBinding> {
    public UpsellSignal paymentOptionSelectionSignal;
    public UpsellSignal paymentOptionSelectionButtonVisibilitySignal;
    public ArrayList fragments;
    public TabPagerAdapter pagerAdapter;
    public final ClickBlocker clickBlocker = new ClickBlocker();
    /**
     * Created in setupOnCreate, and both setAmount and setTabLayoutVisibility call into it, so
     * they need that step to have run first.
     */
    public BusCardPaymentFragment creditCardFragment;
    public PlainRowAdapter paymentOptionsAdapter;
    public AccountViewModel bankSignal;
    public MasterpassManager masterpassSignals;
    public UpsellSignal isLoginSignal;

    @Override
    public final PaymentOptionsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PaymentOptionsBinding.inflate(inflater, container);
    }

    @Override
    public final void setupOnCreate() {
        // refreshCreditCards only touches the BusCardPaymentFragment entries in this list.
        fragments = new ArrayList();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        creditCardFragment = new BusCardPaymentFragment();
        paymentOptionsAdapter = new PlainRowAdapter(getContext());
    }

    @Override
    public final void loadData() {
        binding.paymentOptionsHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("payment_option_header"));

        binding.masterpassCardsAvailableTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_cards_available_text"));
        binding.masterpassLinkTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_link_cards_text"));
        binding.masterpassLinkOkButton.setText(FlightTextUtils.getLocalizedHtml("masterpass_link_ok_label"));

        binding.titleBankCreditCardTextView.setText(FlightTextUtils.getLocalizedHtml("bus_payment_options_card_title"));
        binding.titleGooglePayTextView.setText(FlightTextUtils.getLocalizedHtml("google_pay_label"));
        binding.bankOrCreditCardTitleTextViewId.setVisibility(View.GONE);

        binding.paymentOptionsViewPager.setAdapter(this.pagerAdapter);
        binding.paymentOptionsViewPager.setSwipeable(false);

        binding.paymentOptionsRecyclerView.setAdapter(paymentOptionsAdapter);
        binding.paymentOptionsRecyclerView.setVerticalDivider(R.dimen.dimen_set_vertical_divider);

        // Signals
        addDisposable(masterpassSignals.accountLinked.observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentOptionListener(this, 0)));
        // The Masterpass streams are observed on the main thread so their listeners can update
        // views. Each subscription is registered with addDisposable, and kinds 0, 2 and 3 choose
        // the listener's action.
        addDisposable(masterpassSignals.tokenNullException.observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentOptionListener(this, 2)));
        addDisposable(masterpassSignals.askForLinkMasterpassToAccount.observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentOptionListener(this, 3)));
        // Clicks
        binding.masterpassCloseImageview.setOnClickListener(new MasterpassClickListener(this, 0));
        // The close, OK and No buttons of the Masterpass panel, and the two radio buttons, each
        // get a listener whose kind code picks the action.
        binding.masterpassLinkOkButton.setOnClickListener(new MasterpassClickListener(this, 1));
        binding.masterpassLinkNoButton.setOnClickListener(new MasterpassClickListener(this, 2));
        binding.radioButtonBankCreditCard.setOnCheckedChangeListener(new PaymentCheckedChangeListener(this, 0));
        binding.radioButtonGooglePay.setOnCheckedChangeListener(new PaymentCheckedChangeListener(this, 1));
    }

    /**
     * Forwards the amount to the card fragment, so it needs setupOnCreate to have run.
     */
    public final void setAmount(double amount) {
        creditCardFragment.updateInstallmentAmount(amount);
    }

    /**
     * Page 0 counts as card payment: it returns "1012" when the session has a selected Masterpass
     * card, otherwise "Card". Any other page returns "4", so page 1 gives "4".
     */
    public final String getPaymentMethodCode() {
        if (binding.paymentOptionsViewPager.getCurrentItem() == 0) {
            return (session.selectedMasterpassCard != null) ? String.valueOf(1012) : "Card";
        }
        return String.valueOf(4);
    }

    public final void refreshCreditCards() {
        for (Object fragmentObject : fragments) {
            if (fragmentObject instanceof BusCardPaymentFragment) {
                ((BusCardPaymentFragment)fragmentObject).refreshInstallmentAmount();
            }
        }
    }

    /**
     * Both disabling overlays get the same visibility. Only VISIBLE also resets inputs and
     * installs the click listeners; other values change visibility alone.
     */
    public final void setTabLayoutVisibility(int visibility) {
        binding.layoutDisabled.setVisibility(visibility);
        binding.layoutMasterpassDisable.setVisibility(visibility);
        // Reset the input inside UI components
        if (visibility == View.VISIBLE) {
            // The adapter is checked because this method may be called before setupOnCreate has
            // run. The current page is the pager's live one, none while the pager holds no pages
            // (the card form in its own container beside Google Pay).
            if (pagerAdapter != null) {
                // The page may not be cached, and then the instanceof test fails on null and no
                // reset happens.
                BaseMvpFragment currentFragment = (BaseMvpFragment) pagerAdapter.getCachedFragment(binding.paymentOptionsViewPager.getCurrentItem());
                if (currentFragment instanceof BusCardPaymentFragment) {
                    ((BusCardPaymentFragment) currentFragment).resetInputStates();
                }
            }
            // Needs setupOnCreate to have run, since creditCardFragment is created there.
            creditCardFragment.clearInstallmentState();
            // The empty listeners make each overlay clickable, so a tap is taken by the overlay
            // and does not reach the views beneath it.
            binding.layoutDisabled.setOnClickListener(v -> { });
            binding.layoutMasterpassDisable.setOnClickListener(v -> { });
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires this fragment to be attached to a ZalmeFenActivity; any other host
        // throws ClassCastException.
        final ZalmeFenActivity activity = (ZalmeFenActivity) context;
        // These references come from the host activity and live only between onAttach and
        // onDetach.
        paymentOptionSelectionSignal = activity.getPaymentOptionSelectionSignal();
        paymentOptionSelectionButtonVisibilitySignal = activity.getPaymentOptionSelectionButtonVisibilitySignal();
        masterpassSignals = activity.getMasterpassManager();
        bankSignal = activity.getMembershipViewModel();
        isLoginSignal = activity.getLoginSignal();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the selection signals, the Masterpass manager and the login signal, so any use of
        // them after detach meets null.
        paymentOptionSelectionSignal = null;
        paymentOptionSelectionButtonVisibilitySignal = null;
        masterpassSignals = null;
        isLoginSignal = null;
    }
}
