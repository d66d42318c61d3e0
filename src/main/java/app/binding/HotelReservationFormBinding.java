/*
 * Keeps references to the views of the hotel_reservation_form layout so screen code can reach them
 * through fields. inflate builds the tree, adds it to a parent if asked, and hands the root to
 * bind. bind finds each child by ID, wraps two sub-trees in their own binding classes, and passes
 * everything in order to the constructor, which only stores it. Because bind accepts any view, it
 * also serves a tree inflated elsewhere, as long as its top view is a ScrollView.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelReservationFormBinding implements ViewBinding {
  /**
   * The root is kept as a ScrollView but exposed only as View through getRoot. Code that needs
   * scrolling calls such as smoothScrollTo must cast it back.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CytavexCheckBox checkmarkButton;

  /**
   * Not a view but a nested binding, built by ContinueReservationBinding.bind from the view under
   * continue_reservation_layout_id. That sub-tree's children are reached through this object's own
   * fields.
   */
  @NonNull
  public final ContinueReservationBinding continueReservationLayoutId;

  /**
   * Typed as a plain View, so bind stores it without a cast and only generic View methods such as
   * setVisibility apply without casting.
   */
  @NonNull
  public final View departureDividerView;

  /**
   * The arrival side is spread over several separate fields: an add-date layout with its info
   * text, a label, an image, and distinct day, month and number text views. Each of them has to be
   * updated on its own.
   */
  @NonNull
  public final CytavexTextView findHotelReservationAddArrivalDateInfoTextView;

  @NonNull
  public final ConstraintLayout findHotelReservationAddArrivalDateLayout;

  @NonNull
  public final CytavexTextView findHotelReservationArrivalDateDayTextView;

  @NonNull
  public final CytavexImageView findHotelReservationArrivalDateImageView;

  @NonNull
  public final CytavexTextView findHotelReservationArrivalDateLabel;

  @NonNull
  public final CytavexTextView findHotelReservationArrivalDateMonthTextView;

  @NonNull
  public final CytavexTextView findHotelReservationArrivalDateNumberTextView;

  @NonNull
  public final LinearLayout findHotelReservationArrivalTextDateLayout;

  /**
   * Three MaterialCardView fields share one type, so they can be swapped in the constructor
   * without a compile error; bind keeps them apart only by their IDs.
   */
  @NonNull
  public final MaterialCardView findHotelReservationCardView;

  @NonNull
  public final MaterialCardView findHotelReservationDateCardView;

  /**
   * The departure side mirrors the arrival side with day, month and number text views, a label, an
   * image and a layout. It adds a hint text view where the arrival side has an add-date info text
   * instead.
   */
  @NonNull
  public final CytavexTextView findHotelReservationDepartureDateDayTextView;

  @NonNull
  public final CytavexTextView findHotelReservationDepartureDateHintTextView;

  @NonNull
  public final CytavexImageView findHotelReservationDepartureDateImageView;

  @NonNull
  public final CytavexTextView findHotelReservationDepartureDateLabel;

  @NonNull
  public final ConstraintLayout findHotelReservationDepartureDateLayout;

  @NonNull
  public final CytavexTextView findHotelReservationDepartureDateMonthTextView;

  @NonNull
  public final CytavexTextView findHotelReservationDepartureDateNumberTextView;

  @NonNull
  public final LinearLayout findHotelReservationDepartureTextDateContainerLayout;

  /**
   * This is the only CytavexButton here, and this class registers no listeners, so click handling
   * is attached by callers.
   */
  @NonNull
  public final CytavexButton findHotelReservationFindButton;

  @NonNull
  public final CytavexTextView findHotelReservationPassengerAddTextView;

  @NonNull
  public final MaterialCardView findHotelReservationPassengerCardView;

  @NonNull
  public final CytavexImageView findHotelReservationPassengerImageView;

  @NonNull
  public final ConstraintLayout findHotelReservationPassengerLayout;

  @NonNull
  public final CytavexTextView findHotelReservationPassengerTextView;

  @NonNull
  public final CytavexImageView findHotelReservationToWhereImageView;

  @NonNull
  public final CytavexTextView findHotelReservationToWhereLabel;

  /**
   * The to-where layout field is a LinearLayout, while the date and passenger layout fields are
   * ConstraintLayout. Code that sets layout parameters on these children must use the matching
   * parameter class.
   */
  @NonNull
  public final LinearLayout findHotelReservationToWhereLayout;

  @NonNull
  public final CytavexTextView findHotelReservationToWhereTextView;

  /**
   * This is the second nested binding, built by LastSearchBinding.bind from the view under
   * last_search_layout_id. bind creates it after every find_hotel_reservation lookup, matching its
   * constructor position.
   */
  @NonNull
  public final LastSearchBinding lastSearchLayoutId;

  @NonNull
  public final LinearLayout mainLayoutId;

  /**
   * A LinearLayout, so it carries no checked state itself; checkmarkButton is the only checkable
   * field in this binding.
   */
  @NonNull
  public final LinearLayout travelForBusiness;

  /**
   * Thirty-four members plus the root arrive in the same alphabetical order as the fields:
   * thirty-two views and two nested bindings. Long runs of CytavexTextView parameters mean a
   * misplaced argument still compiles, so bind's argument list must follow this order exactly.
   */
  public HotelReservationFormBinding(@NonNull ScrollView rootView,
      @NonNull CytavexCheckBox checkmarkButton, @NonNull ContinueReservationBinding continueReservationLayoutId,
      @NonNull View departureDividerView,
      @NonNull CytavexTextView findHotelReservationAddArrivalDateInfoTextView,
      @NonNull ConstraintLayout findHotelReservationAddArrivalDateLayout,
      @NonNull CytavexTextView findHotelReservationArrivalDateDayTextView,
      @NonNull CytavexImageView findHotelReservationArrivalDateImageView,
      @NonNull CytavexTextView findHotelReservationArrivalDateLabel,
      @NonNull CytavexTextView findHotelReservationArrivalDateMonthTextView,
      @NonNull CytavexTextView findHotelReservationArrivalDateNumberTextView,
      @NonNull LinearLayout findHotelReservationArrivalTextDateLayout,
      @NonNull MaterialCardView findHotelReservationCardView,
      @NonNull MaterialCardView findHotelReservationDateCardView,
      @NonNull CytavexTextView findHotelReservationDepartureDateDayTextView,
      @NonNull CytavexTextView findHotelReservationDepartureDateHintTextView,
      @NonNull CytavexImageView findHotelReservationDepartureDateImageView,
      @NonNull CytavexTextView findHotelReservationDepartureDateLabel,
      @NonNull ConstraintLayout findHotelReservationDepartureDateLayout,
      @NonNull CytavexTextView findHotelReservationDepartureDateMonthTextView,
      @NonNull CytavexTextView findHotelReservationDepartureDateNumberTextView,
      @NonNull LinearLayout findHotelReservationDepartureTextDateContainerLayout,
      @NonNull CytavexButton findHotelReservationFindButton,
      @NonNull CytavexTextView findHotelReservationPassengerAddTextView,
      @NonNull MaterialCardView findHotelReservationPassengerCardView,
      @NonNull CytavexImageView findHotelReservationPassengerImageView,
      @NonNull ConstraintLayout findHotelReservationPassengerLayout,
      @NonNull CytavexTextView findHotelReservationPassengerTextView,
      @NonNull CytavexImageView findHotelReservationToWhereImageView,
      @NonNull CytavexTextView findHotelReservationToWhereLabel,
      @NonNull LinearLayout findHotelReservationToWhereLayout,
      @NonNull CytavexTextView findHotelReservationToWhereTextView,
      @NonNull LastSearchBinding lastSearchLayoutId, @NonNull LinearLayout mainLayoutId,
      @NonNull LinearLayout travelForBusiness) {
    // Fields are assigned exactly as received and no argument is checked, so each field holds
    // whatever bind passed for it.
    this.rootView = rootView;
    this.checkmarkButton = checkmarkButton;
    this.continueReservationLayoutId = continueReservationLayoutId;
    this.departureDividerView = departureDividerView;
    this.findHotelReservationAddArrivalDateInfoTextView = findHotelReservationAddArrivalDateInfoTextView;
    this.findHotelReservationAddArrivalDateLayout = findHotelReservationAddArrivalDateLayout;
    this.findHotelReservationArrivalDateDayTextView = findHotelReservationArrivalDateDayTextView;
    this.findHotelReservationArrivalDateImageView = findHotelReservationArrivalDateImageView;
    this.findHotelReservationArrivalDateLabel = findHotelReservationArrivalDateLabel;
    this.findHotelReservationArrivalDateMonthTextView = findHotelReservationArrivalDateMonthTextView;
    this.findHotelReservationArrivalDateNumberTextView = findHotelReservationArrivalDateNumberTextView;
    this.findHotelReservationArrivalTextDateLayout = findHotelReservationArrivalTextDateLayout;
    this.findHotelReservationCardView = findHotelReservationCardView;
    this.findHotelReservationDateCardView = findHotelReservationDateCardView;
    this.findHotelReservationDepartureDateDayTextView = findHotelReservationDepartureDateDayTextView;
    this.findHotelReservationDepartureDateHintTextView = findHotelReservationDepartureDateHintTextView;
    this.findHotelReservationDepartureDateImageView = findHotelReservationDepartureDateImageView;
    this.findHotelReservationDepartureDateLabel = findHotelReservationDepartureDateLabel;
    this.findHotelReservationDepartureDateLayout = findHotelReservationDepartureDateLayout;
    this.findHotelReservationDepartureDateMonthTextView = findHotelReservationDepartureDateMonthTextView;
    this.findHotelReservationDepartureDateNumberTextView = findHotelReservationDepartureDateNumberTextView;
    this.findHotelReservationDepartureTextDateContainerLayout = findHotelReservationDepartureTextDateContainerLayout;
    this.findHotelReservationFindButton = findHotelReservationFindButton;
    this.findHotelReservationPassengerAddTextView = findHotelReservationPassengerAddTextView;
    this.findHotelReservationPassengerCardView = findHotelReservationPassengerCardView;
    this.findHotelReservationPassengerImageView = findHotelReservationPassengerImageView;
    this.findHotelReservationPassengerLayout = findHotelReservationPassengerLayout;
    this.findHotelReservationPassengerTextView = findHotelReservationPassengerTextView;
    this.findHotelReservationToWhereImageView = findHotelReservationToWhereImageView;
    this.findHotelReservationToWhereLabel = findHotelReservationToWhereLabel;
    this.findHotelReservationToWhereLayout = findHotelReservationToWhereLayout;
    this.findHotelReservationToWhereTextView = findHotelReservationToWhereTextView;
    this.lastSearchLayoutId = lastSearchLayoutId;
    this.mainLayoutId = mainLayoutId;
    this.travelForBusiness = travelForBusiness;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and only affects layout parameters.
   */
  public static HotelReservationFormBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own
    // ScrollView instead of parent. The addView below then does the attaching. With true, bind
    // would receive parent and its ScrollView cast would fail.
    View root = inflater.inflate(com.cytavex.androidside.R.layout.hotel_reservation_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout. The cast needs a ScrollView at the top or it
   * throws ClassCastException. Each findViewById covers rootView and its descendants and returns
   * null for an ID that is not present.
   */
  public static HotelReservationFormBinding bind(View rootView) {
    // The argument order matches the constructor. For example, the third argument, found under
    // departure_divider_view, is passed without a cast because its parameter is View. The two
    // nested bindings are built in place, each given whatever findViewById returns for its ID.
    return new HotelReservationFormBinding(
        (ScrollView) rootView,
        (CytavexCheckBox) rootView.findViewById(com.cytavex.androidside.R.id.checkmark_button),
        ContinueReservationBinding.bind(rootView.findViewById(com.cytavex.androidside.R.id.continue_reservation_layout_id)),
        rootView.findViewById(com.cytavex.androidside.R.id.departure_divider_view),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_add_arrival_date_info_text_view),
        (ConstraintLayout) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_add_arrival_date_layout),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_arrival_date_day_text_view),
        (CytavexImageView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_arrival_date_image_view),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_arrival_date_label),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_arrival_date_month_text_view),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_arrival_date_number_text_view),
        (LinearLayout) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_arrival_text_date_layout),
        (MaterialCardView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_card_view),
        (MaterialCardView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_date_card_view),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_departure_date_day_text_view),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_departure_date_hint_text_view),
        (CytavexImageView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_departure_date_image_view),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_departure_date_label),
        (ConstraintLayout) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_departure_date_layout),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_departure_date_month_text_view),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_departure_date_number_text_view),
        (LinearLayout) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_departure_text_date_container_layout),
        (CytavexButton) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_find_button),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_passenger_add_text_view),
        (MaterialCardView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_passenger_card_view),
        (CytavexImageView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_passenger_image_view),
        (ConstraintLayout) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_passenger_layout),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_passenger_text_view),
        (CytavexImageView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_to_where_image_view),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_to_where_label),
        (LinearLayout) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_to_where_layout),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.find_hotel_reservation_to_where_text_view),
        LastSearchBinding.bind(rootView.findViewById(com.cytavex.androidside.R.id.last_search_layout_id)),
        (LinearLayout) rootView.findViewById(com.cytavex.androidside.R.id.main_layout_id),
        (LinearLayout) rootView.findViewById(com.cytavex.androidside.R.id.travel_for_business));
  }
}
