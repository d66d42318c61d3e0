package app.payment.card

import com.stripe.android.cards.b_2
import kotlinx.coroutines.withContext

// Looks up matches only when the card reports a value, then hands the result over on the callback context.
internal suspend fun CardRepository.fetchCardMatches(card: b_2) {
    // The match source is not queried when the card reports nothing, and null is delivered
    // instead.
    val matches = if (card.c() != null) {
        matchSource.findMatches(card)
    } else {
        null
    }

    // Listeners always receive the result on the callback context, whichever context did the
    // lookup.
    withContext(callbackContext) {
        onMatchesLoaded(matches)
    }
}
