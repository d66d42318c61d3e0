package app.binding;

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

/**
 * Binds the hotel reservation screen. The root is a RelativeLayout, unlike most bindings here, and
 * is exposed both typed and as a plain View.
 */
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
   * Typed as plain View, so only View methods are available on it without a cast.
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
   * The two shimmer lines are nested bindings, not views; reach their own views through them
   * rather than through this class.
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

  @NonNull
  public final Spinner quickFilterOrderSpinner;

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

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topStickyBannerContainer;

  @NonNull
  public final CytavexTextView txtReservationInfoSticky;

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
   * Gives callers the RelativeLayout type without a cast; it returns the same object as getRoot().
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
}
