/*
 * Hosts account screens as child fragments in one FrameLayout. createBinding inflates the layout
 * whose root doubles as the child container, and onDataReady subscribes to login changes. onResume
 * shows a MainFragment whenever the session is logged in and another child is showing, swapping it
 * in through showChildFragment. onRefresh forwards the home refresh callback to whichever child is
 * current.
 */
package app.ui.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import presentation.account.MainFragment;
import app.api.CytavexResponseMapper;
import app.binding.AccountFragmentBinding;
import app.galdavik.viewmodel.MultiActionConsumer;
import app.home.HomeCallbacks;
import app.insurance.BaseFragment;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;

public class AccountMenuHostFragment extends BaseFragment<AccountFragmentBinding> implements HomeCallbacks {

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // The layout root is a FrameLayout that also serves as the child fragment container.
        View view = layoutInflater.inflate(R.layout.account_fragment, container, false);
        // Fails fast with a NullPointerException naming rootView if inflation gave no view.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        FrameLayout layout = (FrameLayout) view;
        return new AccountFragmentBinding(layout, layout);
    }

    @Override
    public final void onDataReady() {
        // Registered with addDisposable; login updates are listened for on the io scheduler and
        // delivered on the main thread to MultiActionConsumer(19, this), with errors going to
        // CytavexResponseMapper(28).
        addDisposable(session.listenIsLogin()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new MultiActionConsumer(19, this),
                        new CytavexResponseMapper(28)
                ));
    }

    public final void showChildFragment(BaseFragment account) {
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.containerLayout, account, null);
        // Back pops this replacement and restores the previous child; commit is asynchronous, so
        // the new child is not yet in the container when this returns.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onRefresh() {
        // Without a context the fragment is detached, and getChildFragmentManager would throw.
        if (getContext() != null) {
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.containerLayout);
            if (fragment instanceof MainFragment) {
                ((MainFragment) fragment).trackScreen("Account Menu");
            } else if (fragment instanceof MembershipFragment) {
                ((MembershipFragment) fragment).onRefresh();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows the main menu on resume while logged in, replacing whatever other child was shown.
        Fragment current = getChildFragmentManager().findFragmentById(R.id.containerLayout);
        if (session != null && session.isLogin && !(current instanceof MainFragment)) {
            MainFragment fragment = new MainFragment();
            showChildFragment(fragment);
        }
    }

    @Override
    public final void onTabSelected(int tabNo) {

    }
}
