/*
 * Binds the views of R.layout.travel_insurance, a tree whose root must be a LinearLayout. Both
 * inflate overloads inflate that layout without letting the inflater attach it, optionally add the
 * root to a parent themselves, and then call bind. bind finds each id under the root and throws a
 * NullPointerException naming the first missing one; it then casts the root to LinearLayout and
 * passes everything to the constructor, which only stores it. Every field must be found, since
 * none is optional.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TravelInsuranceBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busContainerTravelInsurance;

  @NonNull
  public final CytavexTextView clickTravelInsurance;

  @NonNull
  public final CytavexTextView closeButton;

  @NonNull
  public final CytavexTextView flightClickTravelInsurance;

  @NonNull
  public final LinearLayout flightContainerTravelInsurance;

  @NonNull
  public final CytavexTextView flightWhatAssuranceCancellationContentTextview;

  @NonNull
  public final CytavexTextView flightWhatAssuranceCancellationLabelTextview;

  @NonNull
  public final CytavexTextView flightWhatAssuranceCancellationSublabelTextview;

  @NonNull
  public final CytavexTextView upsellTitle;

  /**
   * Argument order differs from nothing in the fields but must match call sites by type; several
   * parameters share CytavexTextView, so swapping two of them compiles silently and wires the wrong
   * views.
   */
  public TravelInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busContainerTravelInsurance,
      @NonNull CytavexTextView clickTravelInsurance, @NonNull CytavexTextView closeButton,
      @NonNull CytavexTextView flightClickTravelInsurance,
      @NonNull LinearLayout flightContainerTravelInsurance,
      @NonNull CytavexTextView flightWhatAssuranceCancellationContentTextview,
      @NonNull CytavexTextView flightWhatAssuranceCancellationLabelTextview,
      @NonNull CytavexTextView flightWhatAssuranceCancellationSublabelTextview,
      @NonNull CytavexTextView upsellTitle) {
    // Assignments in parameter order; values are stored without checks, so a null from a direct
    // caller would be kept.
    this.rootView = rootView;
    this.busContainerTravelInsurance = busContainerTravelInsurance;
    this.clickTravelInsurance = clickTravelInsurance;
    this.closeButton = closeButton;
    this.flightClickTravelInsurance = flightClickTravelInsurance;
    this.flightContainerTravelInsurance = flightContainerTravelInsurance;
    this.flightWhatAssuranceCancellationContentTextview = flightWhatAssuranceCancellationContentTextview;
    this.flightWhatAssuranceCancellationLabelTextview = flightWhatAssuranceCancellationLabelTextview;
    this.flightWhatAssuranceCancellationSublabelTextview = flightWhatAssuranceCancellationSublabelTextview;
    this.upsellTitle = upsellTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root typed as View rather than LinearLayout, so callers cast if they need
    // LinearLayout behaviour.
    return rootView;
  }

  public static TravelInsuranceBinding inflate(LayoutInflater inflater) {
    // Null parent and no attachment: the root's XML layout_ attributes are not converted into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static TravelInsuranceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; passing true would return parent
    // and make bind search and cast the wrong view. parent must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.travel_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static TravelInsuranceBinding bind(View rootView) {
    // Lookups run in field order and stop at the first absent id; a view found under an id but
    // with the wrong class throws ClassCastException at its assignment instead.
    LinearLayout busContainerTravelInsurance = rootView.findViewById(R.id.bus_container_travel_insurance);
    if (busContainerTravelInsurance == null) {
      throw missingView(rootView, R.id.bus_container_travel_insurance);
    }
    CytavexTextView clickTravelInsurance = rootView.findViewById(R.id.click_travel_insurance);
    if (clickTravelInsurance == null) {
      throw missingView(rootView, R.id.click_travel_insurance);
    }
    // closeButton is typed as CytavexTextView, not as a button class, so the element with
    // close_button must be a CytavexTextView or a subclass for the cast to pass.
    CytavexTextView closeButton = rootView.findViewById(R.id.close_button);
    if (closeButton == null) {
      throw missingView(rootView, R.id.close_button);
    }
    CytavexTextView flightClickTravelInsurance = rootView.findViewById(R.id.flight_click_travel_insurance);
    if (flightClickTravelInsurance == null) {
      throw missingView(rootView, R.id.flight_click_travel_insurance);
    }
    LinearLayout flightContainerTravelInsurance = rootView.findViewById(R.id.flight_container_travel_insurance);
    if (flightContainerTravelInsurance == null) {
      throw missingView(rootView, R.id.flight_container_travel_insurance);
    }
    // Long snake_case ids map to camelCase field names:
    // flight_what_assurance_cancellation_content_textview becomes
    // flightWhatAssuranceCancellationContentTextview, with a lower-case v because textview
    // contains no underscore.
    CytavexTextView flightWhatAssuranceCancellationContentTextview = rootView.findViewById(R.id.flight_what_assurance_cancellation_content_textview);
    if (flightWhatAssuranceCancellationContentTextview == null) {
      throw missingView(rootView, R.id.flight_what_assurance_cancellation_content_textview);
    }
    CytavexTextView flightWhatAssuranceCancellationLabelTextview = rootView.findViewById(R.id.flight_what_assurance_cancellation_label_textview);
    if (flightWhatAssuranceCancellationLabelTextview == null) {
      throw missingView(rootView, R.id.flight_what_assurance_cancellation_label_textview);
    }
    CytavexTextView flightWhatAssuranceCancellationSublabelTextview = rootView.findViewById(R.id.flight_what_assurance_cancellation_sublabel_textview);
    if (flightWhatAssuranceCancellationSublabelTextview == null) {
      throw missingView(rootView, R.id.flight_what_assurance_cancellation_sublabel_textview);
    }
    CytavexTextView upsellTitle = rootView.findViewById(R.id.upsell_title);
    if (upsellTitle == null) {
      throw missingView(rootView, R.id.upsell_title);
    }
    // The root is cast to LinearLayout only after all lookups succeed, so a layout whose root is
    // another class throws ClassCastException here.
    return new TravelInsuranceBinding((LinearLayout) rootView, busContainerTravelInsurance, clickTravelInsurance, closeButton, flightClickTravelInsurance, flightContainerTravelInsurance, flightWhatAssuranceCancellationContentTextview, flightWhatAssuranceCancellationLabelTextview, flightWhatAssuranceCancellationSublabelTextview, upsellTitle);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // Returned rather than thrown, so call sites write throw missingView(...). getResourceName
    // yields package:type/entry, giving for example a message ending in :id/upsell_title, and
    // throws Resources.NotFoundException for an id these resources do not know.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
