/*
 * Handles PaymentOptionsFragment events as an item listener, a login callback and a Consumer.
 * Selecting an item sets the list's scroll offset, jumps the pager to the item without animation,
 * marks it selected in the adapter and emits the option. A card choice is swapped for a fixed
 * third-party option while a card is selected. Login success marks the session logged in and
 * linked, emits true and hides the suggestion card. As a Consumer, types 0 and 2 hide that card;
 * other types show or hide it by value.
 */
package app.zalmefen.card;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.presentation.screen.shared.LoginListener;

import app.ui.adapter.OnItemActionListener;
import io.reactivex.functions.Consumer;
public final class PaymentOptionListener implements Consumer, OnItemActionListener, LoginListener {

    public final int type;
    public final PaymentOptionsFragment fragment;

    @Override 
    public void onItemAction(final int n, final Object o) {
        final PaymentOption paymentOption = (PaymentOption)o;
        final PaymentOptionsFragment fragment = this.fragment;
        final LinearLayoutManager layoutManager = (LinearLayoutManager)(fragment.binding).paymentOptionsRecyclerView.getLayoutManager();
        // Half the count of visible positions becomes the offset: first visible 2 and last visible
        // 6 give (6 - 2) / 2 = 2, set as a horizontal scroll in pixels.
        final int scrollX = (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2;
        fragment.binding.paymentOptionsRecyclerView.setScrollX(scrollX);
        // Passing false switches to the page immediately, without smooth scrolling.
        fragment.binding.paymentOptionsViewPager.setCurrentItem(n, false);
        fragment.paymentOptionsAdapter.setSelectedPosition(n);
        // Every row is rebound, so both the old and the new selection redraw.
        fragment.paymentOptionsAdapter.notifyDataSetChanged();
        // A card choice with a selected Masterpass card is paid through the third-party option
        if (paymentOption.type.equals("Card") && fragment.session.selectedMasterpassCard != null) {
            // A new option is built on each such selection, and the tapped option is not emitted.
            fragment.paymentOptionSelectionSignal.onNext(new PaymentOption(1012, "ThirdParty"));
            return;
        }
        fragment.paymentOptionSelectionSignal.onNext(paymentOption);
    }

    @Override 
    public void onLoginSuccess() {
        final PaymentOptionsFragment fragment = this.fragment;
        // The session is marked before true is emitted, so subscribers that read session.isLogin
        // during the emission already see it set.
        fragment.session.isLogin = true;
        fragment.isLoginSignal.onNext(true);
        this.fragment.session.isLinkedMasterpas = true;
        this.fragment.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
    }

    @Override 
    public void accept(final Object o) {
        final int type = this.type;
        if (type == 0) {
            this.fragment.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
            return;
        }
        if (type == 2) {
            this.fragment.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
            return;
        }
        // For types other than 0 and 2 the value must be a Boolean; null throws
        // NullPointerException when unboxed.
        final boolean booleanValue = (boolean)o;
        final PaymentOptionsFragment fragment = this.fragment;
        if (booleanValue) {
            fragment.binding.masterpassSuggestionCardView.setVisibility(View.VISIBLE);
            // Loading is stopped only when the card is shown; hiding it leaves the loading state
            // unchanged.
            fragment.setLoading(false);
        }
        else {
            fragment.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
        }
    }

    public PaymentOptionListener(final PaymentOptionsFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
