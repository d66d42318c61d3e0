/*
 * An edit text that starts out holding LoyaltyConstants.MILES_AND_SMILES_PREFIX and attaches a
 * TextInputWatcher that sees every later edit.
 */
package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.hotel.TextInputWatcher;

import app.common.LoyaltyConstants;

public class CytavexMilesAndSmilesEditText extends CytavexEditText {
    public CytavexMilesAndSmilesEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The prefix is set before the watcher is added, so this first setText never reaches the
        // watcher.
        setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX);
        TextInputWatcher textInputWatcher = new TextInputWatcher(4, this);
        addTextChangedListener(textInputWatcher);
    }
}
