/*
 * Inflates the bus travel insurance layout and collects its four views into final fields: a card,
 * a header text, a status text and a content-loading progress bar. inflate builds the view tree,
 * attaches it if asked, then hands it to bind. bind resolves every view by id and throws a
 * NullPointerException naming the first id it cannot find. Once built, the fields and the root
 * never change.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BusTravelInsuranceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView busTravelInsuranceCardView;

  @NonNull
  public final CytavexTextView busTravelInsuranceStatusHeaderTextView;

  @NonNull
  public final ContentLoadingProgressBar loadingGalriBex;

  @NonNull
  public final CytavexTextView travelInsuranceStatusTextView;

  public BusTravelInsuranceBinding(@NonNull View rootView,
      @NonNull MaterialCardView busTravelInsuranceCardView,
      @NonNull CytavexTextView busTravelInsuranceStatusHeaderTextView,
      @NonNull ContentLoadingProgressBar loadingGalriBex,
      @NonNull CytavexTextView travelInsuranceStatusTextView) {
    this.rootView = rootView;
    this.busTravelInsuranceCardView = busTravelInsuranceCardView;
    this.busTravelInsuranceStatusHeaderTextView = busTravelInsuranceStatusHeaderTextView;
    this.loadingGalriBex = loadingGalriBex;
    this.travelInsuranceStatusTextView = travelInsuranceStatusTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static BusTravelInsuranceBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static BusTravelInsuranceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while parent, when non-null, still supplies the layout params. attachToParent true therefore
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bus_travel_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static BusTravelInsuranceBinding bind(View rootView) {
    MaterialCardView busTravelInsuranceCardView = rootView.findViewById(R.id.bus_travel_insurance_cardView);
    if (busTravelInsuranceCardView == null) {
      throw missingView(rootView, R.id.bus_travel_insurance_cardView);
    }
    CytavexTextView busTravelInsuranceStatusHeaderTextView = rootView.findViewById(R.id.bus_travel_insurance_status_header_textView);
    if (busTravelInsuranceStatusHeaderTextView == null) {
      throw missingView(rootView, R.id.bus_travel_insurance_status_header_textView);
    }
    ContentLoadingProgressBar loadingGalriBex = rootView.findViewById(R.id.loading_galri_bex);
    if (loadingGalriBex == null) {
      throw missingView(rootView, R.id.loading_galri_bex);
    }
    CytavexTextView travelInsuranceStatusTextView = rootView.findViewById(R.id.travel_insurance_status_textView);
    if (travelInsuranceStatusTextView == null) {
      throw missingView(rootView, R.id.travel_insurance_status_textView);
    }
    return new BusTravelInsuranceBinding(rootView, busTravelInsuranceCardView, busTravelInsuranceStatusHeaderTextView, loadingGalriBex, travelInsuranceStatusTextView);
  }

  /**
   * Builds the exception but does not throw it, so each call site writes throw missingView(...)
   * and the compiler sees that branch end. getResourceName gives the id in package:type/entry
   * form.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
