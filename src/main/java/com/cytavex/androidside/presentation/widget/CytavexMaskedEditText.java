package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.BaseInputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import app.seat.ui.MaskedTextWatcher;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The input field of CytavexInputLayout. It can format what is typed with a mask (setMask), e.g.
 * "**** **** **** ****" for card numbers or "9999 999 99 99" for phone numbers: '9' takes a digit,
 * '*' takes any character, every other mask character is a literal that the field inserts itself.
 * getUnMaskedText gives the typed characters without the literals, and getTextChanges emits that
 * text whenever it changes (mask-only edits are not changes). MaskedTextWatcher drives the
 * formatting through the static helpers below.
 */
public class CytavexMaskedEditText extends AppCompatEditText {

    private static final char DIGIT = '9';
    private static final char ANY = '*';

    private String mask = "";
    private char placeholder = ' ';
    private final PublishSubject<String> textChanges = PublishSubject.create();
    /** Set by handleBeforeTextChanged when the edit removes exactly one literal of the mask. */
    private int deletedLiteralAt = -1;

    public CytavexMaskedEditText(Context context) {
        super(context);
        addTextChangedListener(new MaskedTextWatcher(this));
    }

    public CytavexMaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new MaskedTextWatcher(this));
    }

    public CytavexMaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new MaskedTextWatcher(this));
    }

    /** Sets the mask ("" for none) and formats the current text with it; the same mask again changes nothing. */
    public void setMask(String mask) {
        if (this.mask.equals(mask == null ? "" : mask)) {
            return;
        }
        CharSequence raw = getRawText();
        this.mask = mask == null ? "" : mask;
        setText(raw);
    }

    public void setPlaceholder(char placeholder) {
        this.placeholder = placeholder;
    }

    /** Emits the unmasked text after each real change. */
    /** The current text on subscription, then the text after every change. */
    public Observable<CharSequence> textChanges() {
        return Observable.defer(() -> {
            CharSequence current = getUnMaskedText();
            return Observable.<CharSequence>just(current == null ? "" : current.toString())
                    .concatWith(this.textChanges.map(text -> (CharSequence) text));
        });
    }

    public Observable<String> getTextChanges() {
        return textChanges;
    }

    /** The typed characters: the text without the mask's literals and placeholders. */
    public CharSequence getRawText() {
        Editable text = getText();
        if (text == null) {
            return "";
        }
        if (mask.isEmpty()) {
            return text.toString();
        }
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!isLiteral(c) && c != placeholder) {
                raw.append(c);
            }
        }
        return raw.toString();
    }

    public String getUnMaskedText() {
        return getRawText().toString();
    }

    private boolean isLiteral(char c) {
        for (int i = 0; i < mask.length(); i++) {
            char m = mask.charAt(i);
            if (m != DIGIT && m != ANY && m == c) {
                return true;
            }
        }
        return false;
    }

    public static String getMask(CytavexMaskedEditText editText) {
        return editText.mask;
    }

    public static void dispatchTextChanged(CytavexMaskedEditText editText, Editable s) {
        editText.textChanges.onNext(editText.getUnMaskedText());
    }

    /** Drops the input method's composing spans, which would otherwise survive the rewrite. */
    public static void prepareEditable(Editable s) {
        BaseInputConnection.removeComposingSpans(s);
    }

    /**
     * Rewrites s as its typed characters laid out on the mask. Characters that a '9' position does
     * not accept are skipped; literals are written up to the last typed character only, so that
     * deleting works backwards through them. Deleting a literal alone also deletes the typed
     * character before it.
     */
    public static void applyMask(CytavexMaskedEditText editText, Editable s) {
        String mask = editText.mask;
        StringBuilder raw = new StringBuilder();
        int rawBeforeDeleted = -1;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (i == editText.deletedLiteralAt) {
                rawBeforeDeleted = raw.length();
            }
            if (!editText.isLiteral(c) && c != editText.placeholder) {
                raw.append(c);
            }
        }
        if (editText.deletedLiteralAt >= 0 && rawBeforeDeleted < 0 && editText.deletedLiteralAt >= s.length()) {
            rawBeforeDeleted = raw.length();
        }
        if (rawBeforeDeleted > 0) {
            raw.deleteCharAt(rawBeforeDeleted - 1);
        }
        editText.deletedLiteralAt = -1;

        StringBuilder formatted = new StringBuilder();
        int r = 0;
        for (int m = 0; m < mask.length() && r < raw.length(); m++) {
            char slot = mask.charAt(m);
            if (slot == DIGIT) {
                while (r < raw.length() && !Character.isDigit(raw.charAt(r))) {
                    r++;
                }
                if (r < raw.length()) {
                    formatted.append(raw.charAt(r++));
                }
            } else if (slot == ANY) {
                formatted.append(raw.charAt(r++));
            } else {
                formatted.append(slot);
            }
        }
        if (!formatted.toString().contentEquals(s)) {
            s.replace(0, s.length(), formatted);
        }
        editText.setSelection(s.length());
    }

    public static void handleBeforeTextChanged(CytavexMaskedEditText editText, CharSequence s, int start, int count,
            int after) {
        editText.deletedLiteralAt = -1;
        if (!editText.mask.isEmpty() && count == 1 && after == 0 && start < s.length()) {
            char removed = s.charAt(start);
            if (editText.isLiteral(removed)) {
                editText.deletedLiteralAt = start;
            }
        }
    }

    public static void handleOnTextChanged(CytavexMaskedEditText editText, CharSequence s, int start, int before,
            int count) {
        // A typed character that replaced the literal's position is not a deletion after all.
        if (count > 0) {
            editText.deletedLiteralAt = -1;
        }
    }
}
