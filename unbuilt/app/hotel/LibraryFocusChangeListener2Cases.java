package app.hotel;

import android.view.View;

import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

// Kinds 3-7, 9 and the default of app.hotel.FocusChangeListener2, split out: the Stripe card
// fields' focus lambdas (CardNumberEditText, CountryTextInputLayout, CvcEditText,
// ExpiryDateEditText, StripeEditText) and the Material text field's end-icon lambdas (obfuscated
// com.google.android.material.textfield.c_2 / i_2), library code the app never builds (the
// libraries carry their own); kept as decompiled, out of the build (set-exclude.txt).
final class LibraryFocusChangeListener2Cases {
    private LibraryFocusChangeListener2Cases() {
    }

    static void onFocusChange(int i, Object obj, View v, boolean hasFocus) {
        switch (i) {
            case 3:
                CardNumberEditText.h((CardNumberEditText) obj, hasFocus);
                return;
            case 4:
                CountryTextInputLayout.M((CountryTextInputLayout) obj, hasFocus);
                return;
            case 5:
                CvcEditText.g((CvcEditText) obj, hasFocus);
                return;
            case 6:
                ExpiryDateEditText.g((ExpiryDateEditText) obj, hasFocus);
                return;
            case 7:
                StripeEditText.b((StripeEditText) obj, v, hasFocus);
                return;
            case 9: {
                com.google.android.material.textfield.c_2 endIcon = (com.google.android.material.textfield.c_2) obj;
                endIcon.u(endIcon.v());
                return;
            }
            default:
                com.google.android.material.textfield.i_2.v((com.google.android.material.textfield.i_2) obj, hasFocus);
                return;
        }
    }
}
