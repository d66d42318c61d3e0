package com.google.android.material.slider;

import app.veldavex.ClickBlocker;

import com.cytavex.androidside.presentation.activity.CytavexActivity;

/**
 * The app's delayed runnables that share one class (the name callers use; not a Material class):
 * the int chooses what run() does with the target.
 * 4: a screen whose saved login expired hides its loading indicator (the expiry notice is shown).
 * 14: a ClickBlocker accepts clicks again.
 */
public final class b_2 implements Runnable {
    private final int kind;
    private final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((CytavexActivity) target).hideLoading();
                break;
            default:
                ClickBlocker.unblock((ClickBlocker) target);
                break;
        }
    }
}
