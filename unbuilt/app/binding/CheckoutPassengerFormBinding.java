package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the checkout passenger form. Every reference is final and set once by the
 * constructor, so a binding is tied to one inflated view tree and cannot be pointed at another.
 */
public final class CheckoutPassengerFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView ageInfoText;

  @NonNull
  public final CytavexTextView foreignNationalityInfoTextView;

  @NonNull
  public final MaterialRadioButton genderFemaleRadioButton;

  @NonNull
  public final MaterialRadioButton genderMaleRadioButtonCheckout;

  @NonNull
  public final CytavexTextView genderTitleCheckout;

  @NonNull
  public final ConstraintLayout hotelGenderContainer;

  @NonNull
  public final CytavexTextView hotelGuestAgeInfoLabel;

  @NonNull
  public final CytavexTextView hotelGuestAgeInfoText;

  @NonNull
  public final CytavexCheckBox notTcCheckBox;

  @NonNull
  public final CytavexTextView notTcLabelTextview;

  @NonNull
  public final LinearLayout notTcLayoutCheckout;

  @NonNull
  public final CytavexPickerLayout passengerBirthDatePickerLayout;

  @NonNull
  public final CytavexPickerLayout passengerNationalityPickerLayout;

  @NonNull
  public final CytavexRecyclerView passengerSavedUsersRecyclerView;

  @NonNull
  public final LinearLayout savedUserPelvoVel;

  @NonNull
  public final CytavexTextView titleFemaleGenderCheckout;

  @NonNull
  public final CytavexTextView titleMaleGenderCheckout;

  @NonNull
  public final CytavexInputLayout userNameCheckout;

  @NonNull
  public final CytavexInputLayout userSurnameCheckout;

  @NonNull
  public final CytavexInputLayout userTcCheckout;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  /**
   * Callers must pass every view, none null. Argument order follows the field order, and several
   * neighbouring parameters share a type, so swapping two of them still compiles but wires the
   * wrong view.
   */
  public CheckoutPassengerFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView ageInfoText, @NonNull CytavexTextView foreignNationalityInfoTextView,
      @NonNull MaterialRadioButton genderFemaleRadioButton,
      @NonNull MaterialRadioButton genderMaleRadioButtonCheckout,
      @NonNull CytavexTextView genderTitleCheckout, @NonNull ConstraintLayout hotelGenderContainer,
      @NonNull CytavexTextView hotelGuestAgeInfoLabel, @NonNull CytavexTextView hotelGuestAgeInfoText,
      @NonNull CytavexCheckBox notTcCheckBox, @NonNull CytavexTextView notTcLabelTextview,
      @NonNull LinearLayout notTcLayoutCheckout,
      @NonNull CytavexPickerLayout passengerBirthDatePickerLayout,
      @NonNull CytavexPickerLayout passengerNationalityPickerLayout,
      @NonNull CytavexRecyclerView passengerSavedUsersRecyclerView,
      @NonNull LinearLayout savedUserPelvoVel,
      @NonNull CytavexTextView titleFemaleGenderCheckout,
      @NonNull CytavexTextView titleMaleGenderCheckout, @NonNull CytavexInputLayout userNameCheckout,
      @NonNull CytavexInputLayout userSurnameCheckout, @NonNull CytavexInputLayout userTcCheckout,
      @NonNull View viewFive, @NonNull View viewFour, @NonNull View viewSeven,
      @NonNull View viewSix, @NonNull View viewThree) {
    // Each assignment copies the reference only. The view stays owned by its layout, and this
    // binding reads it without creating or detaching anything.
    this.rootView = rootView;
    this.ageInfoText = ageInfoText;
    this.foreignNationalityInfoTextView = foreignNationalityInfoTextView;
    this.genderFemaleRadioButton = genderFemaleRadioButton;
    this.genderMaleRadioButtonCheckout = genderMaleRadioButtonCheckout;
    this.genderTitleCheckout = genderTitleCheckout;
    this.hotelGenderContainer = hotelGenderContainer;
    this.hotelGuestAgeInfoLabel = hotelGuestAgeInfoLabel;
    this.hotelGuestAgeInfoText = hotelGuestAgeInfoText;
    this.notTcCheckBox = notTcCheckBox;
    this.notTcLabelTextview = notTcLabelTextview;
    this.notTcLayoutCheckout = notTcLayoutCheckout;
    this.passengerBirthDatePickerLayout = passengerBirthDatePickerLayout;
    this.passengerNationalityPickerLayout = passengerNationalityPickerLayout;
    this.passengerSavedUsersRecyclerView = passengerSavedUsersRecyclerView;
    this.savedUserPelvoVel = savedUserPelvoVel;
    this.titleFemaleGenderCheckout = titleFemaleGenderCheckout;
    this.titleMaleGenderCheckout = titleMaleGenderCheckout;
    this.userNameCheckout = userNameCheckout;
    this.userSurnameCheckout = userSurnameCheckout;
    this.userTcCheckout = userTcCheckout;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
  }

  /**
   * Returns the root of this form, declared as a plain View so any LayoutBinding can be handled
   * the same way.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
