/*
 * Binds the ticket_item layout. inflate() inflates it without attaching it to a parent, then looks
 * up 40 descendant views by ID. When all are found, it passes them to the constructor, which
 * stores them in public final fields. The lookups run in a fixed order and stop at the first
 * missing ID, whose resource name is thrown in a NullPointerException, so inflate() never returns
 * a partly filled binding. Callers read views straight from the fields and reach the inflated
 * LinearLayout root through getRoot() or getRootLayout().
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Within this class, only inflate() checks that each view is present before building an instance.
 * Code that calls the constructor directly gets no such check.
 */
public final class TicketItemBinding implements ViewBinding {
    /**
     * The inflated top-level view. It is private, so callers reach it only through the two
     * getters, which both return this same instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout changeCardView;

    /**
     * Typed as plain View, so inflate() does no cast for it and accepts any view class that
     * carries this ID. itemDivider and secondDividerView are handled the same way.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final CytavexTextView homeBottomNavLiveSupportTextview;

    @NonNull
    public final CytavexImageView itemBusChangedTicketInfo;

    @NonNull
    public final LinearLayout itemBusTicketCancelContainer;

    @NonNull
    public final LinearLayout itemBusTicketCancelLayout;

    @NonNull
    public final LinearLayout itemBusTicketChangeLayout;

    @NonNull
    public final LinearLayout itemBusTicketChangedContainer;

    @NonNull
    public final LinearLayout itemBusTicketChangedInfoLabel;

    @NonNull
    public final LinearLayout itemBusTicketChangedLiveSupport;

    @NonNull
    public final LinearLayout itemBusTicketChangedLiveSupportContainer;

    @NonNull
    public final LinearLayout itemBusTicketOpenLayout;

    @NonNull
    public final View itemDivider;

    @NonNull
    public final CytavexTextView itemTicketChangedTextview;

    /**
     * One of three ConstraintLayout fields, along with ticketManagementLayout and topCons.
     * inflate() casts each of them without checking, so the layout must give these IDs to
     * ConstraintLayouts or subclasses.
     */
    @NonNull
    public final ConstraintLayout itemTicketPassengerInnerRootLayout;

    @NonNull
    public final CytavexTextView itemTicketPassengerNameTextView;

    /**
     * Label and value text views are separate fields here, for PNR, price and seat number. This
     * class sets no text on any of them.
     */
    @NonNull
    public final CytavexTextView itemTicketPnrLabelTextView;

    @NonNull
    public final CytavexTextView itemTicketPnrTextView;

    @NonNull
    public final CytavexTextView itemTicketPriceLabelTextView;

    @NonNull
    public final CytavexTextView itemTicketPriceTextView;

    @NonNull
    public final LinearLayout itemTicketSavePassengerLayout;

    @NonNull
    public final CytavexTextView itemTicketSeatNumberLabelTextview;

    @NonNull
    public final CytavexTextView itemTicketSeatNumberTextView;

    @NonNull
    public final CytavexImageView openCloseIcon;

    @NonNull
    public final CytavexTextView paymentResultTicketSavePassengerLabelTextview;

    @NonNull
    public final LinearLayout promotionButton;

    @NonNull
    public final CytavexTextView promotionButtonText;

    @NonNull
    public final View secondDividerView;

    @NonNull
    public final CytavexTextView shuttleInfoTextView;

    /**
     * The Img and Text views for cancel, change and open are separate fields. Nothing here links
     * them, so code that changes one of a pair must update the other itself.
     */
    @NonNull
    public final CytavexImageView ticketCancelImg;

    @NonNull
    public final CytavexTextView ticketCancelText;

    @NonNull
    public final CytavexImageView ticketChangeImg;

    @NonNull
    public final CytavexTextView ticketChangeText;

    @NonNull
    public final LinearLayout ticketManagementContainer;

    @NonNull
    public final ConstraintLayout ticketManagementLayout;

    /**
     * The only framework Spinner in the binding. inflate() casts the found view to Spinner, so
     * this ID must belong to a Spinner or a subclass.
     */
    @NonNull
    public final Spinner ticketManagementSpinner;

    @NonNull
    public final CytavexImageView ticketOpenImg;

    @NonNull
    public final CytavexTextView ticketOpenText;

    @NonNull
    public final CytavexTextView ticketsOperationText;

    /**
     * Last field in declaration order. It is also the last lookup in inflate() and the last
     * constructor argument, matching the alphabetical order used throughout.
     */
    @NonNull
    public final ConstraintLayout topCons;

    /**
     * Stores the root and all 40 views with no null or type checks. When a view is added to or
     * removed from the layout, several places must stay in the same order: the field, this
     * parameter list, the assignment, the lookup in inflate() and the argument list at its end.
     * Many neighbouring parameters share a type, so a misordered argument still compiles but binds
     * the wrong view.
     */
    public TicketItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout changeCardView, @NonNull View divider,
            @NonNull CytavexTextView homeBottomNavLiveSupportTextview,
            @NonNull CytavexImageView itemBusChangedTicketInfo,
            @NonNull LinearLayout itemBusTicketCancelContainer,
            @NonNull LinearLayout itemBusTicketCancelLayout,
            @NonNull LinearLayout itemBusTicketChangeLayout,
            @NonNull LinearLayout itemBusTicketChangedContainer,
            @NonNull LinearLayout itemBusTicketChangedInfoLabel,
            @NonNull LinearLayout itemBusTicketChangedLiveSupport,
            @NonNull LinearLayout itemBusTicketChangedLiveSupportContainer,
            @NonNull LinearLayout itemBusTicketOpenLayout, @NonNull View itemDivider,
            @NonNull CytavexTextView itemTicketChangedTextview,
            @NonNull ConstraintLayout itemTicketPassengerInnerRootLayout,
            @NonNull CytavexTextView itemTicketPassengerNameTextView,
            @NonNull CytavexTextView itemTicketPnrLabelTextView,
            @NonNull CytavexTextView itemTicketPnrTextView,
            @NonNull CytavexTextView itemTicketPriceLabelTextView,
            @NonNull CytavexTextView itemTicketPriceTextView,
            @NonNull LinearLayout itemTicketSavePassengerLayout,
            @NonNull CytavexTextView itemTicketSeatNumberLabelTextview,
            @NonNull CytavexTextView itemTicketSeatNumberTextView,
            @NonNull CytavexImageView openCloseIcon,
            @NonNull CytavexTextView paymentResultTicketSavePassengerLabelTextview,
            @NonNull LinearLayout promotionButton, @NonNull CytavexTextView promotionButtonText,
            @NonNull View secondDividerView, @NonNull CytavexTextView shuttleInfoTextView,
            @NonNull CytavexImageView ticketCancelImg, @NonNull CytavexTextView ticketCancelText,
            @NonNull CytavexImageView ticketChangeImg, @NonNull CytavexTextView ticketChangeText,
            @NonNull LinearLayout ticketManagementContainer,
            @NonNull ConstraintLayout ticketManagementLayout,
            @NonNull Spinner ticketManagementSpinner, @NonNull CytavexImageView ticketOpenImg,
            @NonNull CytavexTextView ticketOpenText, @NonNull CytavexTextView ticketsOperationText,
            @NonNull ConstraintLayout topCons) {
        this.rootView = rootView;
        this.changeCardView = changeCardView;
        this.divider = divider;
        this.homeBottomNavLiveSupportTextview = homeBottomNavLiveSupportTextview;
        this.itemBusChangedTicketInfo = itemBusChangedTicketInfo;
        this.itemBusTicketCancelContainer = itemBusTicketCancelContainer;
        this.itemBusTicketCancelLayout = itemBusTicketCancelLayout;
        this.itemBusTicketChangeLayout = itemBusTicketChangeLayout;
        this.itemBusTicketChangedContainer = itemBusTicketChangedContainer;
        this.itemBusTicketChangedInfoLabel = itemBusTicketChangedInfoLabel;
        this.itemBusTicketChangedLiveSupport = itemBusTicketChangedLiveSupport;
        this.itemBusTicketChangedLiveSupportContainer = itemBusTicketChangedLiveSupportContainer;
        this.itemBusTicketOpenLayout = itemBusTicketOpenLayout;
        this.itemDivider = itemDivider;
        this.itemTicketChangedTextview = itemTicketChangedTextview;
        this.itemTicketPassengerInnerRootLayout = itemTicketPassengerInnerRootLayout;
        this.itemTicketPassengerNameTextView = itemTicketPassengerNameTextView;
        this.itemTicketPnrLabelTextView = itemTicketPnrLabelTextView;
        this.itemTicketPnrTextView = itemTicketPnrTextView;
        this.itemTicketPriceLabelTextView = itemTicketPriceLabelTextView;
        this.itemTicketPriceTextView = itemTicketPriceTextView;
        this.itemTicketSavePassengerLayout = itemTicketSavePassengerLayout;
        this.itemTicketSeatNumberLabelTextview = itemTicketSeatNumberLabelTextview;
        this.itemTicketSeatNumberTextView = itemTicketSeatNumberTextView;
        this.openCloseIcon = openCloseIcon;
        this.paymentResultTicketSavePassengerLabelTextview = paymentResultTicketSavePassengerLabelTextview;
        this.promotionButton = promotionButton;
        this.promotionButtonText = promotionButtonText;
        this.secondDividerView = secondDividerView;
        this.shuttleInfoTextView = shuttleInfoTextView;
        this.ticketCancelImg = ticketCancelImg;
        this.ticketCancelText = ticketCancelText;
        this.ticketChangeImg = ticketChangeImg;
        this.ticketChangeText = ticketChangeText;
        this.ticketManagementContainer = ticketManagementContainer;
        this.ticketManagementLayout = ticketManagementLayout;
        this.ticketManagementSpinner = ticketManagementSpinner;
        this.ticketOpenImg = ticketOpenImg;
        this.ticketOpenText = ticketOpenText;
        this.ticketsOperationText = ticketsOperationText;
        this.topCons = topCons;
    }

    /**
     * Returns the root typed as LinearLayout, the type inflate() cast it to, so callers need no
     * cast of their own.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Meets the ViewBinding contract with the wider View type. It returns the same object as
     * getRootLayout().
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * With parent given, the inflater can build the root's layout params from it, while
     * attachToRoot false leaves adding the view to a parent up to the caller. Parent may be null.
     * Failures surface as a NullPointerException naming the first missing ID, or as a
     * ClassCastException when a found view, or the root, has a different type than its field.
     */
    @NonNull
    public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflated once. Every lookup below searches beneath this root, so a view with a matching
        // ID elsewhere in the screen is never found.
        View rootView = inflater.inflate(R.layout.ticket_item, parent, false);
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Every way out of this block either returns or has just set id, so id is definitely
        // assigned when it is read after the block. One break per failed check replaces 40
        // separate throw statements.
        missingId: {
            // findChildViewById returns null rather than throwing when no descendant has the ID,
            // which the null check relies on. The cast runs first, and casting null succeeds, so a
            // missing view reaches the check instead of failing the cast.
            LinearLayout changeCardView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.change_card_view);
            if (changeCardView == null) {
                id = R.id.change_card_view;
                break missingId;
            }
            // Only the first missing view is reported. For example, if divider and topCons were
            // both absent, id becomes R.id.divider here and the block exits before topCons is
            // looked up. Fixing one missing ID can therefore reveal the next one.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                id = R.id.divider;
                break missingId;
            }
            // Casts to the custom text view type. If a plain TextView carried this ID, it would
            // fail this cast with a ClassCastException rather than reach the null check.
            CytavexTextView homeBottomNavLiveSupportTextview = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.home_bottom_nav_live_support_textview);
            if (homeBottomNavLiveSupportTextview == null) {
                id = R.id.home_bottom_nav_live_support_textview;
                break missingId;
            }
            CytavexImageView itemBusChangedTicketInfo = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.item_bus_changed_ticket_info);
            if (itemBusChangedTicketInfo == null) {
                id = R.id.item_bus_changed_ticket_info;
                break missingId;
            }
            LinearLayout itemBusTicketCancelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_bus_ticket_cancel_container);
            if (itemBusTicketCancelContainer == null) {
                id = R.id.item_bus_ticket_cancel_container;
                break missingId;
            }
            LinearLayout itemBusTicketCancelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_bus_ticket_cancel_layout);
            if (itemBusTicketCancelLayout == null) {
                id = R.id.item_bus_ticket_cancel_layout;
                break missingId;
            }
            LinearLayout itemBusTicketChangeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_bus_ticket_change_layout);
            if (itemBusTicketChangeLayout == null) {
                id = R.id.item_bus_ticket_change_layout;
                break missingId;
            }
            LinearLayout itemBusTicketChangedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_bus_ticket_changed_container);
            if (itemBusTicketChangedContainer == null) {
                id = R.id.item_bus_ticket_changed_container;
                break missingId;
            }
            LinearLayout itemBusTicketChangedInfoLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_bus_ticket_changed_info_label);
            if (itemBusTicketChangedInfoLabel == null) {
                id = R.id.item_bus_ticket_changed_info_label;
                break missingId;
            }
            LinearLayout itemBusTicketChangedLiveSupport = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_bus_ticket_changed_live_support);
            if (itemBusTicketChangedLiveSupport == null) {
                id = R.id.item_bus_ticket_changed_live_support;
                break missingId;
            }
            LinearLayout itemBusTicketChangedLiveSupportContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_bus_ticket_changed_live_support_container);
            if (itemBusTicketChangedLiveSupportContainer == null) {
                id = R.id.item_bus_ticket_changed_live_support_container;
                break missingId;
            }
            LinearLayout itemBusTicketOpenLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_bus_ticket_open_layout);
            if (itemBusTicketOpenLayout == null) {
                id = R.id.item_bus_ticket_open_layout;
                break missingId;
            }
            View itemDivider = ViewBindings.findChildViewById(rootView, R.id.item_divider);
            if (itemDivider == null) {
                id = R.id.item_divider;
                break missingId;
            }
            CytavexTextView itemTicketChangedTextview = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.item_ticket_changed_textview);
            if (itemTicketChangedTextview == null) {
                id = R.id.item_ticket_changed_textview;
                break missingId;
            }
            // An unchecked cast to ConstraintLayout. A different view type with this ID throws
            // here before the null check.
            ConstraintLayout itemTicketPassengerInnerRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.item_ticket_passenger_inner_root_layout);
            if (itemTicketPassengerInnerRootLayout == null) {
                id = R.id.item_ticket_passenger_inner_root_layout;
                break missingId;
            }
            CytavexTextView itemTicketPassengerNameTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.item_ticket_passenger_name_textView);
            if (itemTicketPassengerNameTextView == null) {
                id = R.id.item_ticket_passenger_name_textView;
                break missingId;
            }
            CytavexTextView itemTicketPnrLabelTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.item_ticket_pnr_label_textView);
            if (itemTicketPnrLabelTextView == null) {
                id = R.id.item_ticket_pnr_label_textView;
                break missingId;
            }
            CytavexTextView itemTicketPnrTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.item_ticket_pnr_textView);
            if (itemTicketPnrTextView == null) {
                id = R.id.item_ticket_pnr_textView;
                break missingId;
            }
            CytavexTextView itemTicketPriceLabelTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.item_ticket_price_label_textView);
            if (itemTicketPriceLabelTextView == null) {
                id = R.id.item_ticket_price_label_textView;
                break missingId;
            }
            CytavexTextView itemTicketPriceTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.item_ticket_price_textView);
            if (itemTicketPriceTextView == null) {
                id = R.id.item_ticket_price_textView;
                break missingId;
            }
            LinearLayout itemTicketSavePassengerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_ticket_save_passenger_layout);
            if (itemTicketSavePassengerLayout == null) {
                id = R.id.item_ticket_save_passenger_layout;
                break missingId;
            }
            CytavexTextView itemTicketSeatNumberLabelTextview = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.item_ticket_seat_number_label_textview);
            if (itemTicketSeatNumberLabelTextview == null) {
                id = R.id.item_ticket_seat_number_label_textview;
                break missingId;
            }
            CytavexTextView itemTicketSeatNumberTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.item_ticket_seat_number_textView);
            if (itemTicketSeatNumberTextView == null) {
                id = R.id.item_ticket_seat_number_textView;
                break missingId;
            }
            CytavexImageView openCloseIcon = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.open_close_icon);
            if (openCloseIcon == null) {
                id = R.id.open_close_icon;
                break missingId;
            }
            CytavexTextView paymentResultTicketSavePassengerLabelTextview = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.payment_result_ticket_save_passenger_label_textview);
            if (paymentResultTicketSavePassengerLabelTextview == null) {
                id = R.id.payment_result_ticket_save_passenger_label_textview;
                break missingId;
            }
            LinearLayout promotionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.promotion_button);
            if (promotionButton == null) {
                id = R.id.promotion_button;
                break missingId;
            }
            CytavexTextView promotionButtonText = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.promotion_button_text);
            if (promotionButtonText == null) {
                id = R.id.promotion_button_text;
                break missingId;
            }
            // No cast, the same as divider and itemDivider, so any view type with this ID passes.
            // Only a complete absence of the ID stops the binding.
            View secondDividerView = ViewBindings.findChildViewById(rootView, R.id.second_divider_view);
            if (secondDividerView == null) {
                id = R.id.second_divider_view;
                break missingId;
            }
            CytavexTextView shuttleInfoTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.shuttle_info_textView);
            if (shuttleInfoTextView == null) {
                id = R.id.shuttle_info_textView;
                break missingId;
            }
            CytavexImageView ticketCancelImg = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.ticket_cancel_img);
            if (ticketCancelImg == null) {
                id = R.id.ticket_cancel_img;
                break missingId;
            }
            CytavexTextView ticketCancelText = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.ticket_cancel_text);
            if (ticketCancelText == null) {
                id = R.id.ticket_cancel_text;
                break missingId;
            }
            CytavexImageView ticketChangeImg = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.ticket_change_img);
            if (ticketChangeImg == null) {
                id = R.id.ticket_change_img;
                break missingId;
            }
            CytavexTextView ticketChangeText = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.ticket_change_text);
            if (ticketChangeText == null) {
                id = R.id.ticket_change_text;
                break missingId;
            }
            LinearLayout ticketManagementContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ticket_management_container);
            if (ticketManagementContainer == null) {
                id = R.id.ticket_management_container;
                break missingId;
            }
            ConstraintLayout ticketManagementLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ticket_management_layout);
            if (ticketManagementLayout == null) {
                id = R.id.ticket_management_layout;
                break missingId;
            }
            // If this ID is on a view that is not a Spinner, the cast throws ClassCastException
            // here, and no binding is returned.
            Spinner ticketManagementSpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.ticket_management_spinner);
            if (ticketManagementSpinner == null) {
                id = R.id.ticket_management_spinner;
                break missingId;
            }
            CytavexImageView ticketOpenImg = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.ticket_open_img);
            if (ticketOpenImg == null) {
                id = R.id.ticket_open_img;
                break missingId;
            }
            CytavexTextView ticketOpenText = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.ticket_open_text);
            if (ticketOpenText == null) {
                id = R.id.ticket_open_text;
                break missingId;
            }
            CytavexTextView ticketsOperationText = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.tickets_operation_text);
            if (ticketsOperationText == null) {
                id = R.id.tickets_operation_text;
                break missingId;
            }
            // The last lookup. Getting past its check means all 40 views were found and each had
            // an acceptable type.
            ConstraintLayout topCons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_cons);
            if (topCons == null) {
                id = R.id.top_cons;
                break missingId;
            }
            // The root cast assumes the top-level element of ticket_item is a LinearLayout.
            // Otherwise this throws ClassCastException even after every child lookup has
            // succeeded.
            return new TicketItemBinding((LinearLayout) rootView, changeCardView, divider,
                    homeBottomNavLiveSupportTextview, itemBusChangedTicketInfo,
                    itemBusTicketCancelContainer, itemBusTicketCancelLayout,
                    itemBusTicketChangeLayout, itemBusTicketChangedContainer,
                    itemBusTicketChangedInfoLabel, itemBusTicketChangedLiveSupport,
                    itemBusTicketChangedLiveSupportContainer, itemBusTicketOpenLayout, itemDivider,
                    itemTicketChangedTextview, itemTicketPassengerInnerRootLayout,
                    itemTicketPassengerNameTextView, itemTicketPnrLabelTextView,
                    itemTicketPnrTextView, itemTicketPriceLabelTextView, itemTicketPriceTextView,
                    itemTicketSavePassengerLayout, itemTicketSeatNumberLabelTextview,
                    itemTicketSeatNumberTextView, openCloseIcon,
                    paymentResultTicketSavePassengerLabelTextview, promotionButton,
                    promotionButtonText, secondDividerView, shuttleInfoTextView, ticketCancelImg,
                    ticketCancelText, ticketChangeImg, ticketChangeText, ticketManagementContainer,
                    ticketManagementLayout, ticketManagementSpinner, ticketOpenImg, ticketOpenText,
                    ticketsOperationText, topCons);
        }
        // Reached only through a break, with id set by the failed check. getResourceName turns the
        // int ID into its full resource name, so a missing divider gives a name ending in
        // id/divider rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The inflated view is discarded and the caller receives only the exception, whose message
        // ends with the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
