package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one skeleton line of the hotel reservation screen's loading state (nested in
 * HotelReservationBinding as itemShimmerFirstLine and itemShimmerSecondLine); only its root is
 * used, to wrap it in a skeleton.
 */
public final class ShimmerLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ShimmerLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
