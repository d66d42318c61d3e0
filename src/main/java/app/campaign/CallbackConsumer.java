/*
 * Routes one callback to a target object fixed at construction, so a single class can act as an
 * RxJava Consumer, a list item listener, a stream Predicate and a login listener. Inside accept
 * and test, kind picks the type the target is cast to. The other two entry points ignore kind and
 * cast the target to a fixed fragment type. Both fields are final, so each instance stays bound to
 * one target and one kind. A target that does not match the type its entry point expects fails
 * with ClassCastException only when the callback fires.
 */
package app.campaign;

import app.callback.CallbackDispatcher;
import app.callback.LambdaDispatcher;
import app.callback.RentCarActionInvoker;

import app.hotel.BadgeIdMatcher;
import app.hotel.CheckoutCallbacks;
import app.hotel.CheckoutObserver;
import app.hotel.FilterModelHandler;
import hotel.HotelCallback;
import app.hotel.PelvoVelPassengerFragment;
import app.hotel.HotelReservationFragment;
import app.hotel.HotelReservationListFragment;
import app.hotel.HotelRoomListUpdater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.screen.shared.LoginListener;

import kotlin.jvm.internal.Intrinsics;
import app.binding.ContactAndVisitorBinding;

import app.insurance.BaseFragment;

import io.reactivex.functions.Consumer;
import app.ui.adapter.OnItemActionListener;
import listitem.ListItemListener;
import items.ItemCallback;

public final class CallbackConsumer implements Consumer, OnItemActionListener, com.annimon.stream.function.Predicate, LoginListener {
    /**
     * Receiver of every callback. Its required type depends on the entry point and, for accept and
     * test, on kind.
     */
    public final Object target;
    public final int kind;

    /**
     * Takes kind first, then target. Nothing here checks that the pair matches, so a mismatch only
     * surfaces at the first call.
     */
    public CallbackConsumer(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public void accept(Object v) {
        // Several kinds share a target type: 0 and 4, 5 to 8, 10 to 12, and 21 to 28. Kinds
        // without a case, such as 1, 9, 13, 16, 17 and 19, reach the default branch and treat the
        // target as an ItemCallback.
        switch (this.kind) {
            case 0:
                ((RentCarActionInvoker) this.target).invoke(v);
                return;

            case 2:
                ((LambdaDispatcher) this.target).invoke(v);
                return;

            case 3:
                ((HotelCallback) this.target).invoke(v);
                return;

            case 4:
                ((RentCarActionInvoker) this.target).invoke(v);
                return;

            case 5:
                ((CheckoutCallbacks) this.target).invoke(v);
                return;

            case 6:
                ((CheckoutCallbacks) this.target).invoke(v);
                return;

            case 7:
                ((CheckoutCallbacks) this.target).invoke(v);
                return;

            case 8:
                ((CheckoutCallbacks) this.target).invoke(v);
                return;

            case 10:
                ((CheckoutObserver) this.target).invoke(v);
                return;

            case 11:
                ((CheckoutObserver) this.target).invoke(v);
                return;

            case 12:
                ((CheckoutObserver) this.target).invoke(v);
                return;

            case 14:
                ((CallbackDispatcher) this.target).invoke(v);
                return;

            // The only branch that calls a named method. The value is cast to Boolean, so any
            // other value type throws ClassCastException.
            case 15:
                ((HotelReservationFragment) this.target).updateFilterTabs((Boolean) v);
                return;

            case 18:
                ((FilterModelHandler) this.target).invoke(v);
                return;

            case 20:
                ((HotelRoomListUpdater) this.target).invoke(v);
                return;

            case 21:
                ((ItemCallback) this.target).invoke(v);
                return;

            case 22:
                ((ItemCallback) this.target).invoke(v);
                return;

            case 23:
                ((ItemCallback) this.target).invoke(v);
                return;

            case 24:
                ((ItemCallback) this.target).invoke(v);
                return;

            case 25:
                ((ItemCallback) this.target).invoke(v);
                return;

            case 26:
                ((ItemCallback) this.target).invoke(v);
                return;

            case 27:
                ((ItemCallback) this.target).invoke(v);
                return;

            case 28:
                ((ItemCallback) this.target).invoke(v);
                return;

            default:
                ((ItemCallback) this.target).invoke(v);
        }
    }

    /**
     * Ignores kind; the target must be a HotelReservationListFragment.
     */
    @Override
    public void onLoginSuccess() {
        ((HotelReservationListFragment) this.target).onLoggedIn();
    }

    /**
     * This works only when target is a PelvoVelPassengerFragment and item is a Passenger.
     * kind is ignored.
     */
    @Override
    public void onItemAction(int position, Object item) {
        BaseFragment fragment = (PelvoVelPassengerFragment) this.target;
        Passenger passenger = (Passenger) item;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The binding is cast to ContactAndVisitorBinding, and its recycler must already have a
        // LinearLayoutManager. Without one, checkNotNull throws before any scrolling.
        LinearLayoutManager layoutManager = (LinearLayoutManager)
                ((ContactAndVisitorBinding) fragment.binding).visitorInfoRecyclerView.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);

        // Half the span of visible positions, read before scrolling starts. For example, with
        // positions 4 to 10 visible, (10 - 4) / 2 = 3, which setScrollX then takes as pixels. The
        // pager jumps to the same position without animation.
        int scrollValue = (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2;
        ((ContactAndVisitorBinding) fragment.binding).visitorInfoRecyclerView.smoothScrollToPosition(position);
        ((ContactAndVisitorBinding) fragment.binding).visitorInfoRecyclerView.setScrollX(scrollValue);
        ((ContactAndVisitorBinding) fragment.binding).visitorInfoVisitorsViewPager.setCurrentItem(position, false);
    }

    @Override
    public boolean test(Object obj) {
        // Both branches cast the target to BadgeIdMatcher, so kind does not change the outcome. A
        // null result throws NullPointerException on unboxing.
        switch (this.kind) {
            case 16:
                return (Boolean) ((BadgeIdMatcher) this.target).invoke(obj);
            default:
                return (Boolean) ((BadgeIdMatcher) this.target).invoke(obj);
        }
    }
}
