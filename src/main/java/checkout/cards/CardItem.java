package checkout.cards;

import com.mirovia.turkiye.models.account.CardModel;
import com.mirovia.turkiye.mp.MPCard;

/**
 * All fields are public and mutable. A new item holds nulls and isSelected false.
 */
public class CardItem {
    public MPCard card;
    public boolean isSelected;
    public String infoText;
    public CardModel cardModel;

    public CardItem() {
    }

    // The argument is ignored; all fields keep their defaults.
    public CardItem(int unused) {
    }
}
