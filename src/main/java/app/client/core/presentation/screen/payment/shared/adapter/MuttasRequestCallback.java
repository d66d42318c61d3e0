package app.client.core.presentation.screen.payment.shared.adapter;

import com.cytavex.androidside.domain.entity.MuttasRequestValue;

/** What the older transfer row (MuttasTravelViewHolder) reports when it saves its request. */
public final class MuttasRequestCallback {
    private MuttasRequestCallback() {
    }

    /** The row's saved transfer request and its position. */
    public interface OnMuttasRequestData {
        void onRequestData(MuttasRequestValue requestValue, int position);
    }
}
