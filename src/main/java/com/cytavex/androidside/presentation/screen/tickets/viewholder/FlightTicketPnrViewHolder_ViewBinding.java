/*
 * Binds the single PNR text view of a FlightTicketPnrViewHolder and clears it on unbind. The
 * target field records whether the binding is still live.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightTicketPnrViewHolder_ViewBinding implements Unbinder {
  public FlightTicketPnrViewHolder target;

  /**
   * Throws if search_with_pnr_textview is missing from the layout or is not an CytavexTextView.
   */
  public FlightTicketPnrViewHolder_ViewBinding(FlightTicketPnrViewHolder target, View source) {
    this.target = target;

    target.pnrTextView = Utils.findRequiredViewAsType(source, R.id.search_with_pnr_textview, "field 'pnrTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    FlightTicketPnrViewHolder target = this.target;
    // Calling unbind again after target has been cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder no longer refers to the view.
    target.pnrTextView = null;
  }
}
