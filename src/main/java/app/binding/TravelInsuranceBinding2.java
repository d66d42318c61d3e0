/*
 * Binds the travel_insurance2 layout, whose root is a MaterialCardView, to public final fields for
 * its nested card, container layouts, checkbox, divider and text views. inflate inflates the
 * layout and hands the root to bind, which can also wrap an existing tree. bind looks up all
 * eleven ids and throws a NullPointerException naming the first one not found. Only then does it
 * cast the root and construct the binding.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TravelInsuranceBinding2 implements ViewBinding {

  /**
   * This is a MaterialCardView like insuranceTopContainer, but it is the top view that bind
   * receives, not a view found by id.
   */
  @NonNull private final MaterialCardView rootView;

  /**
   * Despite the word Button in its name, this field has the same text view type as the other
   * texts, both here and in its lookup in bind.
   */
  @NonNull public final CytavexTextView detailedInformationTitleButton;

  @NonNull public final View dividerView;

  @NonNull public final ConstraintLayout insuranceContainer;

  /**
   * Its id, insuranceTopContainer, is camelCase while the other ids here are snake_case.
   */
  @NonNull public final MaterialCardView insuranceTopContainer;

  @NonNull public final LinearLayout travelInsuranceBottomLayout;

  @NonNull public final CytavexTextView travelInsuranceCbTextView;

  /**
   * This is the only checkbox in the binding; travelInsuranceCbTextView is a separate text view
   * field.
   */
  @NonNull public final CytavexCheckBox travelInsuranceCheckBox;

  @NonNull public final CytavexTextView travelInsuranceCompanyTextView;

  @NonNull public final CytavexTextView travelInsuranceDetailTextView;

  @NonNull public final CytavexTextView travelInsurancePriceTextView;

  @NonNull public final CytavexTextView travelInsuranceTitleTextView;

  /**
   * rootView and insuranceTopContainer share the MaterialCardView type, and seven parameters are
   * CytavexTextView, so argument order must match the field names or views get silently swapped.
   */
  public TravelInsuranceBinding2(@NonNull MaterialCardView rootView,
      @NonNull CytavexTextView detailedInformationTitleButton, @NonNull View dividerView,
      @NonNull ConstraintLayout insuranceContainer,
      @NonNull MaterialCardView insuranceTopContainer,
      @NonNull LinearLayout travelInsuranceBottomLayout,
      @NonNull CytavexTextView travelInsuranceCbTextView,
      @NonNull CytavexCheckBox travelInsuranceCheckBox,
      @NonNull CytavexTextView travelInsuranceCompanyTextView,
      @NonNull CytavexTextView travelInsuranceDetailTextView,
      @NonNull CytavexTextView travelInsurancePriceTextView,
      @NonNull CytavexTextView travelInsuranceTitleTextView) {
    // Stores each argument under the field of the same name; the constructor checks nothing, so a
    // binding built directly carries whatever references it is given.
    this.rootView = rootView;
    this.detailedInformationTitleButton = detailedInformationTitleButton;
    this.dividerView = dividerView;
    this.insuranceContainer = insuranceContainer;
    this.insuranceTopContainer = insuranceTopContainer;
    this.travelInsuranceBottomLayout = travelInsuranceBottomLayout;
    this.travelInsuranceCbTextView = travelInsuranceCbTextView;
    this.travelInsuranceCheckBox = travelInsuranceCheckBox;
    this.travelInsuranceCompanyTextView = travelInsuranceCompanyTextView;
    this.travelInsuranceDetailTextView = travelInsuranceDetailTextView;
    this.travelInsurancePriceTextView = travelInsurancePriceTextView;
    this.travelInsuranceTitleTextView = travelInsuranceTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the MaterialCardView typed as View; cast it back to use card methods.
    return rootView;
  }

  public static TravelInsuranceBinding2 inflate(LayoutInflater inflater) {
    // With a null parent and false, the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static TravelInsuranceBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the new card, not parent, which is
    // what bind and its cast need.
    View root = inflater.inflate(R.layout.travel_insurance2, parent, false);
    // parent must be non-null here; the single-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static TravelInsuranceBinding2 bind(View rootView) {
    // Lookups follow field order and stop at the first id not found. For example, with only the
    // checkbox missing, six lookups succeed and the message names travel_insurance_checkBox.
    CytavexTextView detailedInformationTitleButton = rootView.findViewById(R.id.detailed_information_title_button);
    if (detailedInformationTitleButton == null) {
      throw missingView(rootView, R.id.detailed_information_title_button);
    }
    // Typed as plain View, so any view class under divider_view passes.
    View dividerView = rootView.findViewById(R.id.divider_view);
    if (dividerView == null) {
      throw missingView(rootView, R.id.divider_view);
    }
    ConstraintLayout insuranceContainer = rootView.findViewById(R.id.insurance_container);
    if (insuranceContainer == null) {
      throw missingView(rootView, R.id.insurance_container);
    }
    MaterialCardView insuranceTopContainer = rootView.findViewById(R.id.insuranceTopContainer);
    if (insuranceTopContainer == null) {
      throw missingView(rootView, R.id.insuranceTopContainer);
    }
    LinearLayout travelInsuranceBottomLayout = rootView.findViewById(R.id.travel_insurance_bottom_layout);
    if (travelInsuranceBottomLayout == null) {
      throw missingView(rootView, R.id.travel_insurance_bottom_layout);
    }
    CytavexTextView travelInsuranceCbTextView = rootView.findViewById(R.id.travel_insurance_cb_textView);
    if (travelInsuranceCbTextView == null) {
      throw missingView(rootView, R.id.travel_insurance_cb_textView);
    }
    // A view under this id that is not of the checkbox class throws ClassCastException on
    // assignment rather than the missing-view error.
    CytavexCheckBox travelInsuranceCheckBox = rootView.findViewById(R.id.travel_insurance_checkBox);
    if (travelInsuranceCheckBox == null) {
      throw missingView(rootView, R.id.travel_insurance_checkBox);
    }
    CytavexTextView travelInsuranceCompanyTextView = rootView.findViewById(R.id.travel_insurance_company_textView);
    if (travelInsuranceCompanyTextView == null) {
      throw missingView(rootView, R.id.travel_insurance_company_textView);
    }
    CytavexTextView travelInsuranceDetailTextView = rootView.findViewById(R.id.travel_insurance_detail_textView);
    if (travelInsuranceDetailTextView == null) {
      throw missingView(rootView, R.id.travel_insurance_detail_textView);
    }
    CytavexTextView travelInsurancePriceTextView = rootView.findViewById(R.id.travel_insurance_price_textView);
    if (travelInsurancePriceTextView == null) {
      throw missingView(rootView, R.id.travel_insurance_price_textView);
    }
    CytavexTextView travelInsuranceTitleTextView = rootView.findViewById(R.id.travel_insurance_title_text_view);
    if (travelInsuranceTitleTextView == null) {
      throw missingView(rootView, R.id.travel_insurance_title_text_view);
    }
    // The cast runs after every lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException only once all eleven views were found.
    return new TravelInsuranceBinding2((MaterialCardView) rootView, detailedInformationTitleButton, dividerView, insuranceContainer, insuranceTopContainer, travelInsuranceBottomLayout, travelInsuranceCbTextView, travelInsuranceCheckBox, travelInsuranceCompanyTextView, travelInsuranceDetailTextView, travelInsurancePriceTextView, travelInsuranceTitleTextView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName gives the full package:type/entry name for the id. Returning the exception
    // lets each check use throw, so the compiler sees the branch end.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
