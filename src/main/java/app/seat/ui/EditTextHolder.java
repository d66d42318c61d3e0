/*
 * Keeps a CytavexEditText and its TextInputWatcher together as two final references so they can be
 * stored or passed as one value.
 */
package app.seat.ui;

import app.hotel.TextInputWatcher;
import com.cytavex.androidside.presentation.widget.CytavexEditText;

public final class EditTextHolder {

    public final CytavexEditText editText;
    public final TextInputWatcher helper;

    public EditTextHolder(final CytavexEditText editText, final TextInputWatcher helper) {
        this.editText = editText;
        this.helper = helper;
    }
}
