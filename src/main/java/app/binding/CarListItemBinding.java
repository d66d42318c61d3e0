/*
 * Holds final references to the views of one car list entry, whose root is a CardView and which
 * has an image, several text views and two layouts. Only the constructor fills the fields, so
 * whoever creates the binding must already have found every view. Nothing here looks views up or
 * checks them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CarListItemBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final CytavexTextView buttonPickRoom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llVehicleInfo;

  @NonNull
  public final TextView priceStartsFrom;

  /**
   * A LinearLayout rather than a button, so any click handling is set on the layout itself.
   */
  @NonNull
  public final LinearLayout searchCarButton;

  @NonNull
  public final TextView textViewAlike;

  @NonNull
  public final TextView textViewBadge;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView txtCarFuelType;

  @NonNull
  public final TextView txtCarTransmissionType;

  /**
   * Arguments are stored in the order given with no checks; the NonNull annotations document the
   * contract but are not enforced at runtime, and swapping two same-typed text views compiles
   * silently.
   */
  public CarListItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull CytavexTextView buttonPickRoom, @NonNull ImageView imageView,
      @NonNull LinearLayout llVehicleInfo, @NonNull TextView priceStartsFrom,
      @NonNull LinearLayout searchCarButton, @NonNull TextView textViewAlike,
      @NonNull TextView textViewBadge, @NonNull TextView textViewName,
      @NonNull TextView textViewPrice, @NonNull TextView txtCarFuelType,
      @NonNull TextView txtCarTransmissionType) {
    this.rootView = rootView;
    this.buttonPickRoom = buttonPickRoom;
    this.imageView = imageView;
    this.llVehicleInfo = llVehicleInfo;
    this.priceStartsFrom = priceStartsFrom;
    this.searchCarButton = searchCarButton;
    this.textViewAlike = textViewAlike;
    this.textViewBadge = textViewBadge;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.txtCarFuelType = txtCarFuelType;
    this.txtCarTransmissionType = txtCarTransmissionType;
  }

  /**
   * Same object as getRoot, but typed as CardView so callers can use card methods without casting.
   */
  @NonNull
  public androidx.cardview.widget.CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
