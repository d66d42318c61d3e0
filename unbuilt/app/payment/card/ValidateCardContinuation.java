/*
 * Continuation state for a card lookup. On resume it records the result and calls the owner's
 * lookupAccountRange again, passing itself.
 */
package app.payment.card;

import coroutines.SearchContext;

public final class ValidateCardContinuation extends SearchContext {
    public CarListToMapAction cachedOwner;
    public com.stripe.android.cards.b_2 currentCard;
    public Object lastResult;
    public int resumeLabel;
    public final CarListToMapAction owner;

    public ValidateCardContinuation(CarListToMapAction carListToMapAction, SearchContext cardDetailsFragment) {
        super(cardDetailsFragment);
        this.owner = carListToMapAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the highest bit of resumeLabel and leaves the lower bits unchanged; for label 1
        // this gives Integer.MIN_VALUE + 1.
        this.resumeLabel |= Integer.MIN_VALUE;
        // The card argument is null here, and currentCard and cachedOwner are not assigned in this
        // class.
        return this.owner.lookupAccountRange(null, this);
    }
}
