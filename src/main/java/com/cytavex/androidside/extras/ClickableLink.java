package com.cytavex.androidside.extras;

import android.text.style.ClickableSpan;

/**
 * A tappable span in a text of the older screens (the contract links under the card form); the
 * caller says what a tap does. Written from its callers.
 */
public abstract class ClickableLink extends ClickableSpan {
}
