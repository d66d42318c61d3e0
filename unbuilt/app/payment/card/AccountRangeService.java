/*
 * Contract for a suspend lookup of a card's account range, plus access to a state flow.
 */
package app.payment.card;

import kotlin.coroutines.Continuation;
import flow.FlowHandle;

public abstract interface AccountRangeService
{
    public abstract Object lookupAccountRange(com.stripe.android.cards.b_2 card, Continuation continuation);

    public abstract FlowHandle stateFlow();
}
