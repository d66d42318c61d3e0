/*
 * Shows a tappable text value with a localized title, a hint, an error line and a status icon; the
 * value itself is set by code through setText. XML attributes supply the title resource, the hint,
 * the error text and the text size. Taps on the value go to ClickDispatcher with this layout.
 * setStatus chooses between the default, success, error and two drop-down looks, pushing FALSE for
 * error and TRUE for success through statusSubject. setErrorText only stores the error message;
 * the error line becomes visible through the error status or showError.
 */
package com.cytavex.androidside.presentation.widget;

import signal.UpsellSignal;

import app.journeylist.holder.ClickDispatcher;

import app.seat.ui.VoidCallback;

import app.currency2.FlightTextUtils;
import app.currency2.LocaleHelper;
import app.currency2.UiUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.R;

import compat.ColorUtils;

public class CytavexPickerLayout extends FrameLayout {
    /**
     * Status codes for setStatus. The two drop-down codes change only the background and the icon,
     * not the error line or the title colour.
     */
    public static final int STATUS_DEFAULT = 7;
    public static final int STATUS_DROP_DOWN = 10;
    public static final int STATUS_DROP_DOWN_OPENED = 11;
    public static final int STATUS_ERROR = 9;
    public static final int STATUS_SUCCESS = 8;
    public final UpsellSignal statusSubject;
    public final CytavexTextView titleView;
    public final CytavexTextView errorView;
    public final CytavexTextView inputTextView;
    public final ConstraintLayout container;
    public final CytavexImageView iconView;
    public String hintText;
    public String errorText;
    public VoidCallback pickerActionListener;
    public int status;
    public boolean enabled;
    /**
     * Text size in sp from the attribute. A value of -1 means unset and keeps the size from the
     * layout.
     */
    public int textSize;
    /**
     * A value of 0 means no title, and setTitleText returns early in that case.
     */
    public int titleResId;

    public CytavexPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CytavexPickerLayout, 0, 0);
            try {
                // Index 3 is the title resource, 2 is the hint, 0 is the error text and 1 is the
                // text size. Reordering the styleable changes what each index reads.
                this.titleResId = typedArray.getResourceId(3, 0);
                this.hintText = typedArray.getString(2);
                this.errorText = typedArray.getString(0);
                this.textSize = typedArray.getInteger(1, -1);
            } finally {
                typedArray.recycle();
            }
        }

        statusSubject = new UpsellSignal();

        inflate(getContext(), R.layout.cytavex_picker_layout, this);

        titleView = findViewById(R.id.input_title_textview);
        errorView = findViewById(R.id.error_textview);
        inputTextView = findViewById(R.id.input_textview);
        iconView = findViewById(R.id.input_icon);
        container = findViewById(R.id.container);

        status = STATUS_DEFAULT;
        setTitleText(titleResId);
        setHintText(hintText);
        setErrorText(errorText);

        if (textSize != -1) {
            inputTextView.setTextSize(textSize);
        }

        // Only the value text gets a click listener here, and its taps are dispatched with this
        // layout.
        inputTextView.setOnClickListener(new ClickDispatcher(5, this));

        // STATUS_DEFAULT removes the background and hides the error line and the icon without
        // emitting on statusSubject.
        setStatus(status);

        // setEnable is skipped in the layout editor, so the preview keeps the visibility of the
        // value text from the layout itself.
        if (!isInEditMode()) {
            setEnable(true);
        }
    }

    public final void clearText() {
        inputTextView.setText("");
    }

    /**
     * Uses the enabled flag from setEnable, not View.isEnabled. It checks only this view's own
     * visibility, not its parents'.
     */
    public final boolean isEnabledAndVisible() {
        return enabled && getVisibility() == View.VISIBLE;
    }

    /** True when the picker shows a value (a picked or prefilled text). */
    public final boolean hasValue() {
        return inputTextView.getText() != null && inputTextView.getText().length() > 0;
    }

    /** Shows the picker's error text and moves focus to it. */
    public void showError() {
        // Uses whatever setErrorText last stored, which is null if nothing was set. The status,
        // the icon and statusSubject are left untouched.
        errorView.setText(errorText);
        errorView.setVisibility(View.VISIBLE);
        requestInputFocus();
    }

    public final boolean isSuccess() {
        // Reads only the stored status. The displayed text is not checked.
        return status == STATUS_SUCCESS;
    }

    public final void requestInputFocus() {
        inputTextView.requestFocus();
    }

    public String getInputString() {
        return inputTextView.getText().toString();
    }

    public CytavexTextView getInputTextView() {
        return inputTextView;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;

        // Re-enabling shows only the value text. The error line and the icon stay hidden until
        // setStatus runs again.
        if (enabled) {
            int titleColor = ColorUtils.ContextColors.getColor(getContext(), R.color.color_title_color);
            titleView.setTextColor(titleColor);

            inputTextView.setVisibility(View.VISIBLE);
        } else {
            int titleColor = ColorUtils.ContextColors.getColor(getContext(), R.color.color_item_price);
            titleView.setTextColor(titleColor);

            inputTextView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);

            iconView.setVisibility(View.GONE);
        }
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        // Only the text is set here. Its visibility is controlled by setStatus and showError.
        errorView.setText(errorText);
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        inputTextView.setHint(hintText);
    }

    public void setPickerActionListener(VoidCallback listener) {
        pickerActionListener = listener;
    }

    public void setStatus(int status) {
        this.status = status;

        if (status == STATUS_ERROR) {
            // Keeps the text stored by setErrorText, removes the container background and colours
            // the title with color_galda_vik_voucher_code_button.
            statusSubject.onNext(Boolean.FALSE);
            errorView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
            container.setBackground(null);
            iconView.setImageResource(R.drawable.ic_icon_3);

            int titleColor = ColorUtils.ContextColors.getColor(getContext(), R.color.color_galda_vik_voucher_code_button);
            titleView.setTextColor(titleColor);
        } else if (status == STATUS_DROP_DOWN) {
            // Sets the bg_seat background, the ic_icon_4 icon and 8 dp of padding converted to
            // pixels, which is 16 px at density 2. statusSubject, the error line and the title
            // colour keep their previous state.
            iconView.setVisibility(View.VISIBLE);
            Drawable drawable = ColorUtils.DrawableLoader.getDrawable(getContext(), R.drawable.bg_seat);
            container.setBackground(drawable);
            iconView.setImageResource(R.drawable.ic_icon_4);

            int padding = UiUtils.dpToPx(getContext(), 8.0F);
            container.setPadding(padding, padding, padding, padding);
        } else if (status == STATUS_DROP_DOWN_OPENED) {
            // Sets the same background but no padding, so the 8 dp from STATUS_DROP_DOWN stays. No
            // branch resets the padding.
            iconView.setVisibility(View.VISIBLE);
            Drawable drawable = ColorUtils.DrawableLoader.getDrawable(getContext(), R.drawable.bg_seat);
            container.setBackground(drawable);
            iconView.setImageResource(R.drawable.ic_icon_5);
        } else {
            // Default, success and unknown codes remove the background and hide the error line.
            // Only success emits TRUE and shows ic_icon_2.
            container.setBackground(null);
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

    public void setText(CharSequence text) {
        inputTextView.setText(text);
    }

    public void setTitleText(int titleId) {
        this.titleResId = titleId;

        // A zero id leaves the current title text in place, but titleResId is still overwritten.
        if (titleResId == 0) {
            return;
        }

        // The resource entry name is used as the translation key
        String translationKey = getResources().getResourceEntryName(titleResId);
        // The key is looked up through the application instance and uppercased with the current
        // locale. The result is then parsed as HTML, so any markup in the translation is rendered.
        String titleText = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, translationKey, false).toUpperCase(LocaleHelper.getCurrentLocale());
        Spanned titleHtml = Html.fromHtml(titleText);
        titleView.setText(titleHtml);
    }
}
