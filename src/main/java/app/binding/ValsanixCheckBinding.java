/*
 * Holds typed, final references to the views under a ConstraintLayout root. The constructor only
 * stores what it is given, and getRoot hands back the root as a plain View. Nothing here looks
 * views up or checks them, so whoever builds the binding decides which view fills each field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Typed references to the views of the Valsanix check layout. Final fields mean one binding per
 * inflated layout.
 */
public final class ValsanixCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through the ViewBinding
   * interface.
   */
  private final ConstraintLayout rootView;

  public final CytavexTextView checkValsanixHeaderText;

  public final CytavexTextView checkValsanixInformationText;

  public final Spinner contactPhoneCodeSpinner;

  public final RelativeLayout continueButton;

  public final CytavexImageView dialogCloseImageView;

  /**
   * The step 1 and step 2 layouts are separate fields. The binding keeps no record of which one is
   * showing, so callers switch their visibility themselves.
   */
  public final LinearLayout valsanixCheckStep1Layout;

  public final LinearLayout valsanixCheckStep2Layout;

  public final CytavexInputLayout otpCodeInputLayout;

  public final RelativeLayout otpConfirmButton;

  public final LinearLayout personalPhoneNoLayout;

  public final RentCarStateLayout rentCarLoader;

  public final RelativeLayout resendOtpButton;

  public final CytavexTextView resentOtpButtonText;

  public final CytavexTextView txtPersonalPhoneNo;

  /**
   * Four RelativeLayout arguments, and several CytavexTextView, sit in this list, so a reordered
   * call still compiles but misassigns buttons. Keep the order exact. Nulls are stored without
   * checks.
   */
  public ValsanixCheckBinding(ConstraintLayout rootView,
      CytavexTextView checkValsanixHeaderText,
      CytavexTextView checkValsanixInformationText,
      Spinner contactPhoneCodeSpinner, RelativeLayout continueButton,
      CytavexImageView dialogCloseImageView,
      LinearLayout valsanixCheckStep1Layout,
      LinearLayout valsanixCheckStep2Layout,
      CytavexInputLayout otpCodeInputLayout, RelativeLayout otpConfirmButton,
      LinearLayout personalPhoneNoLayout, RentCarStateLayout rentCarLoader,
      RelativeLayout resendOtpButton, CytavexTextView resentOtpButtonText,
      CytavexTextView txtPersonalPhoneNo) {
    // Plain stores: no listeners, checks or state are added. Each field keeps the reference it is
    // handed for the binding's lifetime.
    this.rootView = rootView;
    this.checkValsanixHeaderText = checkValsanixHeaderText;
    this.checkValsanixInformationText = checkValsanixInformationText;
    this.contactPhoneCodeSpinner = contactPhoneCodeSpinner;
    this.continueButton = continueButton;
    this.dialogCloseImageView = dialogCloseImageView;
    this.valsanixCheckStep1Layout = valsanixCheckStep1Layout;
    this.valsanixCheckStep2Layout = valsanixCheckStep2Layout;
    this.otpCodeInputLayout = otpCodeInputLayout;
    this.otpConfirmButton = otpConfirmButton;
    this.personalPhoneNoLayout = personalPhoneNoLayout;
    this.rentCarLoader = rentCarLoader;
    this.resendOtpButton = resendOtpButton;
    this.resentOtpButtonText = resentOtpButtonText;
    this.txtPersonalPhoneNo = txtPersonalPhoneNo;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, upcast to View as the ViewBinding
   * interface requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
