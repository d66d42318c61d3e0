/*
 * Looks up the optional toolbar in a source view and stores it on the activity's toolbar field;
 * unbind clears that field and may run only once.
 */
package com.cytavex.androidside.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public class CytavexActivity_ViewBinding implements Unbinder {
    public CytavexActivity target;

    public CytavexActivity_ViewBinding(CytavexActivity target, View source) {
        this.target = target;

        // An optional lookup, so the field is null when the layout lacks this id.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", CytavexToolbar.class);
    }

    @Override
    public void unbind() {
        CytavexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind call throw.
        this.target = null;

        target.toolbar = null;
    }
}
