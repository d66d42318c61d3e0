/*
 * Binds the empty-state row of a hotel tickets list. ButterKnife fills the button and text view at
 * construction, and each bind call rewires their clicks. The ask button is shown only when the row
 * sits inside MainActivity; on click it asks that activity to switch tabs through the listener's
 * fragment. The text view forwards taps to the listener's onPnrClick, and both click paths read
 * actionListener only at tap time.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.tickets.fragment.HotelTicketsActionListener;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.tickets.listener.HotelTicketActionListener;

public class HotelTicketNoTicketViewHolder extends BaseViewHolder
{
    /**
     * Shown or hidden on each bind, depending on the hosting activity.
     */
    @BindView(R.id.ask_for_hotel_ticket_button)
    public CytavexButton askForHotelTicketButton;

    @BindView(R.id.hotel_search_with_pnr_textview)
    public CytavexTextView pnrTextView;


    /**
     * Set by the owner; while it is null, taps on both views are ignored. A non-null value must be
     * a HotelTicketsActionListener, because both click handlers cast to it.
     */
    public HotelTicketActionListener actionListener;

    public HotelTicketNoTicketViewHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);

        CytavexActivity activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(Object data)
    {
        HotelReservationModel model = (HotelReservationModel) data;

        setupButtons();
    }

    public void setupButtons()
    {
        // The else branch also clears the listener, so a recycled row never keeps a handler from
        // an earlier bind.
        if (itemView.getContext() instanceof MainActivity)
        {
            askForHotelTicketButton.setVisibility(View.VISIBLE);
            askForHotelTicketButton.setOnClickListener(v ->
            {
                if (actionListener != null)
                {
                    HotelTicketsActionListener hotelTicketsActionListener = (HotelTicketsActionListener) actionListener;
                    // getActivity returns null for a detached fragment, and the instanceof check
                    // then turns the tap into a no-op.
                    FragmentActivity activity = hotelTicketsActionListener.fragment.getActivity();
                    if (activity instanceof MainActivity)
                    {
                        ((MainActivity) activity).selectTab(2);
                    }
                }
            });
        }
        else
        {
            askForHotelTicketButton.setVisibility(View.GONE);
            askForHotelTicketButton.setOnClickListener(null);
        }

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
