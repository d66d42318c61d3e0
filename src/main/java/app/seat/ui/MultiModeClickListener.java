/*
 * Dispatches a click to one of several targets chosen by mode, casting target to that mode's class
 * and passing arg as a position or option. The two typed constructors fix the mode at 1 or 0. The
 * general constructor accepts any mode, and that mode must match the target's class or the cast in
 * onClick fails.
 */
package app.seat.ui;

import android.view.View;

import app.bus.MenuItem2;
import app.cards2.InstallmentAdapter;
import app.flight.filter.FlightForecastFragment;
import app.hotel.list.HotelMediaAdapter;

import com.cytavex.androidside.presentation.widget.SlidingTabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import kotlin.jvm.internal.Intrinsics;
/**
 * Click listener whose action is chosen by mode: 0 tab layout, 1 forecast fragment,
 * 2 dots indicator, 3 installment adapter, any other hotel media adapter.
 */
public final class MultiModeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Position or option index whose meaning depends on mode.
     */
    public final int arg;

    public MultiModeClickListener(int arg, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    public MultiModeClickListener(int option, FlightForecastFragment callback) {
        this.mode = 1;
        this.arg = option;
        this.target = callback;
    }

    /**
     * menuItem is not stored; only the tab layout and the position are kept.
     */
    public MultiModeClickListener(SlidingTabLayout tabLayout, int position, MenuItem2 menuItem) {
        this.mode = 0;
        this.target = tabLayout;
        this.arg = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SlidingTabLayout.handleTabClick((SlidingTabLayout) target, arg);
                return;
            }
            case 1: {
                int which = arg;
                FlightForecastFragment callback = (FlightForecastFragment) target;
                // Option 0 navigates with false, option 1 with true, and any other value does
                // nothing.
                if (which != 0) {
                    if (which == 1) {
                        callback.navigateToJourneyList(true);
                    }
                } else {
                    callback.navigateToJourneyList(false);
                }
                return;
            }
            case 2: {
                int pos = arg;
                DotsIndicator dots = (DotsIndicator) target;
                // A tap moves the pager only if the dots are clickable and pos is below the page
                // count. With no pager the count is taken as 0, so nothing happens. Example: with
                // 3 pages, pos 3 is ignored and pos 2 moves to the third page with animation.
                if (dots.getDotsClickable()) {
                    BaseDotsIndicator.Pager pager = dots.getPager();
                    if (pos < (pager != null ? pager.getCount() : 0)) {
                        BaseDotsIndicator.Pager pagerRef = dots.getPager();
                        Intrinsics.checkNotNull(pagerRef);
                        pagerRef.setCurrentItem(pos, true);
                    }
                }
                return;
            }
            case 3: {
                InstallmentAdapter.notifyInstallmentSelected((InstallmentAdapter) target, arg);
                return;
            }

            // Every mode outside 0 to 3 treats the target as a HotelMediaAdapter.
            default: {
                HotelMediaAdapter.notifyMediaClicked((HotelMediaAdapter) target, arg);
            }
        }
    }
}
