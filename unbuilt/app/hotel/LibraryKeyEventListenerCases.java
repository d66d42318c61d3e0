package app.hotel;

import android.view.KeyEvent;

import com.stripe.android.view.StripeEditText;

// The default kind of app.hotel.KeyEventListener, split out: the Stripe StripeEditText's key
// lambda (its obfuscated static StripeEditText.a), library code the app never builds (Stripe
// carries its own); kept as decompiled, out of the build (set-exclude.txt).
final class LibraryKeyEventListenerCases {
    private LibraryKeyEventListenerCases() {
    }

    static boolean onKey(Object obj, int keyCode, KeyEvent event) {
        StripeEditText.a((StripeEditText) obj, keyCode, event);
        // Always returns false, so the key event keeps propagating after the text field
        // sees it.
        return false;
    }
}
