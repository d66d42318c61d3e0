package app.currency2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link span that keeps the text's colour and drops the underline: the hotel detail's "no room"
 * text marks its link words with it instead of the HTML link's URL span.
 */
class NoUnderlineClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        // The marked words only stand out; the screen around them handles the tap.
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
