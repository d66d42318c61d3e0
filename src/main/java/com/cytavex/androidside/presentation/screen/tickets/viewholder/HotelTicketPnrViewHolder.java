/*
 * Binds a hotel ticket row whose single text view forwards taps to the list's listener.
 * ButterKnife fills pnrTextView at construction, and each bind call reinstalls the click handler,
 * which reads actionListener only at tap time.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.presentation.screen.tickets.fragment.HotelTicketsActionListener;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.tickets.listener.HotelTicketActionListener;

public class HotelTicketPnrViewHolder extends BaseViewHolder 
{
    @BindView(R.id.hotel_search_with_pnr_textview)
    public CytavexTextView pnrTextView;


    /**
     * Assigned by the owner; while it is null, taps do nothing. A non-null value must be a
     * HotelTicketsActionListener, or the click handler throws ClassCastException.
     */
    public HotelTicketActionListener actionListener;

    public HotelTicketPnrViewHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object data)
    {
        HotelReservationModel model = (HotelReservationModel) data;

        setupPnrClick();
    }

    public void setupPnrClick()
    {
        pnrTextView.setOnClickListener(v ->
        {
            if (actionListener != null)
            {
                HotelTicketsActionListener hotelTicketsActionListener = (HotelTicketsActionListener) actionListener;
                hotelTicketsActionListener.onPnrClick();
            }
        });
    }

}
