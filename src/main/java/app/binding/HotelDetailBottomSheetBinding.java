/*
 * Inflates a hotel detail bottom sheet and binds its views. These include a card with hotel image,
 * name, rating and prices, a select button, and a map area with a loading bar, zoom controls and a
 * city centre toggle. inflate inflates the layout against the optional parent without attaching
 * it, then looks up twenty-four required views below the root in a fixed order, and only then
 * builds the binding. The first absent view stops the search with a NullPointerException naming
 * its id, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomHotelDetailCard;

  /**
   * A check box held by the binding; no listener is wired here, so its effect depends on the
   * owner.
   */
  @NonNull
  public final CytavexCheckBox cbShowHideCityCenters;

  @NonNull
  public final CytavexImageView closeBottomSheetRoomInfoBottom;

  @NonNull
  public final LinearLayout containerShowHideCityCenter;

  @NonNull
  public final CytavexTextView examineTotalCommentTextHotelDetail;

  @NonNull
  public final CytavexImageView hotelImage;

  @NonNull
  public final MaterialCardView hotelImageContainer;

  @NonNull
  public final LinearLayout hotelMapDetailContainer;

  @NonNull
  public final CytavexTextView hotelNameText;

  /**
   * A maps library MapView; that library expects its owner to forward lifecycle calls such as
   * onCreate and onResume, which this binding does not do.
   */
  @NonNull
  public final MapView map;

  /**
   * ContentLoadingProgressBar applies a minimum delay and display time through its show and hide
   * calls, unlike setting visibility directly.
   */
  @NonNull
  public final ContentLoadingProgressBar mapLoading;

  @NonNull
  public final CytavexTextView numberOfDayText;

  @NonNull
  public final CytavexTextView priceWithoutDiscountText;

  /**
   * A text view, separate from the RatingBar held in starRatingHotelDetail.
   */
  @NonNull
  public final CytavexTextView ratingHotelDetail;

  @NonNull
  public final CytavexTextView ratingTextHotelDetail;

  /**
   * A plain TextView rather than the custom text view type used for most labels here.
   */
  @NonNull
  public final TextView searchInThisArea;

  @NonNull
  public final CytavexButton selectRoomButton;

  @NonNull
  public final RatingBar starRatingHotelDetail;

  /**
   * A ConstraintLayout inside the sheet, a different object from the private root.
   */
  @NonNull
  public final ConstraintLayout toolbarRoomInfoBottom;

  @NonNull
  public final CytavexTextView totalPriceText;

  @NonNull
  public final CytavexTextView txtMapHeaderText;

  /**
   * zoomIn and zoomOut are typed as plain View, so any view with those ids satisfies the lookup.
   */
  @NonNull
  public final View zoomIn;

  @NonNull
  public final LinearLayout zoomInZoomOutLay;

  @NonNull
  public final View zoomOut;

  /**
   * Takes twenty-five views, the root first and the rest in alphabetical field order, matching the
   * single call in inflate; same-typed arguments can be swapped without a compile error, so the
   * order must be kept.
   */
  public HotelDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomHotelDetailCard, @NonNull CytavexCheckBox cbShowHideCityCenters,
      @NonNull CytavexImageView closeBottomSheetRoomInfoBottom,
      @NonNull LinearLayout containerShowHideCityCenter,
      @NonNull CytavexTextView examineTotalCommentTextHotelDetail,
      @NonNull CytavexImageView hotelImage, @NonNull MaterialCardView hotelImageContainer,
      @NonNull LinearLayout hotelMapDetailContainer, @NonNull CytavexTextView hotelNameText,
      @NonNull MapView map, @NonNull ContentLoadingProgressBar mapLoading,
      @NonNull CytavexTextView numberOfDayText, @NonNull CytavexTextView priceWithoutDiscountText,
      @NonNull CytavexTextView ratingHotelDetail, @NonNull CytavexTextView ratingTextHotelDetail,
      @NonNull TextView searchInThisArea, @NonNull CytavexButton selectRoomButton,
      @NonNull RatingBar starRatingHotelDetail, @NonNull ConstraintLayout toolbarRoomInfoBottom,
      @NonNull CytavexTextView totalPriceText, @NonNull CytavexTextView txtMapHeaderText,
      @NonNull View zoomIn, @NonNull LinearLayout zoomInZoomOutLay, @NonNull View zoomOut) {
    this.rootView = rootView;
    this.bottomHotelDetailCard = bottomHotelDetailCard;
    this.cbShowHideCityCenters = cbShowHideCityCenters;
    this.closeBottomSheetRoomInfoBottom = closeBottomSheetRoomInfoBottom;
    this.containerShowHideCityCenter = containerShowHideCityCenter;
    this.examineTotalCommentTextHotelDetail = examineTotalCommentTextHotelDetail;
    this.hotelImage = hotelImage;
    this.hotelImageContainer = hotelImageContainer;
    this.hotelMapDetailContainer = hotelMapDetailContainer;
    this.hotelNameText = hotelNameText;
    this.map = map;
    this.mapLoading = mapLoading;
    this.numberOfDayText = numberOfDayText;
    this.priceWithoutDiscountText = priceWithoutDiscountText;
    this.ratingHotelDetail = ratingHotelDetail;
    this.ratingTextHotelDetail = ratingTextHotelDetail;
    this.searchInThisArea = searchInThisArea;
    this.selectRoomButton = selectRoomButton;
    this.starRatingHotelDetail = starRatingHotelDetail;
    this.toolbarRoomInfoBottom = toolbarRoomInfoBottom;
    this.totalPriceText = totalPriceText;
    this.txtMapHeaderText = txtMapHeaderText;
    this.zoomIn = zoomIn;
    this.zoomInZoomOutLay = zoomInZoomOutLay;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always returns a binding whose root is not attached; the caller adds getRoot to a container
   * itself.
   */
  @NonNull
  public static HotelDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent's type; with a null parent the root's own layout attributes are not turned into
    // params.
    View rootView = inflater.inflate(R.layout.hotel_detail_bottom_sheet, parent, false);
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each lookup sets id before searching, so a break out of the labelled block leaves the
    // failing id behind for the error message.
    missingId: {
      // The search order here decides which id is reported when several views are absent; only the
      // first one missing is ever named.
      id = R.id.bottomHotelDetailCard;
      MaterialCardView bottomHotelDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomHotelDetailCard == null) {
        break missingId;
      }

      id = R.id.cbShowHideCityCenters;
      CytavexCheckBox cbShowHideCityCenters = ViewBindings.findChildViewById(rootView, id);
      if (cbShowHideCityCenters == null) {
        break missingId;
      }

      id = R.id.closeBottomSheetRoomInfoBottom;
      CytavexImageView closeBottomSheetRoomInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheetRoomInfoBottom == null) {
        break missingId;
      }

      id = R.id.containerShowHideCityCenter;
      LinearLayout containerShowHideCityCenter = ViewBindings.findChildViewById(rootView, id);
      if (containerShowHideCityCenter == null) {
        break missingId;
      }

      id = R.id.examineTotalCommentTextHotelDetail;
      CytavexTextView examineTotalCommentTextHotelDetail = ViewBindings.findChildViewById(rootView, id);
      if (examineTotalCommentTextHotelDetail == null) {
        break missingId;
      }

      id = R.id.hotelImage;
      CytavexImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotelImageContainer;
      MaterialCardView hotelImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelImageContainer == null) {
        break missingId;
      }

      // findChildViewById searches the root's whole subtree, so views nested inside containers
      // such as this one are still found from the root.
      id = R.id.hotelMapDetailContainer;
      LinearLayout hotelMapDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelMapDetailContainer == null) {
        break missingId;
      }

      id = R.id.hotelNameText;
      CytavexTextView hotelNameText = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameText == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapLoading;
      ContentLoadingProgressBar mapLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapLoading == null) {
        break missingId;
      }

      id = R.id.numberOfDayText;
      CytavexTextView numberOfDayText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDayText == null) {
        break missingId;
      }

      id = R.id.priceWithoutDiscountText;
      CytavexTextView priceWithoutDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutDiscountText == null) {
        break missingId;
      }

      id = R.id.ratingHotelDetail;
      CytavexTextView ratingHotelDetail = ViewBindings.findChildViewById(rootView, id);
      if (ratingHotelDetail == null) {
        break missingId;
      }

      id = R.id.ratingTextHotelDetail;
      CytavexTextView ratingTextHotelDetail = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextHotelDetail == null) {
        break missingId;
      }

      id = R.id.searchInThisArea;
      TextView searchInThisArea = ViewBindings.findChildViewById(rootView, id);
      if (searchInThisArea == null) {
        break missingId;
      }

      id = R.id.selectRoomButton;
      CytavexButton selectRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomButton == null) {
        break missingId;
      }

      // Found independently of the rating text views above; all three must be present.
      id = R.id.starRatingHotelDetail;
      RatingBar starRatingHotelDetail = ViewBindings.findChildViewById(rootView, id);
      if (starRatingHotelDetail == null) {
        break missingId;
      }

      id = R.id.toolbarRoomInfoBottom;
      ConstraintLayout toolbarRoomInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoomInfoBottom == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      CytavexTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.txtMapHeaderText;
      CytavexTextView txtMapHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (txtMapHeaderText == null) {
        break missingId;
      }

      id = R.id.zoomIn;
      View zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoomInZoomOutLay;
      LinearLayout zoomInZoomOutLay = ViewBindings.findChildViewById(rootView, id);
      if (zoomInZoomOutLay == null) {
        break missingId;
      }

      id = R.id.zoomOut;
      View zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all twenty-four lookups succeed; a
      // layout whose root is another type fails here with ClassCastException instead of the
      // missing-view message.
      return new HotelDetailBottomSheetBinding((ConstraintLayout) rootView, bottomHotelDetailCard,
          cbShowHideCityCenters, closeBottomSheetRoomInfoBottom, containerShowHideCityCenter,
          examineTotalCommentTextHotelDetail, hotelImage, hotelImageContainer,
          hotelMapDetailContainer, hotelNameText, map, mapLoading, numberOfDayText,
          priceWithoutDiscountText, ratingHotelDetail, ratingTextHotelDetail, searchInThisArea,
          selectRoomButton, starRatingHotelDetail, toolbarRoomInfoBottom, totalPriceText,
          txtMapHeaderText, zoomIn, zoomInZoomOutLay, zoomOut);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
