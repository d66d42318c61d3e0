/*
 * Puts the registration screen's views into a RegisterFragment's fields and attaches its click
 * handlers, finding each view by resource id through ButterKnife's Finder. bind hands off to
 * createUnbinder, and the FragmentUnbinder constructor does every lookup and listener setup in one
 * pass. The constructor keeps the three clickable views so that unbind can later detach their
 * listeners. unbind then nulls every bound field on the target, and it may run only once per
 * binding: a second call throws.
 */
package com.cytavex.androidside.membership;

import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * bind always goes through this method, so a subclass that overrides it decides which Unbinder
   * is built.
   */
  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment until unbind, so until then this object keeps the fragment reachable
   * through both the field and the listener closures.
   */
  protected static class FragmentUnbinder<T extends RegisterFragment> implements Unbinder {
    protected T target;

    /**
     * These references exist only so unbind can remove the click listeners; the matching
     * radio-button fields on the target are cleared on their own.
     */
    private View maleView;
    private View femaleView;
    private View registerView;

    protected FragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is absent from the source or the view has
      // another type, and the quoted text names the field in that error.
      target.inputLayoutEmail = finder.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
      target.etEmail = finder.findRequiredViewAsType(source, R.id.input_email, "field 'etEmail'", EditText.class);
      target.inputLayoutPassword = finder.findRequiredViewAsType(source, R.id.input_layout_password, "field 'inputLayoutPassword'", TextInputLayout.class);
      target.etPassword = finder.findRequiredViewAsType(source, R.id.input_password, "field 'etPassword'", EditText.class);
      target.inputLayoutPasswordAgain = finder.findRequiredViewAsType(source, R.id.input_layout_password_again, "field 'inputLayoutPasswordAgain'", TextInputLayout.class);
      target.etPasswordAgain = finder.findRequiredViewAsType(source, R.id.input_password_again, "field 'etPasswordAgain'", EditText.class);
      target.inputLayoutName = finder.findRequiredViewAsType(source, R.id.input_layout_name, "field 'inputLayoutName'", TextInputLayout.class);
      target.etName = finder.findRequiredViewAsType(source, R.id.input_name, "field 'etName'", EditText.class);
      // The male button is both a field and a click target, so it is found once as a plain View,
      // cast for the field, and reused for the listener.
      View view = finder.findRequiredView(source, R.id.radio_button_male, "field 'rbMale' and method 'onMaleClicked'");
      target.rbMale = (RadioButton) finder.castView(view, R.id.radio_button_male, "field 'rbMale'");
      maleView = view;
      // ButterKnife's debouncing listener ignores clicks that follow another one too quickly, so a
      // double tap calls the handler once.
      maleView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMaleClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.radio_button_female, "field 'rbFemale' and method 'onFemaleClicked'");
      target.rbFemale = (RadioButton) finder.castView(view, R.id.radio_button_female, "field 'rbFemale'");
      femaleView = view;
      femaleView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFemaleClicked();
        }
      });
      target.rootLayout = finder.findRequiredViewAsType(source, R.id.register_root, "field 'rootLayout'", LinearLayout.class);
      target.bDayWrapper = finder.findRequiredViewAsType(source, R.id.input_layout_birth_day, "field 'bDayWrapper'", TextInputLayout.class);
      // The register button has only a method binding, so no target field is set, just the
      // listener.
      view = finder.findRequiredView(source, R.id.image_button_register, "method 'register'");
      registerView = view;
      registerView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.register();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binding that was already released, which is why a second unbind
      // fails here instead of touching null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.inputLayoutEmail = null;
      target.etEmail = null;
      target.inputLayoutPassword = null;
      target.etPassword = null;
      target.inputLayoutPasswordAgain = null;
      target.etPasswordAgain = null;
      target.inputLayoutName = null;
      target.etName = null;
      target.rbMale = null;
      target.rbFemale = null;
      target.rootLayout = null;
      target.bDayWrapper = null;

      // Each listener is detached before its reference is dropped, so the views can no longer call
      // back into the fragment.
      maleView.setOnClickListener(null);
      maleView = null;
      femaleView.setOnClickListener(null);
      femaleView = null;
      registerView.setOnClickListener(null);
      registerView = null;

      this.target = null;
    }
  }
}
