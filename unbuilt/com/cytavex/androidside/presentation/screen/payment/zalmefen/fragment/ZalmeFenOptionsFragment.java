/*
 * Shows a row of payment options and, below it, one pager page per option, then answers the host's
 * questions about which option and card the user picked. showPaymentOptions fills both the list
 * adapter and the page list. After that, selectPaymentOption moves the list and the pager to the
 * same index, and several getters read the option or page at the pager's current index, so the two
 * lists must stay aligned. The host activity supplies the selection signal, the Masterpass manager
 * and the membership view model in onAttach, and loadData wires Masterpass link prompts to the
 * suggestion card. One ZalmeFenCreditCardFragment instance is both the card page and the target of
 * the installment and card-data methods.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.fragment;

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
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import f.l.a.g.l.i.h.b.PaymentOptionAdapter;
import masterpass.MasterpassManager;
import f.l.a.g.l.i.h.d.SecondaryThirdPartyOptionFragment;
import f.l.a.g.l.i.h.d.ThirdPartyOptionFragment;
import f.l.a.g.m.w.MembershipViewModel;
import f.l.a.h.MasterpassHelper;

import java.util.ArrayList;
import java.util.List;

public class ZalmeFenOptionsFragment extends CytavexRegularFragment {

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
     * Taken from the host activity in onAttach and set to null in onDetach; selectPaymentOption
     * passes each chosen option to it.
     */
    public h.a.y.a<PaymentOption> paymentOptionSelectionSignal;
    /**
     * Pager pages in the order showPaymentOptions added them; empty until that call, so the
     * card-scanning getters return null or false before it.
     */
    public List<CytavexRegularFragment> fragments;
    public FragmentListPagerAdapter<CytavexRegularFragment> pagerAdapter;
    /**
     * Created once in initOnCreate and added as the card page, so getSelectedInstallment and
     * setPaymentLayoutsVisibility reach the same instance the user edits.
     */
    public ZalmeFenCreditCardFragment creditCardFragment;
    public PaymentOptionAdapter optionsAdapter;
    public MasterpassManager masterpassManager;
    public MembershipViewModel membershipViewModel;
    /**
     * Set on the first linkMasterpass call so the account-result observer is registered only once
     * per fragment instance.
     */
    private boolean masterpassAccountObserved;
    /**
     * Latest choice from the suggestion card; the observer reads it when a result arrives, not
     * when the query was made.
     */
    private boolean masterpassLinkAccepted;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_payment_options;
    }

    @Override
    public void initOnCreate() {
        // Only builds the containers here; the adapters are attached to their views in loadData.
        fragments = new ArrayList<>();
        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());
        creditCardFragment = new ZalmeFenCreditCardFragment();
        optionsAdapter = new PaymentOptionAdapter(getContext());
    }

    @Override
    public void loadData() {
        paymentOptionsViewPager.setAdapter(pagerAdapter);
        // Swiping is off, so pages change only through selectPaymentOption, which keeps the pager
        // in step with the selected list item.
        paymentOptionsViewPager.setSwipeable(false);
        paymentOptionsRecyclerView.setAdapter(optionsAdapter);
        paymentOptionsRecyclerView.setVerticalDivider(R.dimen.spacing_16pt);

        // Each Masterpass stream is observed on the main thread because its handler changes view
        // visibility; a linked account or a missing token both hide the suggestion.
        addDisposable(masterpassManager.accountLinked
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(b -> masterpassSuggestionCardView.setVisibility(View.GONE)));
        addDisposable(masterpassManager.tokenNullException
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(b -> masterpassSuggestionCardView.setVisibility(View.GONE)));
        // True shows the suggestion and calls setMasterPassCheckBoxVisible(false); false hides the
        // suggestion.
        addDisposable(masterpassManager.askForLinkMasterpassToAccount.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    if (b) {
                        masterpassSuggestionCardView.setVisibility(View.VISIBLE);
                        setMasterPassCheckBoxVisible(false);
                    } else {
                        masterpassSuggestionCardView.setVisibility(View.GONE);
                    }

                }));

        // Declining hides the card at once and still runs linkMasterpass, so the account query and
        // its handlers run with accepted set to false.
        masterpassLinkCancelButton.setOnClickListener(v -> {
            masterpassSuggestionCardView.setVisibility(View.GONE);
            linkMasterpass(false);

        });
        // The choice is recorded before linkMasterpassToAccount is told true; OK does not hide the
        // card itself, the streams above or setSuggestionVisibility do.
        masterpassLinkOkButton.setOnClickListener(v -> {
            linkMasterpass(true);
            masterpassManager.linkMasterpassToAccount.accept(true);
        });

    }

    /**
     * Only the card page has a form to validate; on a third-party page the result is true whatever
     * the card fields hold.
     */
    public boolean isCreditCardValid() {
        CytavexRegularFragment _fragment = pagerAdapter.getFragment(paymentOptionsViewPager.getCurrentItem());
        if (_fragment instanceof ZalmeFenCreditCardFragment) {
            return ((ZalmeFenCreditCardFragment) _fragment).validateForm();
        }//Other payment options
        else {
            return true;
        }
    }

    /**
     * Resets field status only when the card page is current; on other pages it does nothing.
     */
    public void clearCardInput() {

        CytavexRegularFragment _fragment = pagerAdapter.getFragment(paymentOptionsViewPager.getCurrentItem());
        if (_fragment instanceof ZalmeFenCreditCardFragment) {
            ((ZalmeFenCreditCardFragment) _fragment).resetFieldStatus();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ZalmeFenActivity; any other host throws ClassCastException on
        // attach.
        paymentOptionSelectionSignal = ((ZalmeFenActivity) context).paymentOptionSelectionSignal;
        masterpassManager = ((ZalmeFenActivity) context).masterpassManager;
        membershipViewModel = ((ZalmeFenActivity) context).membershipViewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        paymentOptionSelectionSignal = null;
        masterpassManager = null;
    }

    /**
     * Scans the pages rather than using the current index, so it builds the request from the card
     * page even while another page is shown; null when no card page was added.
     */
    public MasterpassRegisterCardRequest getMasterpassRegisterCardRequest() {
        for (CytavexRegularFragment fragment : fragments) {
            if (fragment instanceof ZalmeFenCreditCardFragment) {
                return ((ZalmeFenCreditCardFragment) fragment).createMasterpassRegisterCardRequest();
            }
        }
        return null;
    }

    /**
     * Keyed on pager index 0 rather than on the option type, so it assumes the card page comes
     * first. Example: index 0 with a Masterpass card selected gives "12", index 0 without one
     * gives "Card", index 2 gives "4".
     */
    public String getPaymentTypeCode() {
        if (paymentOptionsViewPager.getCurrentItem() == 0) {//Standard Card option
            if (session.selectedMasterpassCard != null)//Selected card is Masterpass
            {
                return String.valueOf(12);
            } else {
                return "Card";
            }
        } else {//Any other option
            return String.valueOf(4);
        }

    }

    /**
     * A saved Masterpass card turns the Card option into a new ThirdParty option with id 12; any
     * other selection is returned as the adapter holds it.
     */
    public PaymentOption getSelectedPaymentOption() {
        if (optionsAdapter.getItem(paymentOptionsViewPager.getCurrentItem()).type.equals("Card") && session.selectedMasterpassCard != null) {
            return new PaymentOption(12, "ThirdParty");
        } else {
            return optionsAdapter.getItem(paymentOptionsViewPager.getCurrentItem());
        }
    }

    /**
     * Like getMasterpassRegisterCardRequest, reads the first card page found and returns null when
     * there is none.
     */
    public PurchasePaymentCard getPurchasePaymentCard() {
        for (CytavexRegularFragment fragment : fragments) {
            if (fragment instanceof ZalmeFenCreditCardFragment) {
                return ((ZalmeFenCreditCardFragment) fragment).createPurchasePaymentCard();
            }
        }
        return null;
    }

    /**
     * Returns the first card page's isAppliedModifiersExist result, or false when there is no card
     * page.
     */
    public boolean isSaveCardChecked() {
        boolean hasSaveCardModifiers = false;
        for (CytavexRegularFragment fragment : fragments) {
            if (fragment instanceof ZalmeFenCreditCardFragment) {
                hasSaveCardModifiers = ((ZalmeFenCreditCardFragment) fragment).isAppliedModifiersExist();
                break;
            }
        }
        return hasSaveCardModifiers;
    }

    /**
     * Serves as the adapter's item-selected listener, so index is an adapter position that is also
     * used as the pager page.
     */
    public void selectPaymentOption(int index, PaymentOption paymentOption) {

        // Half the difference of two layout-manager values, applied as a horizontal scroll after
        // scrolling the list to index.
        int visibleElementsAmount = (((LinearLayoutManager) paymentOptionsRecyclerView.getLayoutManager()).U() - ((LinearLayoutManager) paymentOptionsRecyclerView.getLayoutManager()).R()) / 2;
        paymentOptionsRecyclerView.i(index);
        paymentOptionsRecyclerView.setScrollX(visibleElementsAmount);
        // The same index moves the pager, which keeps the list and the pages in step.
        paymentOptionsViewPager.a(index, false);

        // Mirrors getSelectedPaymentOption: with a Masterpass card chosen, the Card option is
        // signalled as ThirdParty id 12.
        if (paymentOption.type.equals("Card") && session.selectedMasterpassCard != null)//Card option with a Masterpass card selected
        {
            paymentOptionSelectionSignal.a(new PaymentOption(12, "ThirdParty"));
        } else {
            paymentOptionSelectionSignal.a(paymentOption);
        }

    }

    public void setSuggestionVisibility(int visibility) {
        masterpassSuggestionCardView.setVisibility(visibility);
    }

    /**
     * Every Card option becomes a new PaymentOption("Card") that carries only its type; other
     * options are kept by the test below, and those without a matching id are dropped.
     */
    public List<PaymentOption> filterPaymentOptions(List<PaymentOption> options) {
        List<PaymentOption> result = new ArrayList<>();
        for (PaymentOption option : options) {
            if (option.type.equals("Card")) {
                result.add(new PaymentOption("Card"));
            } else if (option.type.equals("ThirdParty") && option.id == 59 || option.id == 4)
                result.add(option);
        }

        return result;

    }

    /**
     * Builds one page per Card option, always the shared creditCardFragment, and one per
     * ThirdParty option with id 4 or 59; Loyalty and other options add no page.
     */
    public void showPaymentOptions(List<PaymentOption> options) {
        paymentOptionsRecyclerView.setVisibility(View.VISIBLE);

        optionsAdapter.setItems(filterPaymentOptions(options));
        optionsAdapter.setSelectionEnabled(true);
        optionsAdapter.setSelectedPosition(0);
        optionsAdapter.setOnItemSelectedListener(this::selectPaymentOption);
        for (PaymentOption option : options) {
            String type = option.type;
            int id = option.id;
            if (type.equals("Card"))
                fragments.add(creditCardFragment);
            else if (type.equals("ThirdParty")) {
                if (id == 4)
                    fragments.add(new ThirdPartyOptionFragment());
                if (id == 59)
                    fragments.add(new SecondaryThirdPartyOptionFragment());
            } else if (type.equals("Loyalty"))
                continue;
        }
        pagerAdapter.setFragments(fragments);
        // Using the page count as the offscreen limit lets every page be kept at once.
        paymentOptionsViewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Both branches clear the card input and the installments; only VISIBLE also installs the
     * empty click listeners. clearCardInput acts only when the card page is current, while
     * clearInstallments always targets the shared card fragment.
     */
    public void setPaymentLayoutsVisibility(int visibility) {
        layoutDisabled.setVisibility(visibility);
        layoutMasterpassDisabled.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            clearCardInput();
            creditCardFragment.clearInstallments();
            // Swallow clicks so the covered payment views can't be used
            layoutDisabled.setOnClickListener(v -> {
            });
            layoutMasterpassDisabled.setOnClickListener(v -> {
            });
        } else {
            clearCardInput();
            creditCardFragment.clearInstallments();
        }
    }

    /**
     * Every call records the choice and re-queries the account for session.masterpassMsisdn; only
     * the first call registers the observer.
     */
    public final void linkMasterpass(boolean accepted) {
        masterpassLinkAccepted = accepted;
        membershipViewModel.queryMasterpassAccount(session.masterpassMsisdn);
        if (masterpassAccountObserved) {
            return;
        }
        masterpassAccountObserved = true;
        // The result is observed once with this fragment as owner, and the context check skips the
        // handlers once the fragment has left its host.
        membershipViewModel.getMasterpassAccountResult().a(this, isMasterpassUser -> {
            // Read at delivery time, so after a cancel and then an OK, the pending result is
            // handled as accepted.
            boolean isAccepted = masterpassLinkAccepted;
            if (getContext() != null) {
                // Three cases: a logged-in Masterpass user, a guest Masterpass user, or a
                // non-Masterpass user; each handler gets the accepted flag.
                if (isMasterpassUser && session.isLogin) {
                    MasterpassHelper.handleLoggedInMasterpassUser(this, isAccepted);
                } else if (isMasterpassUser)
                    MasterpassHelper.handleGuestMasterpassUser(this, isAccepted);
                else {
                    MasterpassHelper.handleNonMasterpassUser(this, isAccepted);
                }
                // A declined link also hides the Masterpass checkbox, whichever handler ran.
                if (!isAccepted) {
                    setMasterPassCheckBoxVisible(false);
                }
            }
        });

    }

    /**
     * Delegates to the shared card fragment, even when another page is current.
     */
    public InstallmentOption getSelectedInstallment() {
        return creditCardFragment.getSelectedInstallment();
    }
}
