/*
 * Connects an input layout to two callbacks. apply copies styled attributes from a TypedArray into
 * the layout's fields. accept runs as an RxJava consumer, ignores its argument, validates the
 * current input and sets the layout's status code.
 */
package app.seat.ui;

import android.content.res.TypedArray;

import app.currency2.TypedArrayReader;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import io.reactivex.functions.Consumer;
public final class InputLayoutHandler implements TypedArrayReader, Consumer {

    public final CytavexInputLayout layout;

    public InputLayoutHandler(CytavexInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void apply(TypedArray typedArray) {
        // Indices map by position: 4 to title, 1 to hint, 2 to input type, 3 to max lines (default
        // 1) and 0 to text size (default -1).
        layout.titleResId = typedArray.getResourceId(4, 0);
        layout.hintResId = typedArray.getResourceId(1, 0);
        layout.inputType = typedArray.getInteger(2, 0);
        layout.maxLines = typedArray.getInteger(3, 1);
        layout.textSize = typedArray.getInteger(0, -1);
    }

    @Override
    public void accept(Object pattern) {
        // When isEnabledAndVisible is false, the status is left unchanged.
        if (!layout.isEnabledAndVisible())
            return;

        if (layout.validator == null) {
            layout.setStatus(7);
            return;
        }

        String value = layout.getInputString();
        boolean isValid = true;

        if (layout.validator != null) {
            layout.validator.foreignAllowed = layout.passwordMode;
            layout.validator.value = value;

            isValid = layout.validator.validate();
        }

        if (isValid) {
            layout.setStatus(8);
        } else {
            // A failed check sets 7 while the field has focus. Once focus is lost it sets 9, but
            // never over an existing 7.
            if (layout.inputEditText.hasFocus()) {
                layout.setStatus(7);
            } else if (layout.status != 7) {
                layout.setStatus(9);
            }
        }
    }
}
