/*
 * Rebuilds an input field's visible text from its digits according to the MPTextType given at
 * construction, and pairs the new text with an offset mapping built from the kept digit string.
 * Card numbers are grouped in fours with CardNumberOffsetMapping, OTP codes in threes with
 * OtpOffsetMapping, and CVV, CVC, MPIN and RTA values stay unspaced with IdentityOffsetMapping.
 * Any other type keeps the incoming text object with the mapping from W0.G_2.a().
 */
package app.callbacks3;

import W0.g0_2;
import W0.i0_2;

import com.mirovia.turkiye.view.MPTextType;

public final class MPTextFormatter implements i0_2 {
    public final MPTextType textType;

    public MPTextFormatter(MPTextType mPTextType) {
        this.textType = mPTextType;
    }

    /**
     * Each case first keeps only the characters of formattedText.i() for which Character.isDigit
     * is true, so spaces added by an earlier pass are dropped, and then passes those digits to
     * pj.M_2.a0 with that case's count: 16, 6, 4 or 3.
     */
    @Override
    public final g0_2 a(Q0.h_2 formattedText) {
        MPTextType mPTextType = this.textType;
        switch (mPTextType) {
            case CARDNUMBER: {
                String original = formattedText.i();
                StringBuilder digits = new StringBuilder();
                int originalLength = original.length();
                for (int k = 0; k < originalLength; k++) {
                    char c = original.charAt(k);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                String onlyDigit = digits.toString();
                String cardDigits = pj.M_2.a0(16, onlyDigit);
                StringBuilder sb = new StringBuilder();
                int length = cardDigits.length();
                for (int i = 0; i < length; i++) {
                    char charAt = cardDigits.charAt(i);
                    sb.append(charAt);
                    // Index i is the (i+1)th character, so indexes 3, 7 and 11 are followed by a
                    // space unless the index equals pj.J_2.t(cardDigits).
                    if ((i + 1) % 4 == 0 && i != pj.J_2.t(cardDigits)) {
                        sb.append(' ');
                    }
                }
                String formatted = sb.toString();
                // The mapping receives cardDigits rather than the spaced text, so its j clamps
                // against the digit count.
                return new g0_2(new Q0.h_2(6, formatted, null), new CardNumberOffsetMapping(cardDigits));
            }
            case OTP: {
                String original = formattedText.i();
                StringBuilder digits = new StringBuilder();
                int originalLength = original.length();
                for (int k = 0; k < originalLength; k++) {
                    char c = original.charAt(k);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                String onlyDigit2 = digits.toString();
                String otpDigits = pj.M_2.a0(6, onlyDigit2);
                StringBuilder sb3 = new StringBuilder();
                int length2 = otpDigits.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char charAt2 = otpDigits.charAt(i2);
                    sb3.append(charAt2);
                    // Here indexes 2 and 5 can take a space, again skipped when the index equals
                    // pj.J_2.t(otpDigits).
                    if ((i2 + 1) % 3 == 0 && i2 != pj.J_2.t(otpDigits)) {
                        sb3.append(' ');
                    }
                }
                String formatted = sb3.toString();
                return new g0_2(new Q0.h_2(6, formatted, null), new OtpOffsetMapping(otpDigits));
            }
            case CVV:
            case CVC:
            case MPIN: {
                String original = formattedText.i();
                StringBuilder digits = new StringBuilder();
                int originalLength = original.length();
                for (int k = 0; k < originalLength; k++) {
                    char c = original.charAt(k);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                // With no separators the digits become the visible text, and offsets stay one to
                // one apart from the length cap.
                String pinDigits = pj.M_2.a0(4, digits.toString());
                return new g0_2(new Q0.h_2(6, pinDigits, null), new IdentityOffsetMapping(pinDigits));
            }
            case RTA: {
                String original = formattedText.i();
                StringBuilder digits = new StringBuilder();
                int originalLength = original.length();
                for (int k = 0; k < originalLength; k++) {
                    char c = original.charAt(k);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                // Handled like the PIN case, but with the count 3.
                String rtaDigits = pj.M_2.a0(3, digits.toString());
                return new g0_2(new Q0.h_2(6, rtaDigits, null), new IdentityOffsetMapping(rtaDigits));
            }
            default:
                W0.H_2.Companion.getClass();
                // Types without their own case keep the incoming text object as it is.
                return new g0_2(formattedText, W0.G_2.a());
        }
    }
}
