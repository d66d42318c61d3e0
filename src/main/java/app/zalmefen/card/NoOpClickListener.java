/*
 * A click listener that ignores every click.
 */
package app.zalmefen.card;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override 
    public final void onClick(final View view) {
    }
}
