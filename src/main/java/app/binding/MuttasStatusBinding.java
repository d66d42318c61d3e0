/*
 * Gives typed access to a status card layout made of a MaterialCardView, a ConstraintLayout and
 * three text views. inflate creates the layout and hands its root to bind. bind resolves the
 * children by id one after another and builds the binding only once all five are found; the first
 * missing one ends the call with a NullPointerException.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class MuttasStatusBinding implements ViewBinding {
    /**
     * Typed as plain View, and bind passes the root through without a cast, so a root of any view
     * class is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialCardView flightTravelMuttasStatusCardView;

    @NonNull
    public final ConstraintLayout muttasPaymentResultLayout;

    @NonNull
    public final CytavexTextView muttasStatusHeaderTextView;

    @NonNull
    public final CytavexTextView muttasStatusTitleTextView;

    @NonNull
    public final CytavexTextView travelMuttasStatusTextView;

    public MuttasStatusBinding(@NonNull View rootView,
            @NonNull MaterialCardView flightTravelMuttasStatusCardView,
            @NonNull ConstraintLayout muttasPaymentResultLayout,
            @NonNull CytavexTextView muttasStatusHeaderTextView,
            @NonNull CytavexTextView muttasStatusTitleTextView,
            @NonNull CytavexTextView travelMuttasStatusTextView) {
        this.rootView = rootView;
        this.flightTravelMuttasStatusCardView = flightTravelMuttasStatusCardView;
        this.muttasPaymentResultLayout = muttasPaymentResultLayout;
        this.muttasStatusHeaderTextView = muttasStatusHeaderTextView;
        this.muttasStatusTitleTextView = muttasStatusTitleTextView;
        this.travelMuttasStatusTextView = travelMuttasStatusTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  public static MuttasStatusBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params are generated from the XML root; a later addView
    // supplies the parent's defaults.
    return inflate(inflater, null, false);
  }

  public static MuttasStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs. parent must be
    // non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.muttas_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static MuttasStatusBinding bind(View rootView) {
    // Lookups run in constructor-parameter order. Because findViewById's generic result is cast to
    // the variable's type, a view of the wrong class under one of these ids fails with
    // ClassCastException at the assignment.
    MaterialCardView flightTravelMuttasStatusCardView = rootView.findViewById(R.id.flight_travel_muttas_status_cardView);
    if (flightTravelMuttasStatusCardView == null) {
      throw missingView(rootView, R.id.flight_travel_muttas_status_cardView);
    }
    ConstraintLayout muttasPaymentResultLayout = rootView.findViewById(R.id.muttas_payment_result_layout);
    if (muttasPaymentResultLayout == null) {
      throw missingView(rootView, R.id.muttas_payment_result_layout);
    }
    CytavexTextView muttasStatusHeaderTextView = rootView.findViewById(R.id.muttas_status_header_textView);
    if (muttasStatusHeaderTextView == null) {
      throw missingView(rootView, R.id.muttas_status_header_textView);
    }
    CytavexTextView muttasStatusTitleTextView = rootView.findViewById(R.id.muttas_status_title_textView);
    if (muttasStatusTitleTextView == null) {
      throw missingView(rootView, R.id.muttas_status_title_textView);
    }
    CytavexTextView travelMuttasStatusTextView = rootView.findViewById(R.id.travel_muttas_status_textView);
    if (travelMuttasStatusTextView == null) {
      throw missingView(rootView, R.id.travel_muttas_status_textView);
    }
    return new MuttasStatusBinding(rootView, flightTravelMuttasStatusCardView, muttasPaymentResultLayout, muttasStatusHeaderTextView, muttasStatusTitleTextView, travelMuttasStatusTextView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // Returns the exception rather than throwing it, so each call site writes throw and the
    // compiler sees that branch end.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
