/*
 * Wires a ReturnSurveyDialog to its inflated views. bind creates a ReturnSurveyDialogBinding,
 * whose constructor looks up the toolbar into the target's field and attaches a click listener to
 * each of the three survey buttons. Each listener forwards to the matching target method. The
 * binding keeps each button view so that unbind can detach the listeners and drop every reference.
 * unbind must come after bind and may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.cytavex.androidside.payment;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class ReturnSurveyDialog$$ViewBinder<T extends ReturnSurveyDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The Finder hides how views are found in source, and the returned Unbinder is the only handle
    // for tearing these bindings down later.
    return new ReturnSurveyDialog$$ViewBinder.ReturnSurveyDialogBinding<>(target, finder, source);
  }

  protected static class ReturnSurveyDialogBinding<T extends ReturnSurveyDialog> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear this button's listener; the same holds for the two view fields
     * below.
     */
    private View surveyYesView;

    private View surveyRemindMeView;

    private View surveyNoView;

    protected ReturnSurveyDialogBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findRequiredView(source, R.id.survey_yes, "method 'surveyYesClicked'");
      surveyYesView = view;
      // DebouncingOnClickListener ignores further debounced clicks until it re-enables itself, so
      // a quick double tap reaches surveyYesClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.surveyYesClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.survey_remind_me, "method 'surveyRemindClicked'");
      surveyRemindMeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.surveyRemindClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.survey_no, "method 'surveyNoClicked'");
      surveyNoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.surveyNoClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binding that was already unbound, and this check stops a second
      // unbind from touching the cleared view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;

      surveyYesView.setOnClickListener(null);
      surveyYesView = null;
      surveyRemindMeView.setOnClickListener(null);
      surveyRemindMeView = null;
      surveyNoView.setOnClickListener(null);
      surveyNoView = null;

      // Cleared last so the guard above trips on any later call.
      this.target = null;
    }
  }
}
