/*
 * Relays card-entry callbacks from the payment form to FlightCreditCardPaymentFragment. Removing a
 * saved card opens the fragment's delete dialog, and cancelling resets the installment choice in
 * both the session and the fragment. When the first 6 or 8 card digits arrive, the brand label and
 * payment method are stored and an InstallmentOptionsRequestData is built for that prefix and an
 * amount. The request is saved as the fragment's latest request, then read back and sent to the
 * view model's fetchInstallmentOptions. The 8-digit request also carries the activity's route id;
 * the 6-digit one does not.
 */
package app.obdevik;

import app.cards2.CardSelectListener;
import app.currency2.MasterpassUtils;

import com.mirovia.turkiye.models.account.CardModel;
import com.mirovia.turkiye.view.CardNumberTextListener;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

/**
 * Forwards saved-card selection, installment cancelling and card-number prefix callbacks
 * to the card payment fragment; a new prefix requests installment options for it.
 */
public final class InstallmentCardListener implements CardSelectListener, CardNumberTextListener {
    /**
     * The fragment whose fields and static helpers every callback below reads and writes.
     */
    public final FlightCreditCardPaymentFragment host;

    public InstallmentCardListener(FlightCreditCardPaymentFragment host) {
        this.host = host;
    }

    /**
     * Logs a remove click for the card, then asks the fragment to confirm deleting it.
     */
    @Override
    public void onCardSelected(CardModel card) {
        FlightCreditCardPaymentFragment f = host;
        MasterpassUtils.logRemoveClicked(f);
        f.showDeleteCardDialog(card);
    }

    /**
     * Position 0 is written to the session before the fragment's own selection is cleared and a
     * null installment is set.
     */
    @Override
    public void cancelInstallment() {
        final FlightCreditCardPaymentFragment f = host;
        f.session.selectedInstallmentPosition = 0;
        f.resetInstallmentSelection();
        f.setSelectedInstallment(null, true);
    }

    @Override
    public void getFirst8Chars(String first8) {
        String scheme;
        final FlightCreditCardPaymentFragment f = host;
        scheme = MasterpassUtils.cardBrandLabel(first8);
        f.cardBankCode = scheme;
        final String cardBankCode1 = f.cardBankCode;
        // Only the text before the first hyphen becomes lastPaymentMethod; a label with no hyphen
        // is kept whole.
        final String[] cardBankCodeValues = cardBankCode1.split("-");
        final String bankCode1 = cardBankCodeValues[0];
        final CytavexSession session1 = f.session;
        session1.lastPaymentMethod = bankCode1;
        // getActivity is cast to ObdeVikActivity without a null check, so this callback must
        // only fire while the fragment is attached.
        f.flightId = ((ObdeVikActivity) f.getActivity()).getRouteId();
        double priceTotalWithoutInstallment;
        // requireActivity is used for this first read, while the later reads use getActivity.
        priceTotalWithoutInstallment = ((ObdeVikActivity) f.requireActivity()).getPriceTotalWithoutInstallment();
        // The amount depends on this total: when it is exactly 0.0 the request uses the ticket
        // draft's final price, otherwise the total itself, read again from the activity.
        if (priceTotalWithoutInstallment == 0.0) {
            InstallmentOptionsRequestData installmentOptionsRequestData1;

            final String trim1 = first8.trim();
            final String replace1 = trim1.replace(" ", "");
            // Spaces are stripped before parsing, so "1234 5678" becomes 12345678; any other
            // non-digit makes Long.parseLong throw NumberFormatException out of this callback.
            final long cardPrefix = Long.parseLong(replace1);

            final double finalPrice = ((ObdeVikActivity) f.getActivity()).getTicketDraftFinalPrice();

            installmentOptionsRequestData1 = new InstallmentOptionsRequestData(cardPrefix, finalPrice, Long.valueOf(f.flightId), f.buildInstallmentDetail());
            FlightCreditCardPaymentFragment.setLatestSelectedInstallmentOptionsRequestData(f, installmentOptionsRequestData1);
        } else {
            InstallmentOptionsRequestData installmentOptionsRequestData3;

            final String trim2 = first8.trim();
            final String replace2 = trim2.replace(" ", "");

            final long cardPrefix2 = Long.parseLong(replace2);
            double priceTotalWithoutInstallment2;

            priceTotalWithoutInstallment2 = ((ObdeVikActivity) f.getActivity()).getPriceTotalWithoutInstallment();

            installmentOptionsRequestData3 = new InstallmentOptionsRequestData(cardPrefix2, priceTotalWithoutInstallment2, Long.valueOf(f.flightId), f.buildInstallmentDetail());
            FlightCreditCardPaymentFragment.setLatestSelectedInstallmentOptionsRequestData(f, installmentOptionsRequestData3);
        }
        // The request passed to the view model is read back through the fragment's static accessor
        // after whichever branch above stored it.
        InstallmentOptionsRequestData requestData = FlightCreditCardPaymentFragment.getLatestSelectedInstallmentOptionsRequestData(f);
        FlightCreditCardPaymentFragment.getObdeVikViewModel(f).fetchInstallmentOptions(requestData);
        first8.trim().replace(" ", "");
    }

    @Override
    public void getFirst6Chars(String first6) {
        String scheme;
        final FlightCreditCardPaymentFragment f = host;
        scheme = MasterpassUtils.cardBrandLabel(first6);
        f.cardBankCode = scheme;
        final String cardBankCode2 = f.cardBankCode;
        final String[] cardBankCodeValues = cardBankCode2.split("-");
        final String bankCode2 = cardBankCodeValues[0];
        final CytavexSession session2 = f.session;
        session2.lastPaymentMethod = bankCode2;
        double priceTotalWithoutInstallment;
        priceTotalWithoutInstallment = ((ObdeVikActivity) f.requireActivity()).getPriceTotalWithoutInstallment();
        if (priceTotalWithoutInstallment == 0.0) {
            InstallmentOptionsRequestData installmentOptionsRequestData2;
            final String trim1 = first6.trim();
            final String replace1 = trim1.replace(" ", "");
            final long localCardPrefix = Long.parseLong(replace1);
            final double localFinalPrice = ((ObdeVikActivity) f.getActivity()).getTicketDraftFinalPrice();

            // This constructor takes no route id, unlike the 8-digit request.
            installmentOptionsRequestData2 = new InstallmentOptionsRequestData(localCardPrefix, localFinalPrice, f.buildInstallmentDetail());
            FlightCreditCardPaymentFragment.setLatestSelectedInstallmentOptionsRequestData(f, installmentOptionsRequestData2);
        } else {
            InstallmentOptionsRequestData installmentOptionsRequestData4;
            final String trim2 = first6.trim();
            final String replace2 = trim2.replace(" ", "");
            final long localCardPrefix2 = Long.parseLong(replace2);
            double priceTotalWithoutInstallment2;
            priceTotalWithoutInstallment2 = ((ObdeVikActivity) f.getActivity()).getPriceTotalWithoutInstallment();

            installmentOptionsRequestData4 = new InstallmentOptionsRequestData(localCardPrefix2, priceTotalWithoutInstallment2, f.buildInstallmentDetail());
            FlightCreditCardPaymentFragment.setLatestSelectedInstallmentOptionsRequestData(f, installmentOptionsRequestData4);
        }
        InstallmentOptionsRequestData requestData = FlightCreditCardPaymentFragment.getLatestSelectedInstallmentOptionsRequestData(f);
        FlightCreditCardPaymentFragment.getObdeVikViewModel(f).fetchInstallmentOptions(requestData);
        // Unlike the 8-digit path, the installment selection is reset here, after the fetch has
        // been requested.
        f.resetInstallmentSelection();
    }
}
