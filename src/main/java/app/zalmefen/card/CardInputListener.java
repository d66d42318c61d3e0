/*
 * Passes card-number typing and saved-card events to BusCardPaymentFragment, writing directly into
 * its cardBin and session fields. When six characters arrive, installment state is reset and an
 * installment request is built from the card number, a price from the activity and the id from
 * getGaldaVik. That request is stored on the fragment and handed to the view model to fetch
 * options. Cancelling resets the chosen position and redraws the options with no list, and
 * selecting a saved card logs the click and opens the delete dialog.
 */
package app.zalmefen.card;

import app.currency2.MasterpassUtils;

import com.mirovia.turkiye.models.account.CardModel;
import com.mirovia.turkiye.view.CardNumberTextListener;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import app.cards2.CardSelectListener;

public final class CardInputListener implements CardSelectListener, CardNumberTextListener {

    public final BusCardPaymentFragment fragment;

    @Override 
    public void getFirst8Chars(final String s) {
        final String cardBrandLabel = MasterpassUtils.cardBrandLabel(s);
        this.fragment.cardBin = cardBrandLabel;
        // Only the part of the brand label before the first hyphen is kept, so a label "A-B" gives
        // "A"; a label with no hyphen is kept whole.
        this.fragment.session.lastPaymentMethod = this.fragment.cardBin.split("-")[0];
    }

    public CardInputListener(final BusCardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void getFirst6Chars(final String s) {
        final String cardBrandLabel = MasterpassUtils.cardBrandLabel(s);
        this.fragment.cardBin = cardBrandLabel;
        final String lastPaymentMethod = cardBrandLabel.split("-")[0];
        this.fragment.session.lastPaymentMethod = lastPaymentMethod;
        final BusCardPaymentFragment fragment = this.fragment;
        // Old installment state is cleared before the new request, so options for an earlier card
        // do not stay on screen.
        fragment.clearInstallmentState();
        // When getPriceTotalWithoutInstallment returns exactly 0.0 the amount falls back to
        // getTicketDraftFinalPrice; any other value is sent as is.
        if (((ZalmeFenActivity) fragment.requireActivity()).getPriceTotalWithoutInstallment() == 0.0) {
            // Spaces are removed before parsing, so "4111 11" becomes 411111; any other non-digit
            // character makes Long.parseLong throw NumberFormatException.
            BusCardPaymentFragment.setLatestSelectedInstallmentOptionsRequestData(fragment, new InstallmentOptionsRequestData(Long.parseLong(s.trim().replace(" ", "")), ((ZalmeFenActivity) fragment.requireActivity()).getTicketDraftFinalPrice(), Long.valueOf(BusCardPaymentFragment.getGaldaVik(fragment).id)));
        }
        else {
            BusCardPaymentFragment.setLatestSelectedInstallmentOptionsRequestData(fragment, new InstallmentOptionsRequestData(Long.parseLong(s.trim().replace(" ", "")), ((ZalmeFenActivity) fragment.requireActivity()).getPriceTotalWithoutInstallment(), Long.valueOf(BusCardPaymentFragment.getGaldaVik(fragment).id)));
        }
        // The request is read back through the fragment's accessor, so the fetch uses the object
        // that was just stored.
        BusCardPaymentFragment.getZalmeFenViewModel(this.fragment).fetchInstallmentOptions(BusCardPaymentFragment.getLatestSelectedInstallmentOptionsRequestData(this.fragment));
    }

    @Override 
    public void cancelInstallment() {
        // The chosen installment goes back to position 0 before the state is cleared and the
        // option list is redrawn with null.
        this.fragment.session.selectedInstallmentPosition = 0;
        final BusCardPaymentFragment fragment = this.fragment;
        fragment.clearInstallmentState();
        fragment.showInstallmentOptions(null, true);
    }

    @Override 
    public void onCardSelected(final CardModel cardModel) {
        final BusCardPaymentFragment fragment = this.fragment;
        // The removal click is only logged and a dialog opened here; the card itself is not
        // removed by this method.
        MasterpassUtils.logRemoveClicked(fragment);
        fragment.showDeleteCardDialog(cardModel);
    }
}
