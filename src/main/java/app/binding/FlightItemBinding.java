/*
 * Holds the views of one flight row: a divider, a departure date text and a flight number text,
 * under a ConstraintLayout root. The constructor stores what it is given, and getRoot and
 * getRootLayout both return that root, one typed as View and one as ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FlightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final CytavexTextView itemFlightDepartureDateTextView;

  @NonNull
  public final CytavexTextView itemFlightNumberTextView;

  /**
   * The two text parameters are both CytavexTextView, so swapping the date and the number compiles
   * and shows each value in the other's view.
   */
  public FlightItemBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDivider,
      @NonNull CytavexTextView itemFlightDepartureDateTextView,
      @NonNull CytavexTextView itemFlightNumberTextView) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemFlightDepartureDateTextView = itemFlightDepartureDateTextView;
    this.itemFlightNumberTextView = itemFlightNumberTextView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
