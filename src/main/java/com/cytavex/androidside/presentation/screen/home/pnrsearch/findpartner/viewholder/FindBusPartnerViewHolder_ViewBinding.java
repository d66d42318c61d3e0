/*
 * Finds the partner row's name view by id for the holder and sets it to null again in unbind.
 * Missing or mistyped views throw during construction.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch.findpartner.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FindBusPartnerViewHolder_ViewBinding implements Unbinder {

    public FindBusPartnerViewHolder target;

    public FindBusPartnerViewHolder_ViewBinding(
            FindBusPartnerViewHolder target
            , View source
    ) {
        this.target = target;

        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.find_journey_location_name_textView, "field 'nameTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FindBusPartnerViewHolder target = this.target;
        // Throws on a second call, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
    }
}
