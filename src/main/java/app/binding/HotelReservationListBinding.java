/*
 * Binds a ConstraintLayout screen that holds a recommendation text and a CytavexRecyclerView for
 * the hotel reservation list. inflate builds R.layout.hotel_reservation_list and may add it to
 * parent. bind then looks up both children and throws with the id name if either is absent.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelReservationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView hotelRecommendationText;

  @NonNull
  public final CytavexRecyclerView hotelReservationListRecyclerView;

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

  /**
   * Passes a null parent, so the root gets no layout params from its XML and is left detached.
   */
  public static HotelReservationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false so the returned view is the layout root itself. Attaching is
   * done by addView, which needs a non-null parent when attachToParent is true.
   */
  public static HotelReservationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static HotelReservationListBinding bind(View rootView) {
    // The two ids differ in style: hotelRecommendationText is camel case, while
    // hotel_reservation_list_recyclerView mixes both. R.id names must match the layout exactly, so
    // copy them as written.
    CytavexTextView hotelRecommendationText = rootView.findViewById(R.id.hotelRecommendationText);
    if (hotelRecommendationText == null) {
      throw missingView(rootView, R.id.hotelRecommendationText);
    }
    CytavexRecyclerView hotelReservationListRecyclerView = rootView.findViewById(R.id.hotel_reservation_list_recyclerView);
    if (hotelReservationListRecyclerView == null) {
      throw missingView(rootView, R.id.hotel_reservation_list_recyclerView);
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
    // lookups succeed.
    return new HotelReservationListBinding((ConstraintLayout) rootView, hotelRecommendationText, hotelReservationListRecyclerView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
