/*
 * Binds the views of the find_flight_journey_layout resource into typed final fields so callers
 * reach them without repeated lookups. inflate creates the view tree from that layout and hands
 * its root to bind. bind looks up every id below the root, throws a NullPointerException naming
 * the first id it cannot find, casts the root to ScrollView, and passes all views to the
 * constructor in its positional order. An instance holds only these references, and getRoot
 * returns the ScrollView for the caller to place on screen.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexSwitchView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The fields, the constructor parameters and the lookups in bind all follow the same alphabetical
 * order of names. A view added to one list needs a matching entry at the same position in the
 * other two.
 */
public final class FindFlightJourneyLayoutBinding implements ViewBinding {
    /**
     * Kept private and typed as ScrollView. bind casts the root to this type, so the layout's top
     * element must be a ScrollView or bind throws ClassCastException.
     */
    private final ScrollView rootView;

    /**
     * The two dividers are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    public final View departureDividerView;

    public final View dividerView;

    /**
     * The add-arrival-date group has an info text, a label and its own ConstraintLayout. That
     * layout is separate from the arrival date layout below, and both are bound, so each can be
     * addressed on its own.
     */
    public final CytavexTextView findFlightJourneyAddArrivalDateInfoTextView;

    public final CytavexTextView findFlightJourneyAddArrivalDateLabel;

    public final ConstraintLayout findFlightJourneyAddArrivalDateLayout;

    /**
     * The add and cancel image views for the arrival date are distinct fields of the same type.
     * Mixing them up in the constructor call compiles silently.
     */
    public final CytavexImageView findFlightJourneyArrivalDateAddImageView;

    public final CytavexImageView findFlightJourneyArrivalDateCancelImageView;

    /**
     * The arrival date is split over day, month and number text views, and the departure side
     * repeats the same three. That gives six CytavexTextView fields that differ only by name.
     */
    public final CytavexTextView findFlightJourneyArrivalDateDayTextView;

    public final CytavexTextView findFlightJourneyArrivalDateLabel;

    public final ConstraintLayout findFlightJourneyArrivalDateLayout;

    public final CytavexTextView findFlightJourneyArrivalDateMonthTextView;

    public final CytavexTextView findFlightJourneyArrivalDateNumberTextView;

    /**
     * Each side has a LinearLayout container for its date texts, separate from the
     * ConstraintLayout of the same side.
     */
    public final LinearLayout findFlightJourneyArrivalTextDateContainerLayout;

    /**
     * Three MaterialCardView fields exist: the main card, the date card and the passenger card.
     */
    public final MaterialCardView findFlightJourneyCardView;

    public final MaterialCardView findFlightJourneyDateCardView;

    public final CytavexTextView findFlightJourneyDepartureDateDayTextView;

    /**
     * The departure side has a hint text view and a single image view. The arrival side has add
     * and cancel images instead.
     */
    public final CytavexTextView findFlightJourneyDepartureDateHintTextView;

    public final CytavexImageView findFlightJourneyDepartureDateImageView;

    public final CytavexTextView findFlightJourneyDepartureDateLabel;

    public final ConstraintLayout findFlightJourneyDepartureDateLayout;

    public final CytavexTextView findFlightJourneyDepartureDateMonthTextView;

    public final CytavexTextView findFlightJourneyDepartureDateNumberTextView;

    public final LinearLayout findFlightJourneyDepartureTextDateContainerLayout;

    public final CytavexImageView findFlightJourneyDotsImageView;

    /**
     * This is the only CytavexButton in the binding.
     */
    public final CytavexButton findFlightJourneyFindButton;

    /**
     * The from-where and to-where groups are symmetric: each has an image, a label, a LinearLayout
     * and a text view.
     */
    public final CytavexImageView findFlightJourneyFromWhereImageView;

    public final CytavexTextView findFlightJourneyFromWhereLabel;

    public final LinearLayout findFlightJourneyFromWhereLayout;

    public final CytavexTextView findFlightJourneyFromWhereTextView;

    /**
     * This is the only switch view. showOnlyDirectFlightTextview at the end of the list is a
     * separate text field, not part of this widget.
     */
    public final CytavexSwitchView findFlightJourneyOnlyDirectSwitchView;

    public final CytavexTextView findFlightJourneyPassengerAddTextView;

    /**
     * The passenger group has five fields: add text, card, image, ConstraintLayout and text view.
     */
    public final MaterialCardView findFlightJourneyPassengerCardView;

    public final CytavexImageView findFlightJourneyPassengerImageView;

    public final ConstraintLayout findFlightJourneyPassengerLayout;

    public final CytavexTextView findFlightJourneyPassengerTextView;

    /**
     * The swap image sits between the passenger and to-where fields only because of the
     * alphabetical order.
     */
    public final CytavexImageView findFlightJourneySwapImageView;

    public final CytavexImageView findFlightJourneyToWhereImageView;

    public final CytavexTextView findFlightJourneyToWhereLabel;

    public final LinearLayout findFlightJourneyToWhereLayout;

    public final CytavexTextView findFlightJourneyToWhereTextView;

    /**
     * This LinearLayout is found by id under the root and is not the root itself; the root is the
     * private ScrollView field.
     */
    public final LinearLayout mainLayoutId;

    public final CytavexTextView showOnlyDirectFlightTextview;

    /**
     * Arguments are positional and many share a type, so swapping two CytavexTextView or
     * ConstraintLayout arguments still compiles but binds the wrong view. Keep the call site in
     * the same order as this list.
     */
    public FindFlightJourneyLayoutBinding(ScrollView rootView,
            View departureDividerView, View dividerView,
            CytavexTextView findFlightJourneyAddArrivalDateInfoTextView,
            CytavexTextView findFlightJourneyAddArrivalDateLabel,
            ConstraintLayout findFlightJourneyAddArrivalDateLayout,
            CytavexImageView findFlightJourneyArrivalDateAddImageView,
            CytavexImageView findFlightJourneyArrivalDateCancelImageView,
            CytavexTextView findFlightJourneyArrivalDateDayTextView,
            CytavexTextView findFlightJourneyArrivalDateLabel,
            ConstraintLayout findFlightJourneyArrivalDateLayout,
            CytavexTextView findFlightJourneyArrivalDateMonthTextView,
            CytavexTextView findFlightJourneyArrivalDateNumberTextView,
            LinearLayout findFlightJourneyArrivalTextDateContainerLayout,
            MaterialCardView findFlightJourneyCardView,
            MaterialCardView findFlightJourneyDateCardView,
            CytavexTextView findFlightJourneyDepartureDateDayTextView,
            CytavexTextView findFlightJourneyDepartureDateHintTextView,
            CytavexImageView findFlightJourneyDepartureDateImageView,
            CytavexTextView findFlightJourneyDepartureDateLabel,
            ConstraintLayout findFlightJourneyDepartureDateLayout,
            CytavexTextView findFlightJourneyDepartureDateMonthTextView,
            CytavexTextView findFlightJourneyDepartureDateNumberTextView,
            LinearLayout findFlightJourneyDepartureTextDateContainerLayout,
            CytavexImageView findFlightJourneyDotsImageView,
            CytavexButton findFlightJourneyFindButton,
            CytavexImageView findFlightJourneyFromWhereImageView,
            CytavexTextView findFlightJourneyFromWhereLabel,
            LinearLayout findFlightJourneyFromWhereLayout,
            CytavexTextView findFlightJourneyFromWhereTextView,
            CytavexSwitchView findFlightJourneyOnlyDirectSwitchView,
            CytavexTextView findFlightJourneyPassengerAddTextView,
            MaterialCardView findFlightJourneyPassengerCardView,
            CytavexImageView findFlightJourneyPassengerImageView,
            ConstraintLayout findFlightJourneyPassengerLayout,
            CytavexTextView findFlightJourneyPassengerTextView,
            CytavexImageView findFlightJourneySwapImageView,
            CytavexImageView findFlightJourneyToWhereImageView,
            CytavexTextView findFlightJourneyToWhereLabel,
            LinearLayout findFlightJourneyToWhereLayout,
            CytavexTextView findFlightJourneyToWhereTextView,
            LinearLayout mainLayoutId, CytavexTextView showOnlyDirectFlightTextview) {
        // The constructor checks nothing and stores each argument as given. bind is what
        // guarantees every view is non-null before it gets here.
        this.rootView = rootView;
        this.departureDividerView = departureDividerView;
        this.dividerView = dividerView;
        // Each assignment copies the parameter of the same name. The this prefix is required
        // because each parameter shadows its field.
        this.findFlightJourneyAddArrivalDateInfoTextView = findFlightJourneyAddArrivalDateInfoTextView;
        this.findFlightJourneyAddArrivalDateLabel = findFlightJourneyAddArrivalDateLabel;
        this.findFlightJourneyAddArrivalDateLayout = findFlightJourneyAddArrivalDateLayout;
        this.findFlightJourneyArrivalDateAddImageView = findFlightJourneyArrivalDateAddImageView;
        this.findFlightJourneyArrivalDateCancelImageView = findFlightJourneyArrivalDateCancelImageView;
        this.findFlightJourneyArrivalDateDayTextView = findFlightJourneyArrivalDateDayTextView;
        this.findFlightJourneyArrivalDateLabel = findFlightJourneyArrivalDateLabel;
        this.findFlightJourneyArrivalDateLayout = findFlightJourneyArrivalDateLayout;
        this.findFlightJourneyArrivalDateMonthTextView = findFlightJourneyArrivalDateMonthTextView;
        this.findFlightJourneyArrivalDateNumberTextView = findFlightJourneyArrivalDateNumberTextView;
        this.findFlightJourneyArrivalTextDateContainerLayout = findFlightJourneyArrivalTextDateContainerLayout;
        this.findFlightJourneyCardView = findFlightJourneyCardView;
        this.findFlightJourneyDateCardView = findFlightJourneyDateCardView;
        this.findFlightJourneyDepartureDateDayTextView = findFlightJourneyDepartureDateDayTextView;
        this.findFlightJourneyDepartureDateHintTextView = findFlightJourneyDepartureDateHintTextView;
        this.findFlightJourneyDepartureDateImageView = findFlightJourneyDepartureDateImageView;
        this.findFlightJourneyDepartureDateLabel = findFlightJourneyDepartureDateLabel;
        this.findFlightJourneyDepartureDateLayout = findFlightJourneyDepartureDateLayout;
        this.findFlightJourneyDepartureDateMonthTextView = findFlightJourneyDepartureDateMonthTextView;
        this.findFlightJourneyDepartureDateNumberTextView = findFlightJourneyDepartureDateNumberTextView;
        this.findFlightJourneyDepartureTextDateContainerLayout = findFlightJourneyDepartureTextDateContainerLayout;
        this.findFlightJourneyDotsImageView = findFlightJourneyDotsImageView;
        this.findFlightJourneyFindButton = findFlightJourneyFindButton;
        this.findFlightJourneyFromWhereImageView = findFlightJourneyFromWhereImageView;
        this.findFlightJourneyFromWhereLabel = findFlightJourneyFromWhereLabel;
        this.findFlightJourneyFromWhereLayout = findFlightJourneyFromWhereLayout;
        this.findFlightJourneyFromWhereTextView = findFlightJourneyFromWhereTextView;
        this.findFlightJourneyOnlyDirectSwitchView = findFlightJourneyOnlyDirectSwitchView;
        this.findFlightJourneyPassengerAddTextView = findFlightJourneyPassengerAddTextView;
        this.findFlightJourneyPassengerCardView = findFlightJourneyPassengerCardView;
        this.findFlightJourneyPassengerImageView = findFlightJourneyPassengerImageView;
        this.findFlightJourneyPassengerLayout = findFlightJourneyPassengerLayout;
        this.findFlightJourneyPassengerTextView = findFlightJourneyPassengerTextView;
        this.findFlightJourneySwapImageView = findFlightJourneySwapImageView;
        this.findFlightJourneyToWhereImageView = findFlightJourneyToWhereImageView;
        this.findFlightJourneyToWhereLabel = findFlightJourneyToWhereLabel;
        this.findFlightJourneyToWhereLayout = findFlightJourneyToWhereLayout;
        this.findFlightJourneyToWhereTextView = findFlightJourneyToWhereTextView;
        this.mainLayoutId = mainLayoutId;
        this.showOnlyDirectFlightTextview = showOnlyDirectFlightTextview;
    }

    /**
     * Returns the ScrollView passed to the constructor, which after inflate is the root of the
     * newly inflated tree. Pass this view on when placing the layout on screen.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

  /**
   * Inflates with no parent and attaches nothing. LayoutInflater then has no parent to resolve the
   * root element's layout parameters against, and the caller places the root itself.
   */
  public static FindFlightJourneyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so LayoutInflater returns the new root rather than
   * the parent, and bind needs that root. Attaching is then done by hand. The parent is still
   * passed so the root's layout parameters are generated for that parent type.
   */
  public static FindFlightJourneyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_flight_journey_layout, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws. The one-argument
    // overload passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported after the root has already joined
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FindFlightJourneyLayoutBinding bind(View rootView) {
    // findViewById searches the root and all its descendants and returns the first match. Ids must
    // be unique within this layout for each field to receive the intended view.
    View departureDividerView = rootView.findViewById(R.id.departure_divider_view);
    // Each null check throws at once, so only the first missing id in this order is reported, even
    // if several are absent.
    if (departureDividerView == null) {
      throw missingView(rootView, R.id.departure_divider_view);
    }
    View dividerView = rootView.findViewById(R.id.divider_view);
    if (dividerView == null) {
      throw missingView(rootView, R.id.divider_view);
    }
    // The declared local type drives an implicit cast of the generic findViewById result. If the
    // layout declares an unrelated widget class under this id, a ClassCastException is thrown here
    // instead of the missing-view error.
    CytavexTextView findFlightJourneyAddArrivalDateInfoTextView = rootView.findViewById(R.id.find_flight_journey_add_arrival_date_info_text_view);
    if (findFlightJourneyAddArrivalDateInfoTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_add_arrival_date_info_text_view);
    }
    CytavexTextView findFlightJourneyAddArrivalDateLabel = rootView.findViewById(R.id.find_flight_journey_add_arrival_date_label);
    if (findFlightJourneyAddArrivalDateLabel == null) {
      throw missingView(rootView, R.id.find_flight_journey_add_arrival_date_label);
    }
    // Layout containers are looked up and checked exactly like widgets. A missing container fails
    // the whole bind even when its children are present elsewhere.
    ConstraintLayout findFlightJourneyAddArrivalDateLayout = rootView.findViewById(R.id.find_flight_journey_add_arrival_date_layout);
    if (findFlightJourneyAddArrivalDateLayout == null) {
      throw missingView(rootView, R.id.find_flight_journey_add_arrival_date_layout);
    }
    CytavexImageView findFlightJourneyArrivalDateAddImageView = rootView.findViewById(R.id.find_flight_journey_arrival_date_add_image_view);
    if (findFlightJourneyArrivalDateAddImageView == null) {
      throw missingView(rootView, R.id.find_flight_journey_arrival_date_add_image_view);
    }
    CytavexImageView findFlightJourneyArrivalDateCancelImageView = rootView.findViewById(R.id.find_flight_journey_arrival_date_cancel_image_view);
    if (findFlightJourneyArrivalDateCancelImageView == null) {
      throw missingView(rootView, R.id.find_flight_journey_arrival_date_cancel_image_view);
    }
    CytavexTextView findFlightJourneyArrivalDateDayTextView = rootView.findViewById(R.id.find_flight_journey_arrival_date_day_text_view);
    if (findFlightJourneyArrivalDateDayTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_arrival_date_day_text_view);
    }
    // Worked case: if find_flight_journey_arrival_date_label were absent, the first eight lookups
    // succeed, this check throws with that id's resource name, and none of the later 33 lookups
    // runs.
    CytavexTextView findFlightJourneyArrivalDateLabel = rootView.findViewById(R.id.find_flight_journey_arrival_date_label);
    if (findFlightJourneyArrivalDateLabel == null) {
      throw missingView(rootView, R.id.find_flight_journey_arrival_date_label);
    }
    ConstraintLayout findFlightJourneyArrivalDateLayout = rootView.findViewById(R.id.find_flight_journey_arrival_date_layout);
    if (findFlightJourneyArrivalDateLayout == null) {
      throw missingView(rootView, R.id.find_flight_journey_arrival_date_layout);
    }
    CytavexTextView findFlightJourneyArrivalDateMonthTextView = rootView.findViewById(R.id.find_flight_journey_arrival_date_month_text_view);
    if (findFlightJourneyArrivalDateMonthTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_arrival_date_month_text_view);
    }
    CytavexTextView findFlightJourneyArrivalDateNumberTextView = rootView.findViewById(R.id.find_flight_journey_arrival_date_number_text_view);
    if (findFlightJourneyArrivalDateNumberTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_arrival_date_number_text_view);
    }
    LinearLayout findFlightJourneyArrivalTextDateContainerLayout = rootView.findViewById(R.id.find_flight_journey_arrival_text_date_container_layout);
    if (findFlightJourneyArrivalTextDateContainerLayout == null) {
      throw missingView(rootView, R.id.find_flight_journey_arrival_text_date_container_layout);
    }
    // The card lookups need the layout to declare MaterialCardView or a subclass under these ids
    // for the implicit cast to succeed.
    MaterialCardView findFlightJourneyCardView = rootView.findViewById(R.id.find_flight_journey_card_view);
    if (findFlightJourneyCardView == null) {
      throw missingView(rootView, R.id.find_flight_journey_card_view);
    }
    MaterialCardView findFlightJourneyDateCardView = rootView.findViewById(R.id.find_flight_journey_date_card_view);
    if (findFlightJourneyDateCardView == null) {
      throw missingView(rootView, R.id.find_flight_journey_date_card_view);
    }
    CytavexTextView findFlightJourneyDepartureDateDayTextView = rootView.findViewById(R.id.find_flight_journey_departure_date_day_text_view);
    if (findFlightJourneyDepartureDateDayTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_departure_date_day_text_view);
    }
    CytavexTextView findFlightJourneyDepartureDateHintTextView = rootView.findViewById(R.id.find_flight_journey_departure_date_hint_text_view);
    if (findFlightJourneyDepartureDateHintTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_departure_date_hint_text_view);
    }
    CytavexImageView findFlightJourneyDepartureDateImageView = rootView.findViewById(R.id.find_flight_journey_departure_date_image_view);
    if (findFlightJourneyDepartureDateImageView == null) {
      throw missingView(rootView, R.id.find_flight_journey_departure_date_image_view);
    }
    CytavexTextView findFlightJourneyDepartureDateLabel = rootView.findViewById(R.id.find_flight_journey_departure_date_label);
    if (findFlightJourneyDepartureDateLabel == null) {
      throw missingView(rootView, R.id.find_flight_journey_departure_date_label);
    }
    ConstraintLayout findFlightJourneyDepartureDateLayout = rootView.findViewById(R.id.find_flight_journey_departure_date_layout);
    if (findFlightJourneyDepartureDateLayout == null) {
      throw missingView(rootView, R.id.find_flight_journey_departure_date_layout);
    }
    CytavexTextView findFlightJourneyDepartureDateMonthTextView = rootView.findViewById(R.id.find_flight_journey_departure_date_month_text_view);
    if (findFlightJourneyDepartureDateMonthTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_departure_date_month_text_view);
    }
    CytavexTextView findFlightJourneyDepartureDateNumberTextView = rootView.findViewById(R.id.find_flight_journey_departure_date_number_text_view);
    if (findFlightJourneyDepartureDateNumberTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_departure_date_number_text_view);
    }
    LinearLayout findFlightJourneyDepartureTextDateContainerLayout = rootView.findViewById(R.id.find_flight_journey_departure_text_date_container_layout);
    if (findFlightJourneyDepartureTextDateContainerLayout == null) {
      throw missingView(rootView, R.id.find_flight_journey_departure_text_date_container_layout);
    }
    CytavexImageView findFlightJourneyDotsImageView = rootView.findViewById(R.id.find_flight_journey_dots_image_view);
    if (findFlightJourneyDotsImageView == null) {
      throw missingView(rootView, R.id.find_flight_journey_dots_image_view);
    }
    // The button is required like every other view here; its absence fails the bind with the same
    // NullPointerException.
    CytavexButton findFlightJourneyFindButton = rootView.findViewById(R.id.find_flight_journey_find_button);
    if (findFlightJourneyFindButton == null) {
      throw missingView(rootView, R.id.find_flight_journey_find_button);
    }
    CytavexImageView findFlightJourneyFromWhereImageView = rootView.findViewById(R.id.find_flight_journey_from_where_image_view);
    if (findFlightJourneyFromWhereImageView == null) {
      throw missingView(rootView, R.id.find_flight_journey_from_where_image_view);
    }
    CytavexTextView findFlightJourneyFromWhereLabel = rootView.findViewById(R.id.find_flight_journey_from_where_label);
    if (findFlightJourneyFromWhereLabel == null) {
      throw missingView(rootView, R.id.find_flight_journey_from_where_label);
    }
    LinearLayout findFlightJourneyFromWhereLayout = rootView.findViewById(R.id.find_flight_journey_from_where_layout);
    if (findFlightJourneyFromWhereLayout == null) {
      throw missingView(rootView, R.id.find_flight_journey_from_where_layout);
    }
    CytavexTextView findFlightJourneyFromWhereTextView = rootView.findViewById(R.id.find_flight_journey_from_where_text_view);
    if (findFlightJourneyFromWhereTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_from_where_text_view);
    }
    // The switch is bound as CytavexSwitchView, so the layout must use that class or a subclass of
    // it under this id.
    CytavexSwitchView findFlightJourneyOnlyDirectSwitchView = rootView.findViewById(R.id.find_flight_journey_only_direct_switch_view);
    if (findFlightJourneyOnlyDirectSwitchView == null) {
      throw missingView(rootView, R.id.find_flight_journey_only_direct_switch_view);
    }
    CytavexTextView findFlightJourneyPassengerAddTextView = rootView.findViewById(R.id.find_flight_journey_passenger_add_text_view);
    if (findFlightJourneyPassengerAddTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_passenger_add_text_view);
    }
    MaterialCardView findFlightJourneyPassengerCardView = rootView.findViewById(R.id.find_flight_journey_passenger_card_view);
    if (findFlightJourneyPassengerCardView == null) {
      throw missingView(rootView, R.id.find_flight_journey_passenger_card_view);
    }
    CytavexImageView findFlightJourneyPassengerImageView = rootView.findViewById(R.id.find_flight_journey_passenger_image_view);
    if (findFlightJourneyPassengerImageView == null) {
      throw missingView(rootView, R.id.find_flight_journey_passenger_image_view);
    }
    ConstraintLayout findFlightJourneyPassengerLayout = rootView.findViewById(R.id.find_flight_journey_passenger_layout);
    if (findFlightJourneyPassengerLayout == null) {
      throw missingView(rootView, R.id.find_flight_journey_passenger_layout);
    }
    CytavexTextView findFlightJourneyPassengerTextView = rootView.findViewById(R.id.find_flight_journey_passenger_text_view);
    if (findFlightJourneyPassengerTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_passenger_text_view);
    }
    CytavexImageView findFlightJourneySwapImageView = rootView.findViewById(R.id.find_flight_journey_swap_image_view);
    if (findFlightJourneySwapImageView == null) {
      throw missingView(rootView, R.id.find_flight_journey_swap_image_view);
    }
    CytavexImageView findFlightJourneyToWhereImageView = rootView.findViewById(R.id.find_flight_journey_to_where_image_view);
    if (findFlightJourneyToWhereImageView == null) {
      throw missingView(rootView, R.id.find_flight_journey_to_where_image_view);
    }
    CytavexTextView findFlightJourneyToWhereLabel = rootView.findViewById(R.id.find_flight_journey_to_where_label);
    if (findFlightJourneyToWhereLabel == null) {
      throw missingView(rootView, R.id.find_flight_journey_to_where_label);
    }
    LinearLayout findFlightJourneyToWhereLayout = rootView.findViewById(R.id.find_flight_journey_to_where_layout);
    if (findFlightJourneyToWhereLayout == null) {
      throw missingView(rootView, R.id.find_flight_journey_to_where_layout);
    }
    CytavexTextView findFlightJourneyToWhereTextView = rootView.findViewById(R.id.find_flight_journey_to_where_text_view);
    if (findFlightJourneyToWhereTextView == null) {
      throw missingView(rootView, R.id.find_flight_journey_to_where_text_view);
    }
    // main_layout_id is searched under the root like the rest. Even a root that itself carried
    // this id would not satisfy the ScrollView cast below, so the two must stay distinct views.
    LinearLayout mainLayoutId = rootView.findViewById(R.id.main_layout_id);
    if (mainLayoutId == null) {
      throw missingView(rootView, R.id.main_layout_id);
    }
    // This is the last of 42 lookups; reaching the return means every one of them found a view.
    CytavexTextView showOnlyDirectFlightTextview = rootView.findViewById(R.id.show_only_direct_flight_textview);
    if (showOnlyDirectFlightTextview == null) {
      throw missingView(rootView, R.id.show_only_direct_flight_textview);
    }
    // The root is cast to ScrollView only here, after all lookups. Arguments follow the
    // constructor's positional order exactly, so a swapped pair of same-typed views in this call
    // would bind silently.
    return new FindFlightJourneyLayoutBinding((ScrollView) rootView, departureDividerView, dividerView, findFlightJourneyAddArrivalDateInfoTextView, findFlightJourneyAddArrivalDateLabel, findFlightJourneyAddArrivalDateLayout, findFlightJourneyArrivalDateAddImageView, findFlightJourneyArrivalDateCancelImageView, findFlightJourneyArrivalDateDayTextView, findFlightJourneyArrivalDateLabel, findFlightJourneyArrivalDateLayout, findFlightJourneyArrivalDateMonthTextView, findFlightJourneyArrivalDateNumberTextView, findFlightJourneyArrivalTextDateContainerLayout, findFlightJourneyCardView, findFlightJourneyDateCardView, findFlightJourneyDepartureDateDayTextView, findFlightJourneyDepartureDateHintTextView, findFlightJourneyDepartureDateImageView, findFlightJourneyDepartureDateLabel, findFlightJourneyDepartureDateLayout, findFlightJourneyDepartureDateMonthTextView, findFlightJourneyDepartureDateNumberTextView, findFlightJourneyDepartureTextDateContainerLayout, findFlightJourneyDotsImageView, findFlightJourneyFindButton, findFlightJourneyFromWhereImageView, findFlightJourneyFromWhereLabel, findFlightJourneyFromWhereLayout, findFlightJourneyFromWhereTextView, findFlightJourneyOnlyDirectSwitchView, findFlightJourneyPassengerAddTextView, findFlightJourneyPassengerCardView, findFlightJourneyPassengerImageView, findFlightJourneyPassengerLayout, findFlightJourneyPassengerTextView, findFlightJourneySwapImageView, findFlightJourneyToWhereImageView, findFlightJourneyToWhereLabel, findFlightJourneyToWhereLayout, findFlightJourneyToWhereTextView, mainLayoutId, showOnlyDirectFlightTextview);
  }

  /**
   * Returns the exception rather than throwing it. Each call site then writes throw
   * missingView(...), and the compiler can see that the branch ends there.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName turns the numeric id into its package:type/entry form for the message. If
    // these resources do not know the id, it throws Resources.NotFoundException instead.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
