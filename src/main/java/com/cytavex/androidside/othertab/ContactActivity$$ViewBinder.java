/*
 * Wires a ContactActivity to its layout: the four form EditText fields are looked up and stored on
 * the target, and the send button's clicks are routed to target.send(). unbind reverses this,
 * nulling the fields and detaching the click listener so the button no longer holds the activity.
 */
package com.cytavex.androidside.othertab;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return createBinding(finder, target, source);  }

  /** Creates a binding for the specified {@code target}. */
  public Unbinder createBinding(final Finder finder, final T target, Object source) {
    return new ContactBinding<>(target, finder, source);  }

  protected static class ContactBinding<T extends ContactActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener installed on it.
     */
    private View sendButton;

    protected ContactBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.adSoyadET = finder.findRequiredViewAsType(source, R.id.editTextName, "field 'adSoyadET'", EditText.class);
      target.ePostaET = finder.findRequiredViewAsType(source, R.id.editTextEmail, "field 'ePostaET'", EditText.class);
      target.konuET = finder.findRequiredViewAsType(source, R.id.editTextSubject, "field 'konuET'", EditText.class);
      target.mesajET = finder.findRequiredViewAsType(source, R.id.editTextMessage, "field 'mesajET'", EditText.class);
      // Required lookup: a missing imageButtonSend view throws during binding.
      sendButton = finder.findRequiredView(source, R.id.imageButtonSend, "method 'send'");
      // DebouncingOnClickListener collapses taps arriving in quick succession, so a rapid double
      // tap does not call send twice.
      sendButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.send();
        }
      });
    }

    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.adSoyadET = null;
      target.ePostaET = null;
      target.konuET = null;
      target.mesajET = null;

      // Detaching the listener drops the button's reference to the target before the target itself
      // is released.
      sendButton.setOnClickListener(null);
      sendButton = null;

      this.target = null;
    }
  }
}
