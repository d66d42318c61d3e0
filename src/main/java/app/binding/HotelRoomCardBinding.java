/*
 * Keeps the root CardView and nine child views of one room card, all supplied to the constructor;
 * the class never looks up views itself.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds a hotel room card: image, name, location, rating bar and rating text, badge, person info,
 * price and a pick button. Most texts are plain TextView; only the rating text is CytavexTextView.
 */
public final class HotelRoomCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CytavexButton buttonPickRoom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textViewBadge;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPersonInfo;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final CytavexTextView textViewRating;

  /**
   * Arguments follow field order. Five TextView parameters in a row let a misplaced argument
   * compile, so the order must be matched by hand. Only textViewRating asks for the narrower
   * CytavexTextView type.
   */
  public HotelRoomCardBinding(@NonNull CardView rootView,
      @NonNull CytavexButton buttonPickRoom,
      @NonNull ImageView imageView,
      @NonNull RatingBar ratingBar,
      @NonNull TextView textViewBadge,
      @NonNull TextView textViewLocation,
      @NonNull TextView textViewName,
      @NonNull TextView textViewPersonInfo,
      @NonNull TextView textViewPrice,
      @NonNull CytavexTextView textViewRating) {
    this.rootView = rootView;
    this.buttonPickRoom = buttonPickRoom;
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    this.textViewBadge = textViewBadge;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewPersonInfo = textViewPersonInfo;
    this.textViewPrice = textViewPrice;
    this.textViewRating = textViewRating;
  }

  /**
   * getRoot and getRootCardView return the same field, so changes made through either one affect
   * the same card.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot but typed as CardView, so callers can use card methods such
   * as setCardElevation without a cast.
   */
  @NonNull
  public CardView getRootCardView() {
    return rootView;
  }
}
