/*
 * Inflates the checkout_passenger_form layout, or wraps one that is already inflated, and exposes
 * twenty-five of its views as final fields. These are eight text views, two radio buttons, a check
 * box, three input layouts, two picker layouts, a recycler view, three nested containers and five
 * plain views. Both inflate overloads end in bind. bind looks up each id in the alphabetical order
 * of the field names and throws at the first absent view. It then casts the root to
 * ConstraintLayout and passes every view by position to the constructor. getRoot returns that
 * root.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CheckoutPassengerFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView ageInfoText;

  @NonNull
  public final CytavexTextView foreignNationalityInfoTextView;

  /**
   * The female and male radio buttons are separate fields. This class does not link them, so no
   * check-one-of-two behaviour is set up here.
   */
  @NonNull
  public final MaterialRadioButton genderFemaleRadioButton;

  @NonNull
  public final MaterialRadioButton genderMaleRadioButtonCheckout;

  @NonNull
  public final CytavexTextView genderTitleCheckout;

  /**
   * hotelGenderContainer is a ConstraintLayout nested under a ConstraintLayout root. The
   * constructor takes the root first and this container sixth, and the shared type means a mix-up
   * still compiles.
   */
  @NonNull
  public final ConstraintLayout hotelGenderContainer;

  /**
   * hotelGuestAgeInfoLabel and hotelGuestAgeInfoText are both text views and sit next to each
   * other in every argument list. Label comes before text.
   */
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

  /**
   * The two picker fields share a type and are ordered birth date, then nationality, in the
   * constructor and in bind.
   */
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

  /**
   * The three input layouts are ordered name, surname, then userTcCheckout. Their common type lets
   * a reordered argument list compile unchanged.
   */
  @NonNull
  public final CytavexInputLayout userNameCheckout;

  @NonNull
  public final CytavexInputLayout userSurnameCheckout;

  @NonNull
  public final CytavexInputLayout userTcCheckout;

  /**
   * The five plain Views are ordered five, four, seven, six, three. That is alphabetical by name,
   * not numeric. All are typed View, so placing viewThree before viewFour by number would still
   * compile and bind the wrong views.
   */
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
   * The twenty-six parameters run root first, then the fields in declaration order. bind is the
   * only place shown that calls this constructor, and its argument list must keep the same order.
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
    // The constructor only assigns, with no argument checks. @NonNull is not enforced at runtime,
    // so a null slips through to the first use of that field.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static CheckoutPassengerFormBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  public static CheckoutPassengerFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens by hand below, so root is the
    // form's own ConstraintLayout. With attachToParent true and parent null, parent.addView
    // throws.
    View root = inflater.inflate(R.layout.checkout_passenger_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the form is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static CheckoutPassengerFormBinding bind(View rootView) {
    CytavexTextView ageInfoText = rootView.findViewById(R.id.age_info_text);
    if (ageInfoText == null) {
      // Each check throws at once, so at most one missing id is reported per call. If both
      // age_info_text and view_three were absent, only age_info_text would be named.
      throw missingView(rootView, R.id.age_info_text);
    }
    CytavexTextView foreignNationalityInfoTextView = rootView.findViewById(R.id.foreign_nationality_info_textView);
    if (foreignNationalityInfoTextView == null) {
      throw missingView(rootView, R.id.foreign_nationality_info_textView);
    }
    MaterialRadioButton genderFemaleRadioButton = rootView.findViewById(R.id.gender_female_radioButton);
    if (genderFemaleRadioButton == null) {
      throw missingView(rootView, R.id.gender_female_radioButton);
    }
    MaterialRadioButton genderMaleRadioButtonCheckout = rootView.findViewById(R.id.gender_male_radio_button_checkout);
    if (genderMaleRadioButtonCheckout == null) {
      throw missingView(rootView, R.id.gender_male_radio_button_checkout);
    }
    CytavexTextView genderTitleCheckout = rootView.findViewById(R.id.gender_title_checkout);
    if (genderTitleCheckout == null) {
      throw missingView(rootView, R.id.gender_title_checkout);
    }
    ConstraintLayout hotelGenderContainer = rootView.findViewById(R.id.hotel_gender_container);
    if (hotelGenderContainer == null) {
      throw missingView(rootView, R.id.hotel_gender_container);
    }
    CytavexTextView hotelGuestAgeInfoLabel = rootView.findViewById(R.id.hotel_guest_age_info_label);
    if (hotelGuestAgeInfoLabel == null) {
      throw missingView(rootView, R.id.hotel_guest_age_info_label);
    }
    CytavexTextView hotelGuestAgeInfoText = rootView.findViewById(R.id.hotel_guest_age_info_text);
    if (hotelGuestAgeInfoText == null) {
      throw missingView(rootView, R.id.hotel_guest_age_info_text);
    }
    CytavexCheckBox notTcCheckBox = rootView.findViewById(R.id.not_tc_check_box);
    if (notTcCheckBox == null) {
      throw missingView(rootView, R.id.not_tc_check_box);
    }
    CytavexTextView notTcLabelTextview = rootView.findViewById(R.id.not_tc_label_textview);
    if (notTcLabelTextview == null) {
      throw missingView(rootView, R.id.not_tc_label_textview);
    }
    LinearLayout notTcLayoutCheckout = rootView.findViewById(R.id.not_tc_layout_checkout);
    if (notTcLayoutCheckout == null) {
      throw missingView(rootView, R.id.not_tc_layout_checkout);
    }
    // Each lookup's generic return type is inferred from the declared local. A view with this id
    // but of another class fails with ClassCastException here rather than with the missing-view
    // message.
    CytavexPickerLayout passengerBirthDatePickerLayout = rootView.findViewById(R.id.passenger_birth_date_picker_layout);
    if (passengerBirthDatePickerLayout == null) {
      throw missingView(rootView, R.id.passenger_birth_date_picker_layout);
    }
    CytavexPickerLayout passengerNationalityPickerLayout = rootView.findViewById(R.id.passenger_nationality_picker_layout);
    if (passengerNationalityPickerLayout == null) {
      throw missingView(rootView, R.id.passenger_nationality_picker_layout);
    }
    CytavexRecyclerView passengerSavedUsersRecyclerView = rootView.findViewById(R.id.passenger_saved_users_recyclerView);
    if (passengerSavedUsersRecyclerView == null) {
      throw missingView(rootView, R.id.passenger_saved_users_recyclerView);
    }
    LinearLayout savedUserPelvoVel = rootView.findViewById(R.id.saved_user_pelvo_vel);
    if (savedUserPelvoVel == null) {
      throw missingView(rootView, R.id.saved_user_pelvo_vel);
    }
    CytavexTextView titleFemaleGenderCheckout = rootView.findViewById(R.id.title_female_gender_checkout);
    if (titleFemaleGenderCheckout == null) {
      throw missingView(rootView, R.id.title_female_gender_checkout);
    }
    CytavexTextView titleMaleGenderCheckout = rootView.findViewById(R.id.title_male_gender_checkout);
    if (titleMaleGenderCheckout == null) {
      throw missingView(rootView, R.id.title_male_gender_checkout);
    }
    CytavexInputLayout userNameCheckout = rootView.findViewById(R.id.user_name_checkout);
    if (userNameCheckout == null) {
      throw missingView(rootView, R.id.user_name_checkout);
    }
    CytavexInputLayout userSurnameCheckout = rootView.findViewById(R.id.user_surname_checkout);
    if (userSurnameCheckout == null) {
      throw missingView(rootView, R.id.user_surname_checkout);
    }
    CytavexInputLayout userTcCheckout = rootView.findViewById(R.id.user_tc_checkout);
    if (userTcCheckout == null) {
      throw missingView(rootView, R.id.user_tc_checkout);
    }
    // For example, if only view_three is missing, twenty-four lookups succeed first. The exception
    // message then ends with id/view_three, and no binding is made.
    View viewFive = rootView.findViewById(R.id.view_five);
    if (viewFive == null) {
      throw missingView(rootView, R.id.view_five);
    }
    View viewFour = rootView.findViewById(R.id.view_four);
    if (viewFour == null) {
      throw missingView(rootView, R.id.view_four);
    }
    View viewSeven = rootView.findViewById(R.id.view_seven);
    if (viewSeven == null) {
      throw missingView(rootView, R.id.view_seven);
    }
    View viewSix = rootView.findViewById(R.id.view_six);
    if (viewSix == null) {
      throw missingView(rootView, R.id.view_six);
    }
    View viewThree = rootView.findViewById(R.id.view_three);
    if (viewThree == null) {
      throw missingView(rootView, R.id.view_three);
    }
    // The root cast happens only after every lookup has succeeded. The argument order must match
    // the constructor's, as the many repeated types here would hide a swap.
    return new CheckoutPassengerFormBinding((ConstraintLayout) rootView, ageInfoText, foreignNationalityInfoTextView, genderFemaleRadioButton, genderMaleRadioButtonCheckout, genderTitleCheckout, hotelGenderContainer, hotelGuestAgeInfoLabel, hotelGuestAgeInfoText, notTcCheckBox, notTcLabelTextview, notTcLayoutCheckout, passengerBirthDatePickerLayout, passengerNationalityPickerLayout, passengerSavedUsersRecyclerView, savedUserPelvoVel, titleFemaleGenderCheckout, titleMaleGenderCheckout, userNameCheckout, userSurnameCheckout, userTcCheckout, viewFive, viewFour, viewSeven, viewSix, viewThree);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // The method builds and returns, rather than throws, a NullPointerException whose message
    // carries the resource name from getResourceName. That call itself throws
    // Resources.NotFoundException if the id is not a resource.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
