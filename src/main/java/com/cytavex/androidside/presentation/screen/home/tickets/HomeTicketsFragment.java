package com.cytavex.androidside.presentation.screen.home.tickets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;

import app.binding.FragmentContainerBinding2;
import app.home.HomeCallbacks;
import app.home.tickets.HomeTicketsPagerFragment;
import app.home.tickets.TicketsAuthStateCallback;
import app.insurance.BaseFragment;
import app.zalmefen.ActionDispatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The tickets tab of the home screen (and the only screen of TicketsActivity). It holds one child
 * at a time: the ticket tabs for a signed-in user, the guest screen otherwise, chosen again on each
 * login state change. Screens opened from the children (login, PNR search) are stacked on top.
 */
public final class HomeTicketsFragment extends BaseFragment<FragmentContainerBinding2> implements HomeCallbacks {
    /** Index of the tickets tab in the home pager. */
    public static final int TICKETS_TAB_POSITION = 1;

    private boolean needUpdate;
    private int position;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.home_tickets_fragment, container, false);
        FrameLayout fragmentContainer = (FrameLayout) root;
        return new FragmentContainerBinding2(fragmentContainer, fragmentContainer);
    }

    /**
     * Follows the login state: each emission swaps the child through TicketsAuthStateCallback. The
     * subscription ends with the fragment's other disposables.
     */
    @Override
    public final void onDataReady() {
        addDisposable(session.listenIsLogin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionDispatcher(12, new TicketsAuthStateCallback(this)), error -> ((Throwable) error).printStackTrace()));
    }

    /** Replaces the current child without a back stack entry. */
    public final void pushFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.home_tickets_fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    /** Opens a screen over the current child, sliding up; back returns to the child. */
    public final void pushFragmentFromBottom(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_from_bottom, 0, 0, R.anim.slide_to_bottom)
                .replace(R.id.home_tickets_fragment_container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /** Opens a screen over the current child, sliding in from the side; back returns to the child. */
    public final void openFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                .replace(R.id.home_tickets_fragment_container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public final void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /** The home tab shown last, as reported by onTabSelected. */
    public final int getPosition() {
        return position;
    }

    /**
     * A pending refresh runs when the tickets tab comes into view, on the ticket tabs if they are
     * the current child.
     */
    @Override
    public final void onTabSelected(int position) {
        this.position = position;
        if (position == TICKETS_TAB_POSITION && needUpdate) {
            Fragment child = getChildFragmentManager().findFragmentById(R.id.home_tickets_fragment_container);
            if (child instanceof HomeTicketsPagerFragment) {
                ((HomeTicketsPagerFragment) child).requestTicketsUpdate();
                needUpdate = false;
            }
        }
    }
}
