/*
 * Turns a CardModel into a CardItem for the card list: invoke builds a CardItem with constructor
 * argument 0 and stores the model in its cardModel field. INSTANCE is the shared instance used by
 * CardListObserver.
 */
package app.payment.masterpass;

import com.mirovia.turkiye.models.account.CardModel;

import checkout.cards.CardItem;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;

public final class CardItemFactory extends FunctionReference implements Function1 {
    public static final CardItemFactory INSTANCE = new CardItemFactory();

    public CardItemFactory() {
        super(1, NO_RECEIVER, CardItem.class, "<init>", "<init>(Lcom/mirovia/turkiye/models/account/CardModel;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CardModel cardModel = (CardModel) obj;
        // The input is cast without a check, so any argument other than a CardModel or null throws
        // ClassCastException.
        CardItem cardItem = new CardItem(0);
        cardItem.cardModel = cardModel;
        return cardItem;
    }
}
