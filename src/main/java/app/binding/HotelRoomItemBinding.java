/*
 * Binds a hotel room list item whose root is a ShimmerLayout. The item has an image, name and
 * rating texts, a star RatingBar, two feature icons, a feature title, a details container and a
 * select-room container. bind resolves the nine child views in a fixed order and either builds the
 * binding or throws a NullPointerException naming the missing id. There is no inflate here, so
 * callers inflate the layout themselves and pass its root to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class HotelRoomItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final CytavexImageView hotelImageContainer;

  @NonNull
  public final CytavexTextView hotelNameText;

  @NonNull
  public final LinearLayout hotelReservationDetailContainer;

  @NonNull
  public final CytavexImageView iconRoomSelectionFeatureFirst;

  @NonNull
  public final CytavexImageView iconRoomSelectionFeatureSecond;

  @NonNull
  public final CytavexTextView ratingTextHotelDetail;

  @NonNull
  public final LinearLayout selectRoomButton;

  @NonNull
  public final RatingBar starRatingHotelDetail;

  @NonNull
  public final CytavexTextView titleRoomSelectionFeatureSecond;

  public HotelRoomItemBinding(@NonNull ShimmerLayout rootView,
      @NonNull CytavexImageView hotelImageContainer, @NonNull CytavexTextView hotelNameText,
      @NonNull LinearLayout hotelReservationDetailContainer,
      @NonNull CytavexImageView iconRoomSelectionFeatureFirst,
      @NonNull CytavexImageView iconRoomSelectionFeatureSecond,
      @NonNull CytavexTextView ratingTextHotelDetail, @NonNull LinearLayout selectRoomButton,
      @NonNull RatingBar starRatingHotelDetail,
      @NonNull CytavexTextView titleRoomSelectionFeatureSecond) {
    this.rootView = rootView;
    this.hotelImageContainer = hotelImageContainer;
    this.hotelNameText = hotelNameText;
    this.hotelReservationDetailContainer = hotelReservationDetailContainer;
    this.iconRoomSelectionFeatureFirst = iconRoomSelectionFeatureFirst;
    this.iconRoomSelectionFeatureSecond = iconRoomSelectionFeatureSecond;
    this.ratingTextHotelDetail = ratingTextHotelDetail;
    this.selectRoomButton = selectRoomButton;
    this.starRatingHotelDetail = starRatingHotelDetail;
    this.titleRoomSelectionFeatureSecond = titleRoomSelectionFeatureSecond;
  }

  /**
   * Same object as getRoot, typed as ShimmerLayout so callers can use it without a cast.
   */
  @NonNull
  public final ShimmerLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelRoomItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can report which one
    // failed.
    int id;
    // Each failed lookup breaks out of this labeled block. Getting to the end means every lookup
    // succeeded, and the return inside skips the throw below.
    missingId: {
      // Set before each lookup, so after a break id holds the one that came back null. For
      // example, if hotelNameText is missing, id ends as R.id.hotelNameText and the remaining
      // seven lookups never run.
      id = R.id.hotelImageContainer;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, so an id
      // placed on the root element would not be found here.
      CytavexImageView hotelImageContainer = ViewBindings.findChildViewById(rootView, R.id.hotelImageContainer);
      if (hotelImageContainer == null) {
        break missingId;
      }

      id = R.id.hotelNameText;
      CytavexTextView hotelNameText = ViewBindings.findChildViewById(rootView, R.id.hotelNameText);
      if (hotelNameText == null) {
        break missingId;
      }

      id = R.id.hotelReservationDetailContainer;
      LinearLayout hotelReservationDetailContainer = ViewBindings.findChildViewById(rootView, R.id.hotelReservationDetailContainer);
      if (hotelReservationDetailContainer == null) {
        break missingId;
      }

      id = R.id.iconRoomSelectionFeatureFirst;
      CytavexImageView iconRoomSelectionFeatureFirst = ViewBindings.findChildViewById(rootView, R.id.iconRoomSelectionFeatureFirst);
      if (iconRoomSelectionFeatureFirst == null) {
        break missingId;
      }

      id = R.id.iconRoomSelectionFeatureSecond;
      CytavexImageView iconRoomSelectionFeatureSecond = ViewBindings.findChildViewById(rootView, R.id.iconRoomSelectionFeatureSecond);
      if (iconRoomSelectionFeatureSecond == null) {
        break missingId;
      }

      id = R.id.ratingTextHotelDetail;
      CytavexTextView ratingTextHotelDetail = ViewBindings.findChildViewById(rootView, R.id.ratingTextHotelDetail);
      if (ratingTextHotelDetail == null) {
        break missingId;
      }

      id = R.id.selectRoomButton;
      LinearLayout selectRoomButton = ViewBindings.findChildViewById(rootView, R.id.selectRoomButton);
      if (selectRoomButton == null) {
        break missingId;
      }

      id = R.id.starRatingHotelDetail;
      RatingBar starRatingHotelDetail = ViewBindings.findChildViewById(rootView, R.id.starRatingHotelDetail);
      if (starRatingHotelDetail == null) {
        break missingId;
      }

      id = R.id.titleRoomSelectionFeatureSecond;
      CytavexTextView titleRoomSelectionFeatureSecond = ViewBindings.findChildViewById(rootView, R.id.titleRoomSelectionFeatureSecond);
      if (titleRoomSelectionFeatureSecond == null) {
        break missingId;
      }

      // The cast requires a ShimmerLayout root; any other root type throws ClassCastException even
      // when all nine children were found.
      return new HotelRoomItemBinding((ShimmerLayout) rootView, hotelImageContainer, hotelNameText,
          hotelReservationDetailContainer, iconRoomSelectionFeatureFirst,
          iconRoomSelectionFeatureSecond, ratingTextHotelDetail, selectRoomButton,
          starRatingHotelDetail, titleRoomSelectionFeatureSecond);
    }
    // Reached only after a break; turns the integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
