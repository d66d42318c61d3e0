/*
 * Holds direct references to the views of an alarm dialog, which is rooted in a ConstraintLayout.
 * The fields cover a title, an info text, close and cancel controls, and a set-alarm button. There
 * are mail and phone input layouts, female and male check boxes with their text views, and minus
 * and plus image buttons beside a count text view. Three plain divider views complete the set.
 * Every reference is passed to the constructor and then cannot change. Only the root is private,
 * and getRoot is the only way to reach it.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AlarmDialogBinding implements ViewBinding {
  /**
   * Kept separate from the public child fields, and reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final CytavexButton dialogCancelButton;

  public final CytavexImageView dialogCloseImageView;

  public final CytavexTextView dialogGenderTitleTextView;

  public final CytavexTextView dialogInfoTextView;

  public final CytavexInputLayout dialogMailInputLayout;

  public final CytavexTextView dialogPassengerCountTitleTextView;

  /**
   * The female and male check boxes each have a matching text-view field, so together the gender
   * options take four references.
   */
  public final CytavexCheckBox dialogPassengerGenderFemaleCheckBox;

  public final CytavexTextView dialogPassengerGenderFemaleTextView;

  public final CytavexCheckBox dialogPassengerGenderMaleCheckBox;

  public final CytavexTextView dialogPassengerGenderMaleTextView;

  public final CytavexTextView dialogPassengerTypeCountTextView;

  /**
   * Minus and plus share the CytavexImageButton type, so only argument position tells them apart
   * when they are passed in.
   */
  public final CytavexImageButton dialogPassengerTypeMinusImageButton;

  public final CytavexImageButton dialogPassengerTypePlusImageButton;

  public final CytavexInputLayout dialogPhoneInputLayout;

  public final CytavexButton dialogSetAlarmButton;

  public final CytavexTextView dialogTitleTextView;

  /**
   * All three dividers are plain Views, so nothing but their names and argument order tells them
   * apart.
   */
  public final View dividerEmail;

  public final View dividerPhone;

  public final View dividerView;

  /**
   * Parameters come grouped by view type, not in field order, so positional callers must match
   * this signature exactly; two Views, two CytavexButtons and many CytavexTextViews share types, so
   * a swapped argument still compiles and binds the wrong view.
   */
  public AlarmDialogBinding(View dividerEmail, View dividerPhone, View dividerView,
      ConstraintLayout rootView,
      CytavexButton dialogCancelButton, CytavexButton dialogSetAlarmButton,
      CytavexCheckBox dialogPassengerGenderFemaleCheckBox,
      CytavexCheckBox dialogPassengerGenderMaleCheckBox,
      CytavexImageButton dialogPassengerTypeMinusImageButton,
      CytavexImageButton dialogPassengerTypePlusImageButton,
      CytavexImageView dialogCloseImageView,
      CytavexInputLayout dialogMailInputLayout,
      CytavexInputLayout dialogPhoneInputLayout,
      CytavexTextView dialogGenderTitleTextView, CytavexTextView dialogInfoTextView,
      CytavexTextView dialogPassengerCountTitleTextView,
      CytavexTextView dialogPassengerGenderFemaleTextView,
      CytavexTextView dialogPassengerGenderMaleTextView,
      CytavexTextView dialogPassengerTypeCountTextView,
      CytavexTextView dialogTitleTextView) {
    // Each field is assigned from the parameter of the same name, so the binding is correct only
    // if the caller passed the arguments in the documented order.
    this.rootView = rootView;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogCloseImageView = dialogCloseImageView;
    this.dialogGenderTitleTextView = dialogGenderTitleTextView;
    this.dialogInfoTextView = dialogInfoTextView;
    this.dialogMailInputLayout = dialogMailInputLayout;
    this.dialogPassengerCountTitleTextView = dialogPassengerCountTitleTextView;
    this.dialogPassengerGenderFemaleCheckBox = dialogPassengerGenderFemaleCheckBox;
    this.dialogPassengerGenderFemaleTextView = dialogPassengerGenderFemaleTextView;
    this.dialogPassengerGenderMaleCheckBox = dialogPassengerGenderMaleCheckBox;
    this.dialogPassengerGenderMaleTextView = dialogPassengerGenderMaleTextView;
    this.dialogPassengerTypeCountTextView = dialogPassengerTypeCountTextView;
    this.dialogPassengerTypeMinusImageButton = dialogPassengerTypeMinusImageButton;
    this.dialogPassengerTypePlusImageButton = dialogPassengerTypePlusImageButton;
    this.dialogPhoneInputLayout = dialogPhoneInputLayout;
    this.dialogSetAlarmButton = dialogSetAlarmButton;
    this.dialogTitleTextView = dialogTitleTextView;
    this.dividerEmail = dividerEmail;
    this.dividerPhone = dividerPhone;
    this.dividerView = dividerView;
  }

  /**
   * Returns the ConstraintLayout that was passed as rootView, typed as View to satisfy the
   * ViewBinding interface.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
