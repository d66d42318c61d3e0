/*
 * Connects a PassengerFragment's annotated fields to the views of its inflated layout and sends
 * two clicks back to it. bind creates a PassengerBinding, whose constructor looks up each required
 * view by id from the given source through the Finder, stores it on the target, and attaches
 * debouncing click listeners to the tc_citizen text and the select-from-list button. unbind
 * reverses this: it nulls every field, detaches both listeners and drops the target, so each
 * binding can be unbound only once.
 */
package com.cytavex.androidside.passenger;

import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.extras.MyFormEditText;

/**
 * Entry point used by the binding library; each call returns a new, independent binding for the
 * given target.
 */
@SuppressWarnings("ALL") public class PassengerFragment$$ViewBinder<T extends PassengerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new PassengerFragment$$ViewBinder.PassengerBinding<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so that unbind can still reach them after the
   * constructor returns.
   */
  protected static class PassengerBinding<T extends PassengerFragment> implements Unbinder {
    protected T target;

    private View viewSelectFromList;

    private View viewTcCitizen;

    protected PassengerBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvPassengerInfo = finder.findRequiredViewAsType(source, R.id.textViewPassengerInfo, "field 'tvPassengerInfo'", TextView.class);
      target.textInputLayoutName = finder.findRequiredViewAsType(source, R.id.input_layout_passenger_name, "field 'textInputLayoutName'", TextInputLayout.class);
      target.etName = finder.findRequiredViewAsType(source, R.id.editTextName, "field 'etName'", EditText.class);
      target.textInputLayoutEmail = finder.findRequiredViewAsType(source, R.id.input_layout_passenger_mail, "field 'textInputLayoutEmail'", TextInputLayout.class);
      target.etMail = finder.findRequiredViewAsType(source, R.id.editTextMail, "field 'etMail'", EditText.class);
      target.textInputLayoutPhone = finder.findRequiredViewAsType(source, R.id.input_layout_passenger_phone, "field 'textInputLayoutPhone'", TextInputLayout.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.editTextPhone, "field 'etPhone'", MyFormEditText.class);
      target.textInputLayoutTc = finder.findRequiredViewAsType(source, R.id.input_layout_passenger_tc, "field 'textInputLayoutTc'", TextInputLayout.class);
      target.etTC = finder.findRequiredViewAsType(source, R.id.editTextTC, "field 'etTC'", EditText.class);
      target.cbxUseFirst = finder.findRequiredViewAsType(source, R.id.checkBoxUseFirst, "field 'cbxUseFirst'", CheckBox.class);
      target.cbxTCPermission = finder.findRequiredViewAsType(source, R.id.checkBoxTCPermission, "field 'cbxTCPermission'", CheckBox.class);
      // One lookup serves both the tcCitizen field and its click handler; castView then checks
      // that it is a TextView, and the untyped reference is kept for unbind.
      View view = finder.findRequiredView(source, R.id.tc_citizen, "field 'tcCitizen' and method 'tcCitizenClick'");
      target.tcCitizen = (TextView) finder.castView(view, R.id.tc_citizen, "field 'tcCitizen'");
      viewTcCitizen = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tcCitizenClick();
        }
      });
      // The list button has no field on the fragment, only a click handler, so only the view
      // itself is kept for unbind.
      view = finder.findRequiredView(source, R.id.imageButtonSelectFromList, "method 'selectFromFragment'");
      viewSelectFromList = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.selectFromFragment();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binding that was already unbound, so a second unbind throws instead
      // of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvPassengerInfo = null;
      target.textInputLayoutName = null;
      target.etName = null;
      target.textInputLayoutEmail = null;
      target.etMail = null;
      target.textInputLayoutPhone = null;
      target.etPhone = null;
      target.textInputLayoutTc = null;
      target.etTC = null;
      target.cbxUseFirst = null;
      target.cbxTCPermission = null;
      target.tcCitizen = null;

      // The listeners are anonymous classes that capture the target, so they are removed before
      // the references are dropped; otherwise the views would keep the fragment reachable.
      viewTcCitizen.setOnClickListener(null);
      viewTcCitizen = null;
      viewSelectFromList.setOnClickListener(null);
      viewSelectFromList = null;

      this.target = null;
    }
  }
}
