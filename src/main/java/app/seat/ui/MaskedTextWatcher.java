/*
 * Text watcher that applies the masked edit text's mask after each edit and reports a change only
 * when the raw value differs. beforeTextChanged snapshots the raw text and forwards the edit, and
 * onTextChanged also forwards. afterTextChanged then reformats under the updating flag, so the
 * watcher's own rewrites do not pass back through the before and on handlers.
 */
package app.seat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.cytavex.androidside.presentation.widget.CytavexMaskedEditText;

public final class MaskedTextWatcher implements TextWatcher {

    public final CytavexMaskedEditText editText;
    /**
     * Set while afterTextChanged rewrites the text. The before and on handlers return early while
     * it is true.
     */
    private boolean updating;
    /**
     * Raw text captured before an edit, compared with the raw text after masking to decide whether
     * to dispatch.
     */
    private String originalValue;

    public MaskedTextWatcher(CytavexMaskedEditText editText) {
        this.editText = editText;
        this.updating = false;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // With an empty mask, the text is dispatched as it is and masking is skipped.
        if (CytavexMaskedEditText.getMask(editText).length() == 0) {
            try {
                CytavexMaskedEditText.dispatchTextChanged(editText, s);
            } catch (Exception e) {
                Log.e("afterTextChanged: ", "text input");
            }

            return;
        }

        if (!updating && !updating) {
            updating = true;
            CytavexMaskedEditText.prepareEditable(s);
            if (s.length() <= 0) {
                CharSequence hint = editText.getHint();
                // An emptied field is set to "" when a hint exists. Without a hint it is masked
                // like any other text.
                if (((hint != null) && (hint.length() > 0))) {
                    editText.setText("");
                } else {
                    CytavexMaskedEditText.applyMask(editText, s);
                }
            } else {
                CytavexMaskedEditText.applyMask(editText, s);
            }

            updating = false;

            // Dispatches only when masking left a raw value different from the one captured in
            // beforeTextChanged.
            if (!(originalValue.equals(editText.getRawText().toString()))) {
                CytavexMaskedEditText.dispatchTextChanged(editText, s);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (updating) {
            return;
        }

        originalValue = editText.getRawText().toString();
        CytavexMaskedEditText.handleBeforeTextChanged(editText, s, start, count, after);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (updating) {
            return;
        }

        CytavexMaskedEditText.handleOnTextChanged(editText, s, start, before, count);
    }
}
