/*
 * One shared instance with no state answers whether a whole string matches Patterns.EMAIL_ADDRESS.
 */
package email;

import android.util.Patterns;

/**
 * Checks e-mail addresses against the platform's address pattern.
 */
public final class EmailPatternValidator {

    private static final EmailPatternValidator INSTANCE = new EmailPatternValidator();

    private EmailPatternValidator() {
    }

    public static EmailPatternValidator getInstance() {
        return INSTANCE;
    }

    public boolean isValid(String email) {
        // null gives false; matches() requires the entire string to fit, so surrounding spaces
        // fail.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
