/*
 * Attaches the passenger form controls of HotelPaymentPassengerFragment to its fields by view id:
 * contact, name and TC inputs, nationality and birth date pickers, gender radio buttons, several
 * plain views and the phone code controls. The constructor must run once on the inflated layout,
 * and unbind must run once when those views go away. A second unbind throws. The phone code
 * container is the only view that also gets a click handler, and unbind detaches that handler
 * again.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the views of HotelPaymentPassengerFragment from its inflated layout and clears them again
 * in unbind; each binding extends CytavexFragment_ViewBinding, which handles the fields the base
 * fragment declares.
 */
public class HotelPaymentPassengerFragment_ViewBinding extends CytavexFragment_ViewBinding {
    /**
     * Kept so that unbind can reach the fragment. unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    public HotelPaymentPassengerFragment target;

    /**
     * The phone code container is held apart from the fragment's own field, so unbind can still
     * remove its click listener after that field is cleared.
     */
    public View view7f0a03f7;

    public HotelPaymentPassengerFragment_ViewBinding(HotelPaymentPassengerFragment target, View source) {
        // Runs first so the superclass binding fills the base fragment's fields before this class
        // does its own lookups.
        super(target, source);

        this.target = target;

        // Each lookup fails with the quoted field description in two cases: the id is absent from
        // the inflated layout, or the view is not of the requested class. A layout change that
        // drops or retypes one of these views therefore breaks binding at once.
        target.savedUserContainer = Utils.findRequiredViewAsType(source, R.id.saved_user_hotel_checkout, "field 'savedUserContainer'", LinearLayout.class);
        target.savedUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.passenger_saved_users_recyclerView, "field 'savedUserRecyclerView'", CytavexRecyclerView.class);
        target.emailAddressInput = Utils.findRequiredViewAsType(source, R.id.email_address_checkout, "field 'emailAddressInput'", CytavexInputLayout.class);
        target.phoneNumberInput = Utils.findRequiredViewAsType(source, R.id.phone_number_checkout, "field 'phoneNumberInput'", CytavexInputLayout.class);
        target.userNameInput = Utils.findRequiredViewAsType(source, R.id.user_name_checkout, "field 'userNameInput'", CytavexInputLayout.class);
        target.userSurNameInput = Utils.findRequiredViewAsType(source, R.id.user_surname_checkout, "field 'userSurNameInput'", CytavexInputLayout.class);
        target.userTCInput = Utils.findRequiredViewAsType(source, R.id.user_tc_checkout, "field 'userTCInput'", CytavexInputLayout.class);
        target.notTcLayout = Utils.findRequiredViewAsType(source, R.id.not_tc_layout_checkout, "field 'notTcLayout'", LinearLayout.class);
        target.notTCCheckBox = Utils.findRequiredViewAsType(source, R.id.not_tc_checkBox, "field 'notTCCheckBox'", CytavexCheckBox.class);
        target.travellersNationalityPicker = Utils.findRequiredViewAsType(source, R.id.passenger_nationality_pickerLayout, "field 'travellersNationalityPicker'", CytavexPickerLayout.class);
        target.genderMaleRadioButton = Utils.findRequiredViewAsType(source, R.id.gender_male_radio_button_checkout, "field 'genderMaleRadioButton'", MaterialRadioButton.class);
        target.genderFemaleRadioButton = Utils.findRequiredViewAsType(source, R.id.gender_female_radio_button, "field 'genderFemaleRadioButton'", MaterialRadioButton.class);
        target.birthDatePickerLayout = Utils.findRequiredViewAsType(source, R.id.passenger_birth_date_pickerLayout, "field 'birthDatePickerLayout'", CytavexPickerLayout.class);
        target.ageInfoText = Utils.findRequiredViewAsType(source, R.id.age_info_text, "field 'ageInfoText'", CytavexTextView.class);
        target.hotelGenderContainer = Utils.findRequiredViewAsType(source, R.id.hotel_gender_container, "field 'hotelGenderContainer'", ConstraintLayout.class);
        // These are bound as plain View with no cast, so any widget type in the layout is accepted
        // for them.
        target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        target.viewFive = Utils.findRequiredView(source, R.id.view_five, "field 'viewFive'");
        target.viewSix = Utils.findRequiredView(source, R.id.view_six, "field 'viewSix'");
        target.viewSeven = Utils.findRequiredView(source, R.id.view_seven, "field 'viewSeven'");
        target.foreignNationalityText = Utils.findRequiredViewAsType(source, R.id.foreign_nationality_info_textView, "field 'foreignNationalityText'", CytavexTextView.class);
        target.titlePhoneCode = Utils.findRequiredViewAsType(source, R.id.hotel_phone_code_title, "field 'titlePhoneCode'", CytavexTextView.class);
        target.spinnerPhoneCode = Utils.findRequiredViewAsType(source, R.id.hotel_phone_code_spinner, "field 'spinnerPhoneCode'", Spinner.class);
        target.titleSecondPhoneCode = Utils.findRequiredViewAsType(source, R.id.hotel_phone_title, "field 'titleSecondPhoneCode'", CytavexTextView.class);
        // One lookup serves both the containerPhoneCode field and the click handler, so the
        // description names both uses.
        view7f0a03f7 = Utils.findRequiredView(source, R.id.hotel_phone_code_title_layout, "field 'containerPhoneCode' and method 'personalPhoneCodeClick'");
        // castView only checks the type of the view already found and does not search the layout
        // again.
        target.containerPhoneCode = Utils.castView(view7f0a03f7, R.id.hotel_phone_code_title_layout, "field 'containerPhoneCode'", LinearLayout.class);
        // The debouncing listener lets one click through and drops the clicks that follow before
        // it resets, so rapid taps call the handler once.
        view7f0a03f7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // target here is the constructor argument, not the field. The handler keeps
                // calling the same fragment until unbind removes the listener.
                target.personalPhoneCodeClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the fragment's view fields can still be
        // cleared below.
        HotelPaymentPassengerFragment target = this.target;
        // A second unbind finds target already null and fails here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.savedUserContainer = null;
        target.savedUserRecyclerView = null;
        target.emailAddressInput = null;
        target.phoneNumberInput = null;
        target.userNameInput = null;
        target.userSurNameInput = null;
        target.userTCInput = null;
        target.notTcLayout = null;
        target.notTCCheckBox = null;
        target.travellersNationalityPicker = null;
        target.genderMaleRadioButton = null;
        target.genderFemaleRadioButton = null;
        target.birthDatePickerLayout = null;
        target.ageInfoText = null;
        target.hotelGenderContainer = null;
        target.viewOne = null;
        target.viewTwo = null;
        target.viewFive = null;
        target.viewSix = null;
        target.viewSeven = null;
        target.foreignNationalityText = null;
        target.titlePhoneCode = null;
        target.spinnerPhoneCode = null;
        target.titleSecondPhoneCode = null;
        target.containerPhoneCode = null;

        // Removing the listener drops the anonymous listener's reference to the fragment, so the
        // view no longer keeps the fragment reachable.
        view7f0a03f7.setOnClickListener(null);
        view7f0a03f7 = null;

        // The superclass clears its own fields last, after this class has cleared its own.
        super.unbind();
    }
}
