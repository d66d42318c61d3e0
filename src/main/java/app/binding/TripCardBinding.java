/*
 * Holds typed references to a CardView root and four TextViews, all supplied through the
 * constructor and stored unchanged; getRoot returns the card.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class TripCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewPrice;

  /**
   * All four TextView parameters share one type, so only their order tells them apart; swapping
   * two compiles and wires the wrong text views.
   */
  public TripCardBinding(@NonNull CardView rootView, @NonNull TextView textView3,
      @NonNull TextView textViewDate, @NonNull TextView textViewLocation,
      @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.textViewDate = textViewDate;
    this.textViewLocation = textViewLocation;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
