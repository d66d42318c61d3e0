/*
 * Fills and later clears the filter row's two view fields. The constructor looks up each view by
 * id, typed to the field's class, and fails with the quoted field name if a view is absent. unbind
 * nulls the fields so the holder stops referencing its views.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexSwitchView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class GaldaVikFilterViewHolder_ViewBinding implements Unbinder {
    public GaldaVikFilterViewHolder target;

    //region CONSTRUCTOR
    public GaldaVikFilterViewHolder_ViewBinding(GaldaVikFilterViewHolder target, View source) {
        this.target = target;

        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.filter_name_textView, "field 'nameTextView'", CytavexTextView.class);
        target.filterSwitchView = Utils.findRequiredViewAsType(source, R.id.filter_switchView, "field 'filterSwitchView'", CytavexSwitchView.class);
    }
    //endregion

    //region METHOD
    @Override
    public void unbind() {
        GaldaVikFilterViewHolder holder = this.target;
        // A second unbind finds the target already cleared and throws instead of passing silently.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        holder.nameTextView = null;
        holder.filterSwitchView = null;
    }
    //endregion
}
