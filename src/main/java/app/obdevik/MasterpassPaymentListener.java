/*
 * Reacts to Masterpass events for PaymentOptionsFragment, with one class serving several roles
 * chosen by kind. As an Rx Consumer it shows or hides the suggestion card in response to the
 * manager's streams. As the options list's item listener it scrolls, selects the tapped row, moves
 * the pager to the same index and emits the chosen option. As a login listener it marks Masterpass
 * as linked.
 */
package app.obdevik;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.OnItemActionListener;

import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.presentation.screen.shared.LoginListener;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

/**
 * Listener for PaymentOptionsFragment: masterpass callbacks + the options-adapter
 * item action listener.
 * Cases:
 *   0: accountLinked → hide masterpass card
 *   1: tokenNullException → hide masterpass card
 *   2: askForLinkMasterpassToAccount → show or hide masterpass card
 *   3: OnItemActionListener (options adapter)
 *   4: LoginListener (after user logs in from the link dialog)
 */
public final class MasterpassPaymentListener implements io.reactivex.functions.Consumer, OnItemActionListener, LoginListener {
    public final PaymentOptionsFragment host;
    public final int kind;

    public MasterpassPaymentListener(PaymentOptionsFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        // The value is cast before the switch, so every stream subscribed with this listener must
        // emit Boolean, even for the kinds that ignore the value.
        Boolean shouldShow = (Boolean) value;
        switch (kind) {
            case 0:
                host.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
                return;
            case 1:
                host.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
                return;
            default:
                {
                    final PaymentOptionsFragment f = host;
                    if (shouldShow) {
                        f.binding.masterpassSuggestionCardView.setVisibility(View.VISIBLE);
                        // Loading is turned off only when the card is shown.
                        f.setLoading(false);
                        return;
                    } else {
                        f.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
                        return;
                    }
                }
        }
    }

    @Override
    public void onLoginSuccess() {
        PaymentOptionsFragment.markMasterpassLinked(host);
    }

    @Override
    public void onItemAction(int position, Object item) {
        PaymentOption option = (PaymentOption) item;
        final PaymentOptionsFragment f = host;
        int itemWidth;
        RecyclerView.LayoutManager layoutManager;
        layoutManager = f.binding.paymentOptionsRecyclerView.getLayoutManager();
        // This is the distance between the last and first visible positions, halved below: with
        // rows 0 to 4 visible it is 4, so 2 is set as the horizontal scroll.
        itemWidth = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() - ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int offset = itemWidth / 2;
        final CytavexRecyclerView cytavexRecyclerView = f.binding.paymentOptionsRecyclerView;
        cytavexRecyclerView.smoothScrollToPosition(position);
        f.binding.paymentOptionsRecyclerView.setScrollX(offset);
        f.optionsAdapter.setSelectedPosition(position);
        f.optionsAdapter.notifyDataSetChanged();
        // The pager jumps to the tapped index without animation, which relies on rows and pages
        // sharing indices.
        f.binding.paymentOptionsViewPager.setCurrentItem(position, false);

        String optionType = option.type;
        if (optionType.equals("Card")) {
            // A Card tap while a saved Masterpass card is selected clears the Masterpass inputs
            // and emits a ThirdParty option with id 1012 instead of the tapped one.
            if (f.session.selectedMasterpassCard != null) {
                f.cardPaymentFragment.resetMasterpassInputs();
                final PaymentOption paymentOption = new PaymentOption(1012, "ThirdParty");
                f.paymentOptionSelectionSignal.onNext(paymentOption);
                return;
            }
        }
        f.paymentOptionSelectionSignal.onNext(option);
    }
}
