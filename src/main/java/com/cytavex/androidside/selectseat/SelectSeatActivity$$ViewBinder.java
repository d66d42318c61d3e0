/*
 * Wires the seat-selection screen's layout into a SelectSeatActivity. The unbinder's constructor
 * looks up each required view by id, stores it in the activity's fields, and attaches debounced
 * click listeners that forward taps to activity methods. bind only delegates to createUnbinder, so
 * every bind call repeats all the lookups. The returned Unbinder's unbind must then be called at
 * most once to null those fields and detach the listeners. Several ids share a handler: three
 * views call clickListenerWoman2, three call clickManListener2 and both sun icons call sunClick.
 */
package com.cytavex.androidside.selectseat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.extras.GifMovieView;

/**
 * T is bounded by SelectSeatActivity so the binder can write the activity's view fields and call
 * its click methods directly, which requires those members to be visible from this package.
 */
public class SelectSeatActivity$$ViewBinder<T extends SelectSeatActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return createUnbinder(finder, target, source);
    }

    /**
     * Kept apart from bind so a subclass can return a different Unbinder; the default does every
     * lookup eagerly in the unbinder's constructor, so a missing view fails at bind time rather
     * than on first use.
     */
    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new SeatSelectionUnbinder<>(target, finder, source);
    }

    protected static class SeatSelectionUnbinder<T extends SelectSeatActivity> implements Unbinder {
        protected T target;

        /**
         * These references exist only for views that received a click listener, so unbind can
         * detach exactly those listeners; views bound purely as fields have no entry here.
         */
        private View bayanCheckBoxView;
        private View bayCheckBoxView;
        private View sunRightView;
        private View sunLeftView;
        private View bayIconView;
        private View bayTextView;
        private View infoButtonView;
        private View bayanIconView;
        private View bayanTextView;
        private View nextButtonView;

        /**
         * Each findRequired call raises an exception carrying the quoted description when the id
         * is absent from source, so the layout must contain every id below; target is final
         * because the anonymous listeners capture it.
         */
        protected SeatSelectionUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.scrollView = finder.findRequiredViewAsType(source, R.id.select_seat_wrapper, "field 'scrollView'", ScrollView.class);
            target.tvDate = finder.findRequiredViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
            View view;
            // One lookup serves both a field and a click handler, so the view is found untyped and
            // castView then converts it to the field's declared type instead of a second typed
            // lookup.
            view = finder.findRequiredView(source, R.id.imageViewBayanCbx, "field 'bayanCheckBox' and method 'clickListenerWoman2'");
            target.bayanCheckBox = finder.castView(view, R.id.imageViewBayanCbx, "field 'bayanCheckBox'");
            bayanCheckBoxView = view;
            // The debouncing wrapper filters out taps that arrive while an earlier debounced click
            // is still being dispatched, so a quick double tap does not run clickListenerWoman2
            // twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.clickListenerWoman2();
                }
            });
            view = finder.findRequiredView(source, R.id.imageViewBayCbx, "field 'bayCheckBox' and method 'clickManListener2'");
            target.bayCheckBox = finder.castView(view, R.id.imageViewBayCbx, "field 'bayCheckBox'");
            bayCheckBoxView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.clickManListener2();
                }
            });
            target.firmLogo = finder.findRequiredViewAsType(source, R.id.imageViewFirmLogo, "field 'firmLogo'", ImageView.class);
            target.firmName = finder.findRequiredViewAsType(source, R.id.textViewFirmName, "field 'firmName'", TextView.class);
            target.tvFrom = finder.findRequiredViewAsType(source, R.id.textViewFrom, "field 'tvFrom'", TextView.class);
            target.tvTo = finder.findRequiredViewAsType(source, R.id.textViewTo, "field 'tvTo'", TextView.class);
            target.tvSeatNumbers = finder.findRequiredViewAsType(source, R.id.textViewSeats, "field 'tvSeatNumbers'", TextView.class);
            target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.textViewTotalPrice, "field 'tvTotalPrice'", TextView.class);
            target.otobusBackgroundRL = finder.findRequiredViewAsType(source, R.id.otobusbackgroundrl, "field 'otobusBackgroundRL'", RelativeLayout.class);
            target.tvInfo = finder.findRequiredViewAsType(source, R.id.textViewInfo, "field 'tvInfo'", TextView.class);
            target.tvInfoGif = finder.findRequiredViewAsType(source, R.id.textViewLoading, "field 'tvInfoGif'", TextView.class);
            // loadingGif and extraLayout are taken as plain View with no type check, so the layout
            // may use any widget type for these two ids.
            target.loadingGif = finder.findRequiredView(source, R.id.gifLayout, "field 'loadingGif'");
            target.extraLayout = finder.findRequiredView(source, R.id.extraLayout, "field 'extraLayout'");
            target.slideLeftText = finder.findRequiredViewAsType(source, R.id.slide_left_text, "field 'slideLeftText'", TextView.class);
            target.linearLayoutInfo = finder.findRequiredViewAsType(source, R.id.linearLayoutInfo, "field 'linearLayoutInfo'", LinearLayout.class);
            target.imageViewWheel = finder.findRequiredViewAsType(source, R.id.imageViewWheel, "field 'imageViewWheel'", ImageView.class);
            // ic_sun fills iconSunRight and ic_sun1 fills iconSunLeft, yet both call the same
            // no-argument sunClick, so that handler cannot tell which icon was tapped.
            view = finder.findRequiredView(source, R.id.ic_sun, "field 'iconSunRight' and method 'sunClick'");
            target.iconSunRight = finder.castView(view, R.id.ic_sun, "field 'iconSunRight'");
            sunRightView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.sunClick();
                }
            });
            view = finder.findRequiredView(source, R.id.ic_sun1, "field 'iconSunLeft' and method 'sunClick'");
            target.iconSunLeft = finder.castView(view, R.id.ic_sun1, "field 'iconSunLeft'");
            sunLeftView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.sunClick();
                }
            });
            target.gif1 = finder.findRequiredViewAsType(source, R.id.gif_1, "field 'gif1'", GifMovieView.class);
            target.gif2 = finder.findRequiredViewAsType(source, R.id.gif_2, "field 'gif2'", GifMovieView.class);
            target.gif3 = finder.findRequiredViewAsType(source, R.id.gif_3, "field 'gif3'", GifMovieView.class);
            target.gif4 = finder.findRequiredViewAsType(source, R.id.gif_4, "field 'gif4'", GifMovieView.class);
            // This view and textViewBay get no activity field; they are looked up only to forward
            // taps, so tapping them behaves exactly like tapping the bayCheckBox view.
            view = finder.findRequiredView(source, R.id.imageViewBayIcon, "method 'clickManListener2'");
            bayIconView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.clickManListener2();
                }
            });
            view = finder.findRequiredView(source, R.id.textViewBay, "method 'clickManListener2'");
            bayTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.clickManListener2();
                }
            });
            view = finder.findRequiredView(source, R.id.infoButton, "method 'infoClicked'");
            infoButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.infoClicked();
                }
            });
            // Same pattern for the other group: imageViewBayanIcon and textViewBayan only forward
            // to clickListenerWoman2, matching the bayanCheckBox view.
            view = finder.findRequiredView(source, R.id.imageViewBayanIcon, "method 'clickListenerWoman2'");
            bayanIconView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.clickListenerWoman2();
                }
            });
            view = finder.findRequiredView(source, R.id.textViewBayan, "method 'clickListenerWoman2'");
            bayanTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.clickListenerWoman2();
                }
            });
            view = finder.findRequiredView(source, R.id.imageButtonNext, "method 'nextForBuy'");
            nextButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.nextForBuy();
                }
            });
        }

        @Override
        public void unbind() {
            // A second unbind finds target already null and throws IllegalStateException;
            // this.target is cleared only at the end, which is what marks the bindings as
            // released.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the activity's view fields drops its references into the layout, so any
            // activity code that reads them after unbind gets null.
            target.scrollView = null;
            target.tvDate = null;
            target.bayanCheckBox = null;
            target.bayCheckBox = null;
            target.firmLogo = null;
            target.firmName = null;
            target.tvFrom = null;
            target.tvTo = null;
            target.tvSeatNumbers = null;
            target.tvTotalPrice = null;
            target.otobusBackgroundRL = null;
            target.tvInfo = null;
            target.tvInfoGif = null;
            target.loadingGif = null;
            target.extraLayout = null;
            target.slideLeftText = null;
            target.linearLayoutInfo = null;
            target.imageViewWheel = null;
            target.iconSunRight = null;
            target.iconSunLeft = null;
            target.gif1 = null;
            target.gif2 = null;
            target.gif3 = null;
            target.gif4 = null;

            // Each listener is removed before its private reference is dropped, because the
            // anonymous listener holds the activity and would keep calling into it for as long as
            // the view lives.
            bayanCheckBoxView.setOnClickListener(null);
            bayanCheckBoxView = null;
            bayCheckBoxView.setOnClickListener(null);
            bayCheckBoxView = null;
            sunRightView.setOnClickListener(null);
            sunRightView = null;
            sunLeftView.setOnClickListener(null);
            sunLeftView = null;
            bayIconView.setOnClickListener(null);
            bayIconView = null;
            bayTextView.setOnClickListener(null);
            bayTextView = null;
            infoButtonView.setOnClickListener(null);
            infoButtonView = null;
            bayanIconView.setOnClickListener(null);
            bayanIconView = null;
            bayanTextView.setOnClickListener(null);
            bayanTextView = null;
            nextButtonView.setOnClickListener(null);
            nextButtonView = null;

            this.target = null;
        }
    }
}
