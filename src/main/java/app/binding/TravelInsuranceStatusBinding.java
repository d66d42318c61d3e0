/*
 * Binds a layout holding a card view and two text views to typed fields. inflate builds the layout
 * and passes it to bind, which finds each view by id and throws on the first absent one before any
 * object exists. Unlike the other inflating bindings in this package, the root is stored as a
 * plain View, so bind accepts a root of any type without a cast.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TravelInsuranceStatusBinding implements ViewBinding {

    /**
     * Plain View rather than a specific layout class, so getRoot hands back whatever view bind was
     * given, unchanged.
     */
    private final View rootView;

    public final MaterialCardView flightTravelInsuranceStatusCardView;

    public final CytavexTextView insuranceStatusHeaderTextView;

    public final CytavexTextView travelInsuranceStatusTextView;

    public TravelInsuranceStatusBinding(View rootView,
            MaterialCardView flightTravelInsuranceStatusCardView,
            CytavexTextView insuranceStatusHeaderTextView,
            CytavexTextView travelInsuranceStatusTextView) {
        this.rootView = rootView;
        this.flightTravelInsuranceStatusCardView = flightTravelInsuranceStatusCardView;
        this.insuranceStatusHeaderTextView = insuranceStatusHeaderTextView;
        this.travelInsuranceStatusTextView = travelInsuranceStatusTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

  /**
   * A null parent means the root's XML layout attributes are not applied as LayoutParams during
   * inflation.
   */
  public static TravelInsuranceStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TravelInsuranceStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only for its LayoutParams; attaching happens on the next line. A
    // true attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.travel_insurance_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment precedes bind, so a failed lookup still leaves the view inside the parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static TravelInsuranceStatusBinding bind(View rootView) {
    // The card may be the root itself, since findViewById also matches the view it is called on.
    MaterialCardView flightTravelInsuranceStatusCardView = rootView.findViewById(R.id.flight_travel_insurance_status_cardView);
    if (flightTravelInsuranceStatusCardView == null) {
      throw missingView(rootView, R.id.flight_travel_insurance_status_cardView);
    }
    CytavexTextView insuranceStatusHeaderTextView = rootView.findViewById(R.id.insurance_status_header_textView);
    if (insuranceStatusHeaderTextView == null) {
      throw missingView(rootView, R.id.insurance_status_header_textView);
    }
    CytavexTextView travelInsuranceStatusTextView = rootView.findViewById(R.id.travel_insurance_status_textView);
    if (travelInsuranceStatusTextView == null) {
      throw missingView(rootView, R.id.travel_insurance_status_textView);
    }
    return new TravelInsuranceStatusBinding(rootView, flightTravelInsuranceStatusCardView, insuranceStatusHeaderTextView, travelInsuranceStatusTextView);
  }

  /**
   * Returns the exception for bind to throw. The message ends with the full resource name, of the
   * form package:id/insurance_status_header_textView. getResourceName throws
   * Resources.NotFoundException for an id absent from resources.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
