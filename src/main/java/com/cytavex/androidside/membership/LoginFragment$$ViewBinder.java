/*
 * Connects a LoginFragment to its layout. The unbinder's constructor finds each required view by
 * id, stores it in the fragment's fields and wires the login and password-reminder views to
 * login() and rememberPassword(). The returned Unbinder must be called once when the views go
 * away; it nulls those fields and detaches both click listeners.
 */
package com.cytavex.androidside.membership;

import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends LoginFragment> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept only so unbind can detach their listeners.
     */
    private View loginButton;
    private View rememberPasswordButton;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing view fails here with an error naming the quoted
      // field or method.
      target.rootLayout = finder.findRequiredViewAsType(source, R.id.root_login, "field 'rootLayout'", LinearLayout.class);
      target.inputLayoutEmail = finder.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
      target.inputEmail = finder.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", EditText.class);
      target.inputLayoutPassword = finder.findRequiredViewAsType(source, R.id.input_layout_password, "field 'inputLayoutPassword'", TextInputLayout.class);
      target.inputPassword = finder.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
      loginButton = finder.findRequiredView(source, R.id.imageButtonLogin, "method 'login'");
      // The debouncing listener drops a click that follows another in quick succession, so a
      // double tap does not run login() twice.
      loginButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.login();
        }
      });
      rememberPasswordButton = finder.findRequiredView(source, R.id.textview_remember, "method 'rememberPassword'");
      rememberPasswordButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.rememberPassword();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rootLayout = null;
      target.inputLayoutEmail = null;
      target.inputEmail = null;
      target.inputLayoutPassword = null;
      target.inputPassword = null;

      loginButton.setOnClickListener(null);
      loginButton = null;
      rememberPasswordButton.setOnClickListener(null);
      rememberPasswordButton = null;

      // The target is cleared last so the check above catches any later call.
      this.target = null;
    }
  }
}
