/*
 * Builds the row view holder for a seat and fare selection list. Each onCreateViewHolder call
 * inflates the drade_lor_seat_delegate layout, looks up its required child views one by one, packs
 * them into a DradeLorBinding and wraps that in a DradeLorViewHolder. Six listener fields are
 * filled through setters and handed by reference to every new holder, so the setters must run
 * before the list first asks for holders. A missing child view ends creation with a
 * NullPointerException naming that view's resource.
 */
package dradelor;

import app.seat.ui.SeatDradeLorHandler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.DradeLorBinding;
import app.hotel.room.HotelRoomCallbacks;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder.DradeLorViewHolder;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Never invokes any of its listeners itself; it only keeps them until onCreateViewHolder forwards
 * them to each new holder.
 */
public final class DradeLorSeatDelegate extends BaseListAdapter {
    /**
     * Five listener fields are set from the same SeatDradeLorHandler type, so that handler type
     * must be assignable to each of their listener types. Each field is null until its setter
     * runs, and a null value is copied to holders as is.
     */
    private SelectDradeLorListener selectBrandedFarelistener;
    private SelectOtherFaresListener selectOtherFaresListener;
    private SelectIncreaseListener selectIncreaseListener;
    private DradeLorWithSeatSelectionExpandForDetailListener dradeLorWithSeatSelectionExpandForDetailListener;
    /**
     * Public, and overwritten on every onCreateViewHolder call, so it refers only to the holder
     * created last, not to the one bound to any given position; it is null before the first
     * creation.
     */
    public DradeLorViewHolder viewHolder;
    private SeatSelectionListener seatSelectionListener;
    private TicketSelectionConfirmListener ticketSelectionConfirmListener;

    /**
     * Stores the reference only. Holders created earlier keep the value they were given, so
     * changing a listener after rows exist affects only rows created afterwards.
     */
    public final void setDradeLorWithSeatSelectionExpandForDetailListener(SeatDradeLorHandler seatDradeLorHandler) {
        this.dradeLorWithSeatSelectionExpandForDetailListener = seatDradeLorHandler;
    }

    public final void setSeatSelectionListener(SeatDradeLorHandler seatDradeLorHandler) {
        this.seatSelectionListener = seatDradeLorHandler;
    }

    /**
     * The field name keeps its lowercase 'l' spelling, and the holder field it is copied into uses
     * the same spelling.
     */
    public final void setSelectBrandedFarelistener(SeatDradeLorHandler seatDradeLorHandler) {
        this.selectBrandedFarelistener = seatDradeLorHandler;
    }

    public final void setSelectIncreaseListener(SeatDradeLorHandler seatDradeLorHandler) {
        this.selectIncreaseListener = seatDradeLorHandler;
    }

    public final void setSelectOtherFaresListener(SeatDradeLorHandler seatDradeLorHandler) {
        this.selectOtherFaresListener = seatDradeLorHandler;
    }

    /**
     * The only setter taking HotelRoomCallbacks rather than SeatDradeLorHandler, so that type must
     * be assignable to TicketSelectionConfirmListener.
     */
    public final void setTicketSelectionConfirmListener(HotelRoomCallbacks hotelRoomCallbacks) {
        this.ticketSelectionConfirmListener = hotelRoomCallbacks;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        // Inflates the row layout against the parent; every required child is then fetched from
        // this root.
        View inflate = ViewHelpersKt.inflate2(parent, R.layout.drade_lor_seat_delegate, parent, false);
        // i always holds the id about to be looked up. When a lookup returns null, the nested ifs
        // fall through and the final throw reports exactly that id. For example, if
        // drade_lor_title returns null, i is R.id.drade_lor_title and the message names that
        // resource.
        int i = R.id.drade_lor_cancellation_title;
        // Lookups run in a fixed order and stop at the first missing view, so a layout missing two
        // views reports only the earlier one in this sequence.
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.drade_lor_cancellation_title);
        if (cytavexTextView != null) {
            i = R.id.drade_lor_change_title;
            CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.drade_lor_change_title);
            if (cytavexTextView2 != null) {
                i = R.id.drade_lor_increase_ticket_button;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.drade_lor_increase_ticket_button);
                if (imageButton != null) {
                    i = R.id.drade_lor_price_button;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.drade_lor_price_button);
                    if (linearLayout != null) {
                        i = R.id.drade_lor_price_button_fraction_title;
                        CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.drade_lor_price_button_fraction_title);
                        if (cytavexTextView3 != null) {
                            i = R.id.drade_lor_price_button_title;
                            CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.drade_lor_price_button_title);
                            if (cytavexTextView4 != null) {
                                i = R.id.drade_lor_price_next_button;
                                CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.drade_lor_price_next_button);
                                if (cytavexImageView != null) {
                                    i = R.id.drade_lor_reduction_ticket_button;
                                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.drade_lor_reduction_ticket_button);
                                    if (imageButton2 != null) {
                                        i = R.id.drade_lor_ticket_count;
                                        CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.drade_lor_ticket_count);
                                        if (cytavexTextView5 != null) {
                                            i = R.id.drade_lor_title;
                                            CytavexTextView cytavexTextView6 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.drade_lor_title);
                                            if (cytavexTextView6 != null) {
                                                i = R.id.drade_lor_title_layout;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.drade_lor_title_layout);
                                                if (relativeLayout != null) {
                                                    i = R.id.branded_info_img_id;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.branded_info_img_id);
                                                    if (imageView != null) {
                                                        i = R.id.galda_vik_drade_lor_container;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.galda_vik_drade_lor_container);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.currency_symbol_drade_lor;
                                                            CytavexTextView cytavexTextView7 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.currency_symbol_drade_lor);
                                                            if (cytavexTextView7 != null) {
                                                                i = R.id.eng_currency_symbol_drade_lor;
                                                                CytavexTextView cytavexTextView8 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.eng_currency_symbol_drade_lor);
                                                                if (cytavexTextView8 != null) {
                                                                    i = R.id.other_fares_layout;
                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.other_fares_layout);
                                                                    if (relativeLayout2 != null) {
                                                                        i = R.id.other_fares_text_view_id;
                                                                        CytavexTextView cytavexTextView9 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.other_fares_text_view_id);
                                                                        if (cytavexTextView9 != null) {
                                                                            i = R.id.ticket_count_layout;
                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ticket_count_layout);
                                                                            if (linearLayout3 != null) {
                                                                                i = R.id.unselect_view;
                                                                                // Fetched as a plain View with no cast, so any view
                                                                                // type under this id satisfies the lookup.
                                                                                View view = ViewBindings.findChildViewById(inflate, R.id.unselect_view);
                                                                                if (view != null) {
                                                                                    // The cast requires the layout's root element to be
                                                                                    // a RelativeLayout; any other root type raises
                                                                                    // ClassCastException here, after all children were
                                                                                    // found.
                                                                                    RelativeLayout rootLayout = (RelativeLayout) inflate;
                                                                                    // The root is passed as both the first and the last
                                                                                    // argument, so the binding receives it twice. The
                                                                                    // argument order must match DradeLorBinding's
                                                                                    // constructor, since several arguments share the
                                                                                    // CytavexTextView type and a swap would still
                                                                                    // compile.
                                                                                    DradeLorBinding dradeLorBinding = new DradeLorBinding(rootLayout, cytavexTextView, cytavexTextView2, imageButton, linearLayout, cytavexTextView3, cytavexTextView4, cytavexImageView, imageButton2, cytavexTextView5, cytavexTextView6, relativeLayout, imageView, linearLayout2, cytavexTextView7, cytavexTextView8, relativeLayout2, cytavexTextView9, linearLayout3, view, rootLayout);
                                                                                    this.viewHolder = new DradeLorViewHolder(dradeLorBinding);
                                                                                    // Listeners are copied by reference at creation
                                                                                    // time. Whatever each field holds now, including
                                                                                    // null, is what this holder keeps.
                                                                                    this.viewHolder.ticketSelectionConfirmListener = this.ticketSelectionConfirmListener;
                                                                                    this.viewHolder.seatSelectionListener = this.seatSelectionListener;
                                                                                    this.viewHolder.selectBrandedFarelistener = this.selectBrandedFarelistener;
                                                                                    this.viewHolder.selectIncreaseListener = this.selectIncreaseListener;
                                                                                    this.viewHolder.selectOtherFaresListener = this.selectOtherFaresListener;
                                                                                    this.viewHolder.dradeLorWithSeatSelectionExpandForDetailListener = this.dradeLorWithSeatSelectionExpandForDetailListener;
                                                                                    // Returns the same object just stored in viewHolder.
                                                                                    return this.viewHolder;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Passes the context straight to BaseListAdapter; no listener is set here, so all six start as
     * null.
     */
    public DradeLorSeatDelegate(Context context) {
        super(context);
    }
}
