/*
 * Wraps an MPText field with a title, an error line and a status icon to make one validated
 * payment input: card number, CVC, OTP or plain text. XML attributes supply the title, the hint
 * and the input type. setInputType then sets the allowed digits, a length cap and the MPText type.
 * setStatus and setErrorStatus drive the colours, the icon and the error text from a single status
 * field, and they push FALSE on error or TRUE on success through statusSubject. Call setValidator
 * before isValid or setStatus(STATUS_ERROR), because both read the validator without a null check.
 */
package com.cytavex.androidside.presentation.widget;

import app.hotel.FocusChangeListener2;

import signal.UpsellSignal;

import analytics.FieldValidator;

import app.currency2.LocaleHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.mirovia.turkiye.view.MPText;
import com.mirovia.turkiye.view.MPTextType;
import com.cytavex.androidside.R;

import io.reactivex.disposables.CompositeDisposable;
import compat.ColorUtils;

public class CytavexMasterpassInputLayout extends FrameLayout {
    /**
     * Input type codes, read from the inputType attribute and passed to setInputType. Any other
     * value leaves the field's current keyboard settings unchanged.
     */
    public static final int INPUT_TYPE_DEFAULT = 0;
    public static final int INPUT_TYPE_CREDIT_CARD = 3;
    public static final int INPUT_TYPE_CVC = 5;
    public static final int INPUT_TYPE_OTP = 9;
    /**
     * Status codes for setStatus. STATUS_ERROR and INPUT_TYPE_OTP are both 9, but different
     * setters read them, so keep the two sets apart.
     */
    public static final int STATUS_DEFAULT = 7;
    public static final int STATUS_SUCCESS = 8;
    public static final int STATUS_ERROR = 9;
    public final CytavexImageView iconView;
    public final CytavexTextView titleView;
    public final CytavexTextView errorView;
    public final MPText inputEditText;
    /**
     * Receives Boolean.FALSE each time an error status is applied and Boolean.TRUE on success. The
     * default status emits nothing.
     */
    public final UpsellSignal statusSubject;
    public String hintText;
    public String titleText;
    /**
     * Starts as STATUS_DEFAULT. Each call to setStatus or setErrorStatus overwrites it.
     */
    public int status;
    public boolean enabled;
    public int inputType;
    /**
     * Null until setValidator is called.
     */
    public FieldValidator validator;


    public CytavexMasterpassInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            // Attribute indices below are positions in the CytavexInputLayout styleable; reordering
            // that declaration changes what each index reads.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CytavexInputLayout, 0, 0);
            try {
                // Index 4 is the title, 1 is the hint and 2 is the input type. A missing input
                // type falls back to INPUT_TYPE_DEFAULT, which gives plain text.
                this.titleText = typedArray.getString(4);
                this.hintText = typedArray.getString(1);
                this.inputType = typedArray.getInteger(2, INPUT_TYPE_DEFAULT);
                typedArray.getInteger(3, 1);
            } finally {
                // Recycling in finally releases the TypedArray even if one of the reads throws.
                typedArray.recycle();
            }
        }

        CompositeDisposable disposables = new CompositeDisposable();
        statusSubject = new UpsellSignal();

        // The layout editor preview uses its own layout
        if (isInEditMode()) {
            inflate(getContext(), R.layout.cytavex_masterpass_input_layout, this);
            titleView = findViewById(R.id.input_title_textview);
            errorView = findViewById(R.id.error_textview);
            inputEditText = findViewById(R.id.input_edittext);
            iconView = findViewById(R.id.input_icon);
            status = STATUS_DEFAULT;
            // A missing title attribute leaves titleText null, which setTitleText shows as an
            // empty title.
            setTitleText(titleText);
            setHintText(hintText);
            setInputType(inputType);
        } else {
            // Outside the editor the second layout resource is inflated. Apart from that resource,
            // both branches look up the same ids and apply the same title, hint and input type.
            inflate(getContext(), R.layout.cytavex_masterpass_input_layout_2, this);
            titleView = findViewById(R.id.input_title_textview);
            errorView = findViewById(R.id.error_textview);
            inputEditText = findViewById(R.id.input_edittext);
            iconView = findViewById(R.id.input_icon);
            status = STATUS_DEFAULT;
            setTitleText(titleText);
            setHintText(hintText);
            setInputType(inputType);
        }

        // STATUS_DEFAULT hides the error line and the icon without emitting on statusSubject.
        // setEnable(true) then makes the input field visible.
        setStatus(status);
        setEnable(true);
    }

    private String getProperErrorMessage() {
        // Throws if no validator has been set. Only the error branch of setStatus calls this.
        return validator.getErrorMessage();
    }

    public final void clearInput() {
        // The status, the error text and the icon are left as they are, so call setStatus to reset
        // them after clearing.
        inputEditText.getEditableText().clear();
    }

    public final void attachFocusChangeListener() {
        // Until this is called the field has no focus listener. The listener is built with this
        // layout as its target.
        FocusChangeListener2 focusChangeListener2 = new FocusChangeListener2(2, this);
        inputEditText.setOnFocusChangeListener(focusChangeListener2);
    }

    public final boolean isValid() {
        // Only the length of the current text is passed to the validator, not the characters
        // themselves. With a null validator this throws.
        return validator.validateLength(inputEditText.getLength());
    }

    public final void requestInputFocus() {
        inputEditText.requestFocus();
    }

    public MPText getInputEditText() {
        return inputEditText;
    }

    public FieldValidator getValidator() {
        return validator;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;

        // Re-enabling shows only the input. An error line or icon hidden by an earlier disable
        // stays hidden until setStatus runs again.
        if (enabled) {
            int titleColor = ColorUtils.ContextColors.getColor(getContext(), R.color.color_title_color);
            titleView.setTextColor(titleColor);

            inputEditText.setVisibility(View.VISIBLE);
        } else {
            int titleColor = ColorUtils.ContextColors.getColor(getContext(), R.color.color_item_price);
            titleView.setTextColor(titleColor);

            // When disabled, the field, the error line and the icon are all hidden, leaving just
            // the title in the color_item_price colour.
            inputEditText.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);

            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Works like setStatus(STATUS_ERROR), but it shows the caller's message instead of the
     * validator's and also moves focus into the field. Because of that it works with no validator
     * set.
     */
    public void setErrorStatus(String message) {
        status = STATUS_ERROR;
        statusSubject.onNext(Boolean.FALSE);
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.ic_icon_3);
        iconView.setVisibility(View.VISIBLE);

        int titleColor = ColorUtils.ContextColors.getColor(getContext(), R.color.color_title_color_2);
        titleView.setTextColor(titleColor);

        requestInputFocus();
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        inputEditText.setHint(hintText);
    }


    public void setInputType(int inputType) {
        this.inputType = inputType;

        MPText packageCursor = inputEditText;

        // Each branch sets the keyboard class and a DigitsKeyListener that limits the typed
        // characters. For CVC and card number it also sets a LengthFilter, which replaces any
        // earlier filters. OTP gets no length cap.
        if (inputType == INPUT_TYPE_DEFAULT) {
            packageCursor.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == INPUT_TYPE_OTP) {
            packageCursor.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
            DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance("0123456789");
            packageCursor.setKeyListener(digitsKeyListener);
            packageCursor.setType(MPTextType.OTP);
        } else if (inputType == INPUT_TYPE_CVC) {
            packageCursor.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
            DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance("0123456789");
            packageCursor.setKeyListener(digitsKeyListener);
            // A CVC is capped at 4 digits.
            InputFilter inputFilter = new InputFilter.LengthFilter(4);
            packageCursor.setFilters(new InputFilter[]{inputFilter});
            packageCursor.setType(MPTextType.CVV);
        } else if (inputType == INPUT_TYPE_CREDIT_CARD) {
            packageCursor.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
            // Spaces are accepted so the number can be typed in groups. 19 characters fit 16
            // digits in four groups of four plus 3 spaces.
            DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance("0123456789 ");
            packageCursor.setKeyListener(digitsKeyListener);
            InputFilter inputFilter = new InputFilter.LengthFilter(19);
            packageCursor.setFilters(new InputFilter[]{inputFilter});
            packageCursor.setType(MPTextType.CARDNUMBER);
        }
    }

    public void setStatus(int status) {
        this.status = status;

        // The error branch shows the validator's message and the error icon, and colours the title
        // with color_title_color_2.
        if (status == STATUS_ERROR) {
            statusSubject.onNext(Boolean.FALSE);
            String errorMessage = getProperErrorMessage();
            errorView.setText(errorMessage);
            errorView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.ic_icon_3);
            iconView.setVisibility(View.VISIBLE);

            int titleColor = ColorUtils.ContextColors.getColor(getContext(), R.color.color_title_color_2);
            titleView.setTextColor(titleColor);
        } else {
            // Any non-error code clears and hides the error line and restores the normal title
            // colour. Only STATUS_SUCCESS emits TRUE and shows ic_icon_2. For example,
            // setStatus(7) or an unknown code hides the icon and emits nothing.
            errorView.setText("");
            errorView.setVisibility(View.GONE);

            int titleColor = ColorUtils.ContextColors.getColor(getContext(), R.color.color_title_color);
            titleView.setTextColor(titleColor);

            if (status == STATUS_SUCCESS) {
                statusSubject.onNext(Boolean.TRUE);
                iconView.setImageResource(R.drawable.ic_icon_2);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    public void setTitleText(String title) {
        this.titleText = title;
        // The stored titleText keeps its original case. Only the displayed copy is uppercased,
        // using the locale from LocaleHelper for the case mapping.
        String upperCaseTitle = title == null ? "" : title.toUpperCase(LocaleHelper.getCurrentLocale());
        titleView.setText(upperCaseTitle);
    }

    public void setValidator(FieldValidator validator) {
        this.validator = validator;
    }

    public void setValidatorWithoutListener(FieldValidator validator) {
        this.validator = validator;
    }
}
