/*
 * Sends clicks from the Masterpass suggestion card's views to PaymentOptionsFragment, choosing the
 * action by kind: kind 0 only hides the card, kind 1 starts linking and the rest report that the
 * user declined.
 */
package app.obdevik;

import android.view.View;

/**
 * View.OnClickListener for PaymentOptionsFragment's three masterpass-prompt buttons.
 *   0: close suggestion card
 *   1: link masterpass ("yes")
 *   2: skip linking ("no")
 */
public final class MasterpassClickListener implements View.OnClickListener {
    public final PaymentOptionsFragment host;
    public final int kind;

    public MasterpassClickListener(PaymentOptionsFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                host.binding.masterpassSuggestionCardView.setVisibility(View.GONE);
                return;
            case 1:
                PaymentOptionsFragment.onLinkMasterpassRequested(host);
                return;
            // Any kind other than 0 or 1 lands here, not only 2.
            default:
                PaymentOptionsFragment.markMasterpassUnlinked(host);
        }
    }
}
