package app.mobile.client.ui.screen.payment.card.adapter.listener;

import com.mirovia.turkiye.models.account.CardModel;

/**
 * Told when the user asks to pay with another card than the saved Masterpass card of the row.
 */
public interface OnNewCardClickListener {
    void onNewCardClick(CardModel card);
}
