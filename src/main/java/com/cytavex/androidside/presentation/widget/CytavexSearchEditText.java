/*
 * A search box made of a CytavexEditText and a clear button. Text changes are subscribed to
 * through ViewCallbackAdapter on attach and dropped on detach, so the subscription exists only
 * while the view is in a window. Clear-button clicks go to ClickDispatcher with this view. The
 * remaining methods pass the hint, the text and editor actions straight to the inner edit text.
 */
package com.cytavex.androidside.presentation.widget;

import app.injection.builders.ViewCallbackAdapter;

import app.journeylist.holder.ClickDispatcher;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavex.androidside.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
public class CytavexSearchEditText extends FrameLayout {
    public static final int ZERO = 0;
    /** No default style resource (ViewCallbackAdapter reads it like CytavexImageView.DEFAULT_STYLE_RES). */
    public static final int DEFAULT_STYLE_RES = 0;
    public final CytavexImageView clearIcon;
    public final CytavexEditText editText;
    public final CompositeDisposable disposables;
    public final CytavexButton clearButton;

    public CytavexSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Created once and reused. clear(), unlike dispose(), leaves the group open, so a later
        // attach can add a new subscription.
        disposables = new CompositeDisposable();
        View view = inflate(getContext(), R.layout.cytavex_search_edit_text, this);
        editText = view.findViewById(R.id.edit_text);
        clearIcon = view.findViewById(R.id.clear_text);
        clearButton = view.findViewById(R.id.clear_text_button);
        clearButton.setOnClickListener(new ClickDispatcher(7, this));
    }

    public CytavexEditText getEdittext() {
        return editText;
    }

    public Editable getText() {
        return editText.getText();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach makes a new subscription. Clearing on detach keeps repeated attaches from
        // stacking subscriptions.
        Disposable disposable = editText.getTextChangesSignal().subscribe(new ViewCallbackAdapter(5, this));
        disposables.add(disposable);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the group ends the text-change subscription so the view is not kept alive
        // after removal.
        disposables.clear();
    }

    /**
     * Takes a string resource id, while setHint(String) below takes literal text.
     */
    public void setHint(int hint) {
        editText.setHint(hint);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener clickListener) {
        editText.setOnEditorActionListener(clickListener);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }
}
