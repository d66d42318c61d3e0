package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds a travel insurance card. Unlike most bindings here, the root is a MaterialCardView, and
 * insuranceTopContainer is a second MaterialCardView inside it.
 */
public final class TravelInsuranceBinding2 implements ViewBinding {

  @NonNull private final MaterialCardView rootView;

  @NonNull public final CytavexTextView detailedInformationTitleButton;

  @NonNull public final View dividerView;

  @NonNull public final ConstraintLayout insuranceContainer;

  @NonNull public final MaterialCardView insuranceTopContainer;

  @NonNull public final LinearLayout travelInsuranceBottomLayout;

  @NonNull public final CytavexTextView travelInsuranceCbTextView;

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

  /**
   * Returns the MaterialCardView root as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
