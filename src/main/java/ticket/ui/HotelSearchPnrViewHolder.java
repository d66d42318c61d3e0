/*
 * Binds the row that offers a hotel reservation lookup by PNR. It sets the localized link text,
 * underlines it while keeping the paint's other flags, and hands clicks to a ClickDispatcher built
 * with code 22 and this holder. onSearchClicked forwards to the listener's onAskForTicket, casting
 * the listener to CancelTicketListener.
 */
package ticket.ui;

import android.graphics.Paint;
import android.widget.TextView;

import app.binding.HotelSearchPnrBinding;
import app.bus.BaseViewHolder;
import app.buslocation.CancelTicketListener;
import app.currency2.FlightTextUtils;
import app.dialog2.ClickDispatcher;
import app.ticket.HotelActionListener;

public final class HotelSearchPnrViewHolder extends BaseViewHolder {
    private final HotelSearchPnrBinding viewBinding;
    private HotelActionListener actionListener;

    public HotelSearchPnrViewHolder(HotelSearchPnrBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public final void bind(Object data) {
        this.viewBinding.hotelSearchWithPnrTextview.setText( FlightTextUtils.getLocalizedHtml( "hotel_reservation_tickets_query_text" ) );
        TextView tv = this.viewBinding.hotelSearchWithPnrTextview;
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.viewBinding.hotelSearchWithPnrTextview.setOnClickListener(new ClickDispatcher(22, this));
    }

    public final void setActionListener(HotelActionListener listener) {
        this.actionListener = listener;
    }

    public static void onSearchClicked(HotelSearchPnrViewHolder holder) {
        HotelActionListener listener = holder.actionListener;
        // With no listener set, the click is ignored.
        if (listener != null) {
            ((CancelTicketListener) listener).onAskForTicket();
        }
    }
}
