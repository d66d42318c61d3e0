package app.binding;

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
 * Holds one reference per view of the ferry journey search form, with a ScrollView as the root, so
 * callers reach each view through a field and never look it up by id.
 */
public final class FindFerryJourneyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot only, so the only way to reach the scroll container
   * is through the interface method.
   */
  private final ScrollView rootView;

  public final View departureDividerView;

  public final View dividerView;

  public final CytavexTextView findFerryJourneyAddArrivalDateInfoTextView;

  public final CytavexTextView findFerryJourneyAddArrivalDateLabel;

  /**
   * Both this layout and findFerryJourneyArrivalDateLayout are kept, so callers can swap between
   * the add arrival date prompt and a chosen arrival date without inflating again.
   */
  public final ConstraintLayout findFerryJourneyAddArrivalDateLayout;

  public final CytavexImageView findFerryJourneyArrivalDateAddImageView;

  /**
   * Sits next to findFerryJourneyArrivalDateAddImageView, so both the add and the cancel icons for
   * the arrival date are reachable at the same time.
   */
  public final CytavexImageView findFerryJourneyArrivalDateCancelImageView;

  public final CytavexTextView findFerryJourneyArrivalDateDayTextView;

  public final CytavexTextView findFerryJourneyArrivalDateLabel;

  public final ConstraintLayout findFerryJourneyArrivalDateLayout;

  public final CytavexTextView findFerryJourneyArrivalDateMonthTextView;

  public final CytavexTextView findFerryJourneyArrivalDateNumberTextView;

  public final LinearLayout findFerryJourneyArrivalTextDateContainerLayout;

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

  public final CytavexButton findFerryJourneyFindButton;

  public final CytavexImageView findFerryJourneyFromWhereImageView;

  public final CytavexTextView findFerryJourneyFromWhereLabel;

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
   * Typed as LinearLayout while the root is a ScrollView; a ScrollView holds a single direct
   * child, so this field is not the view getRoot returns.
   */
  public final LinearLayout mainLayoutId;

  /**
   * Every parameter is stored as given and none is checked for null, so whoever builds this must
   * pass views that are already found. Parameters come in the same alphabetical order as the
   * fields, and since many neighbours share a type, swapping two of them still compiles but wires
   * the wrong view.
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
    // Every field is final and set only here, so the binding can never be pointed at a different
    // view tree later.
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
   * Returns the ScrollView as a plain View, which is the type the LayoutBinding interface asks
   * for.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
