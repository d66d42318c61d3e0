/*
 * Fills and clears the quick-filter row's one label field: the constructor finds the view by id as
 * a CytavexTextView and fails with the field description if it is missing, and unbind releases it.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class GaldaVikQuickFilterViewHolder_ViewBinding implements Unbinder {
    public GaldaVikQuickFilterViewHolder target;

    //region CONSTRUCTOR
    public GaldaVikQuickFilterViewHolder_ViewBinding(GaldaVikQuickFilterViewHolder target, View source) {
        this.target = target;

        target.filterTextView = Utils.findRequiredViewAsType(source, R.id.item_filter_textView, "field 'filterTextView'", CytavexTextView.class);
    }
    //endregion

    //region METHOD
    @Override
    public void unbind() {
        GaldaVikQuickFilterViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the field is nulled, so any later unbind throws the
        // already-cleared error.
        this.target = null;

        holder.filterTextView = null;
    }
    //endregion
}
