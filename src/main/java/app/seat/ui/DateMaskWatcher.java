/*
 * Text watcher that formats a month/year field as MM/YY while the user types. beforeTextChanged
 * records whether an edit removes text, and afterTextChanged skips auto-formatting when it does,
 * though it still strips a stray trailing slash. Changes made to the Editable inside
 * afterTextChanged run the watcher's callbacks again.
 */
package app.seat.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

public final class DateMaskWatcher implements TextWatcher {

    public final CytavexInputLayout layout;
    public boolean deleting;

    public DateMaskWatcher(CytavexInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // A value of 0 for after means the change inserts nothing, so only pure deletions set the
        // flag.
        deleting = (after == 0);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            // A trailing slash anywhere except index 2 is removed, so "1/" becomes "1".
            if (s.charAt(s.length() - 1) == '/' && s.length() - 1 != 2) {
                s.delete(s.length() - 1, s.length());
            }
        }

        if (!deleting) {
            try {
                if (s.length() == 1) {
                    // A single digit from 2 to 9 cannot start a month, so it becomes "0d/", as in
                    // "5" turning into "05/". A non-digit throws NumberFormatException, which is
                    // caught below.
                    if (Integer.parseInt(s.toString()) >= 2) {
                        s.insert(0, "0");
                        s.append("/");
                    }
                } else if (s.length() == 2) {
                    int firstDigit = Integer.parseInt(s.toString().substring(0, 1));
                    int secondDigit = Integer.parseInt(s.toString().substring(1, 2));

                    // With two digits, 0x and 10 to 12 get a slash. For 13 to 19 the field is
                    // rebuilt as "01" plus the second digit, so "15" becomes "015".
                    if (firstDigit == 0) {
                        s.append("/");
                    } else if (firstDigit == 1 && secondDigit <= 2) {
                        s.append("/");
                    } else if (firstDigit == 1 && secondDigit > 2) {
                        s.clear();
                        s.append("0").append("1").append(String.valueOf(secondDigit));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String toString = s.toString();
            String[] splitText = toString.split("/");

            if (!toString.isEmpty()) {
                // Five characters complete MM/YY, and focus is then requested on the layout's
                // input field.
                if (s.length() == 5) {
                    layout.inputEditText.requestFocus();
                } else if (splitText.length == 1 && !toString.contains("/")) {
                    if (toString.length() == 2) {
                        s.append("/");
                    } else if (toString.length() == 3) {
                        s.insert(2, "/");
                    }
                }
            }
        }
    }
}
