/*
 * Hosts the payment-method step: a row list of Card options and id-4 ThirdParty options above a
 * non-swipeable pager whose pages are the matching fragments. The activity supplies the
 * option-selection, Masterpass and login signals in onAttach, and onDetach clears them. loadData
 * subscribes to the Masterpass streams, wires the suggestion card's buttons and rebuilds rows and
 * pages from paymentOptions. Row taps and link prompts go through the listener classes, which call
 * back into the static helpers at the end to update login state and hide the suggestion card.
 */
package app.obdevik;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.TabPagerAdapter;
import app.insurance.BaseMvpFragment;
import app.cards2.PlainRowAdapter;
import app.veldavex.ClickBlocker;
import app.binding.PaymentOptionsBinding;
import com.cytavex.androidside.R;
import masterpass.MasterpassManager;
import app.zalmefen.card.BkmInfoFragment;
import app.zalmefen.card.NoOpClickListener;
import app.currency2.FlightTextUtils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.shared.LoginFragment;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Payment-options host. Lists the card and BKM options, pages the matching fragment
 * into the view pager per option and handles the Masterpass link prompt.
 */
public class PaymentOptionsFragment extends BaseMvpFragment<PaymentOptionsBinding> {

    public TabPagerAdapter pagerAdapter;
    public PlainRowAdapter optionsAdapter;
    /**
     * Gates onLinkMasterpassRequested, which proceeds only when tryClick(1000) returns false.
     */
    public final ClickBlocker clickThrottle = new ClickBlocker();
    /**
     * Read by rebuildPaymentOptions, which loadData calls once at its end.
     */
    public List<PaymentOption> paymentOptions = new ArrayList<>();
    /**
     * Copied into the card fragment only in setupOnCreate, so it must be set before then.
     */
    public AllocateDataPaymentOption allocateData;
    public ArrayList<BaseMvpFragment> fragments;
    /**
     * Created once in setupOnCreate and reused as the card page on every rebuild.
     */
    public FlightCreditCardPaymentFragment cardPaymentFragment;
    /**
     * Set from the activity in onAttach and cleared in onDetach, like the two Masterpass fields
     * below, so code that uses them needs an attached fragment.
     */
    public signal.UpsellSignal paymentOptionSelectionSignal;
    public MasterpassManager masterpassSignals;
    private signal.UpsellSignal<Boolean> isLoginSignal;

    @Override
    public final PaymentOptionsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PaymentOptionsBinding.inflate(inflater, container);
    }

    @Override
    public final void setupOnCreate() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        cardPaymentFragment = new FlightCreditCardPaymentFragment();
        cardPaymentFragment.allocateDataPaymentOption = allocateData;
        optionsAdapter = new PlainRowAdapter(getContext());
    }

    @Override
    public final void loadData() {
        binding.masterpassCardsAvailableTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_cards_available_text"));
        binding.masterpassLinkTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_link_cards_text"));
        binding.masterpassLinkOkButton.setText(FlightTextUtils.getLocalizedHtml("masterpass_link_ok_label"));
        binding.paymentOptionsHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("payment_option_header"));
        binding.bankOrCreditCardTitleTextViewId.setText(FlightTextUtils.getLocalizedHtml("flight_payment_card_payment_option_title"));
        // the bus checkout's card and Google Pay radios with their rows: the flight pays by the options of its list
        binding.layoutBankCreditCard.setVisibility(View.GONE);
        ((View) binding.radioButtonGooglePay.getParent()).setVisibility(View.GONE);

        // Both adapters are attached before rebuildPaymentOptions fills them at the end of
        // loadData.
        binding.paymentOptionsViewPager.setAdapter(pagerAdapter);
        // Swiping is off, so pages follow the tapped row through setCurrentItem.
        binding.paymentOptionsViewPager.setSwipeable(false);
        binding.paymentOptionsRecyclerView.setAdapter(optionsAdapter);
        binding.paymentOptionsRecyclerView.setVerticalDivider(R.dimen.dimen_set_vertical_divider);


        // All three Masterpass streams are observed on the main thread and registered
        // with addDisposable, so each subscription is tied to the fragment's disposables.
        addDisposable(masterpassSignals.accountLinked.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MasterpassPaymentListener(this, 0)));
        addDisposable(masterpassSignals.tokenNullException.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MasterpassPaymentListener(this, 1)));
        addDisposable(masterpassSignals.askForLinkMasterpassToAccount.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MasterpassPaymentListener(this, 2)));
        binding.masterpassCloseImageview.setOnClickListener(new MasterpassClickListener(this, 0));
        binding.masterpassLinkOkButton.setOnClickListener(new MasterpassClickListener(this, 1));
        binding.masterpassLinkNoButton.setOnClickListener(new MasterpassClickListener(this, 2));
        // Runs last, after both adapters are attached.
        rebuildPaymentOptions();
    }



    /**
     * Rebuilds the option list and the pager pages from paymentOptions. List rows and pages are
     * built in separate passes over the same options, so each row has the page at its index.
     */
    public final void rebuildPaymentOptions() {
        // A fresh page list is made on each call; refreshFragments iterates this list, so it needs
        // a rebuild first.
        fragments = new ArrayList<>();
        binding.paymentOptionsRecyclerView.setVisibility(View.GONE);
        List<PaymentOption> filtered = new ArrayList<>();

        for(PaymentOption paymentOption : paymentOptions){
            if(paymentOption.type.equals("Card")){
                // Card rows get a new PaymentOption built from the type alone, not the original
                // object.
                filtered.add(new PaymentOption("Card"));
            }
            else if(paymentOption.type.equals("ThirdParty") && paymentOption.id == 4){
                filtered.add(paymentOption);
            }
        }
        optionsAdapter.setDataList(filtered);
        optionsAdapter.enableSelection();
        // The first row starts selected, matching pager page 0.
        optionsAdapter.setSelectedPosition(0);
        optionsAdapter.onItemActionListener = new MasterpassPaymentListener(this, 3);
        for (PaymentOption option : paymentOptions) {
            String type = option.type;
            int id = option.id;
            if (type.equals("Card")) {
                // Every Card option maps to the same cardPaymentFragment instance.
                fragments.add(cardPaymentFragment);
            } else if (type.equals("ThirdParty")) {
                if (id == 4) fragments.add(new BkmInfoFragment());
                // When a ThirdParty option has id 1012, the presence of Masterpass is signalled.
                if(option.id == 1012) {
                    // Fires once per 1012 option and adds neither a row nor a page.
                    masterpassSignals.isMasterpassExist.accept(true);
                }
            }
        }
        try {
            // Pages are replaced only while the card fragment is not added; once it is, the pager
            // keeps its earlier pages even though the rows above were already rebuilt.
            if (!cardPaymentFragment.isAdded()) {
                pagerAdapter.setItems(fragments);
                // An offscreen limit equal to the page count keeps every page alive; for example,
                // two pages give a limit of 2.
                binding.paymentOptionsViewPager.setOffscreenPageLimit(fragments.size());
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Crash while adding fragments : " + fragments.toString());
        }
    }

    public final void refreshFragments() {
        Iterator iterator = fragments.iterator();

        while (iterator.hasNext()) {
            BaseMvpFragment fragment = (BaseMvpFragment) iterator.next();
            // Only card pages get their installment detail refreshed; other pages are skipped.
            if (fragment instanceof FlightCreditCardPaymentFragment) {
                ((FlightCreditCardPaymentFragment) fragment).refreshInstallmentDetail();
            }
        }

    }

    public final void setDisabledOverlay(int visibility) {
        // Both overlays take the same visibility; hiding them changes nothing else.
        binding.layoutDisabled.setVisibility(visibility);
        binding.layoutMasterpassDisable.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            // The page at the current pager index is looked up. Only if it is the card page are
            // its validators set up again, its inputs cleared and their status set to 7.
            final BaseMvpFragment selectedFragment = (BaseMvpFragment) pagerAdapter.getItem(binding.paymentOptionsViewPager.getCurrentItem());
            if (selectedFragment instanceof FlightCreditCardPaymentFragment) {
                FlightCreditCardPaymentFragment fragment = (FlightCreditCardPaymentFragment) selectedFragment;
                fragment.setUpValidators();
                fragment.binding.cvcMasterpassInputLayout.clearInput();

                fragment.binding.cvcInputLayout.clearText();
                fragment.binding.expDateInputLayout.clearText();
                fragment.binding.creditCardMasterpassInputLayout.clearInput();

                fragment.binding.cvcInputLayout.setStatus(7);
                fragment.binding.cvcMasterpassInputLayout.setStatus(7);
                fragment.binding.expDateInputLayout.setStatus(7);
                fragment.binding.creditCardMasterpassInputLayout.setStatus(7);

            }

            // The installment reset runs on every VISIBLE call, whichever page is current.
            cardPaymentFragment.resetInstallmentSelection();
            // Setting a click listener makes each overlay clickable, so it takes the taps meant
            // for the views beneath it.
            binding.layoutDisabled.setOnClickListener( new NoOpClickListener());
            binding.layoutMasterpassDisable.setOnClickListener( new NoOpClickListener());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an ObdeVikActivity, or this cast throws ClassCastException.
        final ObdeVikActivity flightActivity = (ObdeVikActivity) context;
        paymentOptionSelectionSignal = flightActivity.getPaymentOptionSelectionSignal();
        masterpassSignals = flightActivity.getMasterpassManager();
        isLoginSignal = flightActivity.getLoginSignal();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        paymentOptionSelectionSignal = null;
        masterpassSignals = null;
        isLoginSignal = null;
    }

    public static void onLinkMasterpassRequested(PaymentOptionsFragment f) {
        // Continues only when tryClick(1000) returns false; other taps are dropped.
        if (!f.clickThrottle.tryClick(1000)) {
            // Without a login, a full-screen login dialog opens, and its success calls
            // markMasterpassLinked through MasterpassPaymentListener kind 4.
            if (!f.session.isLogin) {
                final LoginFragment loginFragment = new LoginFragment();
                loginFragment.setFullScreen(true);
                loginFragment.setLoginListener(new MasterpassPaymentListener(f, 4));
                f.binding.layoutDisabled.requestFocus();
                loginFragment.show(f.requireActivity().getSupportFragmentManager(), loginFragment.getTag());
            } else {
                // When logged in, the login signal emits false, the linked flag is cleared, and
                // linking is requested only when no Masterpass card is selected.
                f.isLoginSignal.onNext(false);
                f.session.isLinkedMasterpas = false;
                if (f.session.selectedMasterpassCard == null) {
                    f.masterpassSignals.linkMasterpassToAccount.accept(true);
                }
            }

        }
    }
    public static void markMasterpassLinked(PaymentOptionsFragment f) {
        // Sets both session flags and emits true before hiding the suggestion card.
        f.session.isLogin = true;
        f.isLoginSignal.onNext(true);
        f.session.isLinkedMasterpas = true;
        f.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
    }

    public static void markMasterpassUnlinked(PaymentOptionsFragment f) {
        // Emits false and hides the card but leaves the session flags unchanged.
        f.isLoginSignal.onNext(false);
        f.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
    }
}
