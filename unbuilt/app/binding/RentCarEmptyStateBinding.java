package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for the rent-car empty state. The list and the empty-state container sit side by side
 * under one FrameLayout, so callers switch between them by visibility.
 */
public final class RentCarEmptyStateBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CytavexButton buttonSearchRentCar;

  public final LinearLayout linearLayoutEmptyState;

  public final RecyclerView recyclerView;

  public final RentCarStateLayout rentCarStateLayout;

  public final CytavexTextView textView;

  public final CytavexTextView textViewSearch;

  /**
   * Stores the views as given, with no checks for null.
   */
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

  /**
   * Returns the FrameLayout root given at construction.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
