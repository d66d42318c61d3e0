package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.binding.ValraFenBinding;
import app.dialog.BaseFragment;

/**
 * Opens the keyboard on a location picker's search field (posted with a short delay once the
 * dialog has focused it). Nothing happens when the view or the context is already gone.
 */
public final class ShowKeyboardRunnable implements Runnable {
    private final BaseFragment fragment;

    public ShowKeyboardRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Context context = fragment.getContext();
        if (context == null || fragment.binding == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(((ValraFenBinding) fragment.binding).valraFenSearchEditText.editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
