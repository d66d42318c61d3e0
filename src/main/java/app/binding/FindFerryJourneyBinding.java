/*
 * Inflates one layout whose root is a ScrollView and collects its views into one object, with a
 * public field per view. inflate loads the layout, adds it to a parent when asked, and hands the
 * root to bind. bind finds each view by id in a fixed order and stops with an exception at the
 * first one that is absent. Only when every view is found does it call the constructor. The
 * finished binding does not change, and getRoot returns the ScrollView.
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
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Every field is public final and set only in the constructor, so a binding is a fixed set of
 * references. The views it points to can still change.
 */
public final class FindFerryJourneyBinding implements ViewBinding {
  /**
   * Private and typed ScrollView. bind casts the root to this type, so an instance made through
   * bind always holds a ScrollView here.
   */
  private final ScrollView rootView;

  /**
   * This field and dividerView are typed plain View. Their lookups in bind accept a view of any
   * class with the matching id and cannot fail on type.
   */
  public final View departureDividerView;

  public final View dividerView;

  public final CytavexTextView findFerryJourneyAddArrivalDateInfoTextView;

  public final CytavexTextView findFerryJourneyAddArrivalDateLabel;

  public final ConstraintLayout findFerryJourneyAddArrivalDateLayout;

  public final CytavexImageView findFerryJourneyArrivalDateAddImageView;

  public final CytavexImageView findFerryJourneyArrivalDateCancelImageView;

  public final CytavexTextView findFerryJourneyArrivalDateDayTextView;

  public final CytavexTextView findFerryJourneyArrivalDateLabel;

  public final ConstraintLayout findFerryJourneyArrivalDateLayout;

  public final CytavexTextView findFerryJourneyArrivalDateMonthTextView;

  public final CytavexTextView findFerryJourneyArrivalDateNumberTextView;

  /**
   * The arrival and departure fields come in parallel sets of the same types, such as the day,
   * month and number text views. A mix-up between the two sets therefore still compiles.
   */
  public final LinearLayout findFerryJourneyArrivalTextDateContainerLayout;

  /**
   * The two card views share a type and are adjacent, so only the order of arguments keeps each in
   * its own slot.
   */
  public final MaterialCardView findFerryJourneyCardView;

  public final MaterialCardView findFerryJourneyDateCardView;

  public final CytavexTextView findFerryJourneyDepartureDateDayTextView;

  public final CytavexTextView findFerryJourneyDepartureDateHintTextView;

  public final CytavexImageView findFerryJourneyDepartureDateImageView;

  public final CytavexTextView findFerryJourneyDepartureDateLabel;

  public final ConstraintLayout findFerryJourneyDepartureDateLayout;

  public final CytavexTextView findFerryJourneyDepartureDateMonthTextView;

  public final CytavexTextView findFerryJourneyDepartureDateNumberTextView;

  public final LinearLayout findFerryJourneyDepartureTextDateContainerLayout;

  public final CytavexImageView findFerryJourneyDotsImageView;

  /**
   * The only button field. Its type differs from each neighbour's, so a misplaced argument here
   * fails to compile.
   */
  public final CytavexButton findFerryJourneyFindButton;

  public final CytavexImageView findFerryJourneyFromWhereImageView;

  public final CytavexTextView findFerryJourneyFromWhereLabel;

  /**
   * The from-where and to-where fields mirror each other in the same way, each with an image view,
   * a label, a LinearLayout and a text view.
   */
  public final LinearLayout findFerryJourneyFromWhereLayout;

  public final CytavexTextView findFerryJourneyFromWhereTextView;

  public final CytavexTextView findFerryJourneyPassengerAddTextView;

  public final MaterialCardView findFerryJourneyPassengerCardView;

  public final CytavexImageView findFerryJourneyPassengerImageView;

  public final ConstraintLayout findFerryJourneyPassengerLayout;

  public final CytavexTextView findFerryJourneyPassengerTextView;

  public final CytavexImageView findFerryJourneySwapImageView;

  public final CytavexImageView findFerryJourneyToWhereImageView;

  public final CytavexTextView findFerryJourneyToWhereLabel;

  public final LinearLayout findFerryJourneyToWhereLayout;

  public final CytavexTextView findFerryJourneyToWhereTextView;

  /**
   * Last field in the alphabetical run, and the last view that bind looks up.
   */
  public final LinearLayout mainLayoutId;

  /**
   * Takes the root first and then one argument per field, in field order. It does no checks, so a
   * caller other than bind may store nulls. Neighbouring arguments of the same view type can also
   * be swapped without a compile error.
   */
  public FindFerryJourneyBinding(ScrollView rootView, View departureDividerView, View dividerView,
      CytavexTextView findFerryJourneyAddArrivalDateInfoTextView,
      CytavexTextView findFerryJourneyAddArrivalDateLabel,
      ConstraintLayout findFerryJourneyAddArrivalDateLayout,
      CytavexImageView findFerryJourneyArrivalDateAddImageView,
      CytavexImageView findFerryJourneyArrivalDateCancelImageView,
      CytavexTextView findFerryJourneyArrivalDateDayTextView,
      CytavexTextView findFerryJourneyArrivalDateLabel,
      ConstraintLayout findFerryJourneyArrivalDateLayout,
      CytavexTextView findFerryJourneyArrivalDateMonthTextView,
      CytavexTextView findFerryJourneyArrivalDateNumberTextView,
      LinearLayout findFerryJourneyArrivalTextDateContainerLayout,
      MaterialCardView findFerryJourneyCardView, MaterialCardView findFerryJourneyDateCardView,
      CytavexTextView findFerryJourneyDepartureDateDayTextView,
      CytavexTextView findFerryJourneyDepartureDateHintTextView,
      CytavexImageView findFerryJourneyDepartureDateImageView,
      CytavexTextView findFerryJourneyDepartureDateLabel,
      ConstraintLayout findFerryJourneyDepartureDateLayout,
      CytavexTextView findFerryJourneyDepartureDateMonthTextView,
      CytavexTextView findFerryJourneyDepartureDateNumberTextView,
      LinearLayout findFerryJourneyDepartureTextDateContainerLayout,
      CytavexImageView findFerryJourneyDotsImageView, CytavexButton findFerryJourneyFindButton,
      CytavexImageView findFerryJourneyFromWhereImageView,
      CytavexTextView findFerryJourneyFromWhereLabel, LinearLayout findFerryJourneyFromWhereLayout,
      CytavexTextView findFerryJourneyFromWhereTextView,
      CytavexTextView findFerryJourneyPassengerAddTextView,
      MaterialCardView findFerryJourneyPassengerCardView,
      CytavexImageView findFerryJourneyPassengerImageView,
      ConstraintLayout findFerryJourneyPassengerLayout,
      CytavexTextView findFerryJourneyPassengerTextView,
      CytavexImageView findFerryJourneySwapImageView, CytavexImageView findFerryJourneyToWhereImageView,
      CytavexTextView findFerryJourneyToWhereLabel, LinearLayout findFerryJourneyToWhereLayout,
      CytavexTextView findFerryJourneyToWhereTextView, LinearLayout mainLayoutId) {
    this.rootView = rootView;
    this.departureDividerView = departureDividerView;
    this.dividerView = dividerView;
    this.findFerryJourneyAddArrivalDateInfoTextView = findFerryJourneyAddArrivalDateInfoTextView;
    this.findFerryJourneyAddArrivalDateLabel = findFerryJourneyAddArrivalDateLabel;
    this.findFerryJourneyAddArrivalDateLayout = findFerryJourneyAddArrivalDateLayout;
    this.findFerryJourneyArrivalDateAddImageView = findFerryJourneyArrivalDateAddImageView;
    this.findFerryJourneyArrivalDateCancelImageView = findFerryJourneyArrivalDateCancelImageView;
    this.findFerryJourneyArrivalDateDayTextView = findFerryJourneyArrivalDateDayTextView;
    this.findFerryJourneyArrivalDateLabel = findFerryJourneyArrivalDateLabel;
    this.findFerryJourneyArrivalDateLayout = findFerryJourneyArrivalDateLayout;
    this.findFerryJourneyArrivalDateMonthTextView = findFerryJourneyArrivalDateMonthTextView;
    this.findFerryJourneyArrivalDateNumberTextView = findFerryJourneyArrivalDateNumberTextView;
    this.findFerryJourneyArrivalTextDateContainerLayout = findFerryJourneyArrivalTextDateContainerLayout;
    this.findFerryJourneyCardView = findFerryJourneyCardView;
    this.findFerryJourneyDateCardView = findFerryJourneyDateCardView;
    this.findFerryJourneyDepartureDateDayTextView = findFerryJourneyDepartureDateDayTextView;
    this.findFerryJourneyDepartureDateHintTextView = findFerryJourneyDepartureDateHintTextView;
    this.findFerryJourneyDepartureDateImageView = findFerryJourneyDepartureDateImageView;
    this.findFerryJourneyDepartureDateLabel = findFerryJourneyDepartureDateLabel;
    this.findFerryJourneyDepartureDateLayout = findFerryJourneyDepartureDateLayout;
    this.findFerryJourneyDepartureDateMonthTextView = findFerryJourneyDepartureDateMonthTextView;
    this.findFerryJourneyDepartureDateNumberTextView = findFerryJourneyDepartureDateNumberTextView;
    this.findFerryJourneyDepartureTextDateContainerLayout = findFerryJourneyDepartureTextDateContainerLayout;
    this.findFerryJourneyDotsImageView = findFerryJourneyDotsImageView;
    this.findFerryJourneyFindButton = findFerryJourneyFindButton;
    this.findFerryJourneyFromWhereImageView = findFerryJourneyFromWhereImageView;
    this.findFerryJourneyFromWhereLabel = findFerryJourneyFromWhereLabel;
    this.findFerryJourneyFromWhereLayout = findFerryJourneyFromWhereLayout;
    this.findFerryJourneyFromWhereTextView = findFerryJourneyFromWhereTextView;
    this.findFerryJourneyPassengerAddTextView = findFerryJourneyPassengerAddTextView;
    this.findFerryJourneyPassengerCardView = findFerryJourneyPassengerCardView;
    this.findFerryJourneyPassengerImageView = findFerryJourneyPassengerImageView;
    this.findFerryJourneyPassengerLayout = findFerryJourneyPassengerLayout;
    this.findFerryJourneyPassengerTextView = findFerryJourneyPassengerTextView;
    this.findFerryJourneySwapImageView = findFerryJourneySwapImageView;
    this.findFerryJourneyToWhereImageView = findFerryJourneyToWhereImageView;
    this.findFerryJourneyToWhereLabel = findFerryJourneyToWhereLabel;
    this.findFerryJourneyToWhereLayout = findFerryJourneyToWhereLayout;
    this.findFerryJourneyToWhereTextView = findFerryJourneyToWhereTextView;
    this.mainLayoutId = mainLayoutId;
  }

  /**
   * Returns the ScrollView widened to View, as the ViewBinding interface requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot build layout params for the root and the
   * root's layout_ attributes are not applied.
   */
  public static FindFerryJourneyBinding inflate(LayoutInflater inflater) {
    // Calls the three-argument form with attachToParent false, so addView is never reached and the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated root rather than the
   * parent. A given parent still supplies the layout params for that root. When attachToParent is
   * true the root is then added by hand, and a null parent at that point throws
   * NullPointerException.
   */
  public static FindFerryJourneyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_ferry_journey, parent, false);
    // Adding happens after inflation and before bind. bind searches from the root, so its lookups
    // give the same result whether or not the root is attached.
    if (attachToParent) {
      // The root already carries the layout params generated by parent during inflation, and
      // addView without params keeps them.
      parent.addView(root);
    }
    // bind receives the new root, not the parent, which is why the lookups and the ScrollView cast
    // work on the layout itself.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FindFerryJourneyBinding bind(View rootView) {
    // Lookups run in field order and the first id not found throws at once. A layout missing
    // several views therefore reports only the earliest, starting with departure_divider_view.
    View departureDividerView = rootView.findViewById(R.id.departure_divider_view);
    if (departureDividerView == null) {
      // Without this throw a null would reach the constructor, which stores its arguments
      // unchecked, and fail later wherever the field is used.
      throw missingView(rootView, R.id.departure_divider_view);
    }
    View dividerView = rootView.findViewById(R.id.divider_view);
    if (dividerView == null) {
      throw missingView(rootView, R.id.divider_view);
    }
    // findViewById is generic and takes its type from the variable. A view found under this id but
    // of another class throws ClassCastException on this line, not the NullPointerException built
    // below.
    CytavexTextView findFerryJourneyAddArrivalDateInfoTextView = rootView.findViewById(R.id.find_ferry_journey_add_arrival_date_info_text_view);
    if (findFerryJourneyAddArrivalDateInfoTextView == null) {
      // Each missingView call passes the same id as the lookup just before it, so the message
      // names the view that was actually missing. A block copied without changing both ids would
      // report the wrong view.
      throw missingView(rootView, R.id.find_ferry_journey_add_arrival_date_info_text_view);
    }
    CytavexTextView findFerryJourneyAddArrivalDateLabel = rootView.findViewById(R.id.find_ferry_journey_add_arrival_date_label);
    if (findFerryJourneyAddArrivalDateLabel == null) {
      throw missingView(rootView, R.id.find_ferry_journey_add_arrival_date_label);
    }
    // Layout-typed lookups work the same way: the view with this id must be a ConstraintLayout or
    // a subclass of it.
    ConstraintLayout findFerryJourneyAddArrivalDateLayout = rootView.findViewById(R.id.find_ferry_journey_add_arrival_date_layout);
    if (findFerryJourneyAddArrivalDateLayout == null) {
      throw missingView(rootView, R.id.find_ferry_journey_add_arrival_date_layout);
    }
    // Each id is a generated R.id constant, so removing or renaming the id in the layout breaks
    // compilation here instead of failing at run time.
    CytavexImageView findFerryJourneyArrivalDateAddImageView = rootView.findViewById(R.id.find_ferry_journey_arrival_date_add_imageView);
    if (findFerryJourneyArrivalDateAddImageView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_arrival_date_add_imageView);
    }
    CytavexImageView findFerryJourneyArrivalDateCancelImageView = rootView.findViewById(R.id.find_ferry_journey_arrival_date_cancel_imageView);
    if (findFerryJourneyArrivalDateCancelImageView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_arrival_date_cancel_imageView);
    }
    CytavexTextView findFerryJourneyArrivalDateDayTextView = rootView.findViewById(R.id.find_ferry_journey_arrival_date_day_textView);
    if (findFerryJourneyArrivalDateDayTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_arrival_date_day_textView);
    }
    CytavexTextView findFerryJourneyArrivalDateLabel = rootView.findViewById(R.id.find_ferry_journey_arrival_date_label);
    if (findFerryJourneyArrivalDateLabel == null) {
      throw missingView(rootView, R.id.find_ferry_journey_arrival_date_label);
    }
    ConstraintLayout findFerryJourneyArrivalDateLayout = rootView.findViewById(R.id.find_ferry_journey_arrival_date_layout);
    if (findFerryJourneyArrivalDateLayout == null) {
      throw missingView(rootView, R.id.find_ferry_journey_arrival_date_layout);
    }
    CytavexTextView findFerryJourneyArrivalDateMonthTextView = rootView.findViewById(R.id.find_ferry_journey_arrival_date_month_textView);
    if (findFerryJourneyArrivalDateMonthTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_arrival_date_month_textView);
    }
    CytavexTextView findFerryJourneyArrivalDateNumberTextView = rootView.findViewById(R.id.find_ferry_journey_arrival_date_number_textView);
    if (findFerryJourneyArrivalDateNumberTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_arrival_date_number_textView);
    }
    LinearLayout findFerryJourneyArrivalTextDateContainerLayout = rootView.findViewById(R.id.find_ferry_journey_arrival_text_date_container_layout);
    if (findFerryJourneyArrivalTextDateContainerLayout == null) {
      throw missingView(rootView, R.id.find_ferry_journey_arrival_text_date_container_layout);
    }
    // findViewById searches the root and its descendants depth first and returns the first match.
    // If two views in the layout shared this id, the one earlier in the tree would be bound.
    MaterialCardView findFerryJourneyCardView = rootView.findViewById(R.id.find_ferry_journey_card_view);
    if (findFerryJourneyCardView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_card_view);
    }
    MaterialCardView findFerryJourneyDateCardView = rootView.findViewById(R.id.find_ferry_journey_date_card_view);
    if (findFerryJourneyDateCardView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_date_card_view);
    }
    CytavexTextView findFerryJourneyDepartureDateDayTextView = rootView.findViewById(R.id.find_ferry_journey_departure_date_day_textView);
    if (findFerryJourneyDepartureDateDayTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_departure_date_day_textView);
    }
    // For example, if the layout lacks this id, every lookup above has already passed. This check
    // throws, none of the lookups below run, and no binding is created.
    CytavexTextView findFerryJourneyDepartureDateHintTextView = rootView.findViewById(R.id.find_ferry_journey_departure_date_hint_textView);
    if (findFerryJourneyDepartureDateHintTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_departure_date_hint_textView);
    }
    CytavexImageView findFerryJourneyDepartureDateImageView = rootView.findViewById(R.id.find_ferry_journey_departure_date_image_view);
    if (findFerryJourneyDepartureDateImageView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_departure_date_image_view);
    }
    CytavexTextView findFerryJourneyDepartureDateLabel = rootView.findViewById(R.id.find_ferry_journey_departure_date_label);
    if (findFerryJourneyDepartureDateLabel == null) {
      throw missingView(rootView, R.id.find_ferry_journey_departure_date_label);
    }
    ConstraintLayout findFerryJourneyDepartureDateLayout = rootView.findViewById(R.id.find_ferry_journey_departure_date_layout);
    if (findFerryJourneyDepartureDateLayout == null) {
      throw missingView(rootView, R.id.find_ferry_journey_departure_date_layout);
    }
    CytavexTextView findFerryJourneyDepartureDateMonthTextView = rootView.findViewById(R.id.find_ferry_journey_departure_date_month_textView);
    if (findFerryJourneyDepartureDateMonthTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_departure_date_month_textView);
    }
    CytavexTextView findFerryJourneyDepartureDateNumberTextView = rootView.findViewById(R.id.find_ferry_journey_departure_date_number_textView);
    if (findFerryJourneyDepartureDateNumberTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_departure_date_number_textView);
    }
    LinearLayout findFerryJourneyDepartureTextDateContainerLayout = rootView.findViewById(R.id.find_ferry_journey_departure_text_date_container_layout);
    if (findFerryJourneyDepartureTextDateContainerLayout == null) {
      throw missingView(rootView, R.id.find_ferry_journey_departure_text_date_container_layout);
    }
    CytavexImageView findFerryJourneyDotsImageView = rootView.findViewById(R.id.find_ferry_journey_dots_image_view);
    if (findFerryJourneyDotsImageView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_dots_image_view);
    }
    CytavexButton findFerryJourneyFindButton = rootView.findViewById(R.id.find_ferry_journey_find_button);
    if (findFerryJourneyFindButton == null) {
      throw missingView(rootView, R.id.find_ferry_journey_find_button);
    }
    CytavexImageView findFerryJourneyFromWhereImageView = rootView.findViewById(R.id.find_ferry_journey_from_where_image_view);
    if (findFerryJourneyFromWhereImageView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_from_where_image_view);
    }
    // The four from-where lookups run back to back. A layout lacking that whole group reports only
    // find_ferry_journey_from_where_image_view, the first of them.
    CytavexTextView findFerryJourneyFromWhereLabel = rootView.findViewById(R.id.find_ferry_journey_from_where_label);
    if (findFerryJourneyFromWhereLabel == null) {
      throw missingView(rootView, R.id.find_ferry_journey_from_where_label);
    }
    LinearLayout findFerryJourneyFromWhereLayout = rootView.findViewById(R.id.find_ferry_journey_from_where_layout);
    if (findFerryJourneyFromWhereLayout == null) {
      throw missingView(rootView, R.id.find_ferry_journey_from_where_layout);
    }
    CytavexTextView findFerryJourneyFromWhereTextView = rootView.findViewById(R.id.find_ferry_journey_from_where_textView);
    if (findFerryJourneyFromWhereTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_from_where_textView);
    }
    // findViewById ignores visibility, so a hidden or gone view is still found and bound.
    CytavexTextView findFerryJourneyPassengerAddTextView = rootView.findViewById(R.id.find_ferry_journey_passenger_add_text_view);
    if (findFerryJourneyPassengerAddTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_passenger_add_text_view);
    }
    // The card, its layout and the views inside it are all found from the root, not from the card.
    // Moving them within the layout does not affect these lookups as long as they stay below the
    // root.
    MaterialCardView findFerryJourneyPassengerCardView = rootView.findViewById(R.id.find_ferry_journey_passenger_card_view);
    if (findFerryJourneyPassengerCardView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_passenger_card_view);
    }
    CytavexImageView findFerryJourneyPassengerImageView = rootView.findViewById(R.id.find_ferry_journey_passenger_image_view);
    if (findFerryJourneyPassengerImageView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_passenger_image_view);
    }
    ConstraintLayout findFerryJourneyPassengerLayout = rootView.findViewById(R.id.find_ferry_journey_passenger_layout);
    if (findFerryJourneyPassengerLayout == null) {
      throw missingView(rootView, R.id.find_ferry_journey_passenger_layout);
    }
    CytavexTextView findFerryJourneyPassengerTextView = rootView.findViewById(R.id.find_ferry_journey_passenger_textView);
    if (findFerryJourneyPassengerTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_passenger_textView);
    }
    CytavexImageView findFerryJourneySwapImageView = rootView.findViewById(R.id.find_ferry_journey_swap_imageView);
    if (findFerryJourneySwapImageView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_swap_imageView);
    }
    // Likewise, a wholly absent to-where group is reported by its image view id alone.
    CytavexImageView findFerryJourneyToWhereImageView = rootView.findViewById(R.id.find_ferry_journey_to_where_image_view);
    if (findFerryJourneyToWhereImageView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_to_where_image_view);
    }
    CytavexTextView findFerryJourneyToWhereLabel = rootView.findViewById(R.id.find_ferry_journey_to_where_label);
    if (findFerryJourneyToWhereLabel == null) {
      throw missingView(rootView, R.id.find_ferry_journey_to_where_label);
    }
    LinearLayout findFerryJourneyToWhereLayout = rootView.findViewById(R.id.find_ferry_journey_to_where_layout);
    if (findFerryJourneyToWhereLayout == null) {
      throw missingView(rootView, R.id.find_ferry_journey_to_where_layout);
    }
    CytavexTextView findFerryJourneyToWhereTextView = rootView.findViewById(R.id.find_ferry_journey_to_where_textView);
    if (findFerryJourneyToWhereTextView == null) {
      throw missingView(rootView, R.id.find_ferry_journey_to_where_textView);
    }
    // Last lookup. Reaching the constructor call below means every earlier id was found.
    LinearLayout mainLayoutId = rootView.findViewById(R.id.main_layout_id);
    if (mainLayoutId == null) {
      throw missingView(rootView, R.id.main_layout_id);
    }
    // Casts the root to ScrollView, which throws ClassCastException if the layout's root is
    // another type, and passes the locals in constructor order. Swapping two adjacent text or
    // image views here would compile and wire each field to the other's view.
    return new FindFerryJourneyBinding((ScrollView) rootView, departureDividerView, dividerView, findFerryJourneyAddArrivalDateInfoTextView, findFerryJourneyAddArrivalDateLabel, findFerryJourneyAddArrivalDateLayout, findFerryJourneyArrivalDateAddImageView, findFerryJourneyArrivalDateCancelImageView, findFerryJourneyArrivalDateDayTextView, findFerryJourneyArrivalDateLabel, findFerryJourneyArrivalDateLayout, findFerryJourneyArrivalDateMonthTextView, findFerryJourneyArrivalDateNumberTextView, findFerryJourneyArrivalTextDateContainerLayout, findFerryJourneyCardView, findFerryJourneyDateCardView, findFerryJourneyDepartureDateDayTextView, findFerryJourneyDepartureDateHintTextView, findFerryJourneyDepartureDateImageView, findFerryJourneyDepartureDateLabel, findFerryJourneyDepartureDateLayout, findFerryJourneyDepartureDateMonthTextView, findFerryJourneyDepartureDateNumberTextView, findFerryJourneyDepartureTextDateContainerLayout, findFerryJourneyDotsImageView, findFerryJourneyFindButton, findFerryJourneyFromWhereImageView, findFerryJourneyFromWhereLabel, findFerryJourneyFromWhereLayout, findFerryJourneyFromWhereTextView, findFerryJourneyPassengerAddTextView, findFerryJourneyPassengerCardView, findFerryJourneyPassengerImageView, findFerryJourneyPassengerLayout, findFerryJourneyPassengerTextView, findFerryJourneySwapImageView, findFerryJourneyToWhereImageView, findFerryJourneyToWhereLabel, findFerryJourneyToWhereLayout, findFerryJourneyToWhereTextView, mainLayoutId);
  }

  /**
   * Builds the exception without throwing it, so each call site writes throw itself and the
   * compiler sees that path end. getResourceName turns the id into its full package:type/entry
   * name for the message. An id unknown to the resources would make it throw
   * Resources.NotFoundException instead.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
