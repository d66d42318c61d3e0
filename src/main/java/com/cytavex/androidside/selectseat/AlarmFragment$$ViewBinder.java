/*
 * Binds AlarmFragment's toolbar, its three TextInputLayouts and their EditTexts to views found in
 * source, and sends clicks on the set-alarm button to target.setAlarmClicked. bind casts the
 * target and hands off to createUnbinder. The unbinder constructor does every lookup, so binding
 * fails if any required view is missing. unbind sets those fields to null, detaches the click
 * listener and drops the target; a second call throws IllegalStateException.
 */
package com.cytavex.androidside.selectseat;

import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class AlarmFragment$$ViewBinder<T extends AlarmFragment> implements ViewBinder {
  @Override
  public butterknife.Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target,
      Object source) {
    return new AlarmFragmentViewUnbinder<>(target, finder, source);
  }

  protected static class AlarmFragmentViewUnbinder<T extends AlarmFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener, since the button has no field on the fragment.
     */
    private View setAlarmButton;

    protected AlarmFragmentViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
      target.inputLayoutEmail = finder.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
      target.etEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'etEmail'", EditText.class);
      target.inputLayoutPhone = finder.findRequiredViewAsType(source, R.id.input_layout_phone, "field 'inputLayoutPhone'", TextInputLayout.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.phone, "field 'etPhone'", EditText.class);
      target.inputLayoutPassengerCount = finder.findRequiredViewAsType(source, R.id.input_layout_passenger_count, "field 'inputLayoutPassengerCount'", TextInputLayout.class);
      target.etPassengerCount = finder.findRequiredViewAsType(source, R.id.passenger_count, "field 'etPassengerCount'", EditText.class);
      // A plain View is enough here, because only a click listener is attached; the description
      // names the method in any lookup error.
      View view = finder.findRequiredView(source, R.id.image_button_set_alarm, "method 'setAlarmClicked'");
      setAlarmButton = view;
      // ButterKnife's debouncing listener ignores clicks that arrive while a previous one is still
      // pending, so a quick double tap calls setAlarmClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.setAlarmClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.inputLayoutEmail = null;
      target.etEmail = null;
      target.inputLayoutPhone = null;
      target.etPhone = null;
      target.inputLayoutPassengerCount = null;
      target.etPassengerCount = null;

      // Detaching the listener removes the anonymous class's reference to target held by the
      // button.
      setAlarmButton.setOnClickListener(null);
      setAlarmButton = null;

      this.target = null;
    }
  }
}
