/*
 * Binds the payment screen's views into the activity's fields and wires two click handlers, then
 * later releases them. bind delegates to createUnbinder, whose ActivityUnbinder constructor looks
 * up each required view by id through the Finder, assigns it to the matching activity field, and
 * attaches debounced click listeners that call topOfKeyBoardClick and ilerleClick. The unbinder
 * keeps its own references to those two clickable views, so unbind can detach their listeners
 * after it has nulled the activity fields.
 */
package com.cytavex.androidside.flight.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class PaymentFlightActivity$$ViewBinder<T extends PaymentFlightActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return createUnbinder(finder, target, source);
    }

    /**
     * Public hook that bind goes through, so a subclass can override it to return a different
     * Unbinder for the same arguments.
     */
    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new ActivityUnbinder<T>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends PaymentFlightActivity> implements Unbinder {
        protected T activity;

        /**
         * Held apart from the activity's field, so unbind can still reach this view to remove its
         * listener after the field is set to null.
         */
        private View topOfKeyBoardView;
        private View ilerleView;

        protected ActivityUnbinder(final T activity, Finder finder, Object source) {
            this.activity = activity;

            View view;
            // findRequiredView throws when the id is absent from the source. The description
            // string names both the field and the click method, for use in that error message.
            view = finder.findRequiredView(source, R.id.top_keyboard_view, "field 'topOfKeyBoard' and method 'topOfKeyBoardClick'");
            activity.topOfKeyBoard = finder.castView(view, R.id.top_keyboard_view, "field 'topOfKeyBoard'");
            topOfKeyBoardView = view;
            // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double
            // tap does not call topOfKeyBoardClick twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.topOfKeyBoardClick();
                }
            });
            activity.topOfKeyBoardMail = finder.findRequiredViewAsType(source, R.id.top_keyboard_view_mail, "field 'topOfKeyBoardMail'", LinearLayout.class);
            activity.topOfKeyBoardGoToCC = finder.findRequiredViewAsType(source, R.id.top_keyboard_view_go_to_cc, "field 'topOfKeyBoardGoToCC'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.ilerle, "field 'ilerleTextView' and method 'ilerleClick'");
            activity.ilerleTextView = finder.castView(view, R.id.ilerle, "field 'ilerleTextView'");
            ilerleView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.ilerleClick();
                }
            });
            activity.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
            activity.flightInfoContainer = finder.findRequiredViewAsType(source, R.id.container_flight_info, "field 'flightInfoContainer'", FrameLayout.class);
            activity.loadingGif = finder.findRequiredView(source, R.id.gifLayout, "field 'loadingGif'");
        }

        @Override
        public void unbind() {
            PaymentFlightActivity target = this.activity;
            // activity is nulled at the end of the first unbind, so a second call throws here.
            // Each unbinder must be unbound only once.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            target.topOfKeyBoard = null;
            target.topOfKeyBoardMail = null;
            target.topOfKeyBoardGoToCC = null;
            target.ilerleTextView = null;
            target.scrollView = null;
            target.flightInfoContainer = null;
            target.loadingGif = null;
            // Both listeners are removed before their views are dropped, because each anonymous
            // listener captures the activity.
            topOfKeyBoardView.setOnClickListener(null);
            this.topOfKeyBoardView = null;
            ilerleView.setOnClickListener(null);
            this.ilerleView = null;
            this.activity = null;
        }
    }
}
