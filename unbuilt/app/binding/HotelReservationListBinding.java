package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of a layout whose root is a ConstraintLayout: a text view and a list.
 */
public final class HotelReservationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView hotelRecommendationText;

  @NonNull
  public final CytavexRecyclerView hotelReservationListRecyclerView;

  /**
   * The parameters follow field order, and each is stored as given.
   */
  public HotelReservationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView hotelRecommendationText,
      @NonNull CytavexRecyclerView hotelReservationListRecyclerView) {
    this.rootView = rootView;
    this.hotelRecommendationText = hotelRecommendationText;
    this.hotelReservationListRecyclerView = hotelReservationListRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
