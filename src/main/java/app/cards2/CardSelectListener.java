/*
 * Callback that hands the chosen CardModel to the selection listener.
 */
package app.cards2;

import com.mirovia.turkiye.models.account.CardModel;

public interface CardSelectListener {

        void onCardSelected(CardModel cardModel);
}
