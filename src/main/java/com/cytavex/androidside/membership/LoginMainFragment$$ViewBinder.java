/*
 * Connects LoginMainFragment to its layout for Butter Knife. bind hands off to createBinding,
 * whose LoginMainBindings constructor looks up each required view by id and stores it in the
 * fragment's fields. It also attaches debounced click listeners that call the fragment's sign-up
 * and login handlers. unbind reverses this, nulling the fragment's fields and detaching the
 * listeners, and may run only once per binding.
 */
package com.cytavex.androidside.membership;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.login.widget.LoginButton;
import com.cytavex.androidside.R;

public class LoginMainFragment$$ViewBinder<T extends LoginMainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, T target, Object source) {
    return new LoginMainBindings<T>(target, finder, source);
  }

  protected static class LoginMainBindings<T extends LoginMainFragment> implements Unbinder {
    protected T target;

    private View signUpView;

    private View loginView;

    protected LoginMainBindings(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.imageButtonSignUpPage, "field 'ibSignUp' and method 'onSignUpClick'");
      target.ibSignUp = finder.castView(view, R.id.imageButtonSignUpPage, "field 'ibSignUp'");
      // The view is kept here so unbind can remove its listener after the fragment's field has
      // been nulled.
      signUpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSignUpClick();
        }
      });
      view = finder.findRequiredView(source, R.id.imageButtonLoginPage, "field 'ibLogin' and method 'onLoginClick'");
      target.ibLogin = finder.castView(view, R.id.imageButtonLoginPage, "field 'ibLogin'");
      loginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLoginClick();
        }
      });
      // The Facebook button gets no listener here, because the fragment registers its own callback
      // on it.
      target.loginButton = finder.findRequiredViewAsType(source, R.id.imageButtonFacebook, "field 'loginButton'", LoginButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails fast instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibSignUp = null;
      target.ibLogin = null;
      target.loginButton = null;

      signUpView.setOnClickListener(null);
      signUpView = null;
      loginView.setOnClickListener(null);
      loginView = null;

      this.target = null;
    }
  }
}
