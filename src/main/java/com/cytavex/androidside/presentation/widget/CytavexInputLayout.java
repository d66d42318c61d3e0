/*
 * A form field that puts a title, a masked edit text, an error line and a status icon together,
 * and sets the keyboard, filters, mask and text watchers from an integer input kind. The
 * constructor reads styled attributes, inflates the child views and then applies the stored title,
 * hint, text size, input kind and default status. A FieldValidator is fed the unmasked text.
 * setupListeners sends text changes, debounced, to an InputLayoutHandler on the main thread.
 * setStatus and setErrorStatus paint the outcome and push true or false into statusSubject.
 * Subscriptions are cleared when the view leaves its window.
 */
package com.cytavex.androidside.presentation.widget;

import analytics.FieldValidator;

import app.hotel.FocusChangeListener2;
import app.hotel.TextInputWatcher;

import app.seat.ui.DateMaskWatcher;
import app.seat.ui.InputLayoutHandler;
import app.seat.ui.LetterOnlyFilter;
import app.seat.ui.OnToggleListener;
import app.seat.ui.PhoneNumberWatcher;

import app.currency2.EmojiInputFilter;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;
import app.currency2.ViewStyleHelper;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import signal.UpsellSignal;

public class CytavexInputLayout extends FrameLayout {
    /**
     * Input kinds chosen by setInputType; the values run 0 to 14, with PASSPORT at 12,
     * FOREIGN_ID_NUMBER at 13 and INPUT_TYPE_FLIGHT_NAME at 14.
     */
    public static final int INPUT_TYPE_DEFAULT = 0;
    public static final int INPUT_TYPE_PHONE = 1;
    public static final int INPUT_TYPE_EMAIL = 2;
    public static final int INPUT_TYPE_CREDIT_CARD = 3;
    public static final int INPUT_TYPE_EXP_DATE = 4;
    public static final int INPUT_TYPE_CVC = 5;
    public static final int INPUT_TYPE_TC = 6;
    public static final int INPUT_TYPE_MULTILINE = 7;
    public static final int INPUT_TYPE_PASSWORD = 8;
    public static final int INPUT_TYPE_NUMERIC = 9;
    public static final int INPUT_TYPE_HES_CODE = 10;
    public static final int INPUT_TYPE_NAME = 11;
    public static final int INPUT_TYPE_FLIGHT_NAME = 14;
    public static final int PASSPORT = 12;
    public static final int FOREIGN_ID_NUMBER = 13;

    /**
     * CREDIT_CARD_MASK holds 16 mask characters in four groups of four, and AMEX_CARD_MASK holds
     * 15 in groups of 4, 6 and 5.
     */
    public static final String PHONE_MASK = "9999 999 99 99";
    public static final String CREDIT_CARD_MASK = "**** **** **** ****";
    public static final String AMEX_CARD_MASK = "**** ****** *****";
    public static final String PASSPORT_MASK = "************";
    public static final String HES_CODE_MASK = "****-****-**";

    /**
     * Status values are kept in the separate status field, so their overlap with the input-kind
     * numbers 7 to 9 does no harm.
     */
    public static final int STATUS_DEFAULT = 7;
    public static final int STATUS_SUCCESS = 8;
    public static final int STATUS_ERROR = 9;

    /**
     * Fetched in the constructor and read by helpers through the static getPhoneUtil.
     */
    private PhoneNumberUtil phoneUtil = null;

    /**
     * Receives false each time the field enters the error status and true on success; the default
     * status emits nothing.
     */
    public final UpsellSignal statusSubject;

    public final CytavexTextView titleView;
    public final CytavexTextView errorView;
    public final CytavexMaskedEditText inputEditText;
    public final CytavexImageView statusIcon;

    public int inputType;
    public boolean visibleTitle;
    public int status;
    public int textSize;
    /**
     * Used as both the fixed line count and the line limit for the multi-line kind.
     */
    public int maxLines;
    public int titleResId;
    public int hintResId;
    public String title;
    public String description;
    public boolean passwordMode;
    public OnToggleListener inputFocusChangeListener;
    public FieldValidator validator;
    public boolean enabled;
    /**
     * Holds the debounced text-change subscriptions made by setupListeners; cleared, not disposed
     * for good, on detach, so listeners can be set up again later.
     */
    public final CompositeDisposable disposables;

    public CytavexInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            // Runs before the child views are found, so the final view fields are still null
            // during this pass; it only fills the plain fields read further down.
            ViewStyleHelper.readStyledAttributes(this, attrs, R.styleable.CytavexInputLayout,
                    0, 0, new InputLayoutHandler(this));
        }

        disposables = new CompositeDisposable();
        statusSubject = new UpsellSignal();

        // Inflation must come before the findViewById calls, or all four view fields would be
        // null.
        inflate(getContext(), R.layout.layout_inputview, this);

        this.titleView = findViewById(R.id.text_view);
        this.errorView = findViewById(R.id.text_error_message);
        this.inputEditText = findViewById(R.id.input_edit_text);
        this.statusIcon = findViewById(R.id.status_icon);
        this.status = STATUS_DEFAULT;

        // These use whatever the attribute pass left in the fields; with no attributes, the ids
        // are 0 and the title and hint are skipped.
        setTitleText(titleResId);
        setHintText(hintResId);
        // A text size of -1 keeps the size the layout gives.
        if (textSize != -1) {
            this.inputEditText.setTextSize(textSize);
        }
        setInputType(inputType);
        // With STATUS_DEFAULT this clears and hides the error line and hides the icon, so a new
        // field starts neutral.
        setStatus(status);
        setEnable(true);

        // The field initializer has just set phoneUtil to null, so this check always passes here
        // and the shared PhoneNumberUtil instance is taken.
        if (phoneUtil == null) {
            phoneUtil = PhoneNumberUtil.getInstance();
        }
    }

    /**
     * Static so that helper classes given a layout can reach its phone utility.
     */
    public static PhoneNumberUtil getPhoneUtil(CytavexInputLayout layout) {
        return layout.phoneUtil;
    }

    private TextWatcher getCardTypeTextWatcher() {
        return new TextInputWatcher(INPUT_TYPE_CREDIT_CARD, CytavexInputLayout.this);
    }

    private TextWatcher getExpDateTextWatcher() {
        return new DateMaskWatcher(CytavexInputLayout.this);
    }

    private String getProperErrorMessage() {
        // Throws if no validator is set, so any call of setStatus(STATUS_ERROR) needs a validator
        // first.
        return validator.getErrorMessage();
    }

    public final void clearText() {
        inputEditText.setText("");
    }

    public final void setupListeners() {
        // Skipped inside the layout editor's preview, where the Rx main-thread scheduler is not
        // used.
        if (!isInEditMode()) {
            // Each call adds one more subscription; calling setValidator twice therefore runs the
            // handler twice per change until the next detach.
            Disposable inputListenerDisposable = inputEditText.getTextChanges()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InputLayoutHandler(this));
            disposables.add(inputListenerDisposable);
        }

        // This replaces any focus listener set earlier, unlike the text subscriptions, which
        // accumulate.
        FocusChangeListener2 focusChangeListener = new FocusChangeListener2(1, CytavexInputLayout.this);
        inputEditText.setOnFocusChangeListener(focusChangeListener);
    }

    public final boolean isEnabledAndVisible() {
        return enabled && getVisibility() == View.VISIBLE;
    }

    /**
     * With no validator every input counts as valid; otherwise the validator's value and
     * foreignAllowed are overwritten on each call before it runs.
     */
    public final boolean validate() {
        String inputString = getInputString();
        if (validator != null) {
            // The password mode flag is what the validator sees as foreignAllowed.
            validator.foreignAllowed = passwordMode;
            validator.value = inputString;
            return validator.validate();
        } else {
            return true;
        }
    }

    public final void requestInputFocus() {
        inputEditText.requestFocus();
    }

    /**
     * The error line shown by setStatus comes from the validator's own message, not from the
     * description stored here.
     */
    public final void setValidationMessages(String fieldTitle, String errorMessage, FieldValidator fieldValidator) {
        this.validator = fieldValidator;
        this.title = fieldTitle;
        this.description = errorMessage;
    }

    public CytavexMaskedEditText getInputEditText() {
        return inputEditText;
    }

    public String getInputString() {
        // Only non-password text is trimmed, so " ab " becomes "ab", while a password keeps its
        // spaces.
        if (!passwordMode) {
            return this.inputEditText.getUnMaskedText().trim();
        }
        return this.inputEditText.getUnMaskedText();
    }

    public Observable getInputTextChange() {
        return this.inputEditText.getTextChanges();
    }

    public FieldValidator getValidator() {
        return this.validator;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the text subscriptions; after reattaching, setupListeners must run again for
        // validation to resume.
        disposables.clear();

        inputEditText.setOnFocusChangeListener(null);
        inputFocusChangeListener = null;
    }

    public void setEnable(boolean enable) {
        enabled = enable;
        // Enabling shows the input again, but the error line and icon hidden by a disable stay
        // hidden until the next status change.
        if (enable) {
            int textColor = ContextCompat.getColor(getContext(), R.color.dark_alternative);
            titleView.setTextColor(textColor);
            inputEditText.setVisibility(VISIBLE);
        } else {
            int textColor = ContextCompat.getColor(getContext(), R.color.dark_disabled);
            titleView.setTextColor(textColor);
            inputEditText.setVisibility(GONE);
            errorView.setVisibility(GONE);
            statusIcon.setVisibility(GONE);
        }
    }

    /**
     * Unlike setEnable, the views stay visible; the title and input are greyed, and the edit text
     * stops taking input.
     */
    public void setEnableFullLayout(boolean enable) {
        enabled = enable;

        if (enable) {
            int textColor = ContextCompat.getColor(getContext(), R.color.dark_alternative);
            titleView.setTextColor(textColor);
            int editTextColor = ContextCompat.getColor(getContext(), R.color.dark_alternative);
            inputEditText.setTextColor(editTextColor);
            inputEditText.setEnabled(true);
        } else {
            int textColor = ContextCompat.getColor(getContext(), R.color.dark_disabled);
            titleView.setTextColor(textColor);
            int editTextColor = ContextCompat.getColor(getContext(), R.color.dark_disabled);
            inputEditText.setTextColor(editTextColor);
            inputEditText.setEnabled(false);
        }
    }

    /**
     * Sets the message directly instead of asking the validator, so it works with no validator,
     * and it moves focus to the field.
     */
    public void setErrorStatus(String errorText) {
        this.status = STATUS_ERROR;
        this.statusSubject.onNext(false);
        this.errorView.setText(errorText);
        this.errorView.setVisibility(VISIBLE);
        this.statusIcon.setImageResource(R.drawable.status_error);
        this.statusIcon.setVisibility(VISIBLE);
        int textColor = ContextCompat.getColor(getContext(), R.color.port_red_color);
        this.titleView.setTextColor(textColor);
        this.inputEditText.requestFocus();
    }

    public void setErrorText(String errorText) {
        // This first shows the validator's message and emits false; setErrorStatus then overwrites
        // the text and emits false again, so a validator must be set.
        setStatus(STATUS_ERROR);
        setErrorStatus(errorText);
    }

    public void setHintText(int hintResId) {
        this.hintResId = hintResId;
        // A zero id stores the id and leaves the current hint alone.
        if (hintResId == 0) return;
        // The resource's entry name, not its value, is the key for the localized text lookup.
        String hintTextName = getResources().getResourceEntryName(this.hintResId);
        String localizedText = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, hintTextName, true);
        this.inputEditText.setHint(localizedText);
    }

    public void setInputFocusChangeListener(OnToggleListener onToggleListener) {
        this.inputFocusChangeListener = onToggleListener;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        // Each branch replaces the filter array but only adds text watchers, keys and masks, so
        // calling this again with another kind can leave watchers and masks from the earlier kind
        // in place.
        CytavexMaskedEditText inputEditText = this.inputEditText;
        if (inputType == INPUT_TYPE_DEFAULT) {
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == INPUT_TYPE_MULTILINE) {
            // Fixed height: lines and max lines are both maxLines, which is 0 unless the attribute
            // pass set it.
            inputEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            inputEditText.setLines(this.maxLines);
            inputEditText.setMaxLines(this.maxLines);
            inputEditText.setVerticalScrollBarEnabled(false);
            inputEditText.setHorizontallyScrolling(false);
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new EmojiInputFilter();
            inputEditText.setFilters(filters);
        } else {
            int filterLength;
            if (inputType == INPUT_TYPE_PHONE) {
                // A phone limit of 15 characters leaves one spare over the 14 characters of
                // PHONE_MASK, which is not applied here.
                filterLength = 15;
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new InputFilter.LengthFilter(filterLength);
                inputEditText.setFilters(filters);
                inputEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                inputEditText.addTextChangedListener(new PhoneNumberWatcher(CytavexInputLayout.this));
            } else {
                if (inputType == INPUT_TYPE_EMAIL) {
                    inputEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else if (inputType == INPUT_TYPE_CREDIT_CARD) {
                    inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // The key listener allows the space so the mask's group separators can be
                    // typed.
                    inputEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
                    inputEditText.setMask(CREDIT_CARD_MASK);
                    inputEditText.addTextChangedListener(getCardTypeTextWatcher());
                    inputEditText.setPlaceholder(' ');
                } else {
                    if (inputType == INPUT_TYPE_HES_CODE) {
                        inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                        InputFilter[] filters = new InputFilter[1];
                        filters[0] = new InputFilter.AllCaps();
                        inputEditText.setFilters(filters);
                        inputEditText.setMask(HES_CODE_MASK);
                        inputEditText.setPlaceholder(' ');
                    } else if (inputType == INPUT_TYPE_EXP_DATE) {
                        // A length of 5 fits two digits, a slash and two digits, the characters
                        // the key listener allows.
                        inputEditText.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        inputEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789/"));
                        InputFilter[] filters = new InputFilter[1];
                        filters[0] = new InputFilter.LengthFilter(5);
                        inputEditText.setFilters(filters);
                        inputEditText.addTextChangedListener(getExpDateTextWatcher());
                    } else if (inputType == INPUT_TYPE_CVC) {
                        inputEditText.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
                        inputEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        InputFilter[] filters = new InputFilter[1];
                        filters[0] = new InputFilter.LengthFilter(4);
                        inputEditText.setFilters(filters);
                    } else if (inputType == INPUT_TYPE_TC) {
                        inputEditText.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
                        inputEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        InputFilter[] filters = new InputFilter[1];
                        filters[0] = new InputFilter.LengthFilter(11);
                        inputEditText.setFilters(filters);
                    } else if (inputType == INPUT_TYPE_PASSWORD) {
                        inputEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        // passwordMode is only ever set to true, so switching a password field to
                        // another kind keeps the untrimmed text and the foreignAllowed flag.
                        passwordMode = true;
                        inputEditText.setTransformationMethod(new PasswordTransformationMethod());
                    } else if (inputType == INPUT_TYPE_NUMERIC) {
                        inputEditText.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
                        inputEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    } else if (inputType == PASSPORT) {
                        inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                        InputFilter[] filters = new InputFilter[1];
                        filters[0] = new InputFilter.AllCaps();
                        inputEditText.setFilters(filters);
                        inputEditText.setMask(PASSPORT_MASK);
                    } else if (inputType == FOREIGN_ID_NUMBER) {
                        inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                        filterLength = 18;
                        // Filters run in array order: a chunk holding any non-alphanumeric
                        // character is dropped, the rest is uppercased, and then it is cut to 18
                        // characters.
                        InputFilter[] filters = new InputFilter[3];
                        filters[0] = new AlphanumericInputFilter();
                        filters[1] = new InputFilter.AllCaps();
                        filters[2] = new InputFilter.LengthFilter(filterLength);
                        inputEditText.setFilters(filters);
                    } else if (inputType == INPUT_TYPE_NAME) {
                        inputEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                        int nameMaxLength = 200;
                        InputFilter[] filters = new InputFilter[2];
                        filters[0] = new InputFilter.LengthFilter(nameMaxLength);
                        filters[1] = new LetterOnlyFilter();
                        inputEditText.setFilters(filters);
                    }

                    // A separate check outside the chain above; 14 matches none of its branches,
                    // so only one setup runs.
                    if (inputType == INPUT_TYPE_FLIGHT_NAME) {
                        inputEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                        int nameMaxLength = 200;
                        InputFilter[] filters = new InputFilter[2];
                        filters[0] = new InputFilter.LengthFilter(nameMaxLength);
                        filters[1] = new NameInputFilter();
                        inputEditText.setFilters(filters);
                    }
                }
            }
        }
    }

    public void setStatus(int status) {
        this.status = status;
        // Error uses the validator's message and paints the title red; any other status clears the
        // error line and restores the title color.
        if (status == STATUS_ERROR) {
            this.statusSubject.onNext(false);
            String errorMessage = getProperErrorMessage();
            errorView.setText(errorMessage);
            errorView.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(R.drawable.status_error);
            statusIcon.setVisibility(View.VISIBLE);
            int textColor = ContextCompat.getColor(getContext(), R.color.port_red_color);
            titleView.setTextColor(textColor);
        } else {
            errorView.setText("");
            errorView.setVisibility(View.GONE);
            int textColor = ContextCompat.getColor(getContext(), R.color.dark_alternative);
            titleView.setTextColor(textColor);
            if (status == STATUS_SUCCESS) {
                statusSubject.onNext(true);
                statusIcon.setImageResource(R.drawable.ic_positive);
                statusIcon.setVisibility(View.VISIBLE);
            } else {
                // Default status, or any other value, hides the icon and emits nothing to
                // statusSubject.
                statusIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For a phone field: once the caller's pass is over, the status line shows what the phone watcher says of the
     * number typed now (the empty message for an empty field, the phone message for a wrong number), in place of
     * any status set in that pass from the validator's last result.
     */
    public void refreshStatus() {
        // The watcher is built for this single call and is never added to the edit text.
        post(() -> new PhoneNumberWatcher(this).afterTextChanged(inputEditText.getText()));
    }

    public void setText(CharSequence text) {
        inputEditText.setText(text);
    }

    public void setTitleText(int titleResId) {
        this.titleResId = titleResId;
        if (titleResId == 0) return;
        // When visibleTitle is true, the title view is hidden, though its text is still set below.
        if (visibleTitle) {
            titleView.setVisibility(View.GONE);
        }
        String titleTextName = getResources().getResourceEntryName(this.titleResId);
        String localizedText = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, titleTextName, true);
        // Uppercased with the current locale before the HTML is parsed, so any markup in the
        // string is uppercased too.
        String upperCaseText = localizedText.toUpperCase(LocaleUtils.getCurrentLocale());
        Spanned spannedText = Html.fromHtml(upperCaseText);
        titleView.setText(spannedText);
    }

    public void setValidator(FieldValidator validator) {
        this.validator = validator;
        // Also starts the debounced validation and focus listeners; use
        // setValidatorWithoutListener to swap the validator without them.
        setupListeners();
    }

    public void setValidatorWithoutListener(FieldValidator validator) {
        this.validator = validator;
    }

    public void setVisibleTitle(boolean visibleTitle) {
        this.visibleTitle = visibleTitle;
    }

    public void setTitleText(String title) {
        // Null or empty titles are ignored; this text is not parsed as HTML, and titleResId is
        // left unchanged.
        if (title != null && !title.isEmpty()) {
            if (visibleTitle) {
                titleView.setVisibility(View.GONE);
            }
            String uppercaseTitle = title.toUpperCase(LocaleUtils.getCurrentLocale());
            titleView.setText(uppercaseTitle);
        }
    }

    public static class AlphanumericInputFilter implements InputFilter {
        @Override
        public final CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
            // All or nothing per insert: pasting "AB-12" inserts nothing, since the hyphen fails
            // the check.
            for (int i = sourceStart; i < sourceEnd; i++) {
                char ch = source.charAt(i);
                if (!Character.isLetterOrDigit(ch)) {
                    return "";
                }
            }
            // Null tells the framework to keep the inserted text as it is.
            return null;
        }
    }

    public static class NameInputFilter implements InputFilter {
        @Override
        public final CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
            StringBuilder filteredStringBuilder = new StringBuilder();
            for (int i = sourceStart; i < sourceEnd; i++) {
                char currentChar = source.charAt(i);
                // Each character is tested on its own against ASCII letters, the listed accented
                // letters and whitespace; digits and punctuation are dropped.
                if (String.valueOf(currentChar).matches("^[a-zA-ZçğıöşüÇĞİÖŞÜ\\s]+$")) {
                    filteredStringBuilder.append(currentChar);
                }
            }
            // When nothing was removed, null keeps the source and its spans; otherwise only the
            // kept characters are inserted, so typing "Ali3" gives "Ali".
            if (filteredStringBuilder.length() == sourceEnd - sourceStart) {
                return null;
            } else {
                return filteredStringBuilder.toString();
            }
        }
    }

    /** Brings a field whose status was just set to the user's eye: focus moves to its input. */
    public final void showStatus() {
        this.inputEditText.requestFocus();
    }

    /** Shows the field's error (the validator's message) and moves focus to the field. */
    public void showError() {
        setStatus(STATUS_ERROR);
        this.inputEditText.requestFocus();
    }

    /** Moves the focus into this field (the card screens' "next" key). */
    public final void focusInput() {
        requestInputFocus();
    }
}
