/*
 * Gives typed access to the views of the flight_package_item layout, rooted in a ConstraintLayout.
 * Callers either call inflate, which inflates the layout and hands the new root to bind, or call
 * bind directly on a view tree that is already inflated. bind looks up eighteen child views by id
 * in a fixed order and stops at the first one it cannot find, throwing the NullPointerException
 * built by missingView. Only when every lookup succeeds does it cast the root and call the
 * constructor, so a binding returned from bind always has all its fields set to real views.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FlightPackageItemBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRootView, typed as ConstraintLayout, or through getRoot,
   * typed as View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexButton checkInButton;

  /**
   * A RelativeLayout that sits beside checkInButton; bind finds the two by their own ids, so they
   * are separate views unless the layout gives one id to both.
   */
  @NonNull
  public final RelativeLayout checkInLayoutId;

  @NonNull
  public final CytavexTextView checkInNotReadyTextViewId;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View destinationDivider;

  @NonNull
  public final CytavexImageView itemAirlineImageView;

  @NonNull
  public final CytavexTextView itemAirlineNameTextView;

  @NonNull
  public final CytavexTextView itemDestinationAirportCodeAndTimeTextView;

  @NonNull
  public final CytavexTextView itemDestinationAirportNameTextView;

  @NonNull
  public final CytavexImageView itemDurationImageView;

  /**
   * bind finds this nested ConstraintLayout by its own id, so it is the root only if the root
   * itself carries item_duration_layout.
   */
  @NonNull
  public final ConstraintLayout itemDurationLayout;

  @NonNull
  public final CytavexTextView itemDurationTextView;

  @NonNull
  public final CytavexImageView itemNextDayWarningImageView;

  @NonNull
  public final CytavexTextView itemNextDayWarningTextView;

  @NonNull
  public final CytavexTextView itemOriginAirportCodeAndTimeTextView;

  @NonNull
  public final CytavexTextView itemOriginAirportNameTextView;

  @NonNull
  public final CytavexTextView itemPackageDetailTextView;

  @NonNull
  public final View originDivider;

  @NonNull
  public final CytavexTextView selectedJourneyPackageNameTextView;

  /**
   * Does no lookup or check and only stores what it receives, so code that builds a binding
   * directly must pass the views in exactly this order; most of them share CytavexTextView or
   * CytavexImageView, so a swap still compiles. bind is the path that checks each view against its
   * id.
   */
  public FlightPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexButton checkInButton, @NonNull RelativeLayout checkInLayoutId,
      @NonNull CytavexTextView checkInNotReadyTextViewId, @NonNull View destinationDivider,
      @NonNull CytavexImageView itemAirlineImageView, @NonNull CytavexTextView itemAirlineNameTextView,
      @NonNull CytavexTextView itemDestinationAirportCodeAndTimeTextView,
      @NonNull CytavexTextView itemDestinationAirportNameTextView,
      @NonNull CytavexImageView itemDurationImageView,
      @NonNull ConstraintLayout itemDurationLayout,
      @NonNull CytavexTextView itemDurationTextView,
      @NonNull CytavexImageView itemNextDayWarningImageView,
      @NonNull CytavexTextView itemNextDayWarningTextView,
      @NonNull CytavexTextView itemOriginAirportCodeAndTimeTextView,
      @NonNull CytavexTextView itemOriginAirportNameTextView,
      @NonNull CytavexTextView itemPackageDetailTextView, @NonNull View originDivider,
      @NonNull CytavexTextView selectedJourneyPackageNameTextView) {
    this.rootView = rootView;
    this.checkInButton = checkInButton;
    this.checkInLayoutId = checkInLayoutId;
    this.checkInNotReadyTextViewId = checkInNotReadyTextViewId;
    this.destinationDivider = destinationDivider;
    this.itemAirlineImageView = itemAirlineImageView;
    this.itemAirlineNameTextView = itemAirlineNameTextView;
    this.itemDestinationAirportCodeAndTimeTextView = itemDestinationAirportCodeAndTimeTextView;
    this.itemDestinationAirportNameTextView = itemDestinationAirportNameTextView;
    this.itemDurationImageView = itemDurationImageView;
    this.itemDurationLayout = itemDurationLayout;
    this.itemDurationTextView = itemDurationTextView;
    this.itemNextDayWarningImageView = itemNextDayWarningImageView;
    this.itemNextDayWarningTextView = itemNextDayWarningTextView;
    this.itemOriginAirportCodeAndTimeTextView = itemOriginAirportCodeAndTimeTextView;
    this.itemOriginAirportNameTextView = itemOriginAirportNameTextView;
    this.itemPackageDetailTextView = itemPackageDetailTextView;
    this.originDivider = originDivider;
    this.selectedJourneyPackageNameTextView = selectedJourneyPackageNameTextView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated without layout params from a parent
   * and is not attached; the caller places it later.
   */
  public static FlightPackageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is then called on
   * it; the one-argument form avoids this by passing false.
   */
  public static FlightPackageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params and attaching
    // happens explicitly below; the inflater then returns the layout's own root rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.flight_package_item, parent, false);
    if (attachToParent) {
      // Appends the root after the parent's existing children, and does so before bind runs; if
      // bind then throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FlightPackageItemBinding bind(View rootView) {
    // Lookups run in this fixed order, and the first absent id throws before any later one is
    // checked; if several views are absent, only the first, here check_in_button, is reported.
    CytavexButton checkInButton = rootView.findViewById(R.id.check_in_button);
    if (checkInButton == null) {
      throw missingView(rootView, R.id.check_in_button);
    }
    RelativeLayout checkInLayoutId = rootView.findViewById(R.id.check_in_layout_id);
    if (checkInLayoutId == null) {
      throw missingView(rootView, R.id.check_in_layout_id);
    }
    CytavexTextView checkInNotReadyTextViewId = rootView.findViewById(R.id.check_in_not_ready_text_view_id);
    if (checkInNotReadyTextViewId == null) {
      throw missingView(rootView, R.id.check_in_not_ready_text_view_id);
    }
    View destinationDivider = rootView.findViewById(R.id.destination_divider);
    if (destinationDivider == null) {
      throw missingView(rootView, R.id.destination_divider);
    }
    CytavexImageView itemAirlineImageView = rootView.findViewById(R.id.item_airline_imageView);
    if (itemAirlineImageView == null) {
      throw missingView(rootView, R.id.item_airline_imageView);
    }
    CytavexTextView itemAirlineNameTextView = rootView.findViewById(R.id.item_airline_name_text_view);
    if (itemAirlineNameTextView == null) {
      throw missingView(rootView, R.id.item_airline_name_text_view);
    }
    CytavexTextView itemDestinationAirportCodeAndTimeTextView = rootView.findViewById(R.id.item_destination_airport_code_and_time_text_view);
    if (itemDestinationAirportCodeAndTimeTextView == null) {
      throw missingView(rootView, R.id.item_destination_airport_code_and_time_text_view);
    }
    CytavexTextView itemDestinationAirportNameTextView = rootView.findViewById(R.id.item_destination_airport_name_textView);
    if (itemDestinationAirportNameTextView == null) {
      throw missingView(rootView, R.id.item_destination_airport_name_textView);
    }
    CytavexImageView itemDurationImageView = rootView.findViewById(R.id.item_duration_image_view);
    if (itemDurationImageView == null) {
      throw missingView(rootView, R.id.item_duration_image_view);
    }
    // findViewById is generic in the assigned type, so a view with the right id but the wrong
    // class fails here with ClassCastException rather than going through missingView.
    ConstraintLayout itemDurationLayout = rootView.findViewById(R.id.item_duration_layout);
    if (itemDurationLayout == null) {
      throw missingView(rootView, R.id.item_duration_layout);
    }
    CytavexTextView itemDurationTextView = rootView.findViewById(R.id.item_duration_text_view);
    if (itemDurationTextView == null) {
      throw missingView(rootView, R.id.item_duration_text_view);
    }
    CytavexImageView itemNextDayWarningImageView = rootView.findViewById(R.id.item_next_day_warning_imageView);
    if (itemNextDayWarningImageView == null) {
      throw missingView(rootView, R.id.item_next_day_warning_imageView);
    }
    CytavexTextView itemNextDayWarningTextView = rootView.findViewById(R.id.item_next_day_warning_text_view);
    if (itemNextDayWarningTextView == null) {
      throw missingView(rootView, R.id.item_next_day_warning_text_view);
    }
    CytavexTextView itemOriginAirportCodeAndTimeTextView = rootView.findViewById(R.id.item_origin_airport_code_and_time_text_view);
    if (itemOriginAirportCodeAndTimeTextView == null) {
      throw missingView(rootView, R.id.item_origin_airport_code_and_time_text_view);
    }
    CytavexTextView itemOriginAirportNameTextView = rootView.findViewById(R.id.item_origin_airport_name_textView);
    if (itemOriginAirportNameTextView == null) {
      throw missingView(rootView, R.id.item_origin_airport_name_textView);
    }
    CytavexTextView itemPackageDetailTextView = rootView.findViewById(R.id.item_package_detail_textView);
    if (itemPackageDetailTextView == null) {
      throw missingView(rootView, R.id.item_package_detail_textView);
    }
    View originDivider = rootView.findViewById(R.id.origin_divider);
    if (originDivider == null) {
      throw missingView(rootView, R.id.origin_divider);
    }
    // This is the last lookup; getting past it means all eighteen child views were found.
    CytavexTextView selectedJourneyPackageNameTextView = rootView.findViewById(R.id.selected_journey_package_name_text_view);
    if (selectedJourneyPackageNameTextView == null) {
      throw missingView(rootView, R.id.selected_journey_package_name_text_view);
    }
    // The cast to ConstraintLayout runs only after every lookup has succeeded, so a root of
    // another class fails here with ClassCastException instead of through missingView.
    return new FlightPackageItemBinding((ConstraintLayout) rootView, checkInButton, checkInLayoutId, checkInNotReadyTextViewId, destinationDivider, itemAirlineImageView, itemAirlineNameTextView, itemDestinationAirportCodeAndTimeTextView, itemDestinationAirportNameTextView, itemDurationImageView, itemDurationLayout, itemDurationTextView, itemNextDayWarningImageView, itemNextDayWarningTextView, itemOriginAirportCodeAndTimeTextView, itemOriginAirportNameTextView, itemPackageDetailTextView, originDivider, selectedJourneyPackageNameTextView);
  }

  /**
   * Builds the exception but does not throw it, so each call site reads throw missingView(...) and
   * the compiler sees that branch end. For R.id.check_in_button, getResourceName gives the full
   * name in package:type/entry form, ending in id/check_in_button, which is appended after the
   * fixed prefix. An id unknown to the root's resources makes getResourceName itself throw
   * Resources.NotFoundException instead.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
