/*
 * Holds the views of a route alert dialog. These are title, info and close views; email and phone
 * input layouts with their dividers; male and female checkboxes with labels; a passenger count
 * with minus and plus buttons; and cancel and set-alarm buttons. This class has no inflate or bind
 * of its own, so every reference arrives through the constructor. The fields are then read
 * directly, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class RouteAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike routeDialogPassengerGenderMaleTextView, this name has no route prefix. Use it as it
   * stands.
   */
  @NonNull
  public final CytavexTextView dialogPassengerGenderFemaleTextView;

  @NonNull
  public final View dividerEmail;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final CytavexImageView routeAlertDialogCloseImageView;

  @NonNull
  public final CytavexTextView routeAlertDialogTitleTextView;

  @NonNull
  public final CytavexButton routeDialogCancelButton;

  @NonNull
  public final CytavexTextView routeDialogGenderTitleTextView;

  @NonNull
  public final CytavexTextView routeDialogInfoTextView;

  @NonNull
  public final CytavexInputLayout routeDialogMailInputLayout;

  @NonNull
  public final CytavexTextView routeDialogPassengerCountTitleTextView;

  @NonNull
  public final CytavexCheckBox routeDialogPassengerGenderFemaleCheckBox;

  @NonNull
  public final CytavexCheckBox routeDialogPassengerGenderMaleCheckBox;

  @NonNull
  public final CytavexTextView routeDialogPassengerGenderMaleTextView;

  /**
   * Shows the count as text only. This class keeps no number, so any count behind the minus and
   * plus buttons is held elsewhere.
   */
  @NonNull
  public final CytavexTextView routeDialogPassengerTypeCountTextView;

  @NonNull
  public final CytavexImageButton routeDialogPassengerTypeMinusImageButton;

  @NonNull
  public final CytavexImageButton routeDialogPassengerTypePlusImageButton;

  @NonNull
  public final CytavexInputLayout routeDialogPhoneInputLayout;

  @NonNull
  public final CytavexButton routeDialogSetAlarmButton;

  @NonNull
  public final View routeDividerView;

  /**
   * Parameter order differs from field order. Parameters are grouped by type: three plain Views,
   * then the root, buttons, checkboxes, image buttons, the image view, input layouts and text
   * views. So rootView is the fourth argument, not the first. Within a group, the three Views, two
   * buttons, two checkboxes, two image buttons, two input layouts or seven text views can be
   * swapped without a compile error.
   */
  public RouteAlertDialogBinding(@NonNull View dividerEmail, @NonNull View dividerPhone,
      @NonNull View routeDividerView, @NonNull ConstraintLayout rootView,
      @NonNull CytavexButton routeDialogCancelButton,
      @NonNull CytavexButton routeDialogSetAlarmButton,
      @NonNull CytavexCheckBox routeDialogPassengerGenderFemaleCheckBox,
      @NonNull CytavexCheckBox routeDialogPassengerGenderMaleCheckBox,
      @NonNull CytavexImageButton routeDialogPassengerTypeMinusImageButton,
      @NonNull CytavexImageButton routeDialogPassengerTypePlusImageButton,
      @NonNull CytavexImageView routeAlertDialogCloseImageView,
      @NonNull CytavexInputLayout routeDialogMailInputLayout,
      @NonNull CytavexInputLayout routeDialogPhoneInputLayout,
      @NonNull CytavexTextView dialogPassengerGenderFemaleTextView,
      @NonNull CytavexTextView routeAlertDialogTitleTextView,
      @NonNull CytavexTextView routeDialogGenderTitleTextView,
      @NonNull CytavexTextView routeDialogInfoTextView,
      @NonNull CytavexTextView routeDialogPassengerCountTitleTextView,
      @NonNull CytavexTextView routeDialogPassengerGenderMaleTextView,
      @NonNull CytavexTextView routeDialogPassengerTypeCountTextView) {
    // Each field is assigned from the parameter of the same name, so the mismatched order affects
    // only callers, not the stored values.
    this.rootView = rootView;
    this.dialogPassengerGenderFemaleTextView = dialogPassengerGenderFemaleTextView;
    this.dividerEmail = dividerEmail;
    this.dividerPhone = dividerPhone;
    this.routeAlertDialogCloseImageView = routeAlertDialogCloseImageView;
    this.routeAlertDialogTitleTextView = routeAlertDialogTitleTextView;
    this.routeDialogCancelButton = routeDialogCancelButton;
    this.routeDialogGenderTitleTextView = routeDialogGenderTitleTextView;
    this.routeDialogInfoTextView = routeDialogInfoTextView;
    this.routeDialogMailInputLayout = routeDialogMailInputLayout;
    this.routeDialogPassengerCountTitleTextView = routeDialogPassengerCountTitleTextView;
    this.routeDialogPassengerGenderFemaleCheckBox = routeDialogPassengerGenderFemaleCheckBox;
    this.routeDialogPassengerGenderMaleCheckBox = routeDialogPassengerGenderMaleCheckBox;
    this.routeDialogPassengerGenderMaleTextView = routeDialogPassengerGenderMaleTextView;
    this.routeDialogPassengerTypeCountTextView = routeDialogPassengerTypeCountTextView;
    this.routeDialogPassengerTypeMinusImageButton = routeDialogPassengerTypeMinusImageButton;
    this.routeDialogPassengerTypePlusImageButton = routeDialogPassengerTypePlusImageButton;
    this.routeDialogPhoneInputLayout = routeDialogPhoneInputLayout;
    this.routeDialogSetAlarmButton = routeDialogSetAlarmButton;
    this.routeDividerView = routeDividerView;
  }

  /**
   * Returns the ConstraintLayout root typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
