/*
 * Fills the header holder's nameTextView from the row view and clears it again in unbind. The
 * target is kept only so that unbind can reach it.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch.findpartner.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FindBusPartnerHeaderViewHolder_ViewBinding implements Unbinder {

    public FindBusPartnerHeaderViewHolder target;

    public FindBusPartnerHeaderViewHolder_ViewBinding(
            FindBusPartnerHeaderViewHolder target
            , View source
    ) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not an CytavexTextView.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.find_journey_header_textView, "field 'nameTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FindBusPartnerHeaderViewHolder target = this.target;
        // Clearing target first makes a repeated unbind throw, because the check above sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view reference lets the row view be collected while the holder object lives
        // on.
        target.nameTextView = null;
    }
}
