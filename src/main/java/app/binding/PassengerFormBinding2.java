/*
 * Holds the views of a passenger form under a RelativeLayout root: text inputs, pickers, gender
 * radio buttons, check boxes, a save button, a saved-passenger card, dividers, a toolbar and an
 * error container. It only stores the references handed to its constructor and exposes the root
 * through getRoot. Finding the views and checking them for null is left to whoever builds it. The
 * fields are final, so a reference cannot be swapped after construction, though the views
 * themselves stay mutable.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class PassengerFormBinding2 implements ViewBinding {
    /**
     * Dividers are held as plain View, so callers get only View methods on them without a cast.
     */
    public final View eighthDividerView;

    public final View fifthDividerView;

    public final View fourthDividerView;

    /**
     * The radio buttons and their label text views are separate fields, so setting a label's text
     * does not change the button, and checking a button does not touch the label.
     */
    public final MaterialRadioButton genderFemaleRadioButton;

    public final MaterialRadioButton genderMaleRadioButton;

    /**
     * The hes fields are a label, an input layout, and a LinearLayout container with its own text
     * view. Because the container and the text view are separate references, hiding the container
     * and setting the text are separate steps.
     */
    public final CytavexTextView hesCodeLabelTextview;

    public final CytavexInputLayout hesSavedPassengerInputLayout;

    public final LinearLayout hesSavedPersonDescriptionContainer;

    public final CytavexTextView hesSavedPersonDescriptionTextview;

    public final CytavexInputLayout milesAndSmilesInputLayout;

    /**
     * The notTc check box, its layout and its text are three references, and only the check box
     * holds the checked state.
     */
    public final CytavexCheckBox notTcCheckBox;

    public final LinearLayout notTcLayout;

    public final CytavexTextView notTcTextview;

    /**
     * Birth date and nationality use the picker-layout type, while name, surname, passport and the
     * other typed entries use the input-layout type. Code that reads the form's values must handle
     * the two types separately.
     */
    public final CytavexPickerLayout passengerBirthDatePickerLayout;

    public final CytavexTextView passengerFemaleLabelTextView;

    public final LinearLayout passengerForeignLayout;

    public final CytavexTextView passengerGenderLabelTextView;

    public final CytavexTextView passengerMaleLabelTextView;

    public final CytavexInputLayout passengerNameInputLayout;

    public final CytavexPickerLayout passengerNationalityPickerLayout;

    public final CytavexInputLayout passengerPassportNumberInputLayout;

    public final CytavexInputLayout passengerSurnameInputLayout;

    public final CytavexInputLayout passengerTcInputLayout;

    public final CytavexButton savePassengerButton;

    /**
     * The saved-passenger fields group a Material card view with a clarification check box and its
     * text, a hes-code information text, and an info image and text.
     */
    public final MaterialCardView savedPassengerCardView;

    public final CytavexCheckBox savedPassengerClarificationCheckBox;

    public final CytavexTextView savedPassengerClarificationTextView;

    public final CytavexTextView savedPassengerHesCodeInformationTextview;

    public final CytavexImageView savedPassengerInfoImageView;

    public final CytavexTextView savedPassengerInfoTextView;

    public final View secondDividerView;

    public final View seventhDividerView;

    public final View sixthDividerView;

    public final View tenthDividerView;

    public final View thirdDividerView;

    /**
     * tokenErrorContainer and toolbar share their names and types with fields in TordeLinBinding,
     * but each binding holds its own references.
     */
    public final FrameLayout tokenErrorContainer;

    public final CytavexToolbar toolbar;

    /**
     * Private and typed as RelativeLayout; getRoot exposes it only as View, so a caller that needs
     * RelativeLayout methods must cast.
     */
    private final RelativeLayout rootView;

    /**
     * Parameters follow the fields in alphabetical order, not the form's visual order. Many of
     * them share a type, such as View or the project's text-view and input-layout types. Two
     * same-typed arguments passed in swapped order still compile and wire the wrong views, and a
     * null is stored as given and fails only when that field is used.
     */
    public PassengerFormBinding2(RelativeLayout rootView, View eighthDividerView, View fifthDividerView,
            View fourthDividerView, MaterialRadioButton genderFemaleRadioButton,
            MaterialRadioButton genderMaleRadioButton, CytavexTextView hesCodeLabelTextview,
            CytavexInputLayout hesSavedPassengerInputLayout, LinearLayout hesSavedPersonDescriptionContainer,
            CytavexTextView hesSavedPersonDescriptionTextview, CytavexInputLayout milesAndSmilesInputLayout,
            CytavexCheckBox notTcCheckBox, LinearLayout notTcLayout, CytavexTextView notTcTextview,
            CytavexPickerLayout passengerBirthDatePickerLayout, CytavexTextView passengerFemaleLabelTextView,
            LinearLayout passengerForeignLayout, CytavexTextView passengerGenderLabelTextView,
            CytavexTextView passengerMaleLabelTextView, CytavexInputLayout passengerNameInputLayout,
            CytavexPickerLayout passengerNationalityPickerLayout, CytavexInputLayout passengerPassportNumberInputLayout,
            CytavexInputLayout passengerSurnameInputLayout, CytavexInputLayout passengerTcInputLayout,
            CytavexButton savePassengerButton, MaterialCardView savedPassengerCardView,
            CytavexCheckBox savedPassengerClarificationCheckBox, CytavexTextView savedPassengerClarificationTextView,
            CytavexTextView savedPassengerHesCodeInformationTextview, CytavexImageView savedPassengerInfoImageView,
            CytavexTextView savedPassengerInfoTextView, View secondDividerView, View seventhDividerView,
            View sixthDividerView, View tenthDividerView, View thirdDividerView,
            FrameLayout tokenErrorContainer, CytavexToolbar toolbar) {
        this.rootView = rootView;
        this.eighthDividerView = eighthDividerView;
        this.fifthDividerView = fifthDividerView;
        this.fourthDividerView = fourthDividerView;
        this.genderFemaleRadioButton = genderFemaleRadioButton;
        this.genderMaleRadioButton = genderMaleRadioButton;
        this.hesCodeLabelTextview = hesCodeLabelTextview;
        this.hesSavedPassengerInputLayout = hesSavedPassengerInputLayout;
        this.hesSavedPersonDescriptionContainer = hesSavedPersonDescriptionContainer;
        this.hesSavedPersonDescriptionTextview = hesSavedPersonDescriptionTextview;
        this.milesAndSmilesInputLayout = milesAndSmilesInputLayout;
        this.notTcCheckBox = notTcCheckBox;
        this.notTcLayout = notTcLayout;
        this.notTcTextview = notTcTextview;
        this.passengerBirthDatePickerLayout = passengerBirthDatePickerLayout;
        this.passengerFemaleLabelTextView = passengerFemaleLabelTextView;
        this.passengerForeignLayout = passengerForeignLayout;
        this.passengerGenderLabelTextView = passengerGenderLabelTextView;
        this.passengerMaleLabelTextView = passengerMaleLabelTextView;
        this.passengerNameInputLayout = passengerNameInputLayout;
        this.passengerNationalityPickerLayout = passengerNationalityPickerLayout;
        this.passengerPassportNumberInputLayout = passengerPassportNumberInputLayout;
        this.passengerSurnameInputLayout = passengerSurnameInputLayout;
        this.passengerTcInputLayout = passengerTcInputLayout;
        this.savePassengerButton = savePassengerButton;
        this.savedPassengerCardView = savedPassengerCardView;
        this.savedPassengerClarificationCheckBox = savedPassengerClarificationCheckBox;
        this.savedPassengerClarificationTextView = savedPassengerClarificationTextView;
        this.savedPassengerHesCodeInformationTextview = savedPassengerHesCodeInformationTextview;
        this.savedPassengerInfoImageView = savedPassengerInfoImageView;
        this.savedPassengerInfoTextView = savedPassengerInfoTextView;
        this.secondDividerView = secondDividerView;
        this.seventhDividerView = seventhDividerView;
        this.sixthDividerView = sixthDividerView;
        this.tenthDividerView = tenthDividerView;
        this.thirdDividerView = thirdDividerView;
        this.tokenErrorContainer = tokenErrorContainer;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
