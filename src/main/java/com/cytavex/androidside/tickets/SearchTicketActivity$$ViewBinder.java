/*
 * Connects a SearchTicketActivity to its views. bind passes the work to createBinding, whose
 * SearchTicketBindings constructor finds each required view, casts it to the field's type, stores
 * it on the activity, and sends debounced clicks on the send button to send. unbind nulls those
 * fields, removes the send listener and clears its target, so it can run once; a second call
 * throws.
 */
package com.cytavex.androidside.tickets;

import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class SearchTicketActivity$$ViewBinder<T extends SearchTicketActivity> implements ViewBinder<T> {
    @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, T target, Object source) {
    return new SearchTicketBindings<>(target, finder, source);
  }

  protected static class SearchTicketBindings<T extends SearchTicketActivity> implements Unbinder {
    protected T target;

    private View sendView;

    protected SearchTicketBindings(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws an exception that names the field when the id is missing or
      // the view has another type, so binding stops at the first mismatch.
      target.searchTicketRoot = finder.findRequiredViewAsType(source, R.id.search_tiket_root, "field 'searchTicketRoot'", RelativeLayout.class);
      target.inputLayoutPnr = finder.findRequiredViewAsType(source, R.id.input_layout_pnr, "field 'inputLayoutPnr'", TextInputLayout.class);
      target.pnrET = finder.findRequiredViewAsType(source, R.id.edit_text_pnr, "field 'pnrET'", EditText.class);
      target.inputLayoutPhone = finder.findRequiredViewAsType(source, R.id.input_layout_phone, "field 'inputLayoutPhone'", TextInputLayout.class);
      target.phoneET = finder.findRequiredViewAsType(source, R.id.edit_text_phone, "field 'phoneET'", EditText.class);
      target.inputLayoutFirm = finder.findRequiredViewAsType(source, R.id.input_layout_firm, "field 'inputLayoutFirm'", TextInputLayout.class);
      target.firmNameET = finder.findRequiredViewAsType(source, R.id.edit_text_firm_name, "field 'firmNameET'", EditText.class);
      view = finder.findRequiredView(source, R.id.imageButtonSend, "method 'send'");
      // The send button is kept so that unbind can detach its listener; the other bound views
      // carry no listeners.
      sendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.send();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this check makes a repeated call throw instead
      // of writing to the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.searchTicketRoot = null;
      target.inputLayoutPnr = null;
      target.pnrET = null;
      target.inputLayoutPhone = null;
      target.phoneET = null;
      target.inputLayoutFirm = null;
      target.firmNameET = null;

      sendView.setOnClickListener(null);
      sendView = null;

      this.target = null;
    }
  }
}
