package com.cytavex.androidside.domain.model.hotel

/**
 * What the checkout does for a handicap offer; text is the checkoutAction value the backend sends
 * in HandicapAction.
 */
enum class HandicapCheckoutAction(val text: String) {
    DEFAULT("default")
}
