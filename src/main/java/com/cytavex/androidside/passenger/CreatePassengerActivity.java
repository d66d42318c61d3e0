/*
 * Lets the user enter a new passenger's full name, email, phone and 11-digit TC identity number,
 * validate them and save the result. Each validate method reads one EditText, shows or clears the
 * error on its TextInputLayout, moves focus to the field when the check fails and returns the
 * outcome. onSaveUser runs from the save button and calls the checks in order. It then splits the
 * phone into region code and number, stores the Passenger through SessionManager, logs the save to
 * Flurry and Firebase, posts PassengerSavedEvent for listeners such as the passenger list, and
 * closes the screen.
 */
package com.cytavex.androidside.passenger;

import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.event.PassengerSavedEvent;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.payment.Passenger;

import org.greenrobot.eventbus.EventBus;

public class CreatePassengerActivity extends BaseActivity {

    @BindView(R.id.input_layout_name)
    TextInputLayout inputLayoutName;
    @BindView(R.id.editTextName)
    EditText etName;
    @BindView(R.id.input_layout_email)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.editTextMail)
    EditText etEmail;
    @BindView(R.id.input_layout_phone)
    TextInputLayout inputLayoutPhone;
    @BindView(R.id.editTextPhone)
    EditText etPhone;
    @BindView(R.id.input_layout_tc)
    TextInputLayout inputLayoutTc;
    @BindView(R.id.editTextTC)
    EditText etTc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so that the window and the
        // inflated views use it.
        setTheme(R.style.AppThemeNoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_user);
        // Binding must follow setContentView because it looks the fields up in the inflated
        // layout; before this line every bound field is null.
        ButterKnife.bind(this);

        setupToolbar(this, (Toolbar) findViewById(R.id.my_awesome_toolbar),
                getResources().getString(R.string.yolcu_ekle));

        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            // Whenever the phone field gains focus without a leading 0, its whole text becomes "0"
            // with the cursor after it, so the number starts with the 0 that onSaveUser skips when
            // it splits the phone.
            if(hasFocus && !etPhone.getText().toString().startsWith("0")){
                etPhone.setText("0");
                etPhone.setSelection(1);
            }
            }
        });


    }


    private boolean validateName() {
        String s = etName.getText().toString().trim();

        // After trimming, the name must contain a space, so "Ali" fails while "Ali Veli" passes.
        if (s.isEmpty() || !s.contains(" ")) {
            inputLayoutName.setError(getString(R.string.ad_soyad_uyari));
            RequestFactory.focusField(this, etName);
            return false;
        } else {
            // Turning the error off also clears any message left by a previous failed attempt.
            inputLayoutName.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateEmail() {
        String s = etEmail.getText().toString().trim();

        if (s.isEmpty() || !ImageLoader.isValidEmail(s)) {
            inputLayoutEmail.setError(getString(R.string.gecersiz_eposta));
            RequestFactory.focusField(this, etEmail);
            return false;
        } else {
            inputLayoutEmail.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validatePhone() {
        String phoneStr = etPhone.getText().toString();
        // Only the length is checked, and the text is not trimmed: "05321234567" has 11 characters
        // and passes.
        if (phoneStr.length() != 11) {
            inputLayoutPhone.setError(getString(R.string.telefon_hatali));
            RequestFactory.focusField(this, etPhone);
            return false;
        } else {
            inputLayoutPhone.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateTc() {

        String tcString = etTc.getText().toString();
        if (tcString.length() != 11) {
            inputLayoutTc.setError(getString(R.string.tc_hatali_text));
            RequestFactory.focusField(this, etTc);
        } else {
            int tc1 = Character.getNumericValue(tcString.charAt(0));
            int tc2 = Character.getNumericValue(tcString.charAt(1));
            int tc3 = Character.getNumericValue(tcString.charAt(2));
            int tc4 = Character.getNumericValue(tcString.charAt(3));
            int tc5 = Character.getNumericValue(tcString.charAt(4));
            int tc6 = Character.getNumericValue(tcString.charAt(5));
            int tc7 = Character.getNumericValue(tcString.charAt(6));
            int tc8 = Character.getNumericValue(tcString.charAt(7));
            int tc9 = Character.getNumericValue(tcString.charAt(8));
            int tc10 = Character.getNumericValue(tcString.charAt(9));
            int tc11 = Character.getNumericValue(tcString.charAt(10));

            boolean isValid;
            // A first digit of 0 rejects the number before any checksum is computed.
            if (tc1 == 0) {
                isValid = false;
            } else {

                // evenSum adds the digits at positions 1, 3, 5, 7 and 9 (indexes 0, 2, 4, 6, 8),
                // and oddSum adds those at positions 2, 4, 6 and 8.
                int evenSum = tc1 + tc3 + tc5 + tc7 + tc9;
                int oddSum = tc2 + tc4 + tc6 + tc8;

                // Java's % keeps the sign, so 10 is added and the remainder taken again to keep
                // the value a digit for a negative (7*evenSum - oddSum). Example: evenSum=25,
                // oddSum=20 gives (175-20)%10 = 5.
                int total10 = ((((evenSum * 7) - oddSum) % 10) + 10) % 10;// Gereken 10. değer
                // The 11th digit must equal the sum of the first ten digits mod 10. With
                // evenSum=25, oddSum=20 and a 10th digit of 5, that is 50 % 10 = 0.
                int total11 = (evenSum + oddSum + tc10) % 10;// Gereken 11.

                // Ve şimdi kontrol evresi
                // Eğer verilen değerler, hesaplanan değerler ile aynıysa HAPPY
                isValid = total10 == tc10 && total11 == tc11;
            }

            if (!isValid) {
                inputLayoutTc.setError(getString(R.string.tc_hatali_text));
                RequestFactory.focusField(this, etTc);
            } else {
                inputLayoutTc.setErrorEnabled(false);
            }
            return isValid;
        }
        // Reached only when the length is wrong, after that error has been shown.
        return false;
    }


    @OnClick(R.id.savePassenger)
    public void onSaveUser() {
        // The || chain stops at the first failing field, so only that field shows an error and
        // gets focus. validateTc runs only once name, email and phone have passed.
        if (!validateName() || !validateEmail() || !validatePhone())
            return;

        boolean isTcValid = validateTc();

        if (isTcValid) {
            if (etTc.getText().toString().length() != 11) {
                Toast.makeText(CreatePassengerActivity.this, R.string.eksik_alan_kontrol, Toast.LENGTH_SHORT).show();
                return;
            }

            Passenger passenger = new Passenger();
            passenger.setName(etName.getText().toString());

            passenger.setPhone(etPhone.getText().toString());
            // The phone is split after the leading 0: "05321234567" gives region code "532" and
            // phone "1234567". The full number set just above is overwritten by this second
            // setPhone.
            passenger.setPhoneRegionCode(etPhone.getText().toString().substring(1,4));
            passenger.setPhone(etPhone.getText().toString().substring(4));


            passenger.setEmail(etEmail.getText().toString());
            passenger.setTcIdentityNumber(etTc.getText().toString());

            SessionManager.getInstance().savePassenger(passenger);

            Toast.makeText(CreatePassengerActivity.this, R.string.kaydedildi_text, Toast.LENGTH_SHORT).show();
            FlurryAgent.logEvent("Kişi kaydedildi.");
            FirebaseAnalytics mFirebaseAnalytics = AppController.getInstance().getFirebaseAnalytics();
            mFirebaseAnalytics.logEvent("save_passenger", new Bundle());
            // PassengerListFragment subscribes to this event and reloads its list from
            // SessionManager.
            EventBus.getDefault().post(new PassengerSavedEvent());
            // Returns to the previous screen once the passenger is saved.
            onBackPressed();
        }
    }


}
