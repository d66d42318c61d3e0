/*
 * Binds the hotel reservation screen: toolbar, date and location texts, a filter tab layout and
 * quick filters, a view pager, progress views, two shimmer line includes, a draggable floating
 * action button and a banner container. inflate loads R.layout.hotel_reservation, may attach it to
 * a parent, and calls bind. bind finds each view by id, throws through missingView at the first
 * one absent, and wraps each shimmer include in a ShimmerLineBinding of its own. The constructor
 * then stores everything, with the root cast to RelativeLayout and reachable through getRoot or
 * the narrower getRootLayout.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.screen.hotel.filter.HotelFilterView;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class HotelReservationBinding implements ViewBinding {
  @NonNull
  public final CytavexImageView adsImage;

  @NonNull
  public final CytavexImageView backArrowToolbar;

  @NonNull
  public final CytavexImageView btnChangeDateInformation;

  @NonNull
  public final MaterialCardView cardLay;

  @NonNull
  public final DraggableFloatingActionButton connectToSupportFab;

  /**
   * Typed as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View editReservationInfoContainer;

  @NonNull
  public final LinearLayout fabContainer;

  @NonNull
  public final LinearLayout fakeFilter;

  @NonNull
  public final CytavexTextView findTextContainer;

  @NonNull
  public final HotelFilterView hotelFilterTabLayout;

  @NonNull
  public final ConstraintLayout hotelReservationToolbar;

  /**
   * This field and the next are bindings, not views: each wraps the subtree found under its own
   * id, and the views inside are reached through that nested binding.
   */
  @NonNull
  public final ShimmerLineBinding itemShimmerFirstLine;

  @NonNull
  public final ShimmerLineBinding itemShimmerSecondLine;

  @NonNull
  public final CytavexTextView locationNameText;

  @NonNull
  public final CytavexTextView messageCounter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final CytavexTextView progressText;

  @NonNull
  public final RelativeLayout quickFilterHotelMapButton;

  @NonNull
  public final CytavexTextView quickFilterOrderMapTextView;

  /**
   * A platform Spinner, so its selection is read and set through the adapter-based Spinner API,
   * not through a Cytavex widget.
   */
  @NonNull
  public final Spinner quickFilterOrderSpinner;

  /**
   * Like hotelReservationToolbar, this is a ConstraintLayout container and holds no text itself,
   * despite Title in its name.
   */
  @NonNull
  public final ConstraintLayout redTitle;

  @NonNull
  public final CytavexTextView reservationDateText;

  @NonNull
  public final CytavexViewPager reservationViewPager;

  @NonNull
  public final LinearLayout shimmerFirstContainer;

  @NonNull
  public final LinearLayout shimmerSecondContainer;

  /**
   * textEdit and titleText are plain TextView, unlike the other text fields, which are
   * CytavexTextView.
   */
  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topStickyBannerContainer;

  @NonNull
  public final CytavexTextView txtReservationInfoSticky;

  /**
   * Private and typed RelativeLayout; getRoot exposes it as View while getRootLayout keeps the
   * narrower type.
   */
  private final RelativeLayout rootView;

  /**
   * Parameter order is fixed by the field list; adjacent parameters of equal type, such as the
   * CytavexTextView and LinearLayout runs, would bind the wrong view if swapped without a compile
   * error.
   */
  public HotelReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull CytavexImageView adsImage, @NonNull CytavexImageView backArrowToolbar,
      @NonNull CytavexImageView btnChangeDateInformation, @NonNull MaterialCardView cardLay,
      @NonNull DraggableFloatingActionButton connectToSupportFab,
      @NonNull View editReservationInfoContainer, @NonNull LinearLayout fabContainer,
      @NonNull LinearLayout fakeFilter, @NonNull CytavexTextView findTextContainer,
      @NonNull HotelFilterView hotelFilterTabLayout,
      @NonNull ConstraintLayout hotelReservationToolbar,
      @NonNull ShimmerLineBinding itemShimmerFirstLine,
      @NonNull ShimmerLineBinding itemShimmerSecondLine, @NonNull CytavexTextView locationNameText,
      @NonNull CytavexTextView messageCounter, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressBarContainer, @NonNull CytavexTextView progressText,
      @NonNull RelativeLayout quickFilterHotelMapButton,
      @NonNull CytavexTextView quickFilterOrderMapTextView,
      @NonNull Spinner quickFilterOrderSpinner, @NonNull ConstraintLayout redTitle,
      @NonNull CytavexTextView reservationDateText, @NonNull CytavexViewPager reservationViewPager,
      @NonNull LinearLayout shimmerFirstContainer, @NonNull LinearLayout shimmerSecondContainer,
      @NonNull TextView textEdit, @NonNull TextView titleText,
      @NonNull LinearLayout topStickyBannerContainer,
      @NonNull CytavexTextView txtReservationInfoSticky) {
    // Views and the two nested bindings are all stored by reference, so the binding shares objects
    // with the live view tree.
    this.rootView = rootView;
    this.adsImage = adsImage;
    this.backArrowToolbar = backArrowToolbar;
    this.btnChangeDateInformation = btnChangeDateInformation;
    this.cardLay = cardLay;
    this.connectToSupportFab = connectToSupportFab;
    this.editReservationInfoContainer = editReservationInfoContainer;
    this.fabContainer = fabContainer;
    this.fakeFilter = fakeFilter;
    this.findTextContainer = findTextContainer;
    this.hotelFilterTabLayout = hotelFilterTabLayout;
    this.hotelReservationToolbar = hotelReservationToolbar;
    this.itemShimmerFirstLine = itemShimmerFirstLine;
    this.itemShimmerSecondLine = itemShimmerSecondLine;
    this.locationNameText = locationNameText;
    this.messageCounter = messageCounter;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressText = progressText;
    this.quickFilterHotelMapButton = quickFilterHotelMapButton;
    this.quickFilterOrderMapTextView = quickFilterOrderMapTextView;
    this.quickFilterOrderSpinner = quickFilterOrderSpinner;
    this.redTitle = redTitle;
    this.reservationDateText = reservationDateText;
    this.reservationViewPager = reservationViewPager;
    this.shimmerFirstContainer = shimmerFirstContainer;
    this.shimmerSecondContainer = shimmerSecondContainer;
    this.textEdit = textEdit;
    this.titleText = titleText;
    this.topStickyBannerContainer = topStickyBannerContainer;
    this.txtReservationInfoSticky = txtReservationInfoSticky;
  }

  /**
   * Returns the same instance as getRoot, only without the widening to View.
   */
  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params and is not attached.
   */
  public static HotelReservationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or addView throws NullPointerException.
   */
  public static HotelReservationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs; a non-null
    // parent still provides matching layout params.
    View root = inflater.inflate(R.layout.hotel_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static HotelReservationBinding bind(View rootView) {
    // Lookups run in field order; for example, if only fake_filter is absent, every lookup through
    // fab_container succeeds and the exception names fake_filter.
    CytavexImageView adsImage = rootView.findViewById(R.id.ads_image);
    if (adsImage == null) {
      throw missingView(rootView, R.id.ads_image);
    }
    CytavexImageView backArrowToolbar = rootView.findViewById(R.id.back_arrow_toolbar);
    if (backArrowToolbar == null) {
      throw missingView(rootView, R.id.back_arrow_toolbar);
    }
    CytavexImageView btnChangeDateInformation = rootView.findViewById(R.id.btn_change_date_information);
    if (btnChangeDateInformation == null) {
      throw missingView(rootView, R.id.btn_change_date_information);
    }
    MaterialCardView cardLay = rootView.findViewById(R.id.card_lay);
    if (cardLay == null) {
      throw missingView(rootView, R.id.card_lay);
    }
    DraggableFloatingActionButton connectToSupportFab = rootView.findViewById(R.id.connect_to_support_fab);
    if (connectToSupportFab == null) {
      throw missingView(rootView, R.id.connect_to_support_fab);
    }
    View editReservationInfoContainer = rootView.findViewById(R.id.edit_reservation_info_container);
    if (editReservationInfoContainer == null) {
      throw missingView(rootView, R.id.edit_reservation_info_container);
    }
    LinearLayout fabContainer = rootView.findViewById(R.id.fab_container);
    if (fabContainer == null) {
      throw missingView(rootView, R.id.fab_container);
    }
    LinearLayout fakeFilter = rootView.findViewById(R.id.fake_filter);
    if (fakeFilter == null) {
      throw missingView(rootView, R.id.fake_filter);
    }
    CytavexTextView findTextContainer = rootView.findViewById(R.id.find_text_container);
    if (findTextContainer == null) {
      throw missingView(rootView, R.id.find_text_container);
    }
    HotelFilterView hotelFilterTabLayout = rootView.findViewById(R.id.hotel_filter_tab_layout);
    if (hotelFilterTabLayout == null) {
      throw missingView(rootView, R.id.hotel_filter_tab_layout);
    }
    ConstraintLayout hotelReservationToolbar = rootView.findViewById(R.id.hotel_reservation_toolbar);
    if (hotelReservationToolbar == null) {
      throw missingView(rootView, R.id.hotel_reservation_toolbar);
    }
    // The include is first checked by id here, so a missing include gives this class's own
    // message; ShimmerLineBinding.bind then binds from the found view, and anything it throws
    // propagates unchanged because nothing here catches.
    View itemShimmerFirstLineView = rootView.findViewById(R.id.item_shimmer_first_line);
    if (itemShimmerFirstLineView == null) {
      throw missingView(rootView, R.id.item_shimmer_first_line);
    }
    // The nested bind runs before the later lookups, so a failure inside the first shimmer line is
    // reported before any later missing id is checked.
    ShimmerLineBinding itemShimmerFirstLine = ShimmerLineBinding.bind(itemShimmerFirstLineView);
    View itemShimmerSecondLineView = rootView.findViewById(R.id.item_shimmer_second_line);
    if (itemShimmerSecondLineView == null) {
      throw missingView(rootView, R.id.item_shimmer_second_line);
    }
    ShimmerLineBinding itemShimmerSecondLine = ShimmerLineBinding.bind(itemShimmerSecondLineView);
    CytavexTextView locationNameText = rootView.findViewById(R.id.location_name_text);
    if (locationNameText == null) {
      throw missingView(rootView, R.id.location_name_text);
    }
    CytavexTextView messageCounter = rootView.findViewById(R.id.message_counter);
    if (messageCounter == null) {
      throw missingView(rootView, R.id.message_counter);
    }
    ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
    if (progressBar == null) {
      throw missingView(rootView, R.id.progress_bar);
    }
    RelativeLayout progressBarContainer = rootView.findViewById(R.id.progress_bar_container);
    if (progressBarContainer == null) {
      throw missingView(rootView, R.id.progress_bar_container);
    }
    CytavexTextView progressText = rootView.findViewById(R.id.progress_text);
    if (progressText == null) {
      throw missingView(rootView, R.id.progress_text);
    }
    RelativeLayout quickFilterHotelMapButton = rootView.findViewById(R.id.quick_filter_hotel_map_button);
    if (quickFilterHotelMapButton == null) {
      throw missingView(rootView, R.id.quick_filter_hotel_map_button);
    }
    CytavexTextView quickFilterOrderMapTextView = rootView.findViewById(R.id.quick_filter_order_map_textView);
    if (quickFilterOrderMapTextView == null) {
      throw missingView(rootView, R.id.quick_filter_order_map_textView);
    }
    // A view of another type under this id fails with ClassCastException at this assignment rather
    // than with the missing-view error.
    Spinner quickFilterOrderSpinner = rootView.findViewById(R.id.quick_filter_order_spinner);
    if (quickFilterOrderSpinner == null) {
      throw missingView(rootView, R.id.quick_filter_order_spinner);
    }
    ConstraintLayout redTitle = rootView.findViewById(R.id.red_title);
    if (redTitle == null) {
      throw missingView(rootView, R.id.red_title);
    }
    CytavexTextView reservationDateText = rootView.findViewById(R.id.reservation_date_text);
    if (reservationDateText == null) {
      throw missingView(rootView, R.id.reservation_date_text);
    }
    CytavexViewPager reservationViewPager = rootView.findViewById(R.id.reservation_view_pager);
    if (reservationViewPager == null) {
      throw missingView(rootView, R.id.reservation_view_pager);
    }
    LinearLayout shimmerFirstContainer = rootView.findViewById(R.id.shimmer_first_container);
    if (shimmerFirstContainer == null) {
      throw missingView(rootView, R.id.shimmer_first_container);
    }
    LinearLayout shimmerSecondContainer = rootView.findViewById(R.id.shimmer_second_container);
    if (shimmerSecondContainer == null) {
      throw missingView(rootView, R.id.shimmer_second_container);
    }
    TextView textEdit = rootView.findViewById(R.id.text_edit);
    if (textEdit == null) {
      throw missingView(rootView, R.id.text_edit);
    }
    TextView titleText = rootView.findViewById(R.id.title_text);
    if (titleText == null) {
      throw missingView(rootView, R.id.title_text);
    }
    LinearLayout topStickyBannerContainer = rootView.findViewById(R.id.top_sticky_banner_container);
    if (topStickyBannerContainer == null) {
      throw missingView(rootView, R.id.top_sticky_banner_container);
    }
    CytavexTextView txtReservationInfoSticky = rootView.findViewById(R.id.txt_reservation_info_sticky);
    if (txtReservationInfoSticky == null) {
      throw missingView(rootView, R.id.txt_reservation_info_sticky);
    }
    // The root cast comes after all lookups, so a root that is not a RelativeLayout fails only
    // once every id was found.
    return new HotelReservationBinding((RelativeLayout) rootView, adsImage, backArrowToolbar, btnChangeDateInformation, cardLay, connectToSupportFab, editReservationInfoContainer, fabContainer, fakeFilter, findTextContainer, hotelFilterTabLayout, hotelReservationToolbar, itemShimmerFirstLine, itemShimmerSecondLine, locationNameText, messageCounter, progressBar, progressBarContainer, progressText, quickFilterHotelMapButton, quickFilterOrderMapTextView, quickFilterOrderSpinner, redTitle, reservationDateText, reservationViewPager, shimmerFirstContainer, shimmerSecondContainer, textEdit, titleText, topStickyBannerContainer, txtReservationInfoSticky);
  }

  /**
   * Returned, not thrown, so each call site can throw it and end the branch; the message gives the
   * id's package:id/name form from getResourceName.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
