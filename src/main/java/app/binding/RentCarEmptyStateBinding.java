/*
 * Connects R.layout.rent_car_empty_state to typed fields. inflate produces the view tree, and bind
 * finds six views by id, throwing on the first absent one, before the constructor stores them with
 * the FrameLayout root. The layout holds both a RecyclerView and an empty-state LinearLayout, and
 * all six views must exist for binding to succeed.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class RentCarEmptyStateBinding implements ViewBinding {
  /**
   * Filled in bind by casting the view passed in, so that view must be a FrameLayout.
   */
  private final FrameLayout rootView;

  public final CytavexButton buttonSearchRentCar;

  public final LinearLayout linearLayoutEmptyState;

  /**
   * The plain androidx RecyclerView, unlike the custom widget types used for most other fields. No
   * adapter or layout manager is set here.
   */
  public final RecyclerView recyclerView;

  public final RentCarStateLayout rentCarStateLayout;

  public final CytavexTextView textView;

  public final CytavexTextView textViewSearch;

  public RentCarEmptyStateBinding(FrameLayout rootView,
      CytavexButton buttonSearchRentCar,
      LinearLayout linearLayoutEmptyState, RecyclerView recyclerView,
      RentCarStateLayout rentCarStateLayout, CytavexTextView textView,
      CytavexTextView textViewSearch) {
    this.rootView = rootView;
    this.buttonSearchRentCar = buttonSearchRentCar;
    this.linearLayoutEmptyState = linearLayoutEmptyState;
    this.recyclerView = recyclerView;
    this.rentCarStateLayout = rentCarStateLayout;
    this.textView = textView;
    this.textViewSearch = textViewSearch;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RentCarEmptyStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. parent is given to inflate either way, so
   * the root's layout_ attributes map to params of parent's type.
   */
  public static RentCarEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_car_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static RentCarEmptyStateBinding bind(View rootView) {
    CytavexButton buttonSearchRentCar = rootView.findViewById(R.id.button_search_rent_car);
    if (buttonSearchRentCar == null) {
      throw missingView(rootView, R.id.button_search_rent_car);
    }
    LinearLayout linearLayoutEmptyState = rootView.findViewById(R.id.linear_layout_empty_state);
    if (linearLayoutEmptyState == null) {
      throw missingView(rootView, R.id.linear_layout_empty_state);
    }
    // Lookup order decides which id the error names: with recycler_view and text_view both absent,
    // only recycler_view is reported.
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw missingView(rootView, R.id.recycler_view);
    }
    // Custom types are cast implicitly at assignment, so a view of a different class under
    // rent_car_state_layout throws ClassCastException instead of being reported missing.
    RentCarStateLayout rentCarStateLayout = rootView.findViewById(R.id.rent_car_state_layout);
    if (rentCarStateLayout == null) {
      throw missingView(rootView, R.id.rent_car_state_layout);
    }
    CytavexTextView textView = rootView.findViewById(R.id.text_view);
    if (textView == null) {
      throw missingView(rootView, R.id.text_view);
    }
    CytavexTextView textViewSearch = rootView.findViewById(R.id.text_view_search);
    if (textViewSearch == null) {
      throw missingView(rootView, R.id.text_view_search);
    }
    // The FrameLayout cast comes after all six checks, so a root of another type throws
    // ClassCastException here.
    return new RentCarEmptyStateBinding((FrameLayout) rootView, buttonSearchRentCar, linearLayoutEmptyState, recyclerView, rentCarStateLayout, textView, textViewSearch);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
