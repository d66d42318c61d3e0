package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

/**
 * Binds the flight ticket list screen: a recycler view and a loading frame with its progress bar,
 * under a ConstraintLayout root. All fields are final and set only in the constructor.
 */
@SuppressWarnings({"All"})
public final class FlightTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flightTicketsLoadingLayout;

  @NonNull
  public final ProgressBar flightTicketsLoadingProgressBar;

  @NonNull
  public final CytavexRecyclerView flightTicketsRecyclerView;

  // The argument order must match the parameters. The @NonNull marks are not checked here at
  // runtime.
  public FlightTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flightTicketsLoadingLayout,
      @NonNull ProgressBar flightTicketsLoadingProgressBar,
      @NonNull CytavexRecyclerView flightTicketsRecyclerView) {
    this.rootView = rootView;
    this.flightTicketsLoadingLayout = flightTicketsLoadingLayout;
    this.flightTicketsLoadingProgressBar = flightTicketsLoadingProgressBar;
    this.flightTicketsRecyclerView = flightTicketsRecyclerView;
  }

  // The only accessor for the root here. It is typed View, so a cast is needed to reach
  // ConstraintLayout methods.
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
