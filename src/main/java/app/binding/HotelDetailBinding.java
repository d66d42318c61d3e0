/*
 * Holds fixed references to the views of one screen layout, each exposed as a public final field,
 * and returns the layout's top ConstraintLayout through the ViewBinding getRoot contract. The
 * constructor is the only place these references are set. It copies each argument into the field
 * of the same name, so a caller building an instance must pass every view in the declared
 * parameter order. After construction the object has no other state and no required call order:
 * callers read the fields directly to reach views and call getRoot when they need the container
 * itself.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.cytavex.androidside.presentation.screen.hotel.custom_views.ShapeRoundedView;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBoxView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.smarteist.autoimageslider.SliderView;

/**
 * Declared final, so no subclass can add or hide fields. Implementing ViewBinding lets code that
 * only knows the interface get the root view without depending on this class's long field list.
 */
public final class HotelDetailBinding implements ViewBinding {

  /**
   * Kept private so the root is reachable only through getRoot, which widens its type to View.
   * Code that needs ConstraintLayout methods on the root has to cast the value getRoot returns.
   */
  private final ConstraintLayout rootView;

  /**
   * Public final fields give direct access without getters. A reference cannot be reassigned after
   * construction, but the view it points to stays mutable, so callers change view state through
   * these fields but never swap one view for another.
   */
  public final ConstraintLayout aboutContainerLayout;

  public final CytavexTextView addressTextHotelDetail;

  public final CytavexTextView adultNumberText;

  public final CytavexTextView bottomSeeAllCommentHotelDetail;

  public final CytavexImageView btnChangeDateInformation;

  public final CytavexTextView childNumberText;

  public final ConstraintLayout clShowOnMapLayout;

  public final CytavexTextView commentDescription;

  public final ConstraintLayout commentDescriptionLayout;

  public final ShapeRoundedView commentDescriptionRound;

  public final LinearLayout commentLay;

  public final CytavexRecyclerView commentRecyclerViewHotelDetail;

  public final DraggableFloatingActionButton connectToSupportFab;

  public final ConstraintLayout constraintLayout4;

  public final ConstraintLayout dateDetailHotelDetailLayout;

  public final CytavexImageView dateIconHotelDetail;

  public final CytavexTextView dayText;

  public final CytavexTextView detailFeatureHotelDetail;

  /**
   * Typed as plain View, so only the base View API, such as visibility, layout params and
   * background, is reachable through this reference without a cast. The same holds for divider11,
   * divider3 and facilityNotesShadowView.
   */
  public final View divider1;

  public final View divider11;

  public final View divider3;

  public final RelativeLayout editContainer;

  public final CytavexTextView examineTotalCommentTextHotelDetail;

  public final LinearLayout fabContainer;

  public final View facilityNotesShadowView;

  public final CytavexTextView facilityTitleTextView;

  public final CytavexCheckBoxView favButton;

  public final CytavexTextView hotelCommentListInfoText;

  public final CytavexRecyclerView hotelCommentRateProgressBarRecyclerView;

  public final CytavexTextView hotelCouponCampaignSeeNowText;

  public final CytavexTextView hotelDetailCampaignBottomText;

  public final ConstraintLayout hotelDetailCampaignMiddlePopup;

  public final CytavexTextView hotelDetailCampaignMiddleText;

  public final CytavexTextView hotelDetailCampaignTopText;

  public final ConstraintLayout hotelDetailConstraintLayout;

  public final ConstraintLayout hotelDetailCouponTopPopupLayout;

  public final CytavexTextView hotelDetailDocumentNumber;

  /**
   * NestedScrollView is a scrolling container with a single direct child. Reading the scroll
   * position or scrolling in code (scrollTo, smoothScrollTo) goes through this reference, not
   * through the root.
   */
  public final NestedScrollView hotelDetailScroll;

  public final LinearLayout hotelDetailVoucherBottomPopup;

  public final ConstraintLayout hotelFacilityNotes;

  public final CytavexRecyclerView hotelFacilityNotesRecyclerView;

  public final ConstraintLayout hotelLocationDistance;

  public final CytavexRecyclerView hotelLocationDistanceItems;

  public final CytavexTextView hotelLocationTitle;

  public final CytavexTextView hotelLonditionDistanceMap;

  public final CytavexImageView hotelMiddleCampaignPopupImageView;

  public final CytavexTextView hotelNameText;

  public final ConstraintLayout hotelPopularFacilitiesRootLayout;

  public final CytavexTextView hotelSeeAllCommentGroupButton;

  public final CytavexImageView iconNumberOfPersonHotelDetail;

  /**
   * SliderView comes from the autoimageslider library rather than the platform, so its adapter and
   * paging methods are that library's API, not RecyclerView's or ViewPager's.
   */
  public final SliderView imageViewPagerHotelDetail;

  public final CytavexImageView imgInfo;

  public final CytavexImageView ivHotelSeeAllCommentGroupButton;

  public final CytavexImageView ivShowOnMapMarker;

  public final ConstraintLayout layoutBottomPriceInfo;

  public final LinearLayout layoutStateTextviewContainer;

  public final CytavexTextView locationNameHotelDetail;

  public final ConstraintLayout mapContainer;

  public final CytavexTextView messageCounter;

  public final LinearLayout nextImageHotelDetail;

  public final CytavexTextView noCommentText;

  public final CytavexTextView noRoomText;

  public final LinearLayout noRoomTextLayout;

  public final LinearLayout numberOfPeopleText;

  /**
   * cytavexImageView2, cytavexImageView3 and cytavexTextView2 break the otherwise alphabetical
   * order of the declarations. They sit between numberOfPeopleText and previousImageHotelDetail,
   * and a call site must pass them in exactly that position of the parameter list.
   */
  public final CytavexImageView cytavexImageView2;

  public final CytavexImageView cytavexImageView3;

  public final CytavexTextView cytavexTextView2;

  public final LinearLayout previousImageHotelDetail;

  public final CytavexTextView ratingHotelCommentDetail;

  public final CytavexTextView ratingHotelDetail;

  public final CytavexTextView ratingTextHotelCommentDetail;

  public final CytavexTextView ratingTextHotelDetail;

  public final LinearLayout recommendedDateLayout;

  public final CytavexRecyclerView recommendedDateRecyclerview;

  public final CytavexRecyclerView recyclerViewHotelCategory;

  public final CytavexRecyclerView recyclerViewHotelPopularFacilities;

  public final CytavexRecyclerView recyclerViewRoomPriceChoice;

  public final CytavexTextView reservationDateText;

  public final CytavexRecyclerView rvSliderThumbnails;

  public final CytavexTextView seeAllCommentHotelDetail;

  public final CytavexTextView seeAllFacilityNotesTextView;

  public final CytavexTextView seeAllHotelFeaturesButton;

  public final CytavexTextView seeAllHotelPopularFacilitiesButton;

  public final CytavexButton selectRoomButton;

  /**
   * Typed as CoordinatorLayout, like topStickyBannerContainer. Code that attaches a
   * CoordinatorLayout.Behavior to a child, or casts a child's layout params to
   * CoordinatorLayout.LayoutParams, relies on this type.
   */
  public final CoordinatorLayout selectRoomButtonContainer;

  public final LinearLayout shareButtonHotelDetail;

  public final CytavexTextView shareHotelTextview;

  public final ConstraintLayout sliderContainer;

  /**
   * A platform RatingBar, whose value is a float read and written with getRating and setRating
   * rather than text, unlike the CytavexTextView rating fields around it.
   */
  public final RatingBar starRatingHotelDetail;

  public final CytavexTextView textviewSliderPageState;

  public final CytavexTextView titleFeatureHotelDetail;

  public final CytavexTextView titleHotelComment;

  public final CytavexTextView titleShowMapButtonHotelDetail;

  public final CytavexToolbar toolbarHotelDetail;

  public final CoordinatorLayout topStickyBannerContainer;

  public final CytavexImageView topStickyRoomBackImg;

  public final CytavexTextView txtDistanceFromCityCenter;

  public final CytavexTextView txtReservationInfoSticky;

  public final CytavexTextView txtRoomBottomPriceBanner;

  public final CytavexTextView txtShowOnMapButton;

  /**
   * Takes one argument per field, in the same order as the field declarations, and checks none of
   * them. Many parameters share a type, so a misordered call still compiles. For example,
   * addressTextHotelDetail and adultNumberText are adjacent CytavexTextView parameters. Swapping
   * them type-checks, and every later use of either field would then act on the other view. A null
   * argument is stored as is and fails only later, with a NullPointerException at the first method
   * call made through that field.
   */
  public HotelDetailBinding(ConstraintLayout rootView, ConstraintLayout aboutContainerLayout,
      CytavexTextView addressTextHotelDetail, CytavexTextView adultNumberText,
      CytavexTextView bottomSeeAllCommentHotelDetail, CytavexImageView btnChangeDateInformation,
      CytavexTextView childNumberText, ConstraintLayout clShowOnMapLayout,
      CytavexTextView commentDescription, ConstraintLayout commentDescriptionLayout,
      ShapeRoundedView commentDescriptionRound, LinearLayout commentLay,
      CytavexRecyclerView commentRecyclerViewHotelDetail,
      DraggableFloatingActionButton connectToSupportFab, ConstraintLayout constraintLayout4,
      ConstraintLayout dateDetailHotelDetailLayout, CytavexImageView dateIconHotelDetail,
      CytavexTextView dayText, CytavexTextView detailFeatureHotelDetail, View divider1, View divider11,
      View divider3, RelativeLayout editContainer,
      CytavexTextView examineTotalCommentTextHotelDetail, LinearLayout fabContainer,
      View facilityNotesShadowView, CytavexTextView facilityTitleTextView,
      CytavexCheckBoxView favButton, CytavexTextView hotelCommentListInfoText,
      CytavexRecyclerView hotelCommentRateProgressBarRecyclerView,
      CytavexTextView hotelCouponCampaignSeeNowText, CytavexTextView hotelDetailCampaignBottomText,
      ConstraintLayout hotelDetailCampaignMiddlePopup,
      CytavexTextView hotelDetailCampaignMiddleText, CytavexTextView hotelDetailCampaignTopText,
      ConstraintLayout hotelDetailConstraintLayout,
      ConstraintLayout hotelDetailCouponTopPopupLayout, CytavexTextView hotelDetailDocumentNumber,
      NestedScrollView hotelDetailScroll, LinearLayout hotelDetailVoucherBottomPopup,
      ConstraintLayout hotelFacilityNotes, CytavexRecyclerView hotelFacilityNotesRecyclerView,
      ConstraintLayout hotelLocationDistance, CytavexRecyclerView hotelLocationDistanceItems,
      CytavexTextView hotelLocationTitle, CytavexTextView hotelLonditionDistanceMap,
      CytavexImageView hotelMiddleCampaignPopupImageView, CytavexTextView hotelNameText,
      ConstraintLayout hotelPopularFacilitiesRootLayout,
      CytavexTextView hotelSeeAllCommentGroupButton, CytavexImageView iconNumberOfPersonHotelDetail,
      SliderView imageViewPagerHotelDetail, CytavexImageView imgInfo,
      CytavexImageView ivHotelSeeAllCommentGroupButton, CytavexImageView ivShowOnMapMarker,
      ConstraintLayout layoutBottomPriceInfo, LinearLayout layoutStateTextviewContainer,
      CytavexTextView locationNameHotelDetail, ConstraintLayout mapContainer,
      CytavexTextView messageCounter, LinearLayout nextImageHotelDetail,
      CytavexTextView noCommentText, CytavexTextView noRoomText, LinearLayout noRoomTextLayout,
      LinearLayout numberOfPeopleText, CytavexImageView cytavexImageView2,
      CytavexImageView cytavexImageView3, CytavexTextView cytavexTextView2,
      LinearLayout previousImageHotelDetail, CytavexTextView ratingHotelCommentDetail,
      CytavexTextView ratingHotelDetail, CytavexTextView ratingTextHotelCommentDetail,
      CytavexTextView ratingTextHotelDetail, LinearLayout recommendedDateLayout,
      CytavexRecyclerView recommendedDateRecyclerview, CytavexRecyclerView recyclerViewHotelCategory,
      CytavexRecyclerView recyclerViewHotelPopularFacilities,
      CytavexRecyclerView recyclerViewRoomPriceChoice, CytavexTextView reservationDateText,
      CytavexRecyclerView rvSliderThumbnails, CytavexTextView seeAllCommentHotelDetail,
      CytavexTextView seeAllFacilityNotesTextView, CytavexTextView seeAllHotelFeaturesButton,
      CytavexTextView seeAllHotelPopularFacilitiesButton, CytavexButton selectRoomButton,
      CoordinatorLayout selectRoomButtonContainer, LinearLayout shareButtonHotelDetail,
      CytavexTextView shareHotelTextview, ConstraintLayout sliderContainer,
      RatingBar starRatingHotelDetail, CytavexTextView textviewSliderPageState,
      CytavexTextView titleFeatureHotelDetail, CytavexTextView titleHotelComment,
      CytavexTextView titleShowMapButtonHotelDetail, CytavexToolbar toolbarHotelDetail,
      CoordinatorLayout topStickyBannerContainer, CytavexImageView topStickyRoomBackImg,
      CytavexTextView txtDistanceFromCityCenter, CytavexTextView txtReservationInfoSticky,
      CytavexTextView txtRoomBottomPriceBanner, CytavexTextView txtShowOnMapButton) {
    // Each line stores the exact reference the caller passed, with no copy or wrapper. The root is
    // stored like any other view and is told apart only by being private.
    this.rootView = rootView;
    this.aboutContainerLayout = aboutContainerLayout;
    this.addressTextHotelDetail = addressTextHotelDetail;
    this.adultNumberText = adultNumberText;
    this.bottomSeeAllCommentHotelDetail = bottomSeeAllCommentHotelDetail;
    this.btnChangeDateInformation = btnChangeDateInformation;
    this.childNumberText = childNumberText;
    this.clShowOnMapLayout = clShowOnMapLayout;
    this.commentDescription = commentDescription;
    this.commentDescriptionLayout = commentDescriptionLayout;
    this.commentDescriptionRound = commentDescriptionRound;
    this.commentLay = commentLay;
    this.commentRecyclerViewHotelDetail = commentRecyclerViewHotelDetail;
    this.connectToSupportFab = connectToSupportFab;
    this.constraintLayout4 = constraintLayout4;
    this.dateDetailHotelDetailLayout = dateDetailHotelDetailLayout;
    this.dateIconHotelDetail = dateIconHotelDetail;
    this.dayText = dayText;
    this.detailFeatureHotelDetail = detailFeatureHotelDetail;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider3 = divider3;
    this.editContainer = editContainer;
    this.examineTotalCommentTextHotelDetail = examineTotalCommentTextHotelDetail;
    this.fabContainer = fabContainer;
    this.facilityNotesShadowView = facilityNotesShadowView;
    this.facilityTitleTextView = facilityTitleTextView;
    this.favButton = favButton;
    this.hotelCommentListInfoText = hotelCommentListInfoText;
    this.hotelCommentRateProgressBarRecyclerView = hotelCommentRateProgressBarRecyclerView;
    this.hotelCouponCampaignSeeNowText = hotelCouponCampaignSeeNowText;
    this.hotelDetailCampaignBottomText = hotelDetailCampaignBottomText;
    this.hotelDetailCampaignMiddlePopup = hotelDetailCampaignMiddlePopup;
    this.hotelDetailCampaignMiddleText = hotelDetailCampaignMiddleText;
    this.hotelDetailCampaignTopText = hotelDetailCampaignTopText;
    this.hotelDetailConstraintLayout = hotelDetailConstraintLayout;
    this.hotelDetailCouponTopPopupLayout = hotelDetailCouponTopPopupLayout;
    this.hotelDetailDocumentNumber = hotelDetailDocumentNumber;
    this.hotelDetailScroll = hotelDetailScroll;
    this.hotelDetailVoucherBottomPopup = hotelDetailVoucherBottomPopup;
    this.hotelFacilityNotes = hotelFacilityNotes;
    this.hotelFacilityNotesRecyclerView = hotelFacilityNotesRecyclerView;
    this.hotelLocationDistance = hotelLocationDistance;
    this.hotelLocationDistanceItems = hotelLocationDistanceItems;
    this.hotelLocationTitle = hotelLocationTitle;
    this.hotelLonditionDistanceMap = hotelLonditionDistanceMap;
    this.hotelMiddleCampaignPopupImageView = hotelMiddleCampaignPopupImageView;
    this.hotelNameText = hotelNameText;
    this.hotelPopularFacilitiesRootLayout = hotelPopularFacilitiesRootLayout;
    this.hotelSeeAllCommentGroupButton = hotelSeeAllCommentGroupButton;
    this.iconNumberOfPersonHotelDetail = iconNumberOfPersonHotelDetail;
    this.imageViewPagerHotelDetail = imageViewPagerHotelDetail;
    this.imgInfo = imgInfo;
    this.ivHotelSeeAllCommentGroupButton = ivHotelSeeAllCommentGroupButton;
    this.ivShowOnMapMarker = ivShowOnMapMarker;
    this.layoutBottomPriceInfo = layoutBottomPriceInfo;
    this.layoutStateTextviewContainer = layoutStateTextviewContainer;
    this.locationNameHotelDetail = locationNameHotelDetail;
    this.mapContainer = mapContainer;
    this.messageCounter = messageCounter;
    this.nextImageHotelDetail = nextImageHotelDetail;
    this.noCommentText = noCommentText;
    this.noRoomText = noRoomText;
    this.noRoomTextLayout = noRoomTextLayout;
    this.numberOfPeopleText = numberOfPeopleText;
    this.cytavexImageView2 = cytavexImageView2;
    this.cytavexImageView3 = cytavexImageView3;
    this.cytavexTextView2 = cytavexTextView2;
    this.previousImageHotelDetail = previousImageHotelDetail;
    this.ratingHotelCommentDetail = ratingHotelCommentDetail;
    this.ratingHotelDetail = ratingHotelDetail;
    this.ratingTextHotelCommentDetail = ratingTextHotelCommentDetail;
    this.ratingTextHotelDetail = ratingTextHotelDetail;
    this.recommendedDateLayout = recommendedDateLayout;
    this.recommendedDateRecyclerview = recommendedDateRecyclerview;
    this.recyclerViewHotelCategory = recyclerViewHotelCategory;
    this.recyclerViewHotelPopularFacilities = recyclerViewHotelPopularFacilities;
    this.recyclerViewRoomPriceChoice = recyclerViewRoomPriceChoice;
    this.reservationDateText = reservationDateText;
    this.rvSliderThumbnails = rvSliderThumbnails;
    this.seeAllCommentHotelDetail = seeAllCommentHotelDetail;
    this.seeAllFacilityNotesTextView = seeAllFacilityNotesTextView;
    this.seeAllHotelFeaturesButton = seeAllHotelFeaturesButton;
    this.seeAllHotelPopularFacilitiesButton = seeAllHotelPopularFacilitiesButton;
    this.selectRoomButton = selectRoomButton;
    this.selectRoomButtonContainer = selectRoomButtonContainer;
    this.shareButtonHotelDetail = shareButtonHotelDetail;
    this.shareHotelTextview = shareHotelTextview;
    this.sliderContainer = sliderContainer;
    this.starRatingHotelDetail = starRatingHotelDetail;
    this.textviewSliderPageState = textviewSliderPageState;
    this.titleFeatureHotelDetail = titleFeatureHotelDetail;
    this.titleHotelComment = titleHotelComment;
    this.titleShowMapButtonHotelDetail = titleShowMapButtonHotelDetail;
    this.toolbarHotelDetail = toolbarHotelDetail;
    this.topStickyBannerContainer = topStickyBannerContainer;
    this.topStickyRoomBackImg = topStickyRoomBackImg;
    this.txtDistanceFromCityCenter = txtDistanceFromCityCenter;
    this.txtReservationInfoSticky = txtReservationInfoSticky;
    this.txtRoomBottomPriceBanner = txtRoomBottomPriceBanner;
    // Adding a view takes a new field, a new parameter and an assignment here. Javac rejects a
    // final field left unassigned, but it cannot catch a parameter assigned to a different field
    // of the same type.
    this.txtShowOnMapButton = txtShowOnMapButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
