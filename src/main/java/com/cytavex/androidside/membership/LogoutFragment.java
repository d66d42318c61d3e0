/*
 * Shows the signed-in user's name and email, and offers logout and a shortcut to the user's
 * tickets. onViewCreated reads the user from SessionManager. If the stored name is missing or the
 * loyalty value is zero, it fetches user info with RxJava, and handleUserInfo writes the fetched
 * name to the view and the session. The disposable container created in onViewCreated holds that
 * fetch and is disposed in onDestroy.
 */
package com.cytavex.androidside.membership;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.MyTicketsEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.RegisteredUser;
import com.cytavex.androidside.models.ResponseUserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class LogoutFragment extends BaseFragment {

    /**
     * Created in onViewCreated, so it is null until the view exists; loadUserInfo needs it to be
     * set first.
     */
    CompositeDisposable disposables;
    @BindView(R.id.textViewEmail) TextView tvMail;
    @BindView(R.id.textViewName) TextView tvName;
    RegisteredUser user;
    SessionManager sessionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View _rootView = inflateLayout(inflater, R.layout.fragment_logout, container);
        return _rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables = new CompositeDisposable();
        sessionManager= SessionManager.getInstance();
        user = sessionManager.getUser();

        // A null user skips the display, the fetch and the analytics properties alike.
        if(user != null && tvName != null && tvMail != null) {
            // The stored name is shown only when the loyalty value is also nonzero; a user saved
            // with a name but loyalty 0 still triggers loadUserInfo, and the name is set only when
            // the response arrives.
            if (user.getName() != null && user.getLoyalty() != 0) {
                tvName.setText(user.getName());
            } else {
                loadUserInfo();
            }
            tvMail.setText(user.getEmail());
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("name", user.getName());
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("email", user.getEmail());
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops the fetch so handleUserInfo does not write to views after the fragment
        // is gone; a fragment destroyed before its view was made has none.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.imageButtonLogout)
    public void onLogoutClicked() {
        FlurryAgent.logEvent("Üye çıkış yaptı");
        Bundle _params= new Bundle();
        AppController.getInstance().getFirebaseAnalytics().logEvent("log_out", _params);
        // Clears the session first, then pops the activity's back stack and removes this fragment
        // in a separate transaction.
        sessionManager.logout();
        FragmentManager _manager = getActivity().getSupportFragmentManager();
        _manager.popBackStack();
        FragmentTransaction _transaction = _manager.beginTransaction();
        _transaction.remove(this).commit();
    }

    @OnClick(R.id.button_my_tickets)
    public void onMyTicketsClicked() {
        // Goes back first, then posts MyTicketsEvent on the default EventBus for its subscribers
        // to handle.
        getActivity().onBackPressed();
        EventBus.getDefault().post(new MyTicketsEvent());
    }

    private void loadUserInfo() {

        Observable<ResponseUserInfo> _observable = AppController.getInstance().getApiInterface()
                .getUser(RequestFactory.getInstance().createRequest());
        Logger.log("REQUEST: ", "membership/getuser");
        // retry(3) resubscribes up to three times after an error, so the request can run four
        // times before onError prints the trace; results are delivered on the main thread because
        // handleUserInfo touches views.
        disposables.add(_observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3L)
                .subscribeWith(new DisposableObserver<ResponseUserInfo>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ResponseUserInfo responseUserInfo) {
                        handleUserInfo(responseUserInfo);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void handleUserInfo(ResponseUserInfo responseUserInfo) {
        // Any status other than the exact string Success, including null, leaves the name and the
        // session untouched.
        if ("Success".equals(responseUserInfo.getStatus())) {
            Logger.log("NAME: ", "RETRO");
            String _name = responseUserInfo.getData().getFullName();
            // Updates the same RegisteredUser read in onViewCreated and saves it, so later session
            // reads get the fetched name.
            user.setName(_name);
            tvName.setText(_name);
            SessionManager.getInstance().saveUser(user);
        }
    }
}
