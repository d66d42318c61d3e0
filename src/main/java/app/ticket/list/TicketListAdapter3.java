/*
 * Drives a RecyclerView of hotel reservations by choosing one of four row kinds for each position
 * and building a view holder for each kind. getItemViewType reads the HotelReservationModel at a
 * position and returns the int code of a TicketItemType. onCreateViewHolder turns that code back
 * into the enum, inflates the matching layout, finds each required child view by ID, packs the
 * views into a binding object and wraps that binding in a view holder. The only shared state is
 * ticketListActionListener, which each new holder receives when it is created, so the setter has
 * to run before holders are built. A required child view that is absent stops creation with a
 * NullPointerException naming its resource.
 */
package app.ticket.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ticket.HotelActionListener;
import app.buslocation.CancelTicketListener;
import app.binding.HotelSearchPnrBinding;
import app.binding.HotelTicketItemBinding;
import app.binding.NoHotelTicketBinding;
import app.binding.TicketPastBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import ticket.ui.HotelIncomingTicketViewHolder;
import ticket.ui.HotelSearchPnrViewHolder;
import ticket.ui.HotelTicketViewHolder;
import ticket.ui.HotelTicketViewHolder2;

/**
 * Overrides only getItemViewType and onCreateViewHolder. This final class does not override
 * onBindViewHolder, so BaseListAdapter must supply it, along with dataList and getItemCount. A
 * change to how a row's views are filled therefore belongs outside this class, while a change to
 * which layout and holder a row gets belongs here.
 */
public final class TicketListAdapter3 extends BaseListAdapter {

    /**
     * Starts as null, and its value at that moment is handed to each view holder created below.
     * Holders built while it is still null receive null. Each holder gets its own copy of the
     * reference, so later assigning a new listener here does not reach holders that already exist,
     * including ones the RecyclerView recycles and reuses instead of recreating.
     */
    private HotelActionListener ticketListActionListener;

    /**
     * The parameter is declared as CancelTicketListener while the field is a HotelActionListener,
     * which compiles only because CancelTicketListener is assignable to HotelActionListener. A
     * caller holding some other HotelActionListener cannot pass it through this setter. Call it
     * before the RecyclerView first asks for holders, since onCreateViewHolder reads the field
     * when each holder is made and never again afterwards.
     */
    public final void setTicketListActionListener(CancelTicketListener ticketListActionListener) {
        this.ticketListActionListener = ticketListActionListener;
    }

    /**
     * Hands the context straight to BaseListAdapter and sets nothing else, so
     * ticketListActionListener is still null until the setter is called.
     */
    public TicketListAdapter3(Context context) {
        super(context);
    }

    /**
     * Returns the int code of a TicketItemType rather than the enum itself, and onCreateViewHolder
     * maps that code back by searching the enum entries. Each position is judged by the element at
     * the same index of dataList, so the search row at index 0 does not shift the indices of the
     * ticket rows after it; element 0 is never classified as a ticket while there are two or more
     * items.
     */
    @Override
    public final int getItemViewType(int position) {
        // The element is cast before any condition is checked, so even the first row, which
        // becomes the search row when there are two or more items, must hold a
        // HotelReservationModel or null. Any other type throws ClassCastException here. A null
        // element is allowed and leads to the no-ticket row unless it sits at index 0 of a list
        // with two or more items.
        HotelReservationModel model = (HotelReservationModel) dataList.get(position);
        // Tests in order: with more than one item, index 0 is the PNR search row whatever it
        // holds. Every other index, and index 0 of a one-item list, is judged by its model: a null
        // model or null reservation gives the no-ticket row; a reservation not past whose state
        // equals "Booked" exactly (null-safe, case-sensitive) gives the incoming row; anything
        // else, including a null state or "booked", gives the past row. Three items: index 0
        // search, index 1 with isPast false and "Booked" incoming, index 2 with isPast true past.
        return (getItemCount() <= 1 || position != 0
                ? ((model == null ? null : model.reservation) == null
                ? TicketItemType.ITEM_TYPE_NO_TICKET
                : (!model.isPast && Intrinsics.areEqual(model.reservation.state, "Booked")
                ? TicketItemType.ITEM_TYPE_INCOMING
                : TicketItemType.ITEM_TYPE_PAST))
                : TicketItemType.ITEM_TYPE_PNR_SEARCH).getCode();
    }

    /**
     * Builds one of four holder kinds from the int code made by getItemViewType. Each case
     * inflates its layout, looks up its children in a nested chain where each lookup runs only
     * after the previous one succeeded, builds a binding from the found views and returns a holder
     * carrying the current listener. Every case ends in a return or a throw, so control never
     * falls from one case into the next.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws at once when the RecyclerView passes a null parent, before any layout is inflated
        // or any enum entry is examined.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Unknown view types fall back to the "no ticket" layout.
        TicketItemType itemType = null;
        // Linear search over every TicketItemType entry for the first one whose getCode equals
        // viewType. If two entries shared a code, the one earlier in entry order would always win
        // and the other's layout could never be chosen, so the codes returned by getItemViewType
        // must differ between kinds for each kind to reach its own case.
        Iterator<TicketItemType> it = TicketItemType.getEntries().iterator();
        while (it.hasNext()) {
            TicketItemType next = it.next();
            if (next.getCode() == viewType) {
                itemType = next;
                break;
            }
        }
        // After this assignment itemType cannot be null, so the switch below never sees a null
        // value and its enum cases cover every input the loop can produce.
        if (itemType == null) {
            itemType = TicketItemType.ITEM_TYPE_NO_TICKET;
        }
        // Locals declared directly in a case share one scope with all later cases of this switch,
        // which is why each case uses its own names such as view2, view3, missingId2 and
        // resourceName2. Reusing a name already declared in an earlier case at that level would
        // not compile; names declared inside a nested block, like resourceName in the search case,
        // end with that block.
        switch (itemType) {
            // Used only for index 0 of a list with two or more items. This layout needs a single
            // child, hotel_search_with_pnr_textview, and a ConstraintLayout root.
            case ITEM_TYPE_PNR_SEARCH:
                // The view returned here is the row root: it is the view whose children are
                // searched below and the object later cast to ConstraintLayout as the binding
                // root.
                View view = ViewHelpersKt.inflate2(parent, R.layout.hotel_search_pnr, parent, false);
                // findChildViewById walks the children of the given view and returns the first
                // descendant with the ID, or null when none has it. It never matches the given
                // view itself, which is why every case casts the root directly instead of looking
                // it up.
                CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.hotel_search_with_pnr_textview);
                // A null result means the inflated layout lacks this ID; the resource name is
                // looked up only to build the error message and plays no other part.
                if (cytavexTextView == null) {
                    String resourceName = view.getResources().getResourceName(R.id.hotel_search_with_pnr_textview);
                    // The message reads like "Missing required view with ID:
                    // <package>:id/hotel_search_with_pnr_textview", since getResourceName returns
                    // the package, type and entry name. The exception leaves onCreateViewHolder
                    // and nothing in this class catches it.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root is cast without a check, so a layout whose root is not a
                // ConstraintLayout throws ClassCastException here rather than the missing-view
                // message. The binding is built from the root and the single text view found
                // above.
                HotelSearchPnrViewHolder hotelSearchPnrViewHolder = new HotelSearchPnrViewHolder(new HotelSearchPnrBinding((ConstraintLayout) view, cytavexTextView));
                hotelSearchPnrViewHolder.setIsRecyclable(true);
                // All four cases pass this same field, so the search, incoming, past and no-ticket
                // holders are all given the one listener object that was stored when they were
                // created.
                hotelSearchPnrViewHolder.setActionListener(ticketListActionListener);
                return hotelSearchPnrViewHolder;
            // Row kind to layout to holder: incoming uses hotel_ticket_item and
            // HotelTicketViewHolder2, past uses ticket_past and HotelTicketViewHolder, no-ticket
            // uses no_hotel_ticket and HotelIncomingTicketViewHolder, and search uses
            // hotel_search_pnr and HotelSearchPnrViewHolder. Go by these pairings rather than by
            // the holder class names when changing any of them.
            case ITEM_TYPE_INCOMING:
                // Seventy children are looked up in this root, and every one must be present, and
                // of the type it is cast to, for the row to be built at all.
                View view2 = ViewHelpersKt.inflate2(parent, R.layout.hotel_ticket_item, parent, false);
                // Id of the view reported when a required child is missing.
                int missingId = R.id.amount_pay_container_layout;
                // Each step below follows one pattern: missingId is set to the ID about to be
                // looked up, the lookup runs, and only a non-null result opens the next step. This
                // first lookup relies on the initial value of missingId instead, so a failure here
                // reports amount_pay_container_layout. The found view becomes argument 2 of the
                // binding constructor.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.amount_pay_container_layout);
                if (linearLayout != null) {
                    // Tracing a failure: if amount_you_title_textview is missing, missingId was
                    // just set to it, the if below fails, every enclosing if then ends without a
                    // return, and the throw after the chain reports amount_you_title_textview, not
                    // an earlier or later ID.
                    missingId = R.id.amount_you_title_textview;
                    // The cast runs before the null check, so a view that has this ID but is of
                    // another type throws ClassCastException instead of the missing-view message;
                    // the same holds for every typed lookup in this chain. This view becomes
                    // argument 3.
                    CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.amount_you_title_textview);
                    if (cytavexTextView2 != null) {
                        missingId = R.id.black_layout;
                        // black_layout is taken as a plain View, so any view type satisfies the
                        // check; it becomes argument 4 of the binding constructor.
                        View separator = ViewBindings.findChildViewById(view2, R.id.black_layout);
                        if (separator != null) {
                            missingId = R.id.cancel_option_checkout;
                            // Found views stay in locals until the end of the chain, and the
                            // binding is created only after all seventy are present, so a failure
                            // part way leaves no partly built binding behind. This view is
                            // argument 5.
                            CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.cancel_option_checkout);
                            if (cytavexTextView3 != null) {
                                missingId = R.id.cancellation_option_date_checkout;
                                // Argument 6 of the binding constructor; a missing view here makes
                                // missingId name cancellation_option_date_checkout in the error.
                                CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.cancellation_option_date_checkout);
                                if (cytavexTextView4 != null) {
                                    missingId = R.id.cancelled_ticket_divider;
                                    // cancelled_ticket_divider is another plain View, accepted
                                    // whatever its type, and fills argument 7.
                                    View separator2 = ViewBindings.findChildViewById(view2, R.id.cancelled_ticket_divider);
                                    if (separator2 != null) {
                                        missingId = R.id.checkin_title_textview;
                                        // The check-in and check-out title text views are
                                        // consecutive lookups and fill arguments 8 and 9.
                                        CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.checkin_title_textview);
                                        if (cytavexTextView5 != null) {
                                            missingId = R.id.checkout_title_textview;
                                            CytavexTextView cytavexTextView6 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.checkout_title_textview);
                                            if (cytavexTextView6 != null) {
                                                missingId = R.id.content_discount_coupon;
                                                // content_discount_coupon fills argument 10, just
                                                // before the three guidelines.
                                                CytavexTextView cytavexTextView7 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.content_discount_coupon);
                                                if (cytavexTextView7 != null) {
                                                    missingId = R.id.date_guideline1;
                                                    // The three date guidelines are cast to the
                                                    // ConstraintLayout Guideline class and are found as
                                                    // children of the root like any other view; they
                                                    // fill arguments 11, 12 and 13 in that order.
                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view2, R.id.date_guideline1);
                                                    if (guideline != null) {
                                                        missingId = R.id.date_guideline2;
                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view2, R.id.date_guideline2);
                                                        if (guideline2 != null) {
                                                            missingId = R.id.date_guideline3;
                                                            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view2, R.id.date_guideline3);
                                                            if (guideline3 != null) {
                                                                missingId = R.id.discount_coupon_container_layout;
                                                                // The discount coupon container and its title fill
                                                                // arguments 14 and 15.
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.discount_coupon_container_layout);
                                                                if (linearLayout2 != null) {
                                                                    missingId = R.id.discount_coupon_title_textview;
                                                                    CytavexTextView cytavexTextView8 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.discount_coupon_title_textview);
                                                                    if (cytavexTextView8 != null) {
                                                                        missingId = R.id.divider1;
                                                                        // divider1 to divider4, divider6 and divider8 are
                                                                        // each taken as plain Views and fill arguments 16 to
                                                                        // 21. The chain asks for exactly these six, so a
                                                                        // layout with extra dividers needs no change here,
                                                                        // while removing any of the six makes this case
                                                                        // throw.
                                                                        View separator3 = ViewBindings.findChildViewById(view2, R.id.divider1);
                                                                        if (separator3 != null) {
                                                                            missingId = R.id.divider2;
                                                                            View separator4 = ViewBindings.findChildViewById(view2, R.id.divider2);
                                                                            if (separator4 != null) {
                                                                                missingId = R.id.divider3;
                                                                                View separator5 = ViewBindings.findChildViewById(view2, R.id.divider3);
                                                                                if (separator5 != null) {
                                                                                    missingId = R.id.divider4;
                                                                                    View separator6 = ViewBindings.findChildViewById(view2, R.id.divider4);
                                                                                    if (separator6 != null) {
                                                                                        missingId = R.id.divider6;
                                                                                        View separator7 = ViewBindings.findChildViewById(view2, R.id.divider6);
                                                                                        if (separator7 != null) {
                                                                                            missingId = R.id.divider8;
                                                                                            View separator8 = ViewBindings.findChildViewById(view2, R.id.divider8);
                                                                                            if (separator8 != null) {
                                                                                                missingId = R.id.hotel_accommodation_note_container;
                                                                                                // The accommodation note container and its text view
                                                                                                // fill arguments 22 and 23.
                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.hotel_accommodation_note_container);
                                                                                                if (linearLayout3 != null) {
                                                                                                    missingId = R.id.hotel_accommodation_note_text_view;
                                                                                                    CytavexTextView cytavexTextView9 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.hotel_accommodation_note_text_view);
                                                                                                    if (cytavexTextView9 != null) {
                                                                                                        missingId = R.id.hotel_pnr_tickets_policy_layout;
                                                                                                        // hotel_pnr_tickets_policy_layout is the
                                                                                                        // twenty-third lookup and fills argument 24; the
                                                                                                        // root cast comes right after it, so a root of the
                                                                                                        // wrong type is only detected once these
                                                                                                        // twenty-three children have been found.
                                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.hotel_pnr_tickets_policy_layout);
                                                                                                        if (linearLayout4 != null) {
                                                                                                            // The root is cast here, in the middle of the chain,
                                                                                                            // and this same reference is passed as both argument
                                                                                                            // 1 and argument 25 of the binding constructor.
                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                                                                                                            missingId = R.id.item_bus_ticket_cancel_layout;
                                                                                                            // item_bus_ticket_cancel_layout is required in this
                                                                                                            // layout exactly like every other ID, and fills
                                                                                                            // argument 26, right after the second copy of the
                                                                                                            // root.
                                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_bus_ticket_cancel_layout);
                                                                                                            if (linearLayout5 != null) {
                                                                                                                missingId = R.id.item_hotel_board_type;
                                                                                                                // Board type and night count fill arguments 27 and
                                                                                                                // 28.
                                                                                                                CytavexTextView cytavexTextView10 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_board_type);
                                                                                                                if (cytavexTextView10 != null) {
                                                                                                                    missingId = R.id.item_hotel_night_count;
                                                                                                                    CytavexTextView cytavexTextView11 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_night_count);
                                                                                                                    if (cytavexTextView11 != null) {
                                                                                                                        missingId = R.id.item_hotel_reservation_details_layout;
                                                                                                                        // The reservation details layout, restriction
                                                                                                                        // description and room type fill arguments 29, 30
                                                                                                                        // and 31.
                                                                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_reservation_details_layout);
                                                                                                                        if (linearLayout6 != null) {
                                                                                                                            missingId = R.id.item_hotel_restriction_description;
                                                                                                                            CytavexTextView cytavexTextView12 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_restriction_description);
                                                                                                                            if (cytavexTextView12 != null) {
                                                                                                                                missingId = R.id.item_hotel_room_type;
                                                                                                                                CytavexTextView cytavexTextView13 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_room_type);
                                                                                                                                if (cytavexTextView13 != null) {
                                                                                                                                    missingId = R.id.item_hotel_ticket_change_layout;
                                                                                                                                    // The change, config, download and share layouts are
                                                                                                                                    // all LinearLayouts and fill arguments 32, 33, 34
                                                                                                                                    // and 36, with the header text view between them at
                                                                                                                                    // 35.
                                                                                                                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_ticket_change_layout);
                                                                                                                                    if (linearLayout7 != null) {
                                                                                                                                        missingId = R.id.item_hotel_ticket_config_container;
                                                                                                                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_ticket_config_container);
                                                                                                                                        if (linearLayout8 != null) {
                                                                                                                                            missingId = R.id.item_hotel_ticket_download_layout;
                                                                                                                                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_ticket_download_layout);
                                                                                                                                            if (linearLayout9 != null) {
                                                                                                                                                missingId = R.id.item_hotel_ticket_header_text_view;
                                                                                                                                                // item_hotel_ticket_header_text_view is also
                                                                                                                                                // required by the no_hotel_ticket layout; each
                                                                                                                                                // lookup searches only its own freshly inflated
                                                                                                                                                // root, so sharing the ID between layouts causes no
                                                                                                                                                // mix-up. Here it is argument 35.
                                                                                                                                                CytavexTextView cytavexTextView14 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_ticket_header_text_view);
                                                                                                                                                if (cytavexTextView14 != null) {
                                                                                                                                                    missingId = R.id.item_hotel_ticket_share_layout;
                                                                                                                                                    LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_ticket_share_layout);
                                                                                                                                                    if (linearLayout10 != null) {
                                                                                                                                                        missingId = R.id.item_hotel_tickets_cancelled_tickets_text_view;
                                                                                                                                                        // The cancelled-tickets text view fills argument 37.
                                                                                                                                                        CytavexTextView cytavexTextView15 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_cancelled_tickets_text_view);
                                                                                                                                                        if (cytavexTextView15 != null) {
                                                                                                                                                            missingId = R.id.item_hotel_tickets_check_in_check_out_root_layout;
                                                                                                                                                            // This ConstraintLayout and the two found later,
                                                                                                                                                            // name_location_root_layout and root_layout, are
                                                                                                                                                            // children of the row root, not the root itself,
                                                                                                                                                            // since the lookup never matches the root; they fill
                                                                                                                                                            // arguments 38, 49 and 55.
                                                                                                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_check_in_check_out_root_layout);
                                                                                                                                                            if (constraintLayout2 != null) {
                                                                                                                                                                missingId = R.id.item_hotel_tickets_check_in_date;
                                                                                                                                                                // Check-in date, check-in day and hour, and the
                                                                                                                                                                // check-in layout fill arguments 39, 40 and 41.
                                                                                                                                                                CytavexTextView cytavexTextView16 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_check_in_date);
                                                                                                                                                                if (cytavexTextView16 != null) {
                                                                                                                                                                    missingId = R.id.item_hotel_tickets_check_in_day_hour;
                                                                                                                                                                    CytavexTextView cytavexTextView17 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_check_in_day_hour);
                                                                                                                                                                    if (cytavexTextView17 != null) {
                                                                                                                                                                        missingId = R.id.item_hotel_tickets_check_in_layout;
                                                                                                                                                                        LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_check_in_layout);
                                                                                                                                                                        if (linearLayout11 != null) {
                                                                                                                                                                            missingId = R.id.item_hotel_tickets_check_out_date;
                                                                                                                                                                            // Check-out date, check-out day and hour, and the
                                                                                                                                                                            // check-out layout fill arguments 42, 43 and 44,
                                                                                                                                                                            // mirroring the check-in trio just before them.
                                                                                                                                                                            CytavexTextView cytavexTextView18 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_check_out_date);
                                                                                                                                                                            if (cytavexTextView18 != null) {
                                                                                                                                                                                missingId = R.id.item_hotel_tickets_check_out_day_hour;
                                                                                                                                                                                CytavexTextView cytavexTextView19 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_check_out_day_hour);
                                                                                                                                                                                if (cytavexTextView19 != null) {
                                                                                                                                                                                    missingId = R.id.item_hotel_tickets_check_out_layout;
                                                                                                                                                                                    LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_check_out_layout);
                                                                                                                                                                                    if (linearLayout12 != null) {
                                                                                                                                                                                        missingId = R.id.item_hotel_tickets_hotel_image;
                                                                                                                                                                                        // First of six lookups cast to the image view type
                                                                                                                                                                                        // in this case; the others are
                                                                                                                                                                                        // policy_layout_icon_container, ticket_cancel_img,
                                                                                                                                                                                        // ticket_change_img, ticket_download_text and
                                                                                                                                                                                        // ticket_share_img. The hotel image fills argument
                                                                                                                                                                                        // 45.
                                                                                                                                                                                        CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_hotel_image);
                                                                                                                                                                                        if (cytavexImageView != null) {
                                                                                                                                                                                            missingId = R.id.item_hotel_tickets_hotel_location;
                                                                                                                                                                                            // Hotel location and hotel name fill arguments 46
                                                                                                                                                                                            // and 47, then their enclosing layout 48.
                                                                                                                                                                                            CytavexTextView cytavexTextView20 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_hotel_location);
                                                                                                                                                                                            if (cytavexTextView20 != null) {
                                                                                                                                                                                                missingId = R.id.item_hotel_tickets_hotel_name;
                                                                                                                                                                                                CytavexTextView cytavexTextView21 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_hotel_name);
                                                                                                                                                                                                if (cytavexTextView21 != null) {
                                                                                                                                                                                                    missingId = R.id.item_hotel_tickets_hotel_name_location_layout;
                                                                                                                                                                                                    LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_hotel_name_location_layout);
                                                                                                                                                                                                    if (linearLayout13 != null) {
                                                                                                                                                                                                        missingId = R.id.item_hotel_tickets_name_location_root_layout;
                                                                                                                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_name_location_root_layout);
                                                                                                                                                                                                        if (constraintLayout3 != null) {
                                                                                                                                                                                                            missingId = R.id.item_hotel_tickets_operation_code_layout;
                                                                                                                                                                                                            // The operation code layout and its text view fill
                                                                                                                                                                                                            // arguments 50 and 51.
                                                                                                                                                                                                            LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_operation_code_layout);
                                                                                                                                                                                                            if (linearLayout14 != null) {
                                                                                                                                                                                                                missingId = R.id.item_hotel_tickets_operation_code_textview;
                                                                                                                                                                                                                CytavexTextView cytavexTextView22 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_operation_code_textview);
                                                                                                                                                                                                                if (cytavexTextView22 != null) {
                                                                                                                                                                                                                    missingId = R.id.item_hotel_tickets_reservation_no;
                                                                                                                                                                                                                    // Reservation number, its layout and the owner
                                                                                                                                                                                                                    // detail text fill arguments 52, 53 and 54.
                                                                                                                                                                                                                    CytavexTextView cytavexTextView23 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_reservation_no);
                                                                                                                                                                                                                    if (cytavexTextView23 != null) {
                                                                                                                                                                                                                        missingId = R.id.item_hotel_tickets_reservation_no_layout;
                                                                                                                                                                                                                        LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_reservation_no_layout);
                                                                                                                                                                                                                        if (linearLayout15 != null) {
                                                                                                                                                                                                                            missingId = R.id.item_hotel_tickets_reservation_owner_detail_text;
                                                                                                                                                                                                                            CytavexTextView cytavexTextView24 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_reservation_owner_detail_text);
                                                                                                                                                                                                                            if (cytavexTextView24 != null) {
                                                                                                                                                                                                                                missingId = R.id.item_hotel_tickets_root_layout;
                                                                                                                                                                                                                                // item_hotel_tickets_root_layout is a child found by
                                                                                                                                                                                                                                // ID and fills argument 55; it is a different object
                                                                                                                                                                                                                                // from the row root that fills arguments 1 and 25.
                                                                                                                                                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_root_layout);
                                                                                                                                                                                                                                if (constraintLayout4 != null) {
                                                                                                                                                                                                                                    missingId = R.id.item_hotel_tickets_total_price;
                                                                                                                                                                                                                                    // Total price, its layout and the travellers detail
                                                                                                                                                                                                                                    // text fill arguments 56, 57 and 58.
                                                                                                                                                                                                                                    CytavexTextView cytavexTextView25 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_total_price);
                                                                                                                                                                                                                                    if (cytavexTextView25 != null) {
                                                                                                                                                                                                                                        missingId = R.id.item_hotel_tickets_total_price_layout;
                                                                                                                                                                                                                                        LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.item_hotel_tickets_total_price_layout);
                                                                                                                                                                                                                                        if (linearLayout16 != null) {
                                                                                                                                                                                                                                            missingId = R.id.item_hotel_travellers_detail_textview;
                                                                                                                                                                                                                                            CytavexTextView cytavexTextView26 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.item_hotel_travellers_detail_textview);
                                                                                                                                                                                                                                            if (cytavexTextView26 != null) {
                                                                                                                                                                                                                                                missingId = R.id.operation_code_label;
                                                                                                                                                                                                                                                // operation_code_label fills argument 59; it is
                                                                                                                                                                                                                                                // looked up separately from the operation code text
                                                                                                                                                                                                                                                // view found earlier.
                                                                                                                                                                                                                                                CytavexTextView cytavexTextView27 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.operation_code_label);
                                                                                                                                                                                                                                                if (cytavexTextView27 != null) {
                                                                                                                                                                                                                                                    missingId = R.id.pay_hotel_layout;
                                                                                                                                                                                                                                                    // The pay hotel layout and its text fill arguments
                                                                                                                                                                                                                                                    // 60 and 61.
                                                                                                                                                                                                                                                    LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.pay_hotel_layout);
                                                                                                                                                                                                                                                    if (linearLayout17 != null) {
                                                                                                                                                                                                                                                        missingId = R.id.pay_hotel_text;
                                                                                                                                                                                                                                                        CytavexTextView cytavexTextView28 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.pay_hotel_text);
                                                                                                                                                                                                                                                        if (cytavexTextView28 != null) {
                                                                                                                                                                                                                                                            missingId = R.id.policy_layout_icon_container;
                                                                                                                                                                                                                                                            // The policy icon fills argument 62, followed by
                                                                                                                                                                                                                                                            // reservation_no_textview at 63.
                                                                                                                                                                                                                                                            CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(view2, R.id.policy_layout_icon_container);
                                                                                                                                                                                                                                                            if (cytavexImageView2 != null) {
                                                                                                                                                                                                                                                                missingId = R.id.reservation_no_textview;
                                                                                                                                                                                                                                                                CytavexTextView cytavexTextView29 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.reservation_no_textview);
                                                                                                                                                                                                                                                                if (cytavexTextView29 != null) {
                                                                                                                                                                                                                                                                    missingId = R.id.ticket_cancel_img;
                                                                                                                                                                                                                                                                    // Cancel image and cancel text fill arguments 64 and
                                                                                                                                                                                                                                                                    // 65; change image and change text follow at 66 and
                                                                                                                                                                                                                                                                    // 67.
                                                                                                                                                                                                                                                                    CytavexImageView cytavexImageView3 = (CytavexImageView) ViewBindings.findChildViewById(view2, R.id.ticket_cancel_img);
                                                                                                                                                                                                                                                                    if (cytavexImageView3 != null) {
                                                                                                                                                                                                                                                                        missingId = R.id.ticket_cancel_text;
                                                                                                                                                                                                                                                                        CytavexTextView cytavexTextView30 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.ticket_cancel_text);
                                                                                                                                                                                                                                                                        if (cytavexTextView30 != null) {
                                                                                                                                                                                                                                                                            missingId = R.id.ticket_change_img;
                                                                                                                                                                                                                                                                            CytavexImageView cytavexImageView4 = (CytavexImageView) ViewBindings.findChildViewById(view2, R.id.ticket_change_img);
                                                                                                                                                                                                                                                                            if (cytavexImageView4 != null) {
                                                                                                                                                                                                                                                                                missingId = R.id.ticket_change_text;
                                                                                                                                                                                                                                                                                CytavexTextView cytavexTextView31 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.ticket_change_text);
                                                                                                                                                                                                                                                                                if (cytavexTextView31 != null) {
                                                                                                                                                                                                                                                                                    missingId = R.id.ticket_download_text;
                                                                                                                                                                                                                                                                                    // ticket_download_text is cast to the image view
                                                                                                                                                                                                                                                                                    // type, like the other image lookups, and fills
                                                                                                                                                                                                                                                                                    // argument 68, between ticket_change_text and
                                                                                                                                                                                                                                                                                    // ticket_share_img at 69.
                                                                                                                                                                                                                                                                                    CytavexImageView cytavexImageView5 = (CytavexImageView) ViewBindings.findChildViewById(view2, R.id.ticket_download_text);
                                                                                                                                                                                                                                                                                    if (cytavexImageView5 != null) {
                                                                                                                                                                                                                                                                                        missingId = R.id.ticket_share_img;
                                                                                                                                                                                                                                                                                        CytavexImageView cytavexImageView6 = (CytavexImageView) ViewBindings.findChildViewById(view2, R.id.ticket_share_img);
                                                                                                                                                                                                                                                                                        if (cytavexImageView6 != null) {
                                                                                                                                                                                                                                                                                            missingId = R.id.title_amount_pay;
                                                                                                                                                                                                                                                                                            // The two title text views for amount to pay and
                                                                                                                                                                                                                                                                                            // discount coupon fill arguments 70 and 71.
                                                                                                                                                                                                                                                                                            CytavexTextView cytavexTextView32 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.title_amount_pay);
                                                                                                                                                                                                                                                                                            if (cytavexTextView32 != null) {
                                                                                                                                                                                                                                                                                                missingId = R.id.title_discount_coupon;
                                                                                                                                                                                                                                                                                                CytavexTextView cytavexTextView33 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.title_discount_coupon);
                                                                                                                                                                                                                                                                                                if (cytavexTextView33 != null) {
                                                                                                                                                                                                                                                                                                    missingId = R.id.total_price_title_textview;
                                                                                                                                                                                                                                                                                                    // total_price_title_textview is the seventieth and
                                                                                                                                                                                                                                                                                                    // last lookup and fills argument 72. The lookups
                                                                                                                                                                                                                                                                                                    // follow the alphabetical order of the ID names, and
                                                                                                                                                                                                                                                                                                    // the constructor arguments follow that same order
                                                                                                                                                                                                                                                                                                    // with the root placed first and again after
                                                                                                                                                                                                                                                                                                    // hotel_pnr_tickets_policy_layout, so a new child
                                                                                                                                                                                                                                                                                                    // belongs at its alphabetical place in both lists.
                                                                                                                                                                                                                                                                                                    CytavexTextView cytavexTextView34 = (CytavexTextView) ViewBindings.findChildViewById(view2, R.id.total_price_title_textview);
                                                                                                                                                                                                                                                                                                    if (cytavexTextView34 != null) {
                                                                                                                                                                                                                                                                                                        // Takes 72 arguments by position only, so two
                                                                                                                                                                                                                                                                                                        // swapped arguments of the same type would still
                                                                                                                                                                                                                                                                                                        // compile and put views in the wrong binding slots.
                                                                                                                                                                                                                                                                                                        // Counting from 1: root at 1 and 25, guidelines at
                                                                                                                                                                                                                                                                                                        // 11 to 13, dividers at 16 to 21, the six image
                                                                                                                                                                                                                                                                                                        // views at 45, 62, 64, 66, 68 and 69, and
                                                                                                                                                                                                                                                                                                        // total_price_title_textview last.
                                                                                                                                                                                                                                                                                                        HotelTicketItemBinding hotelTicketItemBinding = new HotelTicketItemBinding(constraintLayout, linearLayout, cytavexTextView2, separator, cytavexTextView3, cytavexTextView4, separator2, cytavexTextView5, cytavexTextView6, cytavexTextView7, guideline, guideline2, guideline3, linearLayout2, cytavexTextView8, separator3, separator4, separator5, separator6, separator7, separator8, linearLayout3, cytavexTextView9, linearLayout4, constraintLayout, linearLayout5, cytavexTextView10, cytavexTextView11, linearLayout6, cytavexTextView12, cytavexTextView13, linearLayout7, linearLayout8, linearLayout9, cytavexTextView14, linearLayout10, cytavexTextView15, constraintLayout2, cytavexTextView16, cytavexTextView17, linearLayout11, cytavexTextView18, cytavexTextView19, linearLayout12, cytavexImageView, cytavexTextView20, cytavexTextView21, linearLayout13, constraintLayout3, linearLayout14, cytavexTextView22, cytavexTextView23, linearLayout15, cytavexTextView24, constraintLayout4, cytavexTextView25, linearLayout16, cytavexTextView26, cytavexTextView27, linearLayout17, cytavexTextView28, cytavexImageView2, cytavexTextView29, cytavexImageView3, cytavexTextView30, cytavexImageView4, cytavexTextView31, cytavexImageView5, cytavexImageView6, cytavexTextView32, cytavexTextView33, cytavexTextView34);
                                                                                                                                                                                                                                                                                                        // The holder is constructed from the binding alone;
                                                                                                                                                                                                                                                                                                        // no model is passed here, so row content is filled
                                                                                                                                                                                                                                                                                                        // by a later bind step that this class does not
                                                                                                                                                                                                                                                                                                        // define.
                                                                                                                                                                                                                                                                                                        HotelTicketViewHolder2 hotelTicketViewHolder2 = new HotelTicketViewHolder2(hotelTicketItemBinding);
                                                                                                                                                                                                                                                                                                        hotelTicketViewHolder2.setIsRecyclable(true);
                                                                                                                                                                                                                                                                                                        // Set after construction from the field's current
                                                                                                                                                                                                                                                                                                        // value, so whatever the holder's constructor does
                                                                                                                                                                                                                                                                                                        // runs before it has been given a listener.
                                                                                                                                                                                                                                                                                                        hotelTicketViewHolder2.setActionListener(ticketListActionListener);
                                                                                                                                                                                                                                                                                                        return hotelTicketViewHolder2;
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
                // Reached only when some lookup in the chain returned null, because the success
                // path returns from inside the innermost if; missingId then holds the ID of that
                // failed lookup. getResourceName throws Resources.NotFoundException instead if the
                // ID has no name in the app's resources.
                String resourceName = view2.getResources().getResourceName(missingId);
                // Thrown rather than returning a placeholder holder, so a hotel_ticket_item layout
                // missing any one of the seventy IDs makes creation of every incoming row fail,
                // and the exception leaves this method uncaught.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Chosen for any reservation that is past or whose state is not exactly "Booked". Its
            // lookups match the incoming case for the shared IDs and add three more,
            // download_invoice_textview, item_hotel_accommodation_done_textview and
            // item_hotel_download_invoice_layout, for 73 lookups in all.
            case ITEM_TYPE_PAST:
                // The ticket_past layout must contain every ID the incoming layout needs plus the
                // three extra ones. Removing a shared ID from one layout breaks only the case that
                // inflates that layout, because each chain searches only its own root.
                View view3 = ViewHelpersKt.inflate2(parent, R.layout.ticket_past, parent, false);
                // missingId2 starts at the first ID looked up so a failure of that very first
                // lookup is reported correctly; it is a separate variable because missingId from
                // the incoming case is still in scope across the switch.
                int missingId2 = R.id.amount_pay_container_layout;
                // Same step pattern as the incoming chain: set missingId2, look up, continue only
                // on non-null. This container fills argument 2 of the past binding.
                LinearLayout linearLayout18 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.amount_pay_container_layout);
                if (linearLayout18 != null) {
                    missingId2 = R.id.amount_you_title_textview;
                    // amount_you_title_textview fills argument 3, exactly as in the incoming
                    // binding; positions match the incoming ones up to argument 21.
                    CytavexTextView cytavexTextView35 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.amount_you_title_textview);
                    if (cytavexTextView35 != null) {
                        missingId2 = R.id.black_layout;
                        // black_layout is accepted as a plain View again and fills argument 4.
                        View separator9 = ViewBindings.findChildViewById(view3, R.id.black_layout);
                        if (separator9 != null) {
                            missingId2 = R.id.cancel_option_checkout;
                            CytavexTextView cytavexTextView36 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.cancel_option_checkout);
                            if (cytavexTextView36 != null) {
                                missingId2 = R.id.cancellation_option_date_checkout;
                                CytavexTextView cytavexTextView37 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.cancellation_option_date_checkout);
                                if (cytavexTextView37 != null) {
                                    missingId2 = R.id.cancelled_ticket_divider;
                                    // cancelled_ticket_divider fills argument 7, as a plain View.
                                    View separator10 = ViewBindings.findChildViewById(view3, R.id.cancelled_ticket_divider);
                                    if (separator10 != null) {
                                        missingId2 = R.id.checkin_title_textview;
                                        // Check-in and check-out titles fill arguments 8 and 9,
                                        // then content_discount_coupon at 10.
                                        CytavexTextView cytavexTextView38 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.checkin_title_textview);
                                        if (cytavexTextView38 != null) {
                                            missingId2 = R.id.checkout_title_textview;
                                            CytavexTextView cytavexTextView39 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.checkout_title_textview);
                                            if (cytavexTextView39 != null) {
                                                missingId2 = R.id.content_discount_coupon;
                                                CytavexTextView cytavexTextView40 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.content_discount_coupon);
                                                if (cytavexTextView40 != null) {
                                                    missingId2 = R.id.date_guideline1;
                                                    // The three guidelines fill arguments 11, 12 and 13,
                                                    // unchanged from the incoming binding.
                                                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view3, R.id.date_guideline1);
                                                    if (guideline4 != null) {
                                                        missingId2 = R.id.date_guideline2;
                                                        Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view3, R.id.date_guideline2);
                                                        if (guideline5 != null) {
                                                            missingId2 = R.id.date_guideline3;
                                                            Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(view3, R.id.date_guideline3);
                                                            if (guideline6 != null) {
                                                                missingId2 = R.id.discount_coupon_container_layout;
                                                                // Discount coupon container and title fill arguments
                                                                // 14 and 15.
                                                                LinearLayout linearLayout19 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.discount_coupon_container_layout);
                                                                if (linearLayout19 != null) {
                                                                    missingId2 = R.id.discount_coupon_title_textview;
                                                                    CytavexTextView cytavexTextView41 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.discount_coupon_title_textview);
                                                                    if (cytavexTextView41 != null) {
                                                                        missingId2 = R.id.divider1;
                                                                        // The same six dividers as the incoming case,
                                                                        // divider1 to divider4, divider6 and divider8, fill
                                                                        // arguments 16 to 21; from here on the two argument
                                                                        // lists diverge.
                                                                        View separator11 = ViewBindings.findChildViewById(view3, R.id.divider1);
                                                                        if (separator11 != null) {
                                                                            missingId2 = R.id.divider2;
                                                                            View separator12 = ViewBindings.findChildViewById(view3, R.id.divider2);
                                                                            if (separator12 != null) {
                                                                                missingId2 = R.id.divider3;
                                                                                View separator13 = ViewBindings.findChildViewById(view3, R.id.divider3);
                                                                                if (separator13 != null) {
                                                                                    missingId2 = R.id.divider4;
                                                                                    View separator14 = ViewBindings.findChildViewById(view3, R.id.divider4);
                                                                                    if (separator14 != null) {
                                                                                        missingId2 = R.id.divider6;
                                                                                        View separator15 = ViewBindings.findChildViewById(view3, R.id.divider6);
                                                                                        if (separator15 != null) {
                                                                                            missingId2 = R.id.divider8;
                                                                                            View separator16 = ViewBindings.findChildViewById(view3, R.id.divider8);
                                                                                            if (separator16 != null) {
                                                                                                missingId2 = R.id.download_invoice_textview;
                                                                                                // download_invoice_textview is the first past-only
                                                                                                // lookup and fills argument 22. From here every
                                                                                                // shared ID sits one position later than in the
                                                                                                // incoming binding: the accommodation note container
                                                                                                // is 22 there and 23 here, the policy layout 24
                                                                                                // there and 25 here.
                                                                                                CytavexTextView cytavexTextView42 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.download_invoice_textview);
                                                                                                if (cytavexTextView42 != null) {
                                                                                                    missingId2 = R.id.hotel_accommodation_note_container;
                                                                                                    // The accommodation note container and its text fill
                                                                                                    // arguments 23 and 24, each one position later than
                                                                                                    // in the incoming binding.
                                                                                                    LinearLayout linearLayout20 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.hotel_accommodation_note_container);
                                                                                                    if (linearLayout20 != null) {
                                                                                                        missingId2 = R.id.hotel_accommodation_note_text_view;
                                                                                                        CytavexTextView cytavexTextView43 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.hotel_accommodation_note_text_view);
                                                                                                        if (cytavexTextView43 != null) {
                                                                                                            missingId2 = R.id.hotel_pnr_tickets_policy_layout;
                                                                                                            // hotel_pnr_tickets_policy_layout is the
                                                                                                            // twenty-fourth lookup and fills argument 25; the
                                                                                                            // root cast follows, so a root of the wrong type is
                                                                                                            // detected only after these twenty-four children
                                                                                                            // were found.
                                                                                                            LinearLayout linearLayout21 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.hotel_pnr_tickets_policy_layout);
                                                                                                            if (linearLayout21 != null) {
                                                                                                                // The root is cast here and passed as argument 1 and
                                                                                                                // again as argument 26, one position later than its
                                                                                                                // second slot in the incoming binding.
                                                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) view3;
                                                                                                                missingId2 = R.id.item_bus_ticket_cancel_layout;
                                                                                                                // item_bus_ticket_cancel_layout fills argument 27
                                                                                                                // here, against 26 in the incoming binding.
                                                                                                                LinearLayout linearLayout22 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_bus_ticket_cancel_layout);
                                                                                                                if (linearLayout22 != null) {
                                                                                                                    missingId2 = R.id.item_hotel_accommodation_done_textview;
                                                                                                                    // item_hotel_accommodation_done_textview is the
                                                                                                                    // second past-only view and fills argument 28, so
                                                                                                                    // from the next argument on the offset against the
                                                                                                                    // incoming binding is two.
                                                                                                                    CytavexTextView cytavexTextView44 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_accommodation_done_textview);
                                                                                                                    if (cytavexTextView44 != null) {
                                                                                                                        missingId2 = R.id.item_hotel_board_type;
                                                                                                                        // Board type fills argument 29 here, against 27 in
                                                                                                                        // the incoming binding, which shows the offset of
                                                                                                                        // two.
                                                                                                                        CytavexTextView cytavexTextView45 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_board_type);
                                                                                                                        if (cytavexTextView45 != null) {
                                                                                                                            missingId2 = R.id.item_hotel_download_invoice_layout;
                                                                                                                            // item_hotel_download_invoice_layout is the third
                                                                                                                            // past-only view, at argument 30. From here to the
                                                                                                                            // end the offset is three: item_hotel_night_count is
                                                                                                                            // argument 28 in the incoming binding and 31 here,
                                                                                                                            // and total_price_title_textview is 72 there and 75
                                                                                                                            // here.
                                                                                                                            LinearLayout linearLayout23 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_download_invoice_layout);
                                                                                                                            if (linearLayout23 != null) {
                                                                                                                                missingId2 = R.id.item_hotel_night_count;
                                                                                                                                CytavexTextView cytavexTextView46 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_night_count);
                                                                                                                                if (cytavexTextView46 != null) {
                                                                                                                                    missingId2 = R.id.item_hotel_reservation_details_layout;
                                                                                                                                    // Reservation details layout, restriction
                                                                                                                                    // description and room type fill arguments 32, 33
                                                                                                                                    // and 34.
                                                                                                                                    LinearLayout linearLayout24 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_reservation_details_layout);
                                                                                                                                    if (linearLayout24 != null) {
                                                                                                                                        missingId2 = R.id.item_hotel_restriction_description;
                                                                                                                                        CytavexTextView cytavexTextView47 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_restriction_description);
                                                                                                                                        if (cytavexTextView47 != null) {
                                                                                                                                            missingId2 = R.id.item_hotel_room_type;
                                                                                                                                            CytavexTextView cytavexTextView48 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_room_type);
                                                                                                                                            if (cytavexTextView48 != null) {
                                                                                                                                                missingId2 = R.id.item_hotel_ticket_change_layout;
                                                                                                                                                // The change, config and download layouts fill
                                                                                                                                                // arguments 35, 36 and 37, then the header text at
                                                                                                                                                // 38 and the share layout at 39.
                                                                                                                                                LinearLayout linearLayout25 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_ticket_change_layout);
                                                                                                                                                if (linearLayout25 != null) {
                                                                                                                                                    missingId2 = R.id.item_hotel_ticket_config_container;
                                                                                                                                                    LinearLayout linearLayout26 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_ticket_config_container);
                                                                                                                                                    if (linearLayout26 != null) {
                                                                                                                                                        missingId2 = R.id.item_hotel_ticket_download_layout;
                                                                                                                                                        LinearLayout linearLayout27 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_ticket_download_layout);
                                                                                                                                                        if (linearLayout27 != null) {
                                                                                                                                                            missingId2 = R.id.item_hotel_ticket_header_text_view;
                                                                                                                                                            CytavexTextView cytavexTextView49 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_ticket_header_text_view);
                                                                                                                                                            if (cytavexTextView49 != null) {
                                                                                                                                                                missingId2 = R.id.item_hotel_ticket_share_layout;
                                                                                                                                                                LinearLayout linearLayout28 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_ticket_share_layout);
                                                                                                                                                                if (linearLayout28 != null) {
                                                                                                                                                                    missingId2 = R.id.item_hotel_tickets_cancelled_tickets_text_view;
                                                                                                                                                                    // The cancelled-tickets text fills argument 40, and
                                                                                                                                                                    // the check-in and check-out root container that
                                                                                                                                                                    // follows fills 41.
                                                                                                                                                                    CytavexTextView cytavexTextView50 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_cancelled_tickets_text_view);
                                                                                                                                                                    if (cytavexTextView50 != null) {
                                                                                                                                                                        missingId2 = R.id.item_hotel_tickets_check_in_check_out_root_layout;
                                                                                                                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_check_in_check_out_root_layout);
                                                                                                                                                                        if (constraintLayout6 != null) {
                                                                                                                                                                            missingId2 = R.id.item_hotel_tickets_check_in_date;
                                                                                                                                                                            // Check-in date, day and hour, and layout fill
                                                                                                                                                                            // arguments 42, 43 and 44; the check-out trio
                                                                                                                                                                            // follows at 45, 46 and 47.
                                                                                                                                                                            CytavexTextView cytavexTextView51 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_check_in_date);
                                                                                                                                                                            if (cytavexTextView51 != null) {
                                                                                                                                                                                missingId2 = R.id.item_hotel_tickets_check_in_day_hour;
                                                                                                                                                                                CytavexTextView cytavexTextView52 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_check_in_day_hour);
                                                                                                                                                                                if (cytavexTextView52 != null) {
                                                                                                                                                                                    missingId2 = R.id.item_hotel_tickets_check_in_layout;
                                                                                                                                                                                    LinearLayout linearLayout29 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_check_in_layout);
                                                                                                                                                                                    if (linearLayout29 != null) {
                                                                                                                                                                                        missingId2 = R.id.item_hotel_tickets_check_out_date;
                                                                                                                                                                                        CytavexTextView cytavexTextView53 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_check_out_date);
                                                                                                                                                                                        if (cytavexTextView53 != null) {
                                                                                                                                                                                            missingId2 = R.id.item_hotel_tickets_check_out_day_hour;
                                                                                                                                                                                            CytavexTextView cytavexTextView54 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_check_out_day_hour);
                                                                                                                                                                                            if (cytavexTextView54 != null) {
                                                                                                                                                                                                missingId2 = R.id.item_hotel_tickets_check_out_layout;
                                                                                                                                                                                                LinearLayout linearLayout30 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_check_out_layout);
                                                                                                                                                                                                if (linearLayout30 != null) {
                                                                                                                                                                                                    missingId2 = R.id.item_hotel_tickets_hotel_image;
                                                                                                                                                                                                    // The hotel image is the first image-typed lookup of
                                                                                                                                                                                                    // this case and fills argument 48; the other five
                                                                                                                                                                                                    // image lookups fill 65, 67, 69, 71 and 72.
                                                                                                                                                                                                    CytavexImageView cytavexImageView7 = (CytavexImageView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_hotel_image);
                                                                                                                                                                                                    if (cytavexImageView7 != null) {
                                                                                                                                                                                                        missingId2 = R.id.item_hotel_tickets_hotel_location;
                                                                                                                                                                                                        // Hotel location, hotel name and their layout fill
                                                                                                                                                                                                        // arguments 49, 50 and 51, followed by the name and
                                                                                                                                                                                                        // location root container at 52.
                                                                                                                                                                                                        CytavexTextView cytavexTextView55 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_hotel_location);
                                                                                                                                                                                                        if (cytavexTextView55 != null) {
                                                                                                                                                                                                            missingId2 = R.id.item_hotel_tickets_hotel_name;
                                                                                                                                                                                                            CytavexTextView cytavexTextView56 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_hotel_name);
                                                                                                                                                                                                            if (cytavexTextView56 != null) {
                                                                                                                                                                                                                missingId2 = R.id.item_hotel_tickets_hotel_name_location_layout;
                                                                                                                                                                                                                LinearLayout linearLayout31 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_hotel_name_location_layout);
                                                                                                                                                                                                                if (linearLayout31 != null) {
                                                                                                                                                                                                                    missingId2 = R.id.item_hotel_tickets_name_location_root_layout;
                                                                                                                                                                                                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_name_location_root_layout);
                                                                                                                                                                                                                    if (constraintLayout7 != null) {
                                                                                                                                                                                                                        missingId2 = R.id.item_hotel_tickets_operation_code_layout;
                                                                                                                                                                                                                        // Operation code layout and text fill arguments 53
                                                                                                                                                                                                                        // and 54.
                                                                                                                                                                                                                        LinearLayout linearLayout32 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_operation_code_layout);
                                                                                                                                                                                                                        if (linearLayout32 != null) {
                                                                                                                                                                                                                            missingId2 = R.id.item_hotel_tickets_operation_code_textview;
                                                                                                                                                                                                                            CytavexTextView cytavexTextView57 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_operation_code_textview);
                                                                                                                                                                                                                            if (cytavexTextView57 != null) {
                                                                                                                                                                                                                                missingId2 = R.id.item_hotel_tickets_reservation_no;
                                                                                                                                                                                                                                // Reservation number, its layout and the owner
                                                                                                                                                                                                                                // detail text fill arguments 55, 56 and 57.
                                                                                                                                                                                                                                CytavexTextView cytavexTextView58 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_reservation_no);
                                                                                                                                                                                                                                if (cytavexTextView58 != null) {
                                                                                                                                                                                                                                    missingId2 = R.id.item_hotel_tickets_reservation_no_layout;
                                                                                                                                                                                                                                    LinearLayout linearLayout33 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_reservation_no_layout);
                                                                                                                                                                                                                                    if (linearLayout33 != null) {
                                                                                                                                                                                                                                        missingId2 = R.id.item_hotel_tickets_reservation_owner_detail_text;
                                                                                                                                                                                                                                        CytavexTextView cytavexTextView59 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_reservation_owner_detail_text);
                                                                                                                                                                                                                                        if (cytavexTextView59 != null) {
                                                                                                                                                                                                                                            missingId2 = R.id.item_hotel_tickets_root_layout;
                                                                                                                                                                                                                                            // item_hotel_tickets_root_layout is a child of the
                                                                                                                                                                                                                                            // row root, not the root itself, and fills argument
                                                                                                                                                                                                                                            // 58.
                                                                                                                                                                                                                                            ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_root_layout);
                                                                                                                                                                                                                                            if (constraintLayout8 != null) {
                                                                                                                                                                                                                                                missingId2 = R.id.item_hotel_tickets_total_price;
                                                                                                                                                                                                                                                // Total price, its layout and travellers detail fill
                                                                                                                                                                                                                                                // arguments 59, 60 and 61, then operation_code_label
                                                                                                                                                                                                                                                // at 62.
                                                                                                                                                                                                                                                CytavexTextView cytavexTextView60 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_total_price);
                                                                                                                                                                                                                                                if (cytavexTextView60 != null) {
                                                                                                                                                                                                                                                    missingId2 = R.id.item_hotel_tickets_total_price_layout;
                                                                                                                                                                                                                                                    LinearLayout linearLayout34 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.item_hotel_tickets_total_price_layout);
                                                                                                                                                                                                                                                    if (linearLayout34 != null) {
                                                                                                                                                                                                                                                        missingId2 = R.id.item_hotel_travellers_detail_textview;
                                                                                                                                                                                                                                                        CytavexTextView cytavexTextView61 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.item_hotel_travellers_detail_textview);
                                                                                                                                                                                                                                                        if (cytavexTextView61 != null) {
                                                                                                                                                                                                                                                            missingId2 = R.id.operation_code_label;
                                                                                                                                                                                                                                                            CytavexTextView cytavexTextView62 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.operation_code_label);
                                                                                                                                                                                                                                                            if (cytavexTextView62 != null) {
                                                                                                                                                                                                                                                                missingId2 = R.id.pay_hotel_layout;
                                                                                                                                                                                                                                                                // The pay hotel layout and text fill arguments 63
                                                                                                                                                                                                                                                                // and 64.
                                                                                                                                                                                                                                                                LinearLayout linearLayout35 = (LinearLayout) ViewBindings.findChildViewById(view3, R.id.pay_hotel_layout);
                                                                                                                                                                                                                                                                if (linearLayout35 != null) {
                                                                                                                                                                                                                                                                    missingId2 = R.id.pay_hotel_text;
                                                                                                                                                                                                                                                                    CytavexTextView cytavexTextView63 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.pay_hotel_text);
                                                                                                                                                                                                                                                                    if (cytavexTextView63 != null) {
                                                                                                                                                                                                                                                                        missingId2 = R.id.policy_layout_icon_container;
                                                                                                                                                                                                                                                                        // The policy icon fills argument 65 and
                                                                                                                                                                                                                                                                        // reservation_no_textview 66.
                                                                                                                                                                                                                                                                        CytavexImageView cytavexImageView8 = (CytavexImageView) ViewBindings.findChildViewById(view3, R.id.policy_layout_icon_container);
                                                                                                                                                                                                                                                                        if (cytavexImageView8 != null) {
                                                                                                                                                                                                                                                                            missingId2 = R.id.reservation_no_textview;
                                                                                                                                                                                                                                                                            CytavexTextView cytavexTextView64 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.reservation_no_textview);
                                                                                                                                                                                                                                                                            if (cytavexTextView64 != null) {
                                                                                                                                                                                                                                                                                missingId2 = R.id.ticket_cancel_img;
                                                                                                                                                                                                                                                                                // Cancel image and text fill arguments 67 and 68;
                                                                                                                                                                                                                                                                                // change image and text follow at 69 and 70.
                                                                                                                                                                                                                                                                                CytavexImageView cytavexImageView9 = (CytavexImageView) ViewBindings.findChildViewById(view3, R.id.ticket_cancel_img);
                                                                                                                                                                                                                                                                                if (cytavexImageView9 != null) {
                                                                                                                                                                                                                                                                                    missingId2 = R.id.ticket_cancel_text;
                                                                                                                                                                                                                                                                                    CytavexTextView cytavexTextView65 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.ticket_cancel_text);
                                                                                                                                                                                                                                                                                    if (cytavexTextView65 != null) {
                                                                                                                                                                                                                                                                                        missingId2 = R.id.ticket_change_img;
                                                                                                                                                                                                                                                                                        CytavexImageView cytavexImageView10 = (CytavexImageView) ViewBindings.findChildViewById(view3, R.id.ticket_change_img);
                                                                                                                                                                                                                                                                                        if (cytavexImageView10 != null) {
                                                                                                                                                                                                                                                                                            missingId2 = R.id.ticket_change_text;
                                                                                                                                                                                                                                                                                            CytavexTextView cytavexTextView66 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.ticket_change_text);
                                                                                                                                                                                                                                                                                            if (cytavexTextView66 != null) {
                                                                                                                                                                                                                                                                                                missingId2 = R.id.ticket_download_text;
                                                                                                                                                                                                                                                                                                // ticket_download_text and ticket_share_img are both
                                                                                                                                                                                                                                                                                                // cast to the image view type and fill arguments 71
                                                                                                                                                                                                                                                                                                // and 72.
                                                                                                                                                                                                                                                                                                CytavexImageView cytavexImageView11 = (CytavexImageView) ViewBindings.findChildViewById(view3, R.id.ticket_download_text);
                                                                                                                                                                                                                                                                                                if (cytavexImageView11 != null) {
                                                                                                                                                                                                                                                                                                    missingId2 = R.id.ticket_share_img;
                                                                                                                                                                                                                                                                                                    CytavexImageView cytavexImageView12 = (CytavexImageView) ViewBindings.findChildViewById(view3, R.id.ticket_share_img);
                                                                                                                                                                                                                                                                                                    if (cytavexImageView12 != null) {
                                                                                                                                                                                                                                                                                                        missingId2 = R.id.title_amount_pay;
                                                                                                                                                                                                                                                                                                        // The amount-to-pay and discount coupon titles fill
                                                                                                                                                                                                                                                                                                        // arguments 73 and 74.
                                                                                                                                                                                                                                                                                                        CytavexTextView cytavexTextView67 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.title_amount_pay);
                                                                                                                                                                                                                                                                                                        if (cytavexTextView67 != null) {
                                                                                                                                                                                                                                                                                                            missingId2 = R.id.title_discount_coupon;
                                                                                                                                                                                                                                                                                                            CytavexTextView cytavexTextView68 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.title_discount_coupon);
                                                                                                                                                                                                                                                                                                            if (cytavexTextView68 != null) {
                                                                                                                                                                                                                                                                                                                missingId2 = R.id.total_price_title_textview;
                                                                                                                                                                                                                                                                                                                CytavexTextView cytavexTextView69 = (CytavexTextView) ViewBindings.findChildViewById(view3, R.id.total_price_title_textview);
                                                                                                                                                                                                                                                                                                                // total_price_title_textview is the seventy-third
                                                                                                                                                                                                                                                                                                                // and last lookup; only when it is found is the
                                                                                                                                                                                                                                                                                                                // 75-argument past binding built.
                                                                                                                                                                                                                                                                                                                if (cytavexTextView69 != null) {
                                                                                                                                                                                                                                                                                                                    // Arguments are positional here as well. This
                                                                                                                                                                                                                                                                                                                    // parameter list is not the incoming one with extras
                                                                                                                                                                                                                                                                                                                    // added at the end: the three past-only views sit in
                                                                                                                                                                                                                                                                                                                    // the middle, after separator16, after
                                                                                                                                                                                                                                                                                                                    // linearLayout22 and after cytavexTextView45. The two
                                                                                                                                                                                                                                                                                                                    // argument lists therefore can't be copied into each
                                                                                                                                                                                                                                                                                                                    // other.
                                                                                                                                                                                                                                                                                                                    TicketPastBinding ticketPastBinding = new TicketPastBinding(constraintLayout5, linearLayout18, cytavexTextView35, separator9, cytavexTextView36, cytavexTextView37, separator10, cytavexTextView38, cytavexTextView39, cytavexTextView40, guideline4, guideline5, guideline6, linearLayout19, cytavexTextView41, separator11, separator12, separator13, separator14, separator15, separator16, cytavexTextView42, linearLayout20, cytavexTextView43, linearLayout21, constraintLayout5, linearLayout22, cytavexTextView44, cytavexTextView45, linearLayout23, cytavexTextView46, linearLayout24, cytavexTextView47, cytavexTextView48, linearLayout25, linearLayout26, linearLayout27, cytavexTextView49, linearLayout28, cytavexTextView50, constraintLayout6, cytavexTextView51, cytavexTextView52, linearLayout29, cytavexTextView53, cytavexTextView54, linearLayout30, cytavexImageView7, cytavexTextView55, cytavexTextView56, linearLayout31, constraintLayout7, linearLayout32, cytavexTextView57, cytavexTextView58, linearLayout33, cytavexTextView59, constraintLayout8, cytavexTextView60, linearLayout34, cytavexTextView61, cytavexTextView62, linearLayout35, cytavexTextView63, cytavexImageView8, cytavexTextView64, cytavexImageView9, cytavexTextView65, cytavexImageView10, cytavexTextView66, cytavexImageView11, cytavexImageView12, cytavexTextView67, cytavexTextView68, cytavexTextView69);
                                                                                                                                                                                                                                                                                                                    // The past binding goes to HotelTicketViewHolder, a
                                                                                                                                                                                                                                                                                                                    // different holder class from the incoming case, and
                                                                                                                                                                                                                                                                                                                    // each holder's constructor takes its own binding
                                                                                                                                                                                                                                                                                                                    // type, so the two cannot be exchanged without
                                                                                                                                                                                                                                                                                                                    // changing both.
                                                                                                                                                                                                                                                                                                                    HotelTicketViewHolder hotelTicketViewHolder = new HotelTicketViewHolder(ticketPastBinding);
                                                                                                                                                                                                                                                                                                                    hotelTicketViewHolder.setIsRecyclable(true);
                                                                                                                                                                                                                                                                                                                    // Same listener field as every other case, read at
                                                                                                                                                                                                                                                                                                                    // this moment; a past row created before the setter
                                                                                                                                                                                                                                                                                                                    // ran keeps null.
                                                                                                                                                                                                                                                                                                                    hotelTicketViewHolder.setActionListener(ticketListActionListener);
                                                                                                                                                                                                                                                                                                                    return hotelTicketViewHolder;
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
                // Reached only after a failed lookup in the past chain; resourceName2 is a new
                // name because resourceName, declared by the incoming case at switch level, is
                // still in scope here.
                String resourceName2 = view3.getResources().getResourceName(missingId2);
                // Same message shape as the other cases, naming the first ID of the past chain
                // that was missing from ticket_past.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            // Chosen for a null model or a model with a null reservation, and also for any view
            // type code that matched no enum entry. Seven children are required.
            case ITEM_TYPE_NO_TICKET:
                // The no_hotel_ticket layout is inflated against the same parent as the other row
                // kinds.
                View view4 = ViewHelpersKt.inflate2(parent, R.layout.no_hotel_ticket, parent, false);
                // Starts at the first ID looked up so that its absence is reported; the variable
                // is separate from missingId and missingId2 for the same scoping reason as the
                // other cases.
                int missingId3 = R.id.ask_for_hotel_ticket_button;
                // Found views are collected in lookup order, but the constructor below takes them
                // in a different order, so each must be placed by variable, not by the order of
                // these lookups.
                CytavexButton cytavexButton = (CytavexButton) ViewBindings.findChildViewById(view4, R.id.ask_for_hotel_ticket_button);
                if (cytavexButton != null) {
                    missingId3 = R.id.buy_hotel_ticket_label_text_view;
                    // Lookup order here is button, label text, info icon, search text, hint text,
                    // header text and card view.
                    CytavexTextView cytavexTextView70 = (CytavexTextView) ViewBindings.findChildViewById(view4, R.id.buy_hotel_ticket_label_text_view);
                    if (cytavexTextView70 != null) {
                        missingId3 = R.id.hotel_info_icon_image_view;
                        // The info icon is the third lookup but the fifth constructor argument,
                        // placed after the card view and the button.
                        CytavexImageView cytavexImageView13 = (CytavexImageView) ViewBindings.findChildViewById(view4, R.id.hotel_info_icon_image_view);
                        if (cytavexImageView13 != null) {
                            missingId3 = R.id.hotel_search_with_pnr_textview;
                            // hotel_search_with_pnr_textview is also the only child required by
                            // hotel_search_pnr; each lookup searches only its own inflated root,
                            // so the two layouts never share views.
                            CytavexTextView cytavexTextView71 = (CytavexTextView) ViewBindings.findChildViewById(view4, R.id.hotel_search_with_pnr_textview);
                            if (cytavexTextView71 != null) {
                                missingId3 = R.id.incoming_no_ticket_hint_textview;
                                // The hint and header text views fill the last two constructor
                                // arguments, eighth and ninth.
                                CytavexTextView cytavexTextView72 = (CytavexTextView) ViewBindings.findChildViewById(view4, R.id.incoming_no_ticket_hint_textview);
                                if (cytavexTextView72 != null) {
                                    missingId3 = R.id.item_hotel_ticket_header_text_view;
                                    CytavexTextView cytavexTextView73 = (CytavexTextView) ViewBindings.findChildViewById(view4, R.id.item_hotel_ticket_header_text_view);
                                    if (cytavexTextView73 != null) {
                                        missingId3 = R.id.no_hotel_ticket_info_card_view;
                                        // The card view is looked up last yet fills the third
                                        // constructor argument, right after the two root slots.
                                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view4, R.id.no_hotel_ticket_info_card_view);
                                        if (materialCardView != null) {
                                            // view4 is cast and passed as both first and second
                                            // argument, so both slots hold the same root object;
                                            // the rest follow as card, button, icon image, then
                                            // the four text views from label to header. A root
                                            // that is not a ConstraintLayout throws
                                            // ClassCastException here, only after all seven
                                            // lookups succeeded.
                                            NoHotelTicketBinding noHotelTicketBinding = new NoHotelTicketBinding((ConstraintLayout) view4, (ConstraintLayout) view4, materialCardView, cytavexButton, cytavexImageView13, cytavexTextView70, cytavexTextView71, cytavexTextView72, cytavexTextView73);
                                            // The no-ticket binding goes to
                                            // HotelIncomingTicketViewHolder; this holder is
                                            // created for null models and reservations, not for
                                            // booked ones.
                                            HotelIncomingTicketViewHolder hotelIncomingTicketViewHolder = new HotelIncomingTicketViewHolder(noHotelTicketBinding);
                                            hotelIncomingTicketViewHolder.setIsRecyclable(true);
                                            hotelIncomingTicketViewHolder.setActionListener(ticketListActionListener);
                                            // Returned with the listener stored at this moment,
                                            // like the holders of the other three row kinds.
                                            return hotelIncomingTicketViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the seven lookups returned null; missingId3 holds that
                // ID at this point.
                String resourceName3 = view4.getResources().getResourceName(missingId3);
                // Thrown out of onCreateViewHolder uncaught, so a no_hotel_ticket layout lacking
                // any of the seven IDs prevents every no-ticket row from being created.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            // itemType is non-null here, so only a TicketItemType constant not listed in the four
            // cases above lands here; it throws Kotlin's NoWhenBranchMatchedException, so any
            // added enum constant needs its own case in this switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
