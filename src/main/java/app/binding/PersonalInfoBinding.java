/*
 * Holds every view of a personal information form inside a ScrollView root: input and picker
 * layouts for name, mail, phone, passport and other data, gender radio buttons with their labels,
 * a phone code spinner, a checkbox with its layout, several divider views and an update button.
 * Callers construct it with all views in one call and then use the public final fields directly;
 * getRoot returns the scroll view as the ViewBinding root. Unlike the other bindings in this
 * package, neither the fields nor the constructor parameters carry @NonNull, so nullness analysis
 * has nothing to check against and the constructor stores whatever references it receives.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Personal info binding
 */
public final class PersonalInfoBinding implements ViewBinding {
  /**
   * Typed as ScrollView but reachable from outside only through getRoot, which widens it to View;
   * there is no typed getter here as some sibling bindings have.
   */
  private final ScrollView rootView;

  /**
   * Divider fields are named by ordinal word (eighth, eleven, fifth and so on) and sorted
   * alphabetically, so their place in this list says nothing about their place on screen; there is
   * no first or third divider field.
   */
  public final View eighthDividerView;

  public final View elevenDividerView;

  public final View fifthDividerView;

  public final View fourthDividerView;

  /**
   * The two radio buttons are separate fields, and nothing in this class links them to each other
   * or to the gender label text views.
   */
  public final MaterialRadioButton genderFemaleRadioButton;

  public final MaterialRadioButton genderMaleRadioButton;

  public final CytavexInputLayout hesPassengerInputlayout;

  public final LinearLayout hesPersonDescriptionContainer;

  public final CytavexTextView hesPersonDescriptionTextview;

  public final CytavexTextView labelHesCodeTextview;

  public final CytavexInputLayout milesAndSmilesInputLayout;

  public final View ninthDividerView;

  public final CytavexCheckBox notTcCheckBox;

  public final LinearLayout notTcLayout;

  public final CytavexTextView passengerHesCodeInformationTextview;

  /**
   * Three CytavexPickerLayout fields (nationality, birth date, passport end date) share a type and
   * are not adjacent in the constructor, so a mix-up among them compiles without warning.
   */
  public final CytavexPickerLayout passengerNationalityPickerLayout;

  public final CytavexTextView paymentPassengerNotTcTextview;

  public final CytavexPickerLayout personalBirthDatePickerLayout;

  public final CytavexTextView personalFemaleLabelTextView;

  public final LinearLayout personalForeignLayout;

  /**
   * Seven CytavexInputLayout fields share one type; code that reads or validates input must name
   * the right field, since the compiler cannot tell them apart.
   */
  public final CytavexInputLayout personalFullNameInputLayout;

  public final CytavexTextView personalGenderLabelTextView;

  public final MaterialCardView personalInfoCardView;

  public final CytavexTextView personalInfoDeleteMembershipText;

  public final CytavexInputLayout personalMailInputLayout;

  public final CytavexTextView personalMaleLabelTextView;

  public final CytavexPickerLayout personalPassportEndDatePickerLayout;

  public final CytavexInputLayout personalPassportNumberInputLayout;

  /**
   * Declared as the platform Spinner rather than a project widget, so its selection API is the
   * standard AdapterView one.
   */
  public final Spinner personalPhoneCodeSpinner;

  public final CytavexTextView personalPhoneCodeTitle;

  public final LinearLayout personalPhoneCodeTitleLayout;

  public final CytavexInputLayout personalPhoneInputLayout;

  public final CytavexTextView personalPhoneTitle;

  public final CytavexInputLayout personalTcInputLayout;

  public final View secondDividerView;

  public final View seventhDividerView;

  public final View sixthDividerView;

  public final View tenthDividerView;

  public final CytavexButton updatePersonalInfoButton;

  /**
   * Takes every child view in alphabetical name order, not layout order, so callers must pass
   * arguments in exactly this sequence; many share a type (View, CytavexTextView,
   * CytavexInputLayout), so a swap still compiles and silently binds the wrong view.
   */
  public PersonalInfoBinding(ScrollView rootView, View eighthDividerView, View elevenDividerView,
      View fifthDividerView, View fourthDividerView, MaterialRadioButton genderFemaleRadioButton,
      MaterialRadioButton genderMaleRadioButton, CytavexInputLayout hesPassengerInputlayout,
      LinearLayout hesPersonDescriptionContainer, CytavexTextView hesPersonDescriptionTextview,
      CytavexTextView labelHesCodeTextview, CytavexInputLayout milesAndSmilesInputLayout,
      View ninthDividerView, CytavexCheckBox notTcCheckBox, LinearLayout notTcLayout,
      CytavexTextView passengerHesCodeInformationTextview,
      CytavexPickerLayout passengerNationalityPickerLayout,
      CytavexTextView paymentPassengerNotTcTextview, CytavexPickerLayout personalBirthDatePickerLayout,
      CytavexTextView personalFemaleLabelTextView, LinearLayout personalForeignLayout,
      CytavexInputLayout personalFullNameInputLayout, CytavexTextView personalGenderLabelTextView,
      MaterialCardView personalInfoCardView, CytavexTextView personalInfoDeleteMembershipText,
      CytavexInputLayout personalMailInputLayout, CytavexTextView personalMaleLabelTextView,
      CytavexPickerLayout personalPassportEndDatePickerLayout,
      CytavexInputLayout personalPassportNumberInputLayout, Spinner personalPhoneCodeSpinner,
      CytavexTextView personalPhoneCodeTitle, LinearLayout personalPhoneCodeTitleLayout,
      CytavexInputLayout personalPhoneInputLayout, CytavexTextView personalPhoneTitle,
      CytavexInputLayout personalTcInputLayout, View secondDividerView, View seventhDividerView,
      View sixthDividerView, View tenthDividerView, CytavexButton updatePersonalInfoButton) {
    // Assignments match parameters to fields by name, so their order here is free; reordering
    // these lines changes nothing as long as the parameter list stays in step with callers.
    this.rootView = rootView;
    this.eighthDividerView = eighthDividerView;
    this.elevenDividerView = elevenDividerView;
    this.fifthDividerView = fifthDividerView;
    this.fourthDividerView = fourthDividerView;
    this.genderFemaleRadioButton = genderFemaleRadioButton;
    this.genderMaleRadioButton = genderMaleRadioButton;
    this.hesPassengerInputlayout = hesPassengerInputlayout;
    this.hesPersonDescriptionContainer = hesPersonDescriptionContainer;
    this.hesPersonDescriptionTextview = hesPersonDescriptionTextview;
    this.labelHesCodeTextview = labelHesCodeTextview;
    this.milesAndSmilesInputLayout = milesAndSmilesInputLayout;
    this.ninthDividerView = ninthDividerView;
    this.notTcCheckBox = notTcCheckBox;
    this.notTcLayout = notTcLayout;
    this.passengerHesCodeInformationTextview = passengerHesCodeInformationTextview;
    this.passengerNationalityPickerLayout = passengerNationalityPickerLayout;
    this.paymentPassengerNotTcTextview = paymentPassengerNotTcTextview;
    this.personalBirthDatePickerLayout = personalBirthDatePickerLayout;
    this.personalFemaleLabelTextView = personalFemaleLabelTextView;
    this.personalForeignLayout = personalForeignLayout;
    this.personalFullNameInputLayout = personalFullNameInputLayout;
    this.personalGenderLabelTextView = personalGenderLabelTextView;
    this.personalInfoCardView = personalInfoCardView;
    this.personalInfoDeleteMembershipText = personalInfoDeleteMembershipText;
    this.personalMailInputLayout = personalMailInputLayout;
    this.personalMaleLabelTextView = personalMaleLabelTextView;
    this.personalPassportEndDatePickerLayout = personalPassportEndDatePickerLayout;
    this.personalPassportNumberInputLayout = personalPassportNumberInputLayout;
    this.personalPhoneCodeSpinner = personalPhoneCodeSpinner;
    this.personalPhoneCodeTitle = personalPhoneCodeTitle;
    this.personalPhoneCodeTitleLayout = personalPhoneCodeTitleLayout;
    this.personalPhoneInputLayout = personalPhoneInputLayout;
    this.personalPhoneTitle = personalPhoneTitle;
    this.personalTcInputLayout = personalTcInputLayout;
    this.secondDividerView = secondDividerView;
    this.seventhDividerView = seventhDividerView;
    this.sixthDividerView = sixthDividerView;
    this.tenthDividerView = tenthDividerView;
    this.updatePersonalInfoButton = updatePersonalInfoButton;
  }

  /**
   * Returns the ScrollView root widened to View; callers that need scrolling must cast it back.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
