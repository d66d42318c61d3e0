/*
 * Shows the checkout's payment choices as a selectable list above a pager, with one page per
 * supported option, and reports the chosen option and card data back to the host activity.
 * loadData attaches the list and pager adapters and subscribes to the Masterpass manager's
 * streams, which show or hide a link suggestion card. It then calls setupPaymentOptions, which
 * fills the list through filterPaymentOptions and the pager from the same paymentOptions, so list
 * position N and page N name the same option. A tap on the list moves the pager and pushes the
 * option into the activity's selection signal. The signal and manager references are set in
 * onAttach and nulled in onDetach, and setPaymentOptions must run before setupPaymentOptions for
 * any option to appear.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.domain.entity.PurchasePaymentCard;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import app.client.core.presentation.adapter.SelectionCallbacks;
import app.client.core.presentation.screen.payment.options.adapter.PaymentOptionAdapter;
import masterpass.MasterpassManager;
import app.client.core.presentation.screen.payment.options.fragment.ThirdPartyOptionFragment;

import java.util.ArrayList;
import java.util.List;

public class ObdeVikOptionsFragment extends CytavexRegularFragment {

    @BindView(R.id.payment_options_recyclerView)
    public CytavexRecyclerView paymentOptionsRecyclerView;

    @BindView(R.id.payment_options_viewPager)
    public CytavexDynamicViewPager paymentOptionsViewPager;

    @BindView(R.id.masterpass_suggestion_cardView)
    public MaterialCardView masterpassSuggestionCardView;

    @BindView(R.id.masterpass_close_imageview)
    public CytavexImageView masterpassLinkCancelButton;

    @BindView(R.id.masterpass_link_ok_button)
    public CytavexButton masterpassLinkOkButton;

    @BindView(R.id.layout_disabled)
    public View layoutDisabled;

    @BindView(R.id.layout_masterpass_disable)
    public View layoutMasterpassDisabled;

    /**
     * Raw options from the host. The list starts empty, so without a prior setPaymentOptions call
     * both the list and the pager end up empty.
     */
    public List<PaymentOption> paymentOptions = new ArrayList<>();
    /**
     * Pages in pager order. The list is created in initOnCreate and appended to by
     * setupPaymentOptions, and the card lookups below scan it for the card page.
     */
    public List<CytavexRegularFragment> fragments;

    public FragmentListPagerAdapter<CytavexRegularFragment> pagerAdapter;
    /**
     * Single card page instance. It is added to the pager for a Card option, and
     * getInstallmentOption and setDisabledState also read it directly even when no Card option was
     * set up.
     */
    public ObdeVikCreditCardFragment creditCardFragment;
    public PaymentOptionAdapter optionsAdapter;

    /**
     * Taken from the host activity in onAttach and cleared in onDetach. onPaymentOptionSelected
     * pushes each choice through it.
     */
    public h.a.y.a<PaymentOption> paymentOptionSelectionSignal;
    public MasterpassManager masterpassManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flight_payment_options;
    }

    /**
     * Creates the adapters and the card page that loadData and setupPaymentOptions later attach to
     * the views.
     */
    @Override
    public void initOnCreate() {
        fragments = new ArrayList<>();

        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());
        creditCardFragment = new ObdeVikCreditCardFragment();
        optionsAdapter = new PaymentOptionAdapter(getContext());
    }

    @Override
    public void loadData() {
        paymentOptionsViewPager.setAdapter(pagerAdapter);
        paymentOptionsViewPager.setSwipeable(false);

        paymentOptionsRecyclerView.setAdapter(optionsAdapter);
        paymentOptionsRecyclerView.setVerticalDivider(R.dimen.spacing_16pt);

        // Each subscription is registered with addDisposable and observed on the main thread
        // because its handler changes view visibility. A linked account and a token-null event
        // both hide the suggestion card.
        addDisposable(masterpassManager.accountLinked.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(isLinkSuccess -> masterpassSuggestionCardView.setVisibility(View.GONE)));
        addDisposable(masterpassManager.tokenNullException.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(isLinkSuccess -> masterpassSuggestionCardView.setVisibility(View.GONE)));

        // True shows the suggestion and hides the Masterpass checkbox through
        // setMasterPassCheckBoxVisible(false). False only hides the suggestion.
        addDisposable(masterpassManager.askForLinkMasterpassToAccount.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(isLinkSuccess -> {
            if (isLinkSuccess) {
                masterpassSuggestionCardView.setVisibility(View.VISIBLE);
                setMasterPassCheckBoxVisible(false);
            }
            else{
                masterpassSuggestionCardView.setVisibility(View.GONE);
            }
        }));

        masterpassLinkCancelButton.setOnClickListener(view -> masterpassSuggestionCardView.setVisibility(View.GONE));
        // Confirming emits true on linkMasterpassToAccount. The card is hidden later, once
        // accountLinked emits.
        masterpassLinkOkButton.setOnClickListener(view -> masterpassManager.linkMasterpassToAccount.accept(true));

        // Runs last, after both adapters are attached to their views.
        setupPaymentOptions();
    }

    /**
     * Only the card page can fail. The page at the current pager index validates its own input,
     * and any other page counts as valid.
     */
    public boolean isValid() {
        CytavexRegularFragment fragment = pagerAdapter.getFragment(paymentOptionsViewPager.getCurrentItem());

        if (fragment instanceof ObdeVikCreditCardFragment) {
            return ((ObdeVikCreditCardFragment) fragment).isValidPaymentInput();
        }

        return true;
    }

    public void resetCardInput() {
        CytavexRegularFragment fragment = pagerAdapter.getFragment(paymentOptionsViewPager.getCurrentItem());

        if (fragment instanceof ObdeVikCreditCardFragment) {
            ((ObdeVikCreditCardFragment) fragment).clearCardInputStatus();
        }
    }

    /**
     * Scans the pages instead of using creditCardFragment, so it returns null when no Card option
     * produced a page.
     */
    public MasterpassRegisterCardRequest getMasterpassCardRequest() {
        for (CytavexRegularFragment fragment : fragments) {
            if (fragment instanceof ObdeVikCreditCardFragment) {
                return ((ObdeVikCreditCardFragment) fragment).createMasterpassRegisterCardRequest();
            }
        }

        return null;
    }

    public String getPaymentOptionType() {
        // The first page is the card page; a selected Masterpass card is reported as option 12
        if (paymentOptionsViewPager.getCurrentItem() == 0) {
            if (session.selectedMasterpassCard != null) {
                return String.valueOf(12);
            } else {
                return "Card";
            }
        } else {
            // Every page after the first yields "4", whichever option that page shows.
            return String.valueOf(4);
        }
    }

    /**
     * Reads creditCardFragment directly, so it answers even while another page is current.
     */
    public InstallmentOption getInstallmentOption() {
        return creditCardFragment.getSelectedInstallmentOption();
    }

    /**
     * Same scan as getMasterpassCardRequest; it returns null when the pages hold no card page.
     */
    public PurchasePaymentCard getPurchasePaymentCard() {
        for (CytavexRegularFragment fragment : fragments) {
            if (fragment instanceof ObdeVikCreditCardFragment) {
                return ((ObdeVikCreditCardFragment) fragment).createPurchasePaymentCard();
            }
        }

        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a ObdeVikActivity; any other context throws ClassCastException
        // here.
        ObdeVikActivity activity = ((ObdeVikActivity) context);
        // Both references are cleared in onDetach, so loadData and setupPaymentOptions must run
        // while the fragment is attached.
        paymentOptionSelectionSignal = activity.paymentOptionSelectionSignal;
        masterpassManager = activity.masterpassManager;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        paymentOptionSelectionSignal = null;
        masterpassManager = null;
    }

    /**
     * Indexes the list adapter by the pager position, which relies on the two being aligned. A
     * Card choice with a stored Masterpass card becomes a new ThirdParty option with id 12, the
     * same substitution that onPaymentOptionSelected makes.
     */
    public PaymentOption getSelectedPaymentOption() {
        if (optionsAdapter.getItem(paymentOptionsViewPager.getCurrentItem()).type.equals("Card") && session.selectedMasterpassCard != null) {
            return new PaymentOption(12, "ThirdParty");
        } else {
            return optionsAdapter.getItem(paymentOptionsViewPager.getCurrentItem());
        }
    }

    public void setupPaymentOptions() {
        paymentOptionsRecyclerView.setVisibility(View.VISIBLE);

        // The list shows the filtered options, while the loop below builds pages from the
        // unfiltered list. Both keep only Card entries and ThirdParty entries with id 4, in the
        // same order, so list and pager positions match. For example, [ThirdParty 12, Card,
        // ThirdParty 4] gives the list [Card, ThirdParty 4] and the pages [card page, third-party
        // page].
        optionsAdapter.setItems(filterPaymentOptions(paymentOptions));
        optionsAdapter.setSelectionEnabled(true);
        // Preselects position 0 to match the pager's first page.
        optionsAdapter.setSelectedPosition(0);
        optionsAdapter.setSelectionListener((SelectionCallbacks.Listener<PaymentOption>) (position, paymentOption) -> onPaymentOptionSelected(position, paymentOption));

        options:
        for (PaymentOption paymentOption : paymentOptions) {
            String type = paymentOption.type;
            int id = paymentOption.id;

            switch (type) {
                case "Card":
                    fragments.add(creditCardFragment);
                    break;
                case "ThirdParty":
                    // Only id 4 gets a page; other ThirdParty ids add nothing to the pager.
                    switch (id) {
                        case 4:
                            fragments.add(new ThirdPartyOptionFragment());
                            break;
                    }

                    // A Masterpass option publishes that Masterpass exists
                    if(paymentOption.id == 12){
                        masterpassManager.isMasterpassExist.accept(true);
                    }

                    break;
            }
        }

        // The offscreen limit equals the page count, so every page stays loaded and keeps its
        // input while another page is shown.
        pagerAdapter.setFragments(fragments);
        paymentOptionsViewPager.setOffscreenPageLimit(fragments.size());
    }

    public void onPaymentOptionSelected(int position, PaymentOption paymentOption) {
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) paymentOptionsRecyclerView.getLayoutManager());
        // Takes half the difference of two values read from the layout manager, then applies it as
        // a horizontal scroll after moving to the position.
        int pixelOffset = (linearLayoutManager.U() - linearLayoutManager.R()) / 2;

        paymentOptionsRecyclerView.i(position);
        paymentOptionsRecyclerView.setScrollX(pixelOffset);

        paymentOptionsViewPager.a(position, false);

        // A Card choice made while the session holds a Masterpass card is sent as ThirdParty id 12
        // instead.
        if (paymentOption.type.equals("Card") && session.selectedMasterpassCard != null) {
            paymentOptionSelectionSignal.a(new PaymentOption(12, "ThirdParty"));
        } else {
            paymentOptionSelectionSignal.a(paymentOption);
        }
    }

    public void setMasterpassSuggestionVisibility(int visibility) {
        masterpassSuggestionCardView.setVisibility(visibility);
    }

    /**
     * Returns a new list. Each Card entry is rebuilt from its type alone, and a ThirdParty entry
     * is kept only when its id is 4. An empty input gives an empty list.
     */
    public List<PaymentOption> filterPaymentOptions(List<PaymentOption> paymentOptions) {
        List<PaymentOption> filteredPaymentOptions = new ArrayList<>();

        for (PaymentOption item : paymentOptions) {
            if (item.type.equals("Card")) {
                filteredPaymentOptions.add(new PaymentOption("Card"));
            } else if (item.type.equals("ThirdParty") && item.id == 4) {
                filteredPaymentOptions.add(item);
            }
        }

        return filteredPaymentOptions;
    }

    /**
     * Stores the list reference as given; it is read only when setupPaymentOptions runs.
     */
    public void setPaymentOptions(List<PaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }


    /**
     * Gives both overlays the same visibility. In either branch, the current card page's input and
     * the card fragment's installment choice are cleared.
     */
    public void setDisabledState(int visibility) {

        layoutDisabled.setVisibility(visibility);
        layoutMasterpassDisabled.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            resetCardInput();
            creditCardFragment.clearInstallmentSelection();

            // Swallow clicks so the views beneath the overlays stay inactive
            layoutDisabled.setOnClickListener(v -> {
            });

            layoutMasterpassDisabled.setOnClickListener(v -> {
            });

        } else {
            resetCardInput();
            creditCardFragment.clearInstallmentSelection();
        }
    }
}
