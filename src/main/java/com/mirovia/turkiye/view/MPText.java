/*
 * Card entry field built on an editable text view that holds the unformatted value in rawText, so
 * callers need not read the visible text. A type value chooses how edits are handled: card numbers
 * are capped at 15 or 16 digits and spaced into groups, RTA input is trimmed to a short decimal
 * form, and other types are copied as typed. After each edit afterTextChanged refreshes rawText
 * and notifies the MPTextListener, and for card numbers it reports 6- and 8-digit prefixes to the
 * CardNumberTextListener. getText and setText check the calling classes on the current stack
 * trace; callers not on the lists get empty text and a RestrictedMethod log entry. validate checks
 * rawText against the rules for each type.
 */
package com.mirovia.turkiye.view;

import errors.ErrorMessageFormatter;


import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.mirovia.turkiye.R;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.mp.Loggable;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedList;

import text.StringUtils2;
public final class MPText extends AppCompatEditText implements TextWatcher {

    public static final Companion Companion = new Companion();

    /**
     * Matches text already spaced into groups of four digits with no trailing space, for example
     * "1234 5678 9". afterTextChanged regroups any card text that does not match.
     */
    private final String regexp = "^(\\d{4}\\s)*\\d{0,4}(?<!\\s)$";
    private final String regexpA = "^(\\d{6}\\s)*\\d{0,6}(?<!\\s)$";
    /**
     * Set while afterTextChanged deletes and inserts spaces. Those edits call afterTextChanged
     * again, and this flag sends the nested calls to the branch that only refreshes rawText and
     * runs the callbacks.
     */
    private boolean isUpdating = false;
    /**
     * Set in beforeTextChanged once an edit reaches past position 16 and cleared when the text is
     * cut back to 16 digits.
     */
    private boolean isMaxLengthExceeded = false;
    private boolean isMaxAMEXLengthExceeded = false;
    /**
     * Requests that the next formatting pass move the cursor to the end of the text, after the
     * text has been cut to length or set from inside the SDK.
     */
    private boolean fixCursorLocation = false;
    /**
     * Set once 6 or 8 digits have been reported and cleared at 4 digits. While it is set, dropping
     * back to 5 digits calls cancelInstallment.
     */
    private boolean instCountCancel = false;
    /**
     * Unformatted value: digits without spaces for card numbers, the typed text for other types.
     * It is set on every accepted edit and setText.
     */
    private String rawText = "";
    private MPTextType type;
    private MPTextListener masterPassTextListener;
    private CardNumberTextListener cardNumberTextListener;
    /**
     * First character last seen by returnCardNumberDigits. It starts as "a", so the reset at empty
     * text runs the first time the field is cleared.
     */
    private String lastCharCallback = "a";
    /**
     * Prefixes last sent to getFirst6Chars and getFirst8Chars, kept so the same prefix is not
     * reported twice.
     */
    private String last6Digits = "";
    private String last8Digits = "";
    /**
     * Set when the number drops to 5 or 7 digits. At exactly 6 or 8 digits they force the prefix
     * callback even when the prefix equals the one last sent.
     */
    private boolean first6DigitOk = false;
    private boolean first8DigitOk = false;

    /**
     * Callers of setText whose class is in this list skip the deeper stack checks.
     */
    private static final String[] helperAndMpTextClasses = {"com.mirovia.turkiye.view.MasterPassTextHelper", "com.mirovia.turkiye.view.MPText"};
    /**
     * The lists below name the calling classes accepted at fixed stack depths by getText, setText
     * and the length cap in afterTextChanged.
     */
    private static final String[] getTextAllowedClasses = {"com.mirovia.turkiye.view.MPText", "android.widget.EditText", "android.support.design.widget.TextInputLayout", "android.view.autofill.AutofillManager"};
    private static final String[] rawTextAllowedClasses = {"com.mirovia.turkiye.cryptology.MPCryptology", "com.mirovia.turkiye.view.MasterPassTextHelper"};
    private static final String[] onTextChangedAllowedClasses = {"android.widget.TextView", "com.mirovia.turkiye.view.MPText"};
    private static final String[] setTextEditClasses = {"android.widget.EditText", "com.mirovia.turkiye.view.MPText", "android.widget.TextView"};
    private static final String[] setTextInputClasses = {"android.widget.EditText", "android.widget.TextView", "android.view.View"};
    private static final String[] autofillAllowedClasses = {"android.text.SpannableStringBuilder", "com.mirovia.turkiye.view.MPText", "android.widget.EditText", "android.view.autofill.AutofillManager"};
    private static final String[] setTextStackClasses = {"java.lang.reflect.Constructor", "android.widget.EditText", "android.view.View", "android.view.ViewGroup", "android.support.design.widget.TextInputLayout", "com.mirovia.turkiye.view.MPText", "android.text.SpannableStringBuilder", "android.support.v4.app.Fragment", "android.view.autofill.AutofillManager"};

    private static final char SPACE_CHAR = ' ';
    private static final String SPACE_STRING = String.valueOf(SPACE_CHAR);
    private static final int GROUPSIZE = 4;
    private static final int GROUPSIZEAMEX = 6;

    public MPText(Context context) {
        super(context, null);
        init();
    }

    /**
     * Only this constructor reads the type attribute. The other two leave type null until setType
     * is called; with null, afterTextChanged takes the plain branch and validate returns false.
     */
    public MPText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MPText);
        // The styled integer is used as an index into MPTextType, so 0, the default, picks the
        // first constant.
        type = MPTextType.values()[styledAttributes.getInt(R.styleable.MPText_type, 0)];
        styledAttributes.recycle();
        init();
    }

    public MPText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        disableCopyPaste();
        // The superclass method is called directly because the override of addTextChangedListener
        // below discards its argument.
        super.addTextChangedListener(this);
    }

    // Outside text watchers are ignored; only this view watches its own text
    @Override
    public void addTextChangedListener(TextWatcher textWatcher) {

    }

    /**
     * The long click and selection settings below, together with an action mode callback whose
     * create and prepare steps return false, keep the copy and paste menu from opening.
     */
    private void disableCopyPaste() {

        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }
            public void onDestroyActionMode(ActionMode actionMode) {
            }
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
                return false;
            }
        });

        setLongClickable(false);
        setTextIsSelectable(false);
    }

    /**
     * Here i is the start of the change and i2 the count of new characters. An edit reaching past
     * 16 raises the general cap flag, and one past 15 raises the AMEX flag.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if(type == MPTextType.CARDNUMBER) {
            if (i + i2 > 16)
                isMaxLengthExceeded = true;
            if (i + i2 > 15)
                isMaxAMEXLengthExceeded = true;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if(type == MPTextType.CARDNUMBER) {

            String editable = s.toString();
            boolean amex = false;

            // A card number is treated as AMEX when rawText starts with 34 or 37. Here it needs
            // more than two digits, while the spacing step below needs more than one.
            if(rawText.length() > 2 && rawText.charAt(0) == '3' && (rawText.charAt(1) == '4' || rawText.charAt(1) == '7')) {
                amex = true;
            }

            // AMEX numbers are cut to 15 digits and others to 16. The new text goes through
            // setText, which starts another afterTextChanged pass that reformats it.
            if (isMaxAMEXLengthExceeded && amex) {
                String value = s.toString();
                String digitsOnlyString = String.valueOf(value).replace(" ", "");

                if (digitsOnlyString.length() > 15) {
                    isMaxLengthExceeded = false;
                    fixCursorLocation = true;

                    // Index 1 of the stack trace is the direct caller of afterTextChanged. The cut
                    // is applied only when that class is in onTextChangedAllowedClasses; otherwise
                    // the call is logged and the text is left as it is.
                    String classN = new Throwable().getStackTrace()[1].getClassName();
                    for (String allowed : onTextChangedAllowedClasses) {
                        if (classN.equalsIgnoreCase(allowed)) {
                            setText(digitsOnlyString.substring(0, 15));
                            return;
                        }
                    }
                    Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.RestrictedMethod, "[" + new Throwable().getStackTrace()[1].getClassName() + "]"));

                    return;
                }
            }

            if (isMaxLengthExceeded) {
                String value = s.toString();
                String digitsOnlyString = String.valueOf(value).replace(" ", "");

                if (digitsOnlyString.length() > 16) {
                    isMaxLengthExceeded = false;
                    fixCursorLocation = true;

                    String classN = new Throwable().getStackTrace()[1].getClassName();
                    for (String allowed : onTextChangedAllowedClasses) {
                        if (classN.equalsIgnoreCase(allowed)) {
                            setText(digitsOnlyString.substring(0, 16));
                            return;
                        }
                    }
                    Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.RestrictedMethod, "[" + new Throwable().getStackTrace()[1].getClassName() + "]"));

                    return;
                }
            }

            // If we are not updating the text ourself then do updating
            if (!isUpdating && !java.util.regex.Pattern.matches(regexp, editable)) {
                isUpdating = true;

                // Clear all spaces
                LinkedList<Integer> spaceIndices = new LinkedList<>();
                // Space positions are collected first and then deleted from last to first, so each
                // deletion leaves the earlier positions unchanged.
                int indexOfSpace = StringUtils2.indexOf(editable, SPACE_CHAR, 0, 6);
                while (indexOfSpace >= 0) {
                    spaceIndices.offerLast(indexOfSpace);
                    indexOfSpace = StringUtils2.indexOf(editable, SPACE_CHAR, indexOfSpace + 1, 4);
                }
                while (!spaceIndices.isEmpty()) {
                    int elem = spaceIndices.removeLast();
                    s.delete(elem, elem + 1);
                }

                // Now we re-add the space to the correct indexes
                if(rawText.length() > 1 && rawText.charAt(0) == '3' && (rawText.charAt(1) == '4' || rawText.charAt(1) == '7')) {
                    int i = GROUPSIZE;
                    if (i < s.length()) {
                        s.insert(i, SPACE_STRING);
                        int j = GROUPSIZEAMEX + i + 1;
                        if (j < s.length()) {
                            s.insert(j, SPACE_STRING);
                        }
                    }
                }
                else {
                    // Inserts a space after each full group of four while more text follows. For
                    // "123456789", spaces go in at 4 and then at 9, giving "1234 5678 9"; for
                    // "12345678" only the first goes in, giving "1234 5678".
                    for (int i = 0; (i + 1) * GROUPSIZE + i < s.length(); i++) {
                        s.insert((i + 1) * GROUPSIZE + i, SPACE_STRING);
                    }
                }

                // Move cursor one to the left if it landed right after a space
                int cursorLocation = getSelectionStart();
                // Keeps the cursor from resting just after an inserted space.
                if (cursorLocation > 0 && s.charAt(cursorLocation - 1) == SPACE_CHAR) {
                    setSelection(cursorLocation - 1);
                }
                isUpdating = false;
                // After a cut to the maximum length, the cursor goes to the end of the new text
                // and the field takes focus.
                if (fixCursorLocation) {
                    fixCursorLocation = false;
                    setSelection(s.toString().length());
                    requestFocus();
                }
            } else {
                // Runs for text that is already spaced correctly and for the nested calls made
                // while spaces are being changed.
                String value = s.toString();
                rawText = String.valueOf(value).replace(" ", "");

                returnCardNumberDigits(s);

                MPTextListener listener = masterPassTextListener;
                if (listener != null) {
                    listener.onEditTextChanged();
                }
            }
        }
        else if (type == MPTextType.RTA) {

            // RTA input: a lone "." is cleared, a "." typed as the third character is dropped, and
            // a fourth character is dropped when the text has no "." or that character is a ".".
            // So "1.23" is kept, while "1234" is cut back to "123".
            rawText = s.toString();
            MPTextListener listener;

            if (kotlin.text.StringsKt.equals(rawText , ".", true)) {
                setText("");
                return;
            }
            if(rawText.length() == 3 && StringUtils2.contains(rawText.substring(2, 3), ".", false)){
                rawText = rawText.substring(0, 2);
                setText(rawText);
                setSelection(rawText.length());
                requestFocus();
                return;
            }
            if(rawText.length() == 4 && (!StringUtils2.contains(rawText, ".", false) || StringUtils2.contains(rawText.substring(3, 4), ".", false))){
                rawText = rawText.substring(0, 3);
                setText(rawText);
                setSelection(rawText.length());
                requestFocus();
                return;
            }

            listener = masterPassTextListener;
            if (listener != null) {
                listener.onEditTextChanged();
            }
        }
        else {

            // Covers CVV, OTP, MPIN and a null type: rawText is the text exactly as typed.
            rawText = s.toString();
            MPTextListener listener = masterPassTextListener;
            if (listener != null) {
                listener.onEditTextChanged();
            }

        }

    }

    /**
     * Works from rawText, which must already hold the digits without spaces. Example: typing
     * "54321" sets first6DigitOk; the sixth digit then sends getFirst6Chars("543210"). Deleting
     * back to 5 digits calls cancelInstallment. At 7 digits first6DigitOk is cleared, so deleting
     * back to 6 sends nothing when the prefix has not changed.
     */
    private void returnCardNumberDigits(Editable s) {

        // Clears all prefix state once the field is empty and a listener is set, so the next
        // number is reported as new.
        if(rawText.length() == 0 && cardNumberTextListener != null && !"".equals(lastCharCallback)) {
            lastCharCallback = "";
            last6Digits = "";
            last8Digits = "";
            first6DigitOk = false;
            first8DigitOk = false;
        }

        // Stores the first visible character whenever the first digit changes and a listener is
        // set.
        if(rawText.length() > 0 && !Intrinsics.areEqual(lastCharCallback, rawText.substring(0, 1))) {
            if (cardNumberTextListener != null && !Intrinsics.areEqual(lastCharCallback, "" + s.charAt(0))) {
                lastCharCallback = "" + s.charAt(0);
            }
        }

        if(rawText.length() == 6) {
            if (cardNumberTextListener != null) {
                lastCharCallback = rawText.substring(0, 1);
                if(!first6DigitOk) {
                    if(!kotlin.text.StringsKt.equals(last6Digits, rawText.substring(0, 6), true))
                        cardNumberTextListener.getFirst6Chars(this.rawText);
                }
                else
                    cardNumberTextListener.getFirst6Chars(this.rawText);
                last6Digits = this.rawText;
            }
            instCountCancel = true;
        }
        // Same rules as at 6 digits, except last8Digits is updated only when a callback is sent.
        if(rawText.length() == 8) {
            if (cardNumberTextListener != null) {
                lastCharCallback = rawText.substring(0, 1);
                if(!first8DigitOk) {
                    if(!kotlin.text.StringsKt.equals(last8Digits, rawText.substring(0, 8), true)) {
                        cardNumberTextListener.getFirst8Chars(this.rawText);
                        last8Digits = this.rawText;
                    }
                }
                else {
                    cardNumberTextListener.getFirst8Chars(this.rawText);
                    last8Digits = this.rawText;
                }
            }
            instCountCancel = true;
        }
        if(rawText.length() == 5) {
            first6DigitOk = true;
            if(instCountCancel && cardNumberTextListener != null)
                cardNumberTextListener.cancelInstallment();
        }
        if(rawText.length() == 7) {
            first6DigitOk = false;
            first8DigitOk = true;
        }
        if(rawText.length() == 9)
            first8DigitOk = false;
        if(rawText.length() == 4)
            instCountCancel = false;

        // For longer numbers, reports a prefix again whenever its digits change, for example after
        // an edit earlier in the number.
        if(rawText.length() > 6) {
            if(!kotlin.text.StringsKt.equals(last6Digits, rawText.substring(0, 6), true)) {
                last6Digits = rawText.substring(0, 6);
                if (cardNumberTextListener != null) {
                    cardNumberTextListener.getFirst6Chars(rawText.substring(0, 6));
                }
            }
        }

        if(rawText.length() > 7) {
            if(!kotlin.text.StringsKt.equals(last8Digits, rawText.substring(0, 8), true)) {
                last8Digits = rawText.substring(0, 8);
                if (cardNumberTextListener != null) {
                    cardNumberTextListener.getFirst8Chars(rawText.substring(0, 8));
                }
            }
        }

    }

    /**
     * Frame 1 of a new Throwable is the direct caller. Callers outside getTextAllowedClasses get a
     * new empty builder, so their edits do not reach the view.
     */
    @Override
    public Editable getText() {
        String classN = new Throwable().getStackTrace()[1].getClassName();
        for (String allowed : getTextAllowedClasses) {
            if (classN.equalsIgnoreCase(allowed)) {
                return super.getText();
            }
        }
        return new SpannableStringBuilder("");
    }

    public final void setTextChangeListener(MPTextListener masterPassTextListener) {
        this.masterPassTextListener = masterPassTextListener;
    }

    public final void setCardTypeCallback(CardNumberTextListener cardNumberTextListener) {
        this.cardNumberTextListener = cardNumberTextListener;
    }

    /**
     * Calls whose frame 2 class is in helperAndMpTextClasses are accepted. Other calls must match
     * setTextEditClasses at frame 2, setTextInputClasses at frame 3 and setTextStackClasses at
     * frame 6. Any failed check logs RestrictedMethod and replaces the text with "" before the
     * superclass call.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType bufferType) {

        String classN = new Throwable().getStackTrace()[2].getClassName();

        if (!java.util.Arrays.asList(helperAndMpTextClasses).contains(classN)) {
            classN = new Throwable().getStackTrace()[2].getClassName();
            if (!java.util.Arrays.asList(setTextEditClasses).contains(classN)) {
                Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.RestrictedMethod, "[" + "setText" + "]"));
                text = "";
            }
            else {
                classN = new Throwable().getStackTrace()[3].getClassName();
                if (!java.util.Arrays.asList(setTextInputClasses).contains(classN)) {
                    Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.RestrictedMethod, "[" + "setText" + "]"));
                    text = "";
                }
                else {
                    classN = new Throwable().getStackTrace()[6].getClassName();
                    if (!java.util.Arrays.asList(setTextStackClasses).contains(classN)) {
                        Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.RestrictedMethod, "[" + "setText" + "]"));
                        text = "";
                    }
                    else {
                        // rawText takes the text exactly as passed. For card numbers it is
                        // recomputed without spaces by the afterTextChanged pass that the
                        // superclass call starts.
                        rawText = text.toString();
                    }
                }
            }
        }
        else {
            // Text set from inside the SDK for a card number asks the next formatting pass to move
            // the cursor to the end.
            if(type == MPTextType.CARDNUMBER)
                fixCursorLocation = true;
            rawText = text.toString();
        }
        super.setText(text, bufferType);
    }

    /**
     * getText is called from this class, so it returns the real Editable, and clearing it also
     * runs afterTextChanged.
     */
    public final void clear() {
        Editable txt = getText();
        if(txt != null)
            txt.clear();
        rawText = "";
    }

    public final String getOpenCardText$Masterpass_release() {
        return this.rawText;
    }

    /**
     * Counts the visible text, spaces included, so "1234 5678" gives 9. It returns null only if
     * the view's text is null.
     */
    public final Integer getLength() {

        CharSequence txt = getText();
        if(txt != null)
            return txt.length();
        return null;
    }

    public final MPTextType getType$Masterpass_release() {
        return this.type;
    }

    public final void setType(MPTextType mpTextType) {
        this.type = mpTextType;
    }

    public final void setType$Masterpass_release(MPTextType mpTextType) {
        this.type = mpTextType;
    }

    /**
     * Returns "" in place of a null rawText.
     */
    public final String rawText$Masterpass_release() {
        return this.rawText != null ? this.rawText : "";
    }

    private final boolean checkPassword(String pass) {
        String rawText = this.rawText;
        return Intrinsics.areEqual(rawText, pass);
    }

    /**
     * Compares the two raw values exactly, case included. isEqualTo below ignores case.
     */
    public final boolean check(MPText confirm) {
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        return confirm.checkPassword(this.rawText);
    }

    public final boolean isEqualTo(MPText MPText) {
        return  kotlin.text.StringsKt.equals(this.rawText,MPText.rawText,true);
    }

    /**
     * rawText is set before setText, and setText then sets it again from the same string.
     */
    public final void setNfcText$Masterpass_release(String cardNo) {
        Intrinsics.checkNotNullParameter(cardNo, "cardNo");
        rawText = cardNo;
        setText(cardNo);
    }

    /**
     * Only frame 1 class SecureTextField is accepted; any other caller gets
     * IllegalAccessException. The value is stored in rawText only, and the visible text is not
     * changed.
     */
    public final void setComposeText$Masterpass_release(String text) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(text, "text");
        String name = new Throwable().getStackTrace()[1].getClassName();
        if (!name.equals("com.mirovia.turkiye.view.SecureTextField")) {
            throw new IllegalAccessException("This function can only be called within the SDK.");
        }
        this.rawText = text;
    }
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean handled = false;
        // On release of the back key the field gives up focus and returns false, so the back event
        // still goes on to the rest of the system. Other keys are dispatched to this view before
        // the input method sees them.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
            return false;
        }
        handled = dispatchKeyEvent(event);
        return handled;
    }

    /**
     * Returns true only when rawText passes the rules for the current type; a null type or any
     * other type returns false.
     */
    public final boolean validate() {

        if(type == MPTextType.CARDNUMBER) {

            // Empty input and input made only of zeros fail before the checksum, since an all-zero
            // number would pass it.
            if(rawText.length() == 0) {
                return false;
            }
            if(rawText.equals("")) {
                return false;
            }
            boolean zero  = true;

            if(rawText.length()>0) {
                for(int i = 0 ;i<rawText.length();i++) {
                    if(rawText.charAt(i) != '0') {
                        zero = false;
                        break;
                    }
                }

            }

            if(zero) {
                return false;
            }

            // Luhn checksum
            int sum = 0;
            // Worked example: for "79927398713" the digits counted once (3,7,9,7,9,7) sum to 42.
            // The doubled digits (1,8,3,2,9) give 2, 7, 6, 4 and 9, since 16 and 18 each lose 9,
            // and sum to 28. The total of 70 is a multiple of 10, so the number passes.
            for (int i = rawText.length() - 1; i >= 0; i -= 2) {
                sum += (rawText.charAt(i) - '0');
            }
            for (int i2 = rawText.length() - 2; i2 >= 0; i2 -= 2) {
                int n = (rawText.charAt(i2) - '0') * 2;
                sum += ( n > 9 ? n - 9 : n);
            }
            if (sum % 10 != 0) {
                return false;
            }
        }
        else if(type == MPTextType.CVV) {
            // An empty CVV passes; otherwise only 3 or 4 characters pass.
            if(rawText != null && rawText.length() != 0 && rawText.length() != 3 && rawText.length() != 4)
                return false;
        }
        else if(type == MPTextType.OTP) {
            if(rawText.length() != 6)
                return false;
        }
        else if(type == MPTextType.MPIN) {
            if(rawText.length() != 4)
                return false;
        }
        else if(type == MPTextType.RTA) {
            // Validating RTA input also strips every "." from rawText, so the stored value changes
            // as a side effect; the method always returns true for this type.
            rawText = rawText.replace(".", "");
            return true;
        }
        else {
            return false;
        }

        return true;
    }

    /**
     * Holds nothing; it only backs the static Companion field.
     */
    public static final class Companion {

        private Companion() {
        }

    }
}
