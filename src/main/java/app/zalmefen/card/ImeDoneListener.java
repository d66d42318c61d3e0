/*
 * An editor-action listener that reports a single IME action as handled.
 */
package app.zalmefen.card;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {

    public final int type;

    public ImeDoneListener(int i) {
        this.type = i;
    }

    // Reports the "next" IME action (5) as handled
    @Override 
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                // Returning false for any other action leaves it unconsumed, so the text view's
                // default behaviour still runs.
                return i == 5;
            default:
                return i == 5;
        }
    }
}
