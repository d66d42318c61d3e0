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
import com.cytavex.androidside.events.MyTicketsEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.RegisteredUser;
import com.cytavex.androidside.models.ResponseUserInfo;

import io.a.e_2;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the signed-in user's name and email, with logout and a shortcut to the user's tickets.
 */
public class LogoutFragment extends BaseFragment {

    io.a.b.a_2 disposables;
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
        disposables = new io.a.b.a_2();
        sessionManager= SessionManager.getInstance();
        user = sessionManager.getUser();

        if(user != null && tvName != null && tvMail != null) {
            // A missing name or zero loyalty is taken as a partial profile, so the full one is
            // fetched.
            if (user.getName() != null && user.getLoyalty() != 0) {
                tvName.setText(user.getName());
            } else {
                loadUserInfo();
            }
            // The email is set at once even while the name is still being loaded.
            tvMail.setText(user.getEmail());
            AppController.getInstance().getFirebaseAnalytics().a("name", user.getName());
            AppController.getInstance().getFirebaseAnalytics().a("email", user.getEmail());
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops the fetch so handleUserInfo does not write to views after the fragment
        // is gone.
        disposables.c();
        super.onDestroy();
    }

    @OnClick(R.id.imageButtonLogout)
    public void onLogoutClicked() {
        FlurryAgent.logEvent("Üye çıkış yaptı");
        Bundle _params= new Bundle();
        AppController.getInstance().getFirebaseAnalytics().a("log_out", _params);
        // The session is cleared before the fragment removes itself.
        sessionManager.logout();
        FragmentManager _manager = getActivity().getSupportFragmentManager();
        _manager.c();
        FragmentTransaction _transaction = _manager.a();
        // Removes this fragment from the activity right after the back stack step above.
        _transaction.a(this).c();
    }

    @OnClick(R.id.button_my_tickets)
    public void onMyTicketsClicked() {
        // Back first, then the event, so the listener acts on the screen under this one.
        getActivity().onBackPressed();
        EventBus.a().c(new MyTicketsEvent());
    }

    private void loadUserInfo() {

        e_2 _disposable = AppController.getInstance().getApiInterface()
                .getUser(RequestFactory.getInstance().buildRequest());
        Logger.log("REQUEST: ", "membership/getuser");
        // Subscribes off the main thread and delivers results on it; the 3L call is part of the
        // same chain.
        disposables.a((io.a.b.b_2) _disposable
                .b(io.a.h.a_2.b())
                .a(io.a.a.b.a_2.a())
                .a(3L)
                .c(new io.a.f.a_2<ResponseUserInfo>() {
                    @Override
                    public void c_() {
                    }

                    @Override
                    public void a_(ResponseUserInfo responseUserInfo) {
                        handleUserInfo(responseUserInfo);
                    }

                    @Override
                    public void a(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void handleUserInfo(ResponseUserInfo responseUserInfo) {
        // Only a "Success" status updates the name; other replies are ignored silently.
        if ("Success".equals(responseUserInfo.getStatus())) {
            Logger.log("NAME: ", "RETRO");
            String _name = responseUserInfo.getData().getFullName();
            user.setName(_name);
            tvName.setText(_name);
            // Saved so the next visit shows the name without fetching again.
            SessionManager.getInstance().saveUser(user);
        }
    }
}
