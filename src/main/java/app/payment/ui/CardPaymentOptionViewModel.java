/*
 * Mutable display state for one card payment option: the card, its texts, whether it is selected
 * and its priority.
 */
package app.payment.ui;

import com.mirovia.turkiye.models.account.CardModel;

public final class CardPaymentOptionViewModel {
    public String secondaryTitle;
    public CardModel masterPassCard;
    public boolean isSelected;
    public int priority;
    public String title;

    /**
     * The constructor does not set title, so it stays null until assigned.
     */
    public CardPaymentOptionViewModel(CardModel masterPassCard, String secondaryTitle, boolean isSelected, int priority) {
        this.secondaryTitle = secondaryTitle;
        this.masterPassCard = masterPassCard;
        this.isSelected = isSelected;
        this.priority = priority;
    }
}
