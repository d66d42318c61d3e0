/*
 * Inflates the galda_vik layout, finds forty child views by id and keeps them in final fields, so
 * callers can update the card without further lookups. Control runs from inflate, which builds the
 * tree and can add it to a parent, to bind, which checks each id in a fixed order and throws on
 * the first one absent, and then to the constructor. The binding holds the actual views of the
 * live tree, so any change made through a field appears on screen. It also keeps those views
 * reachable for as long as the binding itself is referenced.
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
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for a bus journey card. The root is a MaterialCardView, while galdaVikRootLayout is a
 * separate ConstraintLayout inside it; code that changes padding or background must pick the right
 * one.
 */
public final class GaldaVikBinding implements ViewBinding {

    /**
     * Exposed only through getRoot as a plain View; code that needs MaterialCardView methods, such
     * as stroke or corner settings, must cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The branded fare badge, its information icon and the txtBusDradeLor labels belong
     * together with llBusDradeLorLayout; showing or hiding only the container leaves the
     * children's own visibility untouched.
     */
    @NonNull
    public final LinearLayout busDradeLorBadgeBg;

    @NonNull
    public final CytavexImageView busDradeLorInformation;

    /**
     * Each LinearLayout field keeps its concrete type, so callers can change orientation, gravity
     * or children directly; hiding one of these rows also hides whatever the layout placed inside
     * it.
     */
    @NonNull
    public final LinearLayout galdaVikBusShuttle;

    @NonNull
    public final CytavexTextView galdaVikBusShuttleTextView;

    /**
     * Field names mirror their ids in camelCase, e.g. R.id.galda_vik_cancellation_ofset becomes
     * galdaVikCancellationOfset, so renaming a field does not change which view bind finds.
     */
    @NonNull
    public final LinearLayout galdaVikCancellationOfset;

    @NonNull
    public final CytavexTextView galdaVikCancellationOfsetTextview;

    @NonNull
    public final LinearLayout galdaVikChangeOfset;

    @NonNull
    public final CytavexTextView galdaVikChangeOfsetTextview;

    /**
     * Text views here are CytavexTextView, so anything that class adds on top of TextView is
     * available without a cast.
     */
    @NonNull
    public final CytavexTextView galdaVikDateTextView;

    @NonNull
    public final CytavexImageView galdaVikDestinationImageView;

    @NonNull
    public final LinearLayout galdaVikDestinationLayout;

    @NonNull
    public final CytavexTextView galdaVikDestinationTextView;

    /**
     * Typed as plain View, so bind accepts any view class carrying this id, and callers get only
     * View methods without a cast.
     */
    @NonNull
    public final View galdaVikDivider;

    /**
     * The two seat row container is paired with galdaVikTwoSeatTextView further down, not with
     * an adjacent field.
     */
    @NonNull
    public final LinearLayout galdaVikInfoTwoSeat;

    @NonNull
    public final LinearLayout galdaVikOpenOffsetConditions;

    @NonNull
    public final CytavexTextView galdaVikOpenOffsetConditionsTextview;

    @NonNull
    public final CytavexTextView galdaVikOriginTextView;

    /**
     * Image views are typed CytavexImageView, so bind's typed assignment fails with
     * ClassCastException if the layout puts a plain ImageView at this id.
     */
    @NonNull
    public final CytavexImageView galdaVikPartnerImageView;

    @NonNull
    public final LinearLayout galdaVikPassengerCountLayout;

    @NonNull
    public final CytavexTextView galdaVikPassengerCountTextView;

    @NonNull
    public final CytavexTextView galdaVikPassengerSeatInfoTextView;

    @NonNull
    public final CytavexTextView galdaVikPriceTextView;

    @NonNull
    public final ConstraintLayout galdaVikRootLayout;

    @NonNull
    public final CytavexTextView galdaVikTimeTextView;

    @NonNull
    public final LinearLayout galdaVikTimeZoneContainer;

    @NonNull
    public final CytavexTextView galdaVikTimeZoneText;

    @NonNull
    public final LinearLayout galdaVikTotalPriceLayout;

    @NonNull
    public final CytavexTextView galdaVikTotalPriceTextView;

    @NonNull
    public final CytavexTextView galdaVikTwoSeatTextView;

    @NonNull
    public final LinearLayout galdaVikWarningLayout;

    @NonNull
    public final CytavexTextView galdaVikWarningTextView;

    @NonNull
    public final CytavexImageView ivShowBusPlatformInfo;

    @NonNull
    public final LinearLayout layoutCancellationContainer;

    @NonNull
    public final LinearLayout llBusDradeLorLayout;

    @NonNull
    public final LinearLayout llBusPlatformLayout;

    /**
     * Its id carries a seat_selection_ prefix, yet bind still finds it only inside this card's
     * subtree.
     */
    @NonNull
    public final CytavexTextView seatSelectionSelectedSeatsTotalPriceLabelTextview;

    /**
     * Despite the name this is a CytavexTextView, so any click listener goes on a text view rather
     * than on a button class.
     */
    @NonNull
    public final CytavexTextView txtBusDradeLorChangeButton;

    @NonNull
    public final CytavexTextView txtBusDradeLorName;

    @NonNull
    public final CytavexTextView txtBusDradeLorSelection;

    @NonNull
    public final CytavexTextView txtBusPlatformTextview;

    public GaldaVikBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout busDradeLorBadgeBg,
            @NonNull CytavexImageView busDradeLorInformation,
            @NonNull LinearLayout galdaVikBusShuttle,
            @NonNull CytavexTextView galdaVikBusShuttleTextView,
            @NonNull LinearLayout galdaVikCancellationOfset,
            @NonNull CytavexTextView galdaVikCancellationOfsetTextview,
            @NonNull LinearLayout galdaVikChangeOfset,
            @NonNull CytavexTextView galdaVikChangeOfsetTextview,
            @NonNull CytavexTextView galdaVikDateTextView,
            @NonNull CytavexImageView galdaVikDestinationImageView,
            @NonNull LinearLayout galdaVikDestinationLayout,
            @NonNull CytavexTextView galdaVikDestinationTextView, @NonNull View galdaVikDivider,
            @NonNull LinearLayout galdaVikInfoTwoSeat,
            @NonNull LinearLayout galdaVikOpenOffsetConditions,
            @NonNull CytavexTextView galdaVikOpenOffsetConditionsTextview,
            @NonNull CytavexTextView galdaVikOriginTextView,
            @NonNull CytavexImageView galdaVikPartnerImageView,
            @NonNull LinearLayout galdaVikPassengerCountLayout,
            @NonNull CytavexTextView galdaVikPassengerCountTextView,
            @NonNull CytavexTextView galdaVikPassengerSeatInfoTextView,
            @NonNull CytavexTextView galdaVikPriceTextView,
            @NonNull ConstraintLayout galdaVikRootLayout,
            @NonNull CytavexTextView galdaVikTimeTextView,
            @NonNull LinearLayout galdaVikTimeZoneContainer,
            @NonNull CytavexTextView galdaVikTimeZoneText,
            @NonNull LinearLayout galdaVikTotalPriceLayout,
            @NonNull CytavexTextView galdaVikTotalPriceTextView,
            @NonNull CytavexTextView galdaVikTwoSeatTextView,
            @NonNull LinearLayout galdaVikWarningLayout,
            @NonNull CytavexTextView galdaVikWarningTextView,
            @NonNull CytavexImageView ivShowBusPlatformInfo,
            @NonNull LinearLayout layoutCancellationContainer,
            @NonNull LinearLayout llBusDradeLorLayout,
            @NonNull LinearLayout llBusPlatformLayout,
            @NonNull CytavexTextView seatSelectionSelectedSeatsTotalPriceLabelTextview,
            @NonNull CytavexTextView txtBusDradeLorChangeButton,
            @NonNull CytavexTextView txtBusDradeLorName,
            @NonNull CytavexTextView txtBusDradeLorSelection,
            @NonNull CytavexTextView txtBusPlatformTextview) {
        // Plain assignments into final fields, so a binding never points at a different view
        // later; a re-inflated card needs a new binding.
        this.rootView = rootView;
        this.busDradeLorBadgeBg = busDradeLorBadgeBg;
        this.busDradeLorInformation = busDradeLorInformation;
        this.galdaVikBusShuttle = galdaVikBusShuttle;
        this.galdaVikBusShuttleTextView = galdaVikBusShuttleTextView;
        this.galdaVikCancellationOfset = galdaVikCancellationOfset;
        this.galdaVikCancellationOfsetTextview = galdaVikCancellationOfsetTextview;
        this.galdaVikChangeOfset = galdaVikChangeOfset;
        this.galdaVikChangeOfsetTextview = galdaVikChangeOfsetTextview;
        this.galdaVikDateTextView = galdaVikDateTextView;
        this.galdaVikDestinationImageView = galdaVikDestinationImageView;
        this.galdaVikDestinationLayout = galdaVikDestinationLayout;
        this.galdaVikDestinationTextView = galdaVikDestinationTextView;
        this.galdaVikDivider = galdaVikDivider;
        this.galdaVikInfoTwoSeat = galdaVikInfoTwoSeat;
        this.galdaVikOpenOffsetConditions = galdaVikOpenOffsetConditions;
        this.galdaVikOpenOffsetConditionsTextview = galdaVikOpenOffsetConditionsTextview;
        this.galdaVikOriginTextView = galdaVikOriginTextView;
        this.galdaVikPartnerImageView = galdaVikPartnerImageView;
        this.galdaVikPassengerCountLayout = galdaVikPassengerCountLayout;
        this.galdaVikPassengerCountTextView = galdaVikPassengerCountTextView;
        this.galdaVikPassengerSeatInfoTextView = galdaVikPassengerSeatInfoTextView;
        this.galdaVikPriceTextView = galdaVikPriceTextView;
        this.galdaVikRootLayout = galdaVikRootLayout;
        this.galdaVikTimeTextView = galdaVikTimeTextView;
        this.galdaVikTimeZoneContainer = galdaVikTimeZoneContainer;
        this.galdaVikTimeZoneText = galdaVikTimeZoneText;
        this.galdaVikTotalPriceLayout = galdaVikTotalPriceLayout;
        this.galdaVikTotalPriceTextView = galdaVikTotalPriceTextView;
        this.galdaVikTwoSeatTextView = galdaVikTwoSeatTextView;
        this.galdaVikWarningLayout = galdaVikWarningLayout;
        this.galdaVikWarningTextView = galdaVikWarningTextView;
        this.ivShowBusPlatformInfo = ivShowBusPlatformInfo;
        this.layoutCancellationContainer = layoutCancellationContainer;
        this.llBusDradeLorLayout = llBusDradeLorLayout;
        this.llBusPlatformLayout = llBusPlatformLayout;
        this.seatSelectionSelectedSeatsTotalPriceLabelTextview = seatSelectionSelectedSeatsTotalPriceLabelTextview;
        this.txtBusDradeLorChangeButton = txtBusDradeLorChangeButton;
        this.txtBusDradeLorName = txtBusDradeLorName;
        this.txtBusDradeLorSelection = txtBusDradeLorSelection;
        this.txtBusPlatformTextview = txtBusPlatformTextview;
    }

    /**
     * Returns the card itself, not galdaVikRootLayout; it is the same view that inflate adds to
     * parent when attaching.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * With no parent, LayoutInflater creates no layout params from the XML root's layout_
   * attributes, so the card gets default params when a container later adds it.
   */
  public static GaldaVikBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the returned root is the card rather than parent, and
   * parent is used only for layout params; attaching is done separately by addView.
   */
  public static GaldaVikBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attachToRoot false, lets the inflater build layout params of
    // parent's type from the XML root attributes.
    View root = inflater.inflate(R.layout.galda_vik, parent, false);
    // A null parent with attachToParent true throws NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the card is already inside parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static GaldaVikBinding bind(View rootView) {
    // Checks run in this fixed order and the first null throws, so when several ids are absent
    // only the earliest is named; with the badge and the divider both missing, the message names
    // bus_drade_lor_badge_bg.
    LinearLayout busDradeLorBadgeBg = rootView.findViewById(R.id.bus_drade_lor_badge_bg);
    if (busDradeLorBadgeBg == null) {
      throw missingView(rootView, R.id.bus_drade_lor_badge_bg);
    }
    // Assigning to a typed local casts the found view, so a view with this id but another class
    // fails here with ClassCastException, not with the missing-view error.
    CytavexImageView busDradeLorInformation = rootView.findViewById(R.id.bus_drade_lor_information);
    if (busDradeLorInformation == null) {
      throw missingView(rootView, R.id.bus_drade_lor_information);
    }
    LinearLayout galdaVikBusShuttle = rootView.findViewById(R.id.galda_vik_bus_shuttle);
    if (galdaVikBusShuttle == null) {
      throw missingView(rootView, R.id.galda_vik_bus_shuttle);
    }
    CytavexTextView galdaVikBusShuttleTextView = rootView.findViewById(R.id.galda_vik_bus_shuttle_text_view);
    if (galdaVikBusShuttleTextView == null) {
      throw missingView(rootView, R.id.galda_vik_bus_shuttle_text_view);
    }
    // A missing id throws at once, so the lookups below it never run and no partial binding is
    // returned.
    LinearLayout galdaVikCancellationOfset = rootView.findViewById(R.id.galda_vik_cancellation_ofset);
    if (galdaVikCancellationOfset == null) {
      throw missingView(rootView, R.id.galda_vik_cancellation_ofset);
    }
    CytavexTextView galdaVikCancellationOfsetTextview = rootView.findViewById(R.id.galda_vik_cancellation_ofset_textview);
    if (galdaVikCancellationOfsetTextview == null) {
      throw missingView(rootView, R.id.galda_vik_cancellation_ofset_textview);
    }
    LinearLayout galdaVikChangeOfset = rootView.findViewById(R.id.galda_vik_change_ofset);
    if (galdaVikChangeOfset == null) {
      throw missingView(rootView, R.id.galda_vik_change_ofset);
    }
    CytavexTextView galdaVikChangeOfsetTextview = rootView.findViewById(R.id.galda_vik_change_ofset_textview);
    if (galdaVikChangeOfsetTextview == null) {
      throw missingView(rootView, R.id.galda_vik_change_ofset_textview);
    }
    // findViewById returns the first match in its depth-first walk, so if this id appears twice
    // inside the card, the view that comes earlier in the tree is the one bound.
    CytavexTextView galdaVikDateTextView = rootView.findViewById(R.id.galda_vik_date_text_view);
    if (galdaVikDateTextView == null) {
      throw missingView(rootView, R.id.galda_vik_date_text_view);
    }
    CytavexImageView galdaVikDestinationImageView = rootView.findViewById(R.id.galda_vik_destination_image_view);
    if (galdaVikDestinationImageView == null) {
      throw missingView(rootView, R.id.galda_vik_destination_image_view);
    }
    LinearLayout galdaVikDestinationLayout = rootView.findViewById(R.id.galda_vik_destination_layout);
    if (galdaVikDestinationLayout == null) {
      throw missingView(rootView, R.id.galda_vik_destination_layout);
    }
    CytavexTextView galdaVikDestinationTextView = rootView.findViewById(R.id.galda_vik_destination_text_view);
    if (galdaVikDestinationTextView == null) {
      throw missingView(rootView, R.id.galda_vik_destination_text_view);
    }
    View galdaVikDivider = rootView.findViewById(R.id.galda_vik_divider);
    if (galdaVikDivider == null) {
      throw missingView(rootView, R.id.galda_vik_divider);
    }
    // Every lookup searches the subtree from rootView again, so the work grows with both the
    // number of fields and the tree size; binding once and reusing the fields avoids repeating it.
    LinearLayout galdaVikInfoTwoSeat = rootView.findViewById(R.id.galda_vik_info_two_seat);
    if (galdaVikInfoTwoSeat == null) {
      throw missingView(rootView, R.id.galda_vik_info_two_seat);
    }
    LinearLayout galdaVikOpenOffsetConditions = rootView.findViewById(R.id.galda_vik_open_offset_conditions);
    if (galdaVikOpenOffsetConditions == null) {
      throw missingView(rootView, R.id.galda_vik_open_offset_conditions);
    }
    CytavexTextView galdaVikOpenOffsetConditionsTextview = rootView.findViewById(R.id.galda_vik_open_offset_conditions_textview);
    if (galdaVikOpenOffsetConditionsTextview == null) {
      throw missingView(rootView, R.id.galda_vik_open_offset_conditions_textview);
    }
    CytavexTextView galdaVikOriginTextView = rootView.findViewById(R.id.galda_vik_origin_text_view);
    if (galdaVikOriginTextView == null) {
      throw missingView(rootView, R.id.galda_vik_origin_text_view);
    }
    CytavexImageView galdaVikPartnerImageView = rootView.findViewById(R.id.galda_vik_partner_image_view);
    if (galdaVikPartnerImageView == null) {
      throw missingView(rootView, R.id.galda_vik_partner_image_view);
    }
    // Both passenger-count views are required even when a caller hides them, so any layout under
    // R.layout.galda_vik that lacks either id fails here.
    LinearLayout galdaVikPassengerCountLayout = rootView.findViewById(R.id.galda_vik_passenger_count_layout);
    if (galdaVikPassengerCountLayout == null) {
      throw missingView(rootView, R.id.galda_vik_passenger_count_layout);
    }
    CytavexTextView galdaVikPassengerCountTextView = rootView.findViewById(R.id.galda_vik_passenger_count_text_view);
    if (galdaVikPassengerCountTextView == null) {
      throw missingView(rootView, R.id.galda_vik_passenger_count_text_view);
    }
    CytavexTextView galdaVikPassengerSeatInfoTextView = rootView.findViewById(R.id.galda_vik_passenger_seat_info_text_view);
    if (galdaVikPassengerSeatInfoTextView == null) {
      throw missingView(rootView, R.id.galda_vik_passenger_seat_info_text_view);
    }
    CytavexTextView galdaVikPriceTextView = rootView.findViewById(R.id.galda_vik_price_text_view);
    if (galdaVikPriceTextView == null) {
      throw missingView(rootView, R.id.galda_vik_price_text_view);
    }
    // If the lookup succeeds here and the final MaterialCardView cast also succeeds, this
    // ConstraintLayout cannot be the card root itself, which is why it is a separate view inside
    // the card.
    ConstraintLayout galdaVikRootLayout = rootView.findViewById(R.id.galda_vik_root_layout);
    if (galdaVikRootLayout == null) {
      throw missingView(rootView, R.id.galda_vik_root_layout);
    }
    CytavexTextView galdaVikTimeTextView = rootView.findViewById(R.id.galda_vik_time_text_view);
    if (galdaVikTimeTextView == null) {
      throw missingView(rootView, R.id.galda_vik_time_text_view);
    }
    LinearLayout galdaVikTimeZoneContainer = rootView.findViewById(R.id.galda_vik_time_zone_container);
    if (galdaVikTimeZoneContainer == null) {
      throw missingView(rootView, R.id.galda_vik_time_zone_container);
    }
    CytavexTextView galdaVikTimeZoneText = rootView.findViewById(R.id.galda_vik_time_zone_text);
    if (galdaVikTimeZoneText == null) {
      throw missingView(rootView, R.id.galda_vik_time_zone_text);
    }
    LinearLayout galdaVikTotalPriceLayout = rootView.findViewById(R.id.galda_vik_total_price_layout);
    if (galdaVikTotalPriceLayout == null) {
      throw missingView(rootView, R.id.galda_vik_total_price_layout);
    }
    CytavexTextView galdaVikTotalPriceTextView = rootView.findViewById(R.id.galda_vik_total_price_text_view);
    if (galdaVikTotalPriceTextView == null) {
      throw missingView(rootView, R.id.galda_vik_total_price_text_view);
    }
    // Found independently of galdaVikInfoTwoSeat; bind checks only that both ids exist somewhere
    // under rootView, not that this text view lies inside that container.
    CytavexTextView galdaVikTwoSeatTextView = rootView.findViewById(R.id.galda_vik_two_seat_text_view);
    if (galdaVikTwoSeatTextView == null) {
      throw missingView(rootView, R.id.galda_vik_two_seat_text_view);
    }
    LinearLayout galdaVikWarningLayout = rootView.findViewById(R.id.galda_vik_warning_layout);
    if (galdaVikWarningLayout == null) {
      throw missingView(rootView, R.id.galda_vik_warning_layout);
    }
    // The warning layout and its text are separate lookups, like the other container and text
    // pairs here, and each must exist even if the caller never shows it.
    CytavexTextView galdaVikWarningTextView = rootView.findViewById(R.id.galda_vik_warning_text_view);
    if (galdaVikWarningTextView == null) {
      throw missingView(rootView, R.id.galda_vik_warning_text_view);
    }
    CytavexImageView ivShowBusPlatformInfo = rootView.findViewById(R.id.iv_show_bus_platform_info);
    if (ivShowBusPlatformInfo == null) {
      throw missingView(rootView, R.id.iv_show_bus_platform_info);
    }
    LinearLayout layoutCancellationContainer = rootView.findViewById(R.id.layout_cancellation_container);
    if (layoutCancellationContainer == null) {
      throw missingView(rootView, R.id.layout_cancellation_container);
    }
    LinearLayout llBusDradeLorLayout = rootView.findViewById(R.id.ll_bus_drade_lor_layout);
    if (llBusDradeLorLayout == null) {
      throw missingView(rootView, R.id.ll_bus_drade_lor_layout);
    }
    LinearLayout llBusPlatformLayout = rootView.findViewById(R.id.ll_bus_platform_layout);
    if (llBusPlatformLayout == null) {
      throw missingView(rootView, R.id.ll_bus_platform_layout);
    }
    CytavexTextView seatSelectionSelectedSeatsTotalPriceLabelTextview = rootView.findViewById(R.id.seat_selection_selected_seats_total_price_label_textview);
    if (seatSelectionSelectedSeatsTotalPriceLabelTextview == null) {
      throw missingView(rootView, R.id.seat_selection_selected_seats_total_price_label_textview);
    }
    CytavexTextView txtBusDradeLorChangeButton = rootView.findViewById(R.id.txt_bus_drade_lor_change_button);
    if (txtBusDradeLorChangeButton == null) {
      throw missingView(rootView, R.id.txt_bus_drade_lor_change_button);
    }
    CytavexTextView txtBusDradeLorName = rootView.findViewById(R.id.txt_bus_drade_lor_name);
    if (txtBusDradeLorName == null) {
      throw missingView(rootView, R.id.txt_bus_drade_lor_name);
    }
    CytavexTextView txtBusDradeLorSelection = rootView.findViewById(R.id.txt_bus_drade_lor_selection);
    if (txtBusDradeLorSelection == null) {
      throw missingView(rootView, R.id.txt_bus_drade_lor_selection);
    }
    // Last of the forty lookups; reaching the constructor call below means every required view was
    // found.
    CytavexTextView txtBusPlatformTextview = rootView.findViewById(R.id.txt_bus_platform_textview);
    if (txtBusPlatformTextview == null) {
      throw missingView(rootView, R.id.txt_bus_platform_textview);
    }
    // The root is cast to MaterialCardView only after every lookup, so a layout with another root
    // class fails with ClassCastException here even when all children exist. Arguments are
    // positional and many share a type, so swapping two CytavexTextViews compiles and binds the
    // wrong view.
    return new GaldaVikBinding((MaterialCardView) rootView, busDradeLorBadgeBg, busDradeLorInformation, galdaVikBusShuttle, galdaVikBusShuttleTextView, galdaVikCancellationOfset, galdaVikCancellationOfsetTextview, galdaVikChangeOfset, galdaVikChangeOfsetTextview, galdaVikDateTextView, galdaVikDestinationImageView, galdaVikDestinationLayout, galdaVikDestinationTextView, galdaVikDivider, galdaVikInfoTwoSeat, galdaVikOpenOffsetConditions, galdaVikOpenOffsetConditionsTextview, galdaVikOriginTextView, galdaVikPartnerImageView, galdaVikPassengerCountLayout, galdaVikPassengerCountTextView, galdaVikPassengerSeatInfoTextView, galdaVikPriceTextView, galdaVikRootLayout, galdaVikTimeTextView, galdaVikTimeZoneContainer, galdaVikTimeZoneText, galdaVikTotalPriceLayout, galdaVikTotalPriceTextView, galdaVikTwoSeatTextView, galdaVikWarningLayout, galdaVikWarningTextView, ivShowBusPlatformInfo, layoutCancellationContainer, llBusDradeLorLayout, llBusPlatformLayout, seatSelectionSelectedSeatsTotalPriceLabelTextview, txtBusDradeLorChangeButton, txtBusDradeLorName, txtBusDradeLorSelection, txtBusPlatformTextview);
  }

  /**
   * Returns the exception rather than throwing it, so each call site reads throw missingView(...)
   * and the compiler sees that the branch ends there.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName yields the full package:type/entry name, ending for instance in
    // id/galda_vik_divider; an id the resources do not know throws Resources.NotFoundException
    // instead.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
