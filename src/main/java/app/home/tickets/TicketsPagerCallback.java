/*
 * One Function1 class serves three callbacks of HomeTicketsPagerFragment, chosen by mode. Mode 0
 * writes an unread count into the message counter. Mode 1 shows or hides the support button. Any
 * other mode resyncs the view pager with the session's saved ticket position. Modes 0 and 1 post
 * their view changes to the UI thread, so they can be invoked from other threads.
 */
package app.home.tickets;

import android.app.Activity;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import app.binding.TicketsBinding2;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
public final class TicketsPagerCallback extends Lambda implements Function1 {
    /**
     * 0 updates the counter, 1 sets the support button's visibility, and any other value resyncs
     * the pager.
     */
    public final int mode;
    public final HomeTicketsPagerFragment tabsFragment;

    public TicketsPagerCallback(HomeTicketsPagerFragment tabsFragment, int mode) {
        super(1);
        this.mode = mode;
        this.tabsFragment = tabsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        HomeTicketsPagerFragment pagerFragment = tabsFragment;
        switch (mode) {
            case 0:
                {
                    Integer index = (Integer) value;
                    // The catch covers only requireActivity failing on a detached fragment. The
                    // posted lambda runs later, outside this try.
                    try {
                        // The unread message count, shown in parentheses, e.g. 3 becomes "(3)".
                        pagerFragment.requireActivity().runOnUiThread(() -> pagerFragment.binding.messageCounter.setText("(" + index + ")"));
                    } catch (Exception exception) {
                        Log.e("onFinish: ", exception.toString());
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean flag = (Boolean) value;
                    // Checking getActivity first keeps requireActivity from throwing when the
                    // fragment is detached.
                    if (pagerFragment.getActivity() != null) {
                        Activity activity = pagerFragment.requireActivity();
                        Intrinsics.checkNotNull(activity);
                        // Shows or hides the support chat button.
                        activity.runOnUiThread(() -> pagerFragment.binding.connectToSupportFab.setVisibility(Boolean.TRUE.equals(flag) ? android.view.View.VISIBLE : android.view.View.GONE));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer index = (Integer) value;
                    ViewBinding pagerBinding = pagerFragment.binding;
                    Intrinsics.checkNotNull(pagerBinding);
                    int currentItem = ((TicketsBinding2) pagerBinding).ticketsViewPager.getCurrentItem();
                    // The pager moves only when the emitted index is null or differs from the
                    // visible page. For example, if null is emitted while page 2 shows and the
                    // saved position is 1, it moves to 1. If 2 is emitted while page 2 shows,
                    // nothing changes.
                    if (index == null || index.intValue() != currentItem) {
                        ViewBinding binding2 = pagerFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ViewPager ticketsViewPager = ((TicketsBinding2) binding2).ticketsViewPager;
                        Integer savedPosition = (Integer) pagerFragment.session.ticketPosition.latestValue.get();
                        // Falls back to the first page when no position has been saved.
                        ticketsViewPager.setCurrentItem(savedPosition == null ? 0 : savedPosition.intValue());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
