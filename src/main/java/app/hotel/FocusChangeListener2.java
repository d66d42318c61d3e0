/*
 * Shared focus listener whose kind number decides what the target object is and what happens when
 * focus changes. The kinds save a reservation note, validate one of two input layout widgets, or
 * hide the soft keyboard once a group of fields has lost focus. The target is stored as Object and
 * cast per kind, so the kind and the target must be given together.
 */
package app.hotel;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.core.content.ContextCompat;

import app.seat.ui.OnToggleListener;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMasterpassInputLayout;

public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public FocusChangeListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                PelvoVelFragment fragment = (PelvoVelFragment) obj;
                if (!hasFocus) {
                    // Saves the note only when the field loses focus, so the view model gets the
                    // finished text rather than every change.
                    fragment.getViewModel().updateReservationNumberNote(String.valueOf(fragment.binding.noteHotelReservationNumberText.getText()));
                }
                return;
            }
            case 1: {
                CytavexInputLayout layout = (CytavexInputLayout) obj;
                OnToggleListener listener = layout.inputFocusChangeListener;
                if (listener != null) {
                    // The toggle listener hears both gaining and losing focus, and it runs before
                    // any validation.
                    listener.onToggled(hasFocus);
                }
                // On focus loss, an enabled and visible layout with no validator gets status 7. A
                // failing validator sets status 9, and a passing one leaves the status as it was.
                if (!hasFocus && layout.isEnabledAndVisible()) {
                    if (layout.validator == null) {
                        layout.setStatus(7);
                    } else if (!layout.validate()) {
                        layout.setStatus(9);
                    }
                }
                return;
            }
            case 2: {
                CytavexMasterpassInputLayout layout = (CytavexMasterpassInputLayout) obj;
                if (!hasFocus) {
                    // Unlike case 1, a hidden layout (not VISIBLE) is never validated, and a
                    // valid input sets status 8 explicitly.
                    if (layout.enabled && layout.getVisibility() == View.VISIBLE) {
                        if (layout.validator == null) {
                            layout.setStatus(7);
                        } else if (layout.isValid()) {
                            layout.setStatus(8);
                        } else {
                            layout.setStatus(9);
                        }
                    }
                } else {
                }
                return;
            }
            case 8: {
                // Hide the keyboard only when none of the fields keeps focus
                EditText[] texts = (EditText[]) obj;
                for (EditText text : texts) {
                    if (text.hasFocus()) {
                        return;
                    }
                }
                // The view that lost focus supplies the window token. When no InputMethodManager
                // is available, nothing is hidden.
                InputMethodManager manager = ContextCompat.getSystemService(v.getContext(), InputMethodManager.class);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return;
            }
            default:
                // Kinds 3-7, 9 and above: library lambdas (LibraryFocusChangeListener2Cases)
                return;
        }
    }
}
