/*
 * Shows the empty-state card for incoming hotel reservations: localized header, hint and buy
 * texts, an underlined PNR search link, and an ask-for-reservation button that appears only when
 * the row sits in MainActivity. Both clicks go through HotelTicketButtonClickListener: code 0
 * reaches openMainTab and any other code reaches onAskForTicketClicked. Both helpers do nothing
 * until setActionListener supplies a listener, and they cast that listener to
 * CancelTicketListener.
 */
package ticket.ui;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cytavex.androidside.presentation.screen.home.MainActivity;

import app.binding.NoHotelTicketBinding;
import app.bus.BaseViewHolder;
import app.currency2.FlightTextUtils;
import app.ticket.HotelActionListener;
import app.buslocation.CancelTicketListener;

public final class HotelIncomingTicketViewHolder extends BaseViewHolder {
    private final NoHotelTicketBinding viewBinding;
    private HotelActionListener actionListener;

    public HotelIncomingTicketViewHolder( NoHotelTicketBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public static void openMainTab(HotelIncomingTicketViewHolder holder) {
        HotelActionListener listener = holder.actionListener;
        if (listener != null) {
            // Reaches MainActivity through the listener's fragment rather than this row's context,
            // and does nothing when that activity is not a MainActivity.
            FragmentActivity activity = ((CancelTicketListener) listener).fragment.getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).openSearchTab(2);
            }
        }

    }

    public static void onAskForTicketClicked(HotelIncomingTicketViewHolder holder) {
        HotelActionListener listener = holder.actionListener;
        if (listener != null) {
            ((CancelTicketListener) listener).onAskForTicket();
        }

    }

    @Override
    public final void bind(Object data) {
        // Outside MainActivity the button is hidden and its listener cleared, so a reused holder
        // keeps no stale click.
        if (this.itemView.getContext() instanceof MainActivity) {
            this.viewBinding.askForHotelTicketButton.setVisibility(View.VISIBLE );
            this.viewBinding.askForHotelTicketButton.setOnClickListener( new HotelTicketButtonClickListener(this, 0) );
        } else {
            this.viewBinding.askForHotelTicketButton.setVisibility(View.GONE );
            this.viewBinding.askForHotelTicketButton.setOnClickListener( null );
        }

        this.viewBinding.hotelSearchWithPnrTextview.setText( FlightTextUtils.getLocalizedHtml( "hotel_reservation_tickets_query_text" ) );
        TextView tv = this.viewBinding.hotelSearchWithPnrTextview;
        // OR-ing the flag adds the underline while keeping the paint's other flags.
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.viewBinding.incomingNoTicketHintTextview.setText( FlightTextUtils.getLocalizedHtml( "hotel_incoming_not_tickets_hint_text" ) );
        this.viewBinding.itemHotelTicketHeaderTextView.setText( FlightTextUtils.getLocalizedHtml( "hotel_reservation_tickets_incoming_reservation_header_text" ) );
        this.viewBinding.buyHotelTicketLabelTextView.setText( FlightTextUtils.getLocalizedHtml( "hotel_tickets_buy_label_text" ) );
        this.viewBinding.askForHotelTicketButton.setText( FlightTextUtils.getLocalizedHtml( "find_hotel_reservation" ) );
        this.viewBinding.hotelSearchWithPnrTextview.setOnClickListener( new HotelTicketButtonClickListener(this, 1) );
    }

    public final void setActionListener(HotelActionListener listener) {
        this.actionListener = listener;
    }
}
