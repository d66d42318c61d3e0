/*
 * Binds the find_rent_car layout, whose root is a ScrollView, to one final field per view, so
 * screen code can reach the pick-up and drop controls without its own lookups. inflate creates the
 * tree detached, optionally adds it to a parent, and passes the root to bind. bind resolves 44 ids
 * one after another, throws at the first that is absent, and only then casts the root and calls
 * the constructor in declaration order. The pick-up and drop groups mirror each other: a date card
 * with day, month and number texts, an hour spinner beside a text view, and labels and icons. The
 * binding keeps no state beyond these references.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FindRentCarBinding implements ViewBinding {
    /**
     * Always the layout's root as cast in bind, and returned by getRoot as a plain View. It is not
     * itself one of the looked-up fields.
     */
    private final ScrollView rootView;

    /**
     * A LinearLayout found under its own id; nothing in this class links it to the deliver or
     * pick-up groups beyond its name.
     */
    public final LinearLayout deliveredPlaceOfPurchaseLayout;

    /**
     * Typed as plain View, so any widget under this id satisfies bind and only an absent id can
     * fail it; pickUpDivider works the same way.
     */
    public final View dropDateDivider;

    /**
     * The box and its caption are found under separate ids and neither reference reaches the
     * other, so each needs its own handling.
     */
    public final CytavexCheckBox dropForPickUpCheckbox;

    public final CytavexTextView dropForPickUpCheckboxText;

    /**
     * One of four MaterialCardView fields, alongside the drop card and the two date-and-time
     * cards. All four are looked up by id and none of them is the root.
     */
    public final MaterialCardView findRentCarCardView;

    public final MaterialCardView findRentCarDropCardView;

    public final MaterialCardView findRentCarDropDateAndTimeCardView;

    /**
     * The drop date is spread over day, month and number text views plus a month container. A
     * caller showing a date must set each one, as this class derives none from another.
     */
    public final CytavexTextView findRentCarDropDateDayTextView;

    public final CytavexImageView findRentCarDropDateImageView;

    public final CytavexTextView findRentCarDropDateLabel;

    public final ConstraintLayout findRentCarDropDateLayout;

    public final LinearLayout findRentCarDropDateMonthContainer;

    public final CytavexTextView findRentCarDropDateMonthTextView;

    public final CytavexTextView findRentCarDropDateNumberTextView;

    public final CytavexImageView findRentCarDropHourIv;

    public final CytavexTextView findRentCarDropHourLabel;

    public final ConstraintLayout findRentCarDropHourLayout;

    /**
     * Each hour has both a Spinner and a CytavexTextView, and bind requires both to exist
     * whichever one the screen shows.
     */
    public final Spinner findRentCarDropHourSpinner;

    public final CytavexTextView findRentCarDropHourTextView;

    /**
     * The only button among the bound views.
     */
    public final CytavexButton findRentCarFindButton;

    public final CytavexImageView findRentCarFromDeliverIv;

    public final CytavexTextView findRentCarFromDeliverLabel;

    public final LinearLayout findRentCarFromDeliverLayout;

    public final CytavexTextView findRentCarFromDropTextView;

    public final CytavexImageView findRentCarFromPickUpIv;

    public final CytavexTextView findRentCarFromPickUpLabel;

    public final LinearLayout findRentCarFromPickUpLayout;

    public final CytavexTextView findRentCarFromPickUpTextView;

    public final MaterialCardView findRentCarPickUpDateAndTimeCardView;

    public final CytavexTextView findRentCarPickUpDateDayTextView;

    public final CytavexImageView findRentCarPickUpDateImageView;

    public final CytavexTextView findRentCarPickUpDateLabel;

    public final ConstraintLayout findRentCarPickUpDateLayout;

    public final LinearLayout findRentCarPickUpDateMonthContainer;

    public final CytavexTextView findRentCarPickUpDateMonthTextView;

    public final CytavexTextView findRentCarPickUpDateNumberTextView;

    public final CytavexImageView findRentCarPickUpHourIv;

    /**
     * Present only on the pick-up side: the drop hour icon has no wrapping layout field, so the
     * two groups are not fully symmetric.
     */
    public final LinearLayout findRentCarPickUpHourIvLayout;

    public final CytavexTextView findRentCarPickUpHourLabel;

    public final ConstraintLayout findRentCarPickUpHourLayout;

    public final Spinner findRentCarPickUpHourSpinner;

    public final CytavexTextView findRentCarPickUpHourTextView;

    /**
     * A LinearLayout found by id, and a different object from the ScrollView root held in
     * rootView.
     */
    public final LinearLayout mainLayoutId;

    public final View pickUpDivider;

    public FindRentCarBinding(
            ScrollView rootView,
            LinearLayout deliveredPlaceOfPurchaseLayout,
            View dropDateDivider,
            CytavexCheckBox dropForPickUpCheckbox,
            CytavexTextView dropForPickUpCheckboxText,
            MaterialCardView findRentCarCardView,
            MaterialCardView findRentCarDropCardView,
            MaterialCardView findRentCarDropDateAndTimeCardView,
            CytavexTextView findRentCarDropDateDayTextView,
            CytavexImageView findRentCarDropDateImageView,
            CytavexTextView findRentCarDropDateLabel,
            ConstraintLayout findRentCarDropDateLayout,
            LinearLayout findRentCarDropDateMonthContainer,
            CytavexTextView findRentCarDropDateMonthTextView,
            CytavexTextView findRentCarDropDateNumberTextView,
            CytavexImageView findRentCarDropHourIv,
            CytavexTextView findRentCarDropHourLabel,
            ConstraintLayout findRentCarDropHourLayout,
            Spinner findRentCarDropHourSpinner,
            CytavexTextView findRentCarDropHourTextView,
            CytavexButton findRentCarFindButton,
            CytavexImageView findRentCarFromDeliverIv,
            CytavexTextView findRentCarFromDeliverLabel,
            LinearLayout findRentCarFromDeliverLayout,
            CytavexTextView findRentCarFromDropTextView,
            CytavexImageView findRentCarFromPickUpIv,
            CytavexTextView findRentCarFromPickUpLabel,
            LinearLayout findRentCarFromPickUpLayout,
            CytavexTextView findRentCarFromPickUpTextView,
            MaterialCardView findRentCarPickUpDateAndTimeCardView,
            CytavexTextView findRentCarPickUpDateDayTextView,
            CytavexImageView findRentCarPickUpDateImageView,
            CytavexTextView findRentCarPickUpDateLabel,
            ConstraintLayout findRentCarPickUpDateLayout,
            LinearLayout findRentCarPickUpDateMonthContainer,
            CytavexTextView findRentCarPickUpDateMonthTextView,
            CytavexTextView findRentCarPickUpDateNumberTextView,
            CytavexImageView findRentCarPickUpHourIv,
            LinearLayout findRentCarPickUpHourIvLayout,
            CytavexTextView findRentCarPickUpHourLabel,
            ConstraintLayout findRentCarPickUpHourLayout,
            Spinner findRentCarPickUpHourSpinner,
            CytavexTextView findRentCarPickUpHourTextView,
            LinearLayout mainLayoutId,
            View pickUpDivider) {
        // Every field is final and set once here, so a binding cannot be repointed; rebinding
        // means building a new instance. No argument is checked for null, so only bind guarantees
        // non-null fields.
        this.rootView = rootView;
        this.deliveredPlaceOfPurchaseLayout = deliveredPlaceOfPurchaseLayout;
        this.dropDateDivider = dropDateDivider;
        this.dropForPickUpCheckbox = dropForPickUpCheckbox;
        this.dropForPickUpCheckboxText = dropForPickUpCheckboxText;
        this.findRentCarCardView = findRentCarCardView;
        this.findRentCarDropCardView = findRentCarDropCardView;
        this.findRentCarDropDateAndTimeCardView = findRentCarDropDateAndTimeCardView;
        this.findRentCarDropDateDayTextView = findRentCarDropDateDayTextView;
        this.findRentCarDropDateImageView = findRentCarDropDateImageView;
        this.findRentCarDropDateLabel = findRentCarDropDateLabel;
        this.findRentCarDropDateLayout = findRentCarDropDateLayout;
        this.findRentCarDropDateMonthContainer = findRentCarDropDateMonthContainer;
        this.findRentCarDropDateMonthTextView = findRentCarDropDateMonthTextView;
        this.findRentCarDropDateNumberTextView = findRentCarDropDateNumberTextView;
        this.findRentCarDropHourIv = findRentCarDropHourIv;
        this.findRentCarDropHourLabel = findRentCarDropHourLabel;
        this.findRentCarDropHourLayout = findRentCarDropHourLayout;
        this.findRentCarDropHourSpinner = findRentCarDropHourSpinner;
        this.findRentCarDropHourTextView = findRentCarDropHourTextView;
        this.findRentCarFindButton = findRentCarFindButton;
        this.findRentCarFromDeliverIv = findRentCarFromDeliverIv;
        this.findRentCarFromDeliverLabel = findRentCarFromDeliverLabel;
        this.findRentCarFromDeliverLayout = findRentCarFromDeliverLayout;
        this.findRentCarFromDropTextView = findRentCarFromDropTextView;
        this.findRentCarFromPickUpIv = findRentCarFromPickUpIv;
        this.findRentCarFromPickUpLabel = findRentCarFromPickUpLabel;
        this.findRentCarFromPickUpLayout = findRentCarFromPickUpLayout;
        this.findRentCarFromPickUpTextView = findRentCarFromPickUpTextView;
        this.findRentCarPickUpDateAndTimeCardView = findRentCarPickUpDateAndTimeCardView;
        this.findRentCarPickUpDateDayTextView = findRentCarPickUpDateDayTextView;
        this.findRentCarPickUpDateImageView = findRentCarPickUpDateImageView;
        this.findRentCarPickUpDateLabel = findRentCarPickUpDateLabel;
        this.findRentCarPickUpDateLayout = findRentCarPickUpDateLayout;
        this.findRentCarPickUpDateMonthContainer = findRentCarPickUpDateMonthContainer;
        this.findRentCarPickUpDateMonthTextView = findRentCarPickUpDateMonthTextView;
        this.findRentCarPickUpDateNumberTextView = findRentCarPickUpDateNumberTextView;
        this.findRentCarPickUpHourIv = findRentCarPickUpHourIv;
        this.findRentCarPickUpHourIvLayout = findRentCarPickUpHourIvLayout;
        this.findRentCarPickUpHourLabel = findRentCarPickUpHourLabel;
        this.findRentCarPickUpHourLayout = findRentCarPickUpHourLayout;
        this.findRentCarPickUpHourSpinner = findRentCarPickUpHourSpinner;
        this.findRentCarPickUpHourTextView = findRentCarPickUpHourTextView;
        this.mainLayoutId = mainLayoutId;
        this.pickUpDivider = pickUpDivider;
    }

    @Override
    public final View getRoot() {
        // Returns the ScrollView that bind received, not mainLayoutId or any other child.
        return rootView;
    }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent params until whoever
   * adds it supplies them.
   */
  public static FindRentCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FindRentCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated ScrollView instead of the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.find_rent_car, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException. The
    // view is added before bind runs, so if bind then throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FindRentCarBinding bind(View rootView) {
    // Lookups start at rootView and search its whole subtree. If an id occurs more than once, the
    // first view found in traversal is taken.
    LinearLayout deliveredPlaceOfPurchaseLayout = rootView.findViewById(R.id.delivered_place_of_purchase_layout);
    // Each check runs right after its lookup, and the first absent id throws before the remaining
    // ids are looked up. For example, if both drop_date_divider and pick_up_divider are absent,
    // only drop_date_divider is named.
    if (deliveredPlaceOfPurchaseLayout == null) {
      throw missingView(rootView, R.id.delivered_place_of_purchase_layout);
    }
    // A View-typed lookup cannot fail on type, only on absence.
    View dropDateDivider = rootView.findViewById(R.id.drop_date_divider);
    if (dropDateDivider == null) {
      throw missingView(rootView, R.id.drop_date_divider);
    }
    // The target type comes from the local's declaration. A view of another class under this id
    // passes the null check and throws ClassCastException on assignment instead.
    CytavexCheckBox dropForPickUpCheckbox = rootView.findViewById(R.id.drop_for_pick_up_checkbox);
    if (dropForPickUpCheckbox == null) {
      throw missingView(rootView, R.id.drop_for_pick_up_checkbox);
    }
    CytavexTextView dropForPickUpCheckboxText = rootView.findViewById(R.id.drop_for_pick_up_checkbox_text);
    if (dropForPickUpCheckboxText == null) {
      throw missingView(rootView, R.id.drop_for_pick_up_checkbox_text);
    }
    MaterialCardView findRentCarCardView = rootView.findViewById(R.id.find_rent_car_card_view);
    if (findRentCarCardView == null) {
      throw missingView(rootView, R.id.find_rent_car_card_view);
    }
    // The id is spelled find_rent_car_drop_cardView with a capital V, unlike its neighbours.
    // Resource ids are case-sensitive, so the layout must use that exact spelling.
    MaterialCardView findRentCarDropCardView = rootView.findViewById(R.id.find_rent_car_drop_cardView);
    if (findRentCarDropCardView == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_cardView);
    }
    MaterialCardView findRentCarDropDateAndTimeCardView = rootView.findViewById(R.id.find_rent_car_drop_date_and_time_card_view);
    if (findRentCarDropDateAndTimeCardView == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_date_and_time_card_view);
    }
    CytavexTextView findRentCarDropDateDayTextView = rootView.findViewById(R.id.find_rent_car_drop_date_day_textView);
    if (findRentCarDropDateDayTextView == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_date_day_textView);
    }
    CytavexImageView findRentCarDropDateImageView = rootView.findViewById(R.id.find_rent_car_drop_date_image_view);
    if (findRentCarDropDateImageView == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_date_image_view);
    }
    CytavexTextView findRentCarDropDateLabel = rootView.findViewById(R.id.find_rent_car_drop_date_label);
    if (findRentCarDropDateLabel == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_date_label);
    }
    ConstraintLayout findRentCarDropDateLayout = rootView.findViewById(R.id.find_rent_car_drop_date_layout);
    if (findRentCarDropDateLayout == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_date_layout);
    }
    LinearLayout findRentCarDropDateMonthContainer = rootView.findViewById(R.id.find_rent_car_drop_date_month_container);
    if (findRentCarDropDateMonthContainer == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_date_month_container);
    }
    CytavexTextView findRentCarDropDateMonthTextView = rootView.findViewById(R.id.find_rent_car_drop_date_month_textView);
    if (findRentCarDropDateMonthTextView == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_date_month_textView);
    }
    CytavexTextView findRentCarDropDateNumberTextView = rootView.findViewById(R.id.find_rent_car_drop_date_number_textView);
    if (findRentCarDropDateNumberTextView == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_date_number_textView);
    }
    // Lookups run in field order; reordering them changes only which absent id gets reported
    // first.
    CytavexImageView findRentCarDropHourIv = rootView.findViewById(R.id.find_rent_car_drop_hour_iv);
    if (findRentCarDropHourIv == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_hour_iv);
    }
    CytavexTextView findRentCarDropHourLabel = rootView.findViewById(R.id.find_rent_car_drop_hour_label);
    if (findRentCarDropHourLabel == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_hour_label);
    }
    ConstraintLayout findRentCarDropHourLayout = rootView.findViewById(R.id.find_rent_car_drop_hour_layout);
    if (findRentCarDropHourLayout == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_hour_layout);
    }
    // Spinner here is the platform widget, not a Cytavex one, so the layout must declare a Spinner
    // or a subclass under this id.
    Spinner findRentCarDropHourSpinner = rootView.findViewById(R.id.find_rent_car_drop_hour_spinner);
    if (findRentCarDropHourSpinner == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_hour_spinner);
    }
    CytavexTextView findRentCarDropHourTextView = rootView.findViewById(R.id.find_rent_car_drop_hour_textView);
    if (findRentCarDropHourTextView == null) {
      throw missingView(rootView, R.id.find_rent_car_drop_hour_textView);
    }
    CytavexButton findRentCarFindButton = rootView.findViewById(R.id.find_rent_car_find_button);
    if (findRentCarFindButton == null) {
      throw missingView(rootView, R.id.find_rent_car_find_button);
    }
    CytavexImageView findRentCarFromDeliverIv = rootView.findViewById(R.id.find_rent_car_from_deliver_iv);
    if (findRentCarFromDeliverIv == null) {
      throw missingView(rootView, R.id.find_rent_car_from_deliver_iv);
    }
    CytavexTextView findRentCarFromDeliverLabel = rootView.findViewById(R.id.find_rent_car_from_deliver_label);
    if (findRentCarFromDeliverLabel == null) {
      throw missingView(rootView, R.id.find_rent_car_from_deliver_label);
    }
    LinearLayout findRentCarFromDeliverLayout = rootView.findViewById(R.id.find_rent_car_from_deliver_layout);
    if (findRentCarFromDeliverLayout == null) {
      throw missingView(rootView, R.id.find_rent_car_from_deliver_layout);
    }
    CytavexTextView findRentCarFromDropTextView = rootView.findViewById(R.id.find_rent_car_from_drop_textView);
    if (findRentCarFromDropTextView == null) {
      throw missingView(rootView, R.id.find_rent_car_from_drop_textView);
    }
    CytavexImageView findRentCarFromPickUpIv = rootView.findViewById(R.id.find_rent_car_from_pick_up_iv);
    if (findRentCarFromPickUpIv == null) {
      throw missingView(rootView, R.id.find_rent_car_from_pick_up_iv);
    }
    CytavexTextView findRentCarFromPickUpLabel = rootView.findViewById(R.id.find_rent_car_from_pick_up_label);
    if (findRentCarFromPickUpLabel == null) {
      throw missingView(rootView, R.id.find_rent_car_from_pick_up_label);
    }
    LinearLayout findRentCarFromPickUpLayout = rootView.findViewById(R.id.find_rent_car_from_pick_up_layout);
    if (findRentCarFromPickUpLayout == null) {
      throw missingView(rootView, R.id.find_rent_car_from_pick_up_layout);
    }
    CytavexTextView findRentCarFromPickUpTextView = rootView.findViewById(R.id.find_rent_car_from_pick_up_textView);
    if (findRentCarFromPickUpTextView == null) {
      throw missingView(rootView, R.id.find_rent_car_from_pick_up_textView);
    }
    // The pick-up date-and-time card is checked independently of the drop card. Finding one while
    // the other is absent still makes bind fail.
    MaterialCardView findRentCarPickUpDateAndTimeCardView = rootView.findViewById(R.id.find_rent_car_pick_up_date_and_time_card_view);
    if (findRentCarPickUpDateAndTimeCardView == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_date_and_time_card_view);
    }
    CytavexTextView findRentCarPickUpDateDayTextView = rootView.findViewById(R.id.find_rent_car_pick_up_date_day_textView);
    if (findRentCarPickUpDateDayTextView == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_date_day_textView);
    }
    CytavexImageView findRentCarPickUpDateImageView = rootView.findViewById(R.id.find_rent_car_pick_up_date_image_view);
    if (findRentCarPickUpDateImageView == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_date_image_view);
    }
    CytavexTextView findRentCarPickUpDateLabel = rootView.findViewById(R.id.find_rent_car_pick_up_date_label);
    if (findRentCarPickUpDateLabel == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_date_label);
    }
    ConstraintLayout findRentCarPickUpDateLayout = rootView.findViewById(R.id.find_rent_car_pick_up_date_layout);
    if (findRentCarPickUpDateLayout == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_date_layout);
    }
    LinearLayout findRentCarPickUpDateMonthContainer = rootView.findViewById(R.id.find_rent_car_pick_up_date_month_container);
    if (findRentCarPickUpDateMonthContainer == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_date_month_container);
    }
    CytavexTextView findRentCarPickUpDateMonthTextView = rootView.findViewById(R.id.find_rent_car_pick_up_date_month_textView);
    if (findRentCarPickUpDateMonthTextView == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_date_month_textView);
    }
    CytavexTextView findRentCarPickUpDateNumberTextView = rootView.findViewById(R.id.find_rent_car_pick_up_date_number_textView);
    if (findRentCarPickUpDateNumberTextView == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_date_number_textView);
    }
    CytavexImageView findRentCarPickUpHourIv = rootView.findViewById(R.id.find_rent_car_pick_up_hour_iv);
    if (findRentCarPickUpHourIv == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_hour_iv);
    }
    // This lookup has no drop-side counterpart; it is the one extra view in the pick-up group.
    LinearLayout findRentCarPickUpHourIvLayout = rootView.findViewById(R.id.find_rent_car_pick_up_hour_iv_layout);
    if (findRentCarPickUpHourIvLayout == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_hour_iv_layout);
    }
    CytavexTextView findRentCarPickUpHourLabel = rootView.findViewById(R.id.find_rent_car_pick_up_hour_label);
    if (findRentCarPickUpHourLabel == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_hour_label);
    }
    ConstraintLayout findRentCarPickUpHourLayout = rootView.findViewById(R.id.find_rent_car_pick_up_hour_layout);
    if (findRentCarPickUpHourLayout == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_hour_layout);
    }
    Spinner findRentCarPickUpHourSpinner = rootView.findViewById(R.id.find_rent_car_pick_up_hour_spinner);
    if (findRentCarPickUpHourSpinner == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_hour_spinner);
    }
    CytavexTextView findRentCarPickUpHourTextView = rootView.findViewById(R.id.find_rent_car_pick_up_hour_textView);
    if (findRentCarPickUpHourTextView == null) {
      throw missingView(rootView, R.id.find_rent_car_pick_up_hour_textView);
    }
    // Found by id like every other view, and distinct from the root passed in.
    LinearLayout mainLayoutId = rootView.findViewById(R.id.main_layout_id);
    if (mainLayoutId == null) {
      throw missingView(rootView, R.id.main_layout_id);
    }
    // The last check; once it passes, every one of the 44 locals is non-null.
    View pickUpDivider = rootView.findViewById(R.id.pick_up_divider);
    if (pickUpDivider == null) {
      throw missingView(rootView, R.id.pick_up_divider);
    }
    // The cast to ScrollView happens only after all lookups succeed, so a wrong root type shows up
    // as ClassCastException only once every id was found. Arguments follow the constructor's order
    // exactly.
    return new FindRentCarBinding((ScrollView) rootView, deliveredPlaceOfPurchaseLayout, dropDateDivider, dropForPickUpCheckbox, dropForPickUpCheckboxText, findRentCarCardView, findRentCarDropCardView, findRentCarDropDateAndTimeCardView, findRentCarDropDateDayTextView, findRentCarDropDateImageView, findRentCarDropDateLabel, findRentCarDropDateLayout, findRentCarDropDateMonthContainer, findRentCarDropDateMonthTextView, findRentCarDropDateNumberTextView, findRentCarDropHourIv, findRentCarDropHourLabel, findRentCarDropHourLayout, findRentCarDropHourSpinner, findRentCarDropHourTextView, findRentCarFindButton, findRentCarFromDeliverIv, findRentCarFromDeliverLabel, findRentCarFromDeliverLayout, findRentCarFromDropTextView, findRentCarFromPickUpIv, findRentCarFromPickUpLabel, findRentCarFromPickUpLayout, findRentCarFromPickUpTextView, findRentCarPickUpDateAndTimeCardView, findRentCarPickUpDateDayTextView, findRentCarPickUpDateImageView, findRentCarPickUpDateLabel, findRentCarPickUpDateLayout, findRentCarPickUpDateMonthContainer, findRentCarPickUpDateMonthTextView, findRentCarPickUpDateNumberTextView, findRentCarPickUpHourIv, findRentCarPickUpHourIvLayout, findRentCarPickUpHourLabel, findRentCarPickUpHourLayout, findRentCarPickUpHourSpinner, findRentCarPickUpHourTextView, mainLayoutId, pickUpDivider);
  }

  /**
   * Returns the exception rather than throwing it, so each caller writes throw and the compiler
   * sees that null branch end.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName gives the full package:type/entry name, so the message identifies the id; it
    // runs only on the failure path.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
