/*
 * Binds LogoutFragment's layout for Butter Knife. The LogoutBindings constructor fills the
 * fragment's two text fields and attaches debounced click listeners that call onLogoutClicked and
 * onMyTicketsClicked. unbind clears the fields and listeners, and it may run only once.
 */
package com.cytavex.androidside.membership;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class LogoutFragment$$ViewBinder<T extends LogoutFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, T target, Object source) {
    return new LogoutBindings<T>(target, finder, source);
  }

  protected static class LogoutBindings<T extends LogoutFragment> implements Unbinder {
    protected T target;

    private View logoutView;

    private View myTicketsView;

    protected LogoutBindings(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The text views are only assigned and not kept in this binding, since they have no listener
      // that would need removing later.
      target.tvMail = finder.findRequiredViewAsType(source, R.id.textViewEmail, "field 'tvMail'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.textViewName, "field 'tvName'", TextView.class);
      // The logout and tickets buttons have no fragment field; these views are held only in this
      // binding so that unbind can clear their listeners.
      view = finder.findRequiredView(source, R.id.imageButtonLogout, "method 'onLogoutClicked'");
      logoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLogoutClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.button_my_tickets, "method 'onMyTicketsClicked'");
      myTicketsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyTicketsClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call, because the first call nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvMail = null;
      target.tvName = null;

      logoutView.setOnClickListener(null);
      logoutView = null;
      myTicketsView.setOnClickListener(null);
      myTicketsView = null;

      this.target = null;
    }
  }
}
