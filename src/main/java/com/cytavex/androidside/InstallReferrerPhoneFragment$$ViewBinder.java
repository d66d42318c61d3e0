/*
 * Wires an InstallReferrerPhoneFragment to its layout. bind forwards to createUnbinder, whose
 * binding object finds the toolbar, phone field and progress bar by id and stores them in the
 * fragment's fields. It then attaches a debounced click listener to the send button that calls
 * onSendClick. The returned Unbinder keeps the target and the button so unbind can null those
 * fields and detach the listener. Because unbind clears target, a second call throws
 * IllegalStateException.
 */
package com.cytavex.androidside;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.extras.MyFormEditText;

public class InstallReferrerPhoneFragment$$ViewBinder<T extends InstallReferrerPhoneFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new InstallReferrerBinding<>(target, finder, source);
  }

  protected static class InstallReferrerBinding<T extends InstallReferrerPhoneFragment> implements Unbinder {
    protected T target;

    /**
     * The fragment has no field for this button, so it is kept here only so that unbind can remove
     * its click listener.
     */
    private View sendButton;

    protected InstallReferrerBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MyFormEditText.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
      sendButton = finder.findRequiredView(source, R.id.send_text_button, "method 'onSendClick'");
      sendButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSendClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.etPhone = null;
      target.progressBar = null;

      sendButton.setOnClickListener(null);
      sendButton = null;

      this.target = null;
    }
  }
}
