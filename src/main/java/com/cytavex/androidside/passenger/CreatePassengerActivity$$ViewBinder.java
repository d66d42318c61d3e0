/*
 * Connects CreatePassengerActivity to its layout. bind builds a CreatePassengerBinding, whose
 * constructor finds the four input layouts and four edit texts by id, stores them in the
 * activity's fields and wires the save button to onSaveUser. unbind reverses each of these steps
 * by nulling the fields and detaching the click listener, and it can run only once per binding.
 */
package com.cytavex.androidside.passenger;

import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class CreatePassengerActivity$$ViewBinder<T extends CreatePassengerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, T target, Object source) {
    return new CreatePassengerBinding<T>(target, finder, source);
  }

  /**
   * Holds the target and the save button so that unbind can undo exactly what the constructor set
   * up.
   */
  protected static class CreatePassengerBinding<T extends CreatePassengerActivity> implements Unbinder {
    protected T target;

    private View saveButton;

    protected CreatePassengerBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequiredViewAsType fails at bind time if the id is missing or the view has
      // another type, and the quoted text names the field in that failure.
      target.inputLayoutName = finder.findRequiredViewAsType(source, R.id.input_layout_name, "field 'inputLayoutName'", TextInputLayout.class);
      target.etName = finder.findRequiredViewAsType(source, R.id.editTextName, "field 'etName'", EditText.class);
      target.inputLayoutEmail = finder.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
      target.etEmail = finder.findRequiredViewAsType(source, R.id.editTextMail, "field 'etEmail'", EditText.class);
      target.inputLayoutPhone = finder.findRequiredViewAsType(source, R.id.input_layout_phone, "field 'inputLayoutPhone'", TextInputLayout.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.editTextPhone, "field 'etPhone'", EditText.class);
      target.inputLayoutTc = finder.findRequiredViewAsType(source, R.id.input_layout_tc, "field 'inputLayoutTc'", TextInputLayout.class);
      target.etTc = finder.findRequiredViewAsType(source, R.id.editTextTC, "field 'etTc'", EditText.class);
      View view = finder.findRequiredView(source, R.id.savePassenger, "method 'onSaveUser'");
      saveButton = view;
      // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
      // fast double tap calls onSaveUser only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSaveUser();
        }
      });
    }

    @Override
    public void unbind() {
      // A null target means unbind has already run, so a second call throws instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.inputLayoutName = null;
      target.etName = null;
      target.inputLayoutEmail = null;
      target.etEmail = null;
      target.inputLayoutPhone = null;
      target.etPhone = null;
      target.inputLayoutTc = null;
      target.etTc = null;

      // Detaching the listener drops the anonymous listener's captured reference to the activity.
      saveButton.setOnClickListener(null);
      saveButton = null;

      this.target = null;
    }
  }
}
