/*
 * Binds the PNR holder's single text view by id and clears it on unbind; once unbind has nulled
 * target, a second call throws IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusTicketPnrViewHolder_ViewBinding implements Unbinder {
  public BusTicketPnrViewHolder target;

  public BusTicketPnrViewHolder_ViewBinding(BusTicketPnrViewHolder target, View source) {
    this.target = target;

    // Required lookup: throws if the id is absent or not an CytavexTextView.
    target.pnrTextView = Utils.findRequiredViewAsType(source, R.id.search_with_pnr_textview, "field 'pnrTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    BusTicketPnrViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so that a repeated unbind fails at the check above.
    this.target = null;

    target.pnrTextView = null;
  }
}
