/*
 * Connects the passenger-selection fragment to its inflated layout by filling its toolbar and
 * count TextView fields and wiring each of its eleven buttons to a fragment handler method. bind
 * goes through createUnbinder to a Bindings object, whose constructor does all lookups and
 * listener setup at once. Bindings keeps the target and every clicked view so that a later unbind
 * can clear the fragment's fields and detach the listeners. The returned Unbinder must be unbound
 * once, when the view is torn down; a second unbind throws.
 */
package com.cytavex.androidside.flight;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class SelectPassengerFragment$$ViewBinder<T extends SelectPassengerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Construction is kept in createUnbinder, so an override of that method changes what bind
    // returns.
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final T target, Object source) {
    return new Bindings<T>(target, finder, source);
  }

  /**
   * Holds the target and each clickable view, because unbind needs those views to remove the
   * listeners set in the constructor.
   */
  protected static class Bindings<T extends SelectPassengerFragment> implements Unbinder {
    protected T target;

    private View okView;

    private View adultDecreaseView;

    private View studentDecreaseView;

    private View childDecreaseView;

    private View babyDecreaseView;

    private View elderlyDecreaseView;

    private View adultIncreaseView;

    private View studentIncreaseView;

    private View childIncreaseView;

    private View babyIncreaseView;

    private View elderlyIncreaseView;

    /**
     * Each lookup runs in the constructor, so any id missing from the layout fails here, before
     * any listener is attached.
     */
    protected Bindings(final T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the member in the exception thrown when the id is absent or the view
      // is not of the requested class.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
      target.countAdult = finder.findRequiredViewAsType(source, R.id.count_adult, "field 'countAdult'", TextView.class);
      target.countStudent = finder.findRequiredViewAsType(source, R.id.count_student, "field 'countStudent'", TextView.class);
      target.countChild = finder.findRequiredViewAsType(source, R.id.count_child, "field 'countChild'", TextView.class);
      target.countBaby = finder.findRequiredViewAsType(source, R.id.count_baby, "field 'countBaby'", TextView.class);
      target.countElderly = finder.findRequiredViewAsType(source, R.id.count_elderly, "field 'countElderly'", TextView.class);
      // Click views are stored here rather than on the fragment, since the fragment keeps no
      // fields for its buttons.
      okView = finder.findRequiredView(source, R.id.ok_passenger_select, "method 'onOkClick'");
      // A debouncing listener suppresses rapid repeat taps, so one burst does not call onOkClick
      // several times.
      okView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onOkClick();
        }
      });
      // Each minus and plus button below follows the same pattern: required lookup, store the
      // view, forward the click to the matching fragment method.
      adultDecreaseView = finder.findRequiredView(source, R.id.button_adult_decrease, "method 'onAdultDecrease'");
      adultDecreaseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onAdultDecrease();
        }
      });
      studentDecreaseView = finder.findRequiredView(source, R.id.button_student_decrease, "method 'onStudentDecrease'");
      studentDecreaseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onStudentDecrease();
        }
      });
      childDecreaseView = finder.findRequiredView(source, R.id.button_child_decrease, "method 'onChildDecrease'");
      childDecreaseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onChildDecrease();
        }
      });
      babyDecreaseView = finder.findRequiredView(source, R.id.button_baby_decrease, "method 'onBabyDecrease'");
      babyDecreaseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onBabyDecrease();
        }
      });
      elderlyDecreaseView = finder.findRequiredView(source, R.id.button_elderly_decrease, "method 'onElderlyDecrease'");
      elderlyDecreaseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onElderlyDecrease();
        }
      });
      adultIncreaseView = finder.findRequiredView(source, R.id.button_adult_increase, "method 'onAdultIncrease'");
      adultIncreaseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onAdultIncrease();
        }
      });
      studentIncreaseView = finder.findRequiredView(source, R.id.button_student_increase, "method 'onStudentIncrease'");
      studentIncreaseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onStudentIncrease();
        }
      });
      childIncreaseView = finder.findRequiredView(source, R.id.button_child_increase, "method 'onChildIncrease'");
      childIncreaseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onChildIncrease();
        }
      });
      babyIncreaseView = finder.findRequiredView(source, R.id.button_baby_increase, "method 'onBabyIncrease'");
      babyIncreaseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onBabyIncrease();
        }
      });
      elderlyIncreaseView = finder.findRequiredView(source, R.id.button_elderly_increase, "method 'onElderlyIncrease'");
      elderlyIncreaseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onElderlyIncrease();
        }
      });
    }

    /**
     * Valid once per Bindings; after the first call target is null and any further call throws.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing these fields stops the fragment from using views that belong to a destroyed
      // layout.
      target.toolbar = null;
      target.countAdult = null;
      target.countStudent = null;
      target.countChild = null;
      target.countBaby = null;
      target.countElderly = null;

      // Removing each listener breaks the link from the view to the anonymous listener, which
      // captures the target.
      okView.setOnClickListener(null);
      okView = null;
      adultDecreaseView.setOnClickListener(null);
      adultDecreaseView = null;
      studentDecreaseView.setOnClickListener(null);
      studentDecreaseView = null;
      childDecreaseView.setOnClickListener(null);
      childDecreaseView = null;
      babyDecreaseView.setOnClickListener(null);
      babyDecreaseView = null;
      elderlyDecreaseView.setOnClickListener(null);
      elderlyDecreaseView = null;
      adultIncreaseView.setOnClickListener(null);
      adultIncreaseView = null;
      studentIncreaseView.setOnClickListener(null);
      studentIncreaseView = null;
      childIncreaseView.setOnClickListener(null);
      childIncreaseView = null;
      babyIncreaseView.setOnClickListener(null);
      babyIncreaseView = null;
      elderlyIncreaseView.setOnClickListener(null);
      elderlyIncreaseView = null;

      // Null target marks these bindings as cleared for the check at the top of unbind.
      this.target = null;
    }
  }
}
