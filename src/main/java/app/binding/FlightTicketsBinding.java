/*
 * Holds typed references to the flight_tickets layout: a loading FrameLayout with its progress
 * bar, and a CytavexRecyclerView. inflate builds the layout and passes its top view to bind. bind
 * finds the three views by id, throws on the first missing one, then casts the root to
 * ConstraintLayout and builds the binding. The fields are final and set once.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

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

  public FlightTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flightTicketsLoadingLayout,
      @NonNull ProgressBar flightTicketsLoadingProgressBar,
      @NonNull CytavexRecyclerView flightTicketsRecyclerView) {
    this.rootView = rootView;
    this.flightTicketsLoadingLayout = flightTicketsLoadingLayout;
    this.flightTicketsLoadingProgressBar = flightTicketsLoadingProgressBar;
    this.flightTicketsRecyclerView = flightTicketsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static FlightTicketsBinding inflate(LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built from the root tag, so the caller that adds the
    // root later decides its size.
    return inflate(inflater, null, false);
  }

  public static FlightTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's top view rather than parent.
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // after inflation.
    View root = inflater.inflate(R.layout.flight_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FlightTicketsBinding bind(View rootView) {
    FrameLayout flightTicketsLoadingLayout = rootView.findViewById(R.id.flight_tickets_loading_layout);
    if (flightTicketsLoadingLayout == null) {
      throw missingView(rootView, R.id.flight_tickets_loading_layout);
    }
    ProgressBar flightTicketsLoadingProgressBar = rootView.findViewById(R.id.flight_tickets_loading_progress_bar);
    if (flightTicketsLoadingProgressBar == null) {
      throw missingView(rootView, R.id.flight_tickets_loading_progress_bar);
    }
    CytavexRecyclerView flightTicketsRecyclerView = rootView.findViewById(R.id.flight_tickets_recyclerView);
    if (flightTicketsRecyclerView == null) {
      throw missingView(rootView, R.id.flight_tickets_recyclerView);
    }
    // The ConstraintLayout cast runs after all three lookups, so a root of another class throws
    // ClassCastException only once every id was found.
    return new FlightTicketsBinding((ConstraintLayout) rootView, flightTicketsLoadingLayout, flightTicketsLoadingProgressBar, flightTicketsRecyclerView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
