/*
 * Turns the edit_hotel_reservation layout into one object whose 32 final fields point at its text
 * views, image views, cards, layouts, two buttons and a divider. inflate creates the tree and
 * calls bind; bind resolves each id with findViewById in constructor order, throws through
 * missingView at the first absent one, then casts the root to ConstraintLayout and calls the
 * constructor, which only assigns fields. Field names, the ids used in bind and the constructor
 * parameters correspond one to one, so adding or removing a view means changing all three
 * together. getRoot returns the root for callers to attach or display.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class EditHotelReservationBinding implements ViewBinding {
    /**
     * A plain View, so bind's lookup of departure_divider_view accepts any view class, and only
     * View methods are available without a cast.
     */
    @NonNull
    public final View departureDividerView;

    /**
     * One of two LinearLayout fields; its id edit_hotel_container is one of three ids here without
     * the edit_hotel_reservation_ prefix, the others being departure_divider_view and
     * find_button_edit_hotel_reservation.
     */
    @NonNull
    public final LinearLayout editHotelContainer;

    /**
     * This field and the next two come from ids starting edit_hotel_reservation_add_arrival_date_:
     * a text view, a label text view and a ConstraintLayout, in that parameter order.
     */
    @NonNull
    public final CytavexTextView editHotelReservationAddArrivalDateInfoTextView;

    /**
     * Two label fields contain ArrivalDate, this one and editHotelReservationArrivalDateLabel, and
     * they come from different ids, add_arrival_date_label and arrival_date_label.
     */
    @NonNull
    public final CytavexTextView editHotelReservationAddArrivalDateLabel;

    @NonNull
    public final ConstraintLayout editHotelReservationAddArrivalDateLayout;

    /**
     * Bound from an id ending _day_textView; renaming that id in the layout removes the R.id
     * constant bind refers to, so bind must change with it.
     */
    @NonNull
    public final CytavexTextView editHotelReservationArrivalDateDayTextView;

    /**
     * First of four image view fields; the arrival date, departure date, passenger and to-where
     * groups each hold exactly one.
     */
    @NonNull
    public final CytavexImageView editHotelReservationArrivalDateImageView;

    @NonNull
    public final CytavexTextView editHotelReservationArrivalDateLabel;

    @NonNull
    public final ConstraintLayout editHotelReservationArrivalDateLayout;

    /**
     * Month and number text views are adjacent parameters of one type, so exchanging them in the
     * constructor call compiles and points each field at the other's view; the departure group
     * repeats this pair.
     */
    @NonNull
    public final CytavexTextView editHotelReservationArrivalDateMonthTextView;

    @NonNull
    public final CytavexTextView editHotelReservationArrivalDateNumberTextView;

    /**
     * One of three MaterialCardView fields; its id is spelled edit_hotel_reservation_cardView
     * while the date card's is edit_hotel_reservation_date_card_view, so each R.id reference must
     * use the exact spelling.
     */
    @NonNull
    public final MaterialCardView editHotelReservationCardView;

    /**
     * One of two button fields; the other, findButtonEditHotelReservation, is the last parameter
     * and the last lookup in bind.
     */
    @NonNull
    public final CytavexButton editHotelReservationCloseButton;

    /**
     * Separate from rootView unless the root itself carries edit_hotel_reservation_container,
     * because findViewById tests the view it is called on before its children.
     */
    @NonNull
    public final ConstraintLayout editHotelReservationContainer;

    /**
     * Sits between two ConstraintLayout parameters, editHotelReservationContainer and the
     * departure container, so shifting an argument by one position here fails to compile rather
     * than misbinding.
     */
    @NonNull
    public final MaterialCardView editHotelReservationDateCardView;

    /**
     * Departure has two ConstraintLayout fields, this one and
     * editHotelReservationDepartureDateLayout, bound from different ids; the arrival date group
     * has only editHotelReservationArrivalDateLayout.
     */
    @NonNull
    public final ConstraintLayout editHotelReservationDepartureDateContainerLayout;

    @NonNull
    public final CytavexTextView editHotelReservationDepartureDateDayTextView;

    /**
     * The hint text view exists only in the departure group; it sits between the day and image
     * views in both bind and the constructor.
     */
    @NonNull
    public final CytavexTextView editHotelReservationDepartureDateHintTextView;

    @NonNull
    public final CytavexImageView editHotelReservationDepartureDateImageView;

    @NonNull
    public final CytavexTextView editHotelReservationDepartureDateLabel;

    /**
     * Same type as editHotelReservationDepartureDateContainerLayout, so swapping the two in the
     * constructor call compiles and binds each field to the other layout.
     */
    @NonNull
    public final ConstraintLayout editHotelReservationDepartureDateLayout;

    @NonNull
    public final CytavexTextView editHotelReservationDepartureDateMonthTextView;

    @NonNull
    public final CytavexTextView editHotelReservationDepartureDateNumberTextView;

    /**
     * Passenger views are a card, image view, ConstraintLayout and text view, bound from ids
     * ending cardView, image_view, layout and textView.
     */
    @NonNull
    public final MaterialCardView editHotelReservationPassengerCardView;

    @NonNull
    public final CytavexImageView editHotelReservationPassengerImageView;

    @NonNull
    public final ConstraintLayout editHotelReservationPassengerLayout;

    @NonNull
    public final CytavexTextView editHotelReservationPassengerTextView;

    /**
     * The to-where group has an image view, label, LinearLayout and text view; unlike the
     * passenger group it has no card field.
     */
    @NonNull
    public final CytavexImageView editHotelReservationToWhereImageView;

    /**
     * Label and text view in the to-where group share a type but are separated by the LinearLayout
     * parameter, so a one-position shift between them fails to compile.
     */
    @NonNull
    public final CytavexTextView editHotelReservationToWhereLabel;

    @NonNull
    public final LinearLayout editHotelReservationToWhereLayout;

    /**
     * Last of fourteen text view fields, the largest group of one type in this class.
     */
    @NonNull
    public final CytavexTextView editHotelReservationToWhereTextView;

    /**
     * Last lookup in bind, so a missing find button is reported only when all 31 earlier ids have
     * resolved.
     */
    @NonNull
    public final CytavexButton findButtonEditHotelReservation;

    /**
     * Private and reached only through getRoot; bind sets it by casting the view it was given, so
     * it is that same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor takes 32 views after the root. Many share a type, such as CytavexTextView or
     * ConstraintLayout, so the compiler cannot catch a misordered argument. Keep call sites in the
     * same order as the parameters.
     */
    public EditHotelReservationBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull View departureDividerView,
                                       @NonNull LinearLayout editHotelContainer,
                                       @NonNull CytavexTextView editHotelReservationAddArrivalDateInfoTextView,
                                       @NonNull CytavexTextView editHotelReservationAddArrivalDateLabel,
                                       @NonNull ConstraintLayout editHotelReservationAddArrivalDateLayout,
                                       @NonNull CytavexTextView editHotelReservationArrivalDateDayTextView,
                                       @NonNull CytavexImageView editHotelReservationArrivalDateImageView,
                                       @NonNull CytavexTextView editHotelReservationArrivalDateLabel,
                                       @NonNull ConstraintLayout editHotelReservationArrivalDateLayout,
                                       @NonNull CytavexTextView editHotelReservationArrivalDateMonthTextView,
                                       @NonNull CytavexTextView editHotelReservationArrivalDateNumberTextView,
                                       @NonNull MaterialCardView editHotelReservationCardView,
                                       @NonNull CytavexButton editHotelReservationCloseButton,
                                       @NonNull ConstraintLayout editHotelReservationContainer,
                                       @NonNull MaterialCardView editHotelReservationDateCardView,
                                       @NonNull ConstraintLayout editHotelReservationDepartureDateContainerLayout,
                                       @NonNull CytavexTextView editHotelReservationDepartureDateDayTextView,
                                       @NonNull CytavexTextView editHotelReservationDepartureDateHintTextView,
                                       @NonNull CytavexImageView editHotelReservationDepartureDateImageView,
                                       @NonNull CytavexTextView editHotelReservationDepartureDateLabel,
                                       @NonNull ConstraintLayout editHotelReservationDepartureDateLayout,
                                       @NonNull CytavexTextView editHotelReservationDepartureDateMonthTextView,
                                       @NonNull CytavexTextView editHotelReservationDepartureDateNumberTextView,
                                       @NonNull MaterialCardView editHotelReservationPassengerCardView,
                                       @NonNull CytavexImageView editHotelReservationPassengerImageView,
                                       @NonNull ConstraintLayout editHotelReservationPassengerLayout,
                                       @NonNull CytavexTextView editHotelReservationPassengerTextView,
                                       @NonNull CytavexImageView editHotelReservationToWhereImageView,
                                       @NonNull CytavexTextView editHotelReservationToWhereLabel,
                                       @NonNull LinearLayout editHotelReservationToWhereLayout,
                                       @NonNull CytavexTextView editHotelReservationToWhereTextView,
                                       @NonNull CytavexButton findButtonEditHotelReservation) {
        // Only assigns; @NonNull is not checked at runtime, so a null argument is stored and fails
        // only when that field is first used.
        this.rootView = rootView;
        this.departureDividerView = departureDividerView;
        this.editHotelContainer = editHotelContainer;
        this.editHotelReservationAddArrivalDateInfoTextView = editHotelReservationAddArrivalDateInfoTextView;
        this.editHotelReservationAddArrivalDateLabel = editHotelReservationAddArrivalDateLabel;
        this.editHotelReservationAddArrivalDateLayout = editHotelReservationAddArrivalDateLayout;
        this.editHotelReservationArrivalDateDayTextView = editHotelReservationArrivalDateDayTextView;
        this.editHotelReservationArrivalDateImageView = editHotelReservationArrivalDateImageView;
        this.editHotelReservationArrivalDateLabel = editHotelReservationArrivalDateLabel;
        this.editHotelReservationArrivalDateLayout = editHotelReservationArrivalDateLayout;
        this.editHotelReservationArrivalDateMonthTextView = editHotelReservationArrivalDateMonthTextView;
        this.editHotelReservationArrivalDateNumberTextView = editHotelReservationArrivalDateNumberTextView;
        this.editHotelReservationCardView = editHotelReservationCardView;
        this.editHotelReservationCloseButton = editHotelReservationCloseButton;
        this.editHotelReservationContainer = editHotelReservationContainer;
        this.editHotelReservationDateCardView = editHotelReservationDateCardView;
        this.editHotelReservationDepartureDateContainerLayout = editHotelReservationDepartureDateContainerLayout;
        this.editHotelReservationDepartureDateDayTextView = editHotelReservationDepartureDateDayTextView;
        this.editHotelReservationDepartureDateHintTextView = editHotelReservationDepartureDateHintTextView;
        this.editHotelReservationDepartureDateImageView = editHotelReservationDepartureDateImageView;
        this.editHotelReservationDepartureDateLabel = editHotelReservationDepartureDateLabel;
        this.editHotelReservationDepartureDateLayout = editHotelReservationDepartureDateLayout;
        this.editHotelReservationDepartureDateMonthTextView = editHotelReservationDepartureDateMonthTextView;
        this.editHotelReservationDepartureDateNumberTextView = editHotelReservationDepartureDateNumberTextView;
        this.editHotelReservationPassengerCardView = editHotelReservationPassengerCardView;
        this.editHotelReservationPassengerImageView = editHotelReservationPassengerImageView;
        this.editHotelReservationPassengerLayout = editHotelReservationPassengerLayout;
        this.editHotelReservationPassengerTextView = editHotelReservationPassengerTextView;
        this.editHotelReservationToWhereImageView = editHotelReservationToWhereImageView;
        this.editHotelReservationToWhereLabel = editHotelReservationToWhereLabel;
        this.editHotelReservationToWhereLayout = editHotelReservationToWhereLayout;
        this.editHotelReservationToWhereTextView = editHotelReservationToWhereTextView;
        this.findButtonEditHotelReservation = findButtonEditHotelReservation;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the stored ConstraintLayout; after inflate, that is the layout's own root view.
        return this.rootView;
    }

  /**
   * With a null parent the inflater builds no LayoutParams from the root's layout_ attributes, and
   * the view is returned detached.
   */
  public static EditHotelReservationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the layout root itself; with true it would
   * return parent, and bind would cast and search the wrong view. Attaching is done by hand
   * instead.
   */
  public static EditHotelReservationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_hotel_reservation, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static EditHotelReservationBinding bind(View rootView) {
    // findViewById is generic, so each assignment casts: a plain View target cannot fail, but the
    // typed targets below throw ClassCastException when their id names a view of another class.
    View departureDividerView = rootView.findViewById(R.id.departure_divider_view);
    if (departureDividerView == null) {
      throw missingView(rootView, R.id.departure_divider_view);
    }
    // Every lookup walks the tree from rootView, root first, then children depth-first; if two
    // views share an id, the first one reached is bound.
    LinearLayout editHotelContainer = rootView.findViewById(R.id.edit_hotel_container);
    if (editHotelContainer == null) {
      throw missingView(rootView, R.id.edit_hotel_container);
    }
    // Checks run in constructor parameter order, so with several views absent the earliest is
    // named: if both this view and edit_hotel_container were missing, the message would name
    // edit_hotel_container.
    CytavexTextView editHotelReservationAddArrivalDateInfoTextView = rootView.findViewById(R.id.edit_hotel_reservation_add_arrival_date_info_text_view);
    if (editHotelReservationAddArrivalDateInfoTextView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_add_arrival_date_info_text_view);
    }
    CytavexTextView editHotelReservationAddArrivalDateLabel = rootView.findViewById(R.id.edit_hotel_reservation_add_arrival_date_label);
    if (editHotelReservationAddArrivalDateLabel == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_add_arrival_date_label);
    }
    // First of six ConstraintLayout lookups; each must resolve to a ConstraintLayout or a
    // subclass, or the assignment throws.
    ConstraintLayout editHotelReservationAddArrivalDateLayout = rootView.findViewById(R.id.edit_hotel_reservation_add_arrival_date_layout);
    if (editHotelReservationAddArrivalDateLayout == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_add_arrival_date_layout);
    }
    CytavexTextView editHotelReservationArrivalDateDayTextView = rootView.findViewById(R.id.edit_hotel_reservation_arrival_date_day_textView);
    if (editHotelReservationArrivalDateDayTextView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_arrival_date_day_textView);
    }
    CytavexImageView editHotelReservationArrivalDateImageView = rootView.findViewById(R.id.edit_hotel_reservation_arrival_date_image_view);
    if (editHotelReservationArrivalDateImageView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_arrival_date_image_view);
    }
    CytavexTextView editHotelReservationArrivalDateLabel = rootView.findViewById(R.id.edit_hotel_reservation_arrival_date_label);
    if (editHotelReservationArrivalDateLabel == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_arrival_date_label);
    }
    ConstraintLayout editHotelReservationArrivalDateLayout = rootView.findViewById(R.id.edit_hotel_reservation_arrival_date_layout);
    if (editHotelReservationArrivalDateLayout == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_arrival_date_layout);
    }
    CytavexTextView editHotelReservationArrivalDateMonthTextView = rootView.findViewById(R.id.edit_hotel_reservation_arrival_date_month_textView);
    if (editHotelReservationArrivalDateMonthTextView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_arrival_date_month_textView);
    }
    CytavexTextView editHotelReservationArrivalDateNumberTextView = rootView.findViewById(R.id.edit_hotel_reservation_arrival_date_number_textView);
    if (editHotelReservationArrivalDateNumberTextView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_arrival_date_number_textView);
    }
    MaterialCardView editHotelReservationCardView = rootView.findViewById(R.id.edit_hotel_reservation_cardView);
    if (editHotelReservationCardView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_cardView);
    }
    CytavexButton editHotelReservationCloseButton = rootView.findViewById(R.id.edit_hotel_reservation_close_button);
    if (editHotelReservationCloseButton == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_close_button);
    }
    // This lookup returns rootView itself if the root has this id; a ConstraintLayout root would
    // then satisfy the cast.
    ConstraintLayout editHotelReservationContainer = rootView.findViewById(R.id.edit_hotel_reservation_container);
    if (editHotelReservationContainer == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_container);
    }
    // This id uses card_view while the other two card ids use cardView, so a text search for one
    // spelling misses this card.
    MaterialCardView editHotelReservationDateCardView = rootView.findViewById(R.id.edit_hotel_reservation_date_card_view);
    if (editHotelReservationDateCardView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_date_card_view);
    }
    ConstraintLayout editHotelReservationDepartureDateContainerLayout = rootView.findViewById(R.id.edit_hotel_reservation_departure_date_container_layout);
    if (editHotelReservationDepartureDateContainerLayout == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_departure_date_container_layout);
    }
    CytavexTextView editHotelReservationDepartureDateDayTextView = rootView.findViewById(R.id.edit_hotel_reservation_departure_date_day_textView);
    if (editHotelReservationDepartureDateDayTextView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_departure_date_day_textView);
    }
    CytavexTextView editHotelReservationDepartureDateHintTextView = rootView.findViewById(R.id.edit_hotel_reservation_departure_date_hint_textView);
    if (editHotelReservationDepartureDateHintTextView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_departure_date_hint_textView);
    }
    CytavexImageView editHotelReservationDepartureDateImageView = rootView.findViewById(R.id.edit_hotel_reservation_departure_date_image_view);
    if (editHotelReservationDepartureDateImageView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_departure_date_image_view);
    }
    CytavexTextView editHotelReservationDepartureDateLabel = rootView.findViewById(R.id.edit_hotel_reservation_departure_date_label);
    if (editHotelReservationDepartureDateLabel == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_departure_date_label);
    }
    ConstraintLayout editHotelReservationDepartureDateLayout = rootView.findViewById(R.id.edit_hotel_reservation_departure_date_layout);
    if (editHotelReservationDepartureDateLayout == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_departure_date_layout);
    }
    CytavexTextView editHotelReservationDepartureDateMonthTextView = rootView.findViewById(R.id.edit_hotel_reservation_departure_date_month_textView);
    if (editHotelReservationDepartureDateMonthTextView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_departure_date_month_textView);
    }
    CytavexTextView editHotelReservationDepartureDateNumberTextView = rootView.findViewById(R.id.edit_hotel_reservation_departure_date_number_textView);
    if (editHotelReservationDepartureDateNumberTextView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_departure_date_number_textView);
    }
    MaterialCardView editHotelReservationPassengerCardView = rootView.findViewById(R.id.edit_hotel_reservation_passenger_cardView);
    if (editHotelReservationPassengerCardView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_passenger_cardView);
    }
    CytavexImageView editHotelReservationPassengerImageView = rootView.findViewById(R.id.edit_hotel_reservation_passenger_image_view);
    if (editHotelReservationPassengerImageView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_passenger_image_view);
    }
    ConstraintLayout editHotelReservationPassengerLayout = rootView.findViewById(R.id.edit_hotel_reservation_passenger_layout);
    if (editHotelReservationPassengerLayout == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_passenger_layout);
    }
    CytavexTextView editHotelReservationPassengerTextView = rootView.findViewById(R.id.edit_hotel_reservation_passenger_textView);
    if (editHotelReservationPassengerTextView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_passenger_textView);
    }
    CytavexImageView editHotelReservationToWhereImageView = rootView.findViewById(R.id.edit_hotel_reservation_to_where_image_view);
    if (editHotelReservationToWhereImageView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_to_where_image_view);
    }
    CytavexTextView editHotelReservationToWhereLabel = rootView.findViewById(R.id.edit_hotel_reservation_to_where_label);
    if (editHotelReservationToWhereLabel == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_to_where_label);
    }
    // One of two LinearLayout lookups; the to-where layout is a LinearLayout while the arrival,
    // departure and passenger layouts are ConstraintLayouts.
    LinearLayout editHotelReservationToWhereLayout = rootView.findViewById(R.id.edit_hotel_reservation_to_where_layout);
    if (editHotelReservationToWhereLayout == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_to_where_layout);
    }
    CytavexTextView editHotelReservationToWhereTextView = rootView.findViewById(R.id.edit_hotel_reservation_to_where_textView);
    if (editHotelReservationToWhereTextView == null) {
      throw missingView(rootView, R.id.edit_hotel_reservation_to_where_textView);
    }
    CytavexButton findButtonEditHotelReservation = rootView.findViewById(R.id.find_button_edit_hotel_reservation);
    if (findButtonEditHotelReservation == null) {
      throw missingView(rootView, R.id.find_button_edit_hotel_reservation);
    }
    // The root cast is the only check on the root's class; a non-ConstraintLayout root throws
    // ClassCastException here, after all 32 lookups have passed.
    return new EditHotelReservationBinding((ConstraintLayout) rootView, departureDividerView, editHotelContainer, editHotelReservationAddArrivalDateInfoTextView, editHotelReservationAddArrivalDateLabel, editHotelReservationAddArrivalDateLayout, editHotelReservationArrivalDateDayTextView, editHotelReservationArrivalDateImageView, editHotelReservationArrivalDateLabel, editHotelReservationArrivalDateLayout, editHotelReservationArrivalDateMonthTextView, editHotelReservationArrivalDateNumberTextView, editHotelReservationCardView, editHotelReservationCloseButton, editHotelReservationContainer, editHotelReservationDateCardView, editHotelReservationDepartureDateContainerLayout, editHotelReservationDepartureDateDayTextView, editHotelReservationDepartureDateHintTextView, editHotelReservationDepartureDateImageView, editHotelReservationDepartureDateLabel, editHotelReservationDepartureDateLayout, editHotelReservationDepartureDateMonthTextView, editHotelReservationDepartureDateNumberTextView, editHotelReservationPassengerCardView, editHotelReservationPassengerImageView, editHotelReservationPassengerLayout, editHotelReservationPassengerTextView, editHotelReservationToWhereImageView, editHotelReservationToWhereLabel, editHotelReservationToWhereLayout, editHotelReservationToWhereTextView, findButtonEditHotelReservation);
  }

  /**
   * Returns rather than throws, so each check ends in its own throw statement and the stack trace
   * starts here; the message holds the full name from getResourceName, in the form
   * package:id/departure_divider_view.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
