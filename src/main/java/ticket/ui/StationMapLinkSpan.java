/*
 * A clickable text span that opens a station map through BusTicketViewHolder.showWebViewDialog.
 * Kind 0 uses the order's origin station map URL, and any other kind uses the destination one.
 */
package ticket.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;

public final class StationMapLinkSpan extends ClickableSpan {
    public final BusTicketOrderResponse response;
    public final int kind;
    public final BusTicketViewHolder owner;

    public StationMapLinkSpan(BusTicketViewHolder owner, BusTicketOrderResponse response, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                String mapUrl = response.originStationMapUrl;
                // A null URL makes the click a no-op, while an empty string is still passed on.
                if (mapUrl != null) {
                    BusTicketViewHolder.showWebViewDialog(owner, mapUrl);
                }
                break;
            }
            default: {
                String mapUrl = response.destinationStationMapUrl;
                if (mapUrl != null) {
                    BusTicketViewHolder.showWebViewDialog(owner, mapUrl);
                }
            }
        }
    }
}
