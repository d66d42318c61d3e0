/*
 * Hosts the login screen. It reads optional email and password extras and passes them to the main
 * login fragment. When the session user is already logged in, it stacks a logout fragment tagged
 * "LoggedIn" over it in the same container. While that fragment is visible, back closes the whole
 * activity.
 */
package com.cytavex.androidside.membership;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.SessionManager;

public class LoginActivity extends BaseActivity{
    boolean hasCredentials = false;
    String email;
    String  password;
    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views use it;
        // without an action bar, the toolbar set up below takes its place.
        setTheme(R.style.AppThemeNoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        extras = getIntent().getExtras();
        // Credentials are read only when an "email" key is present; otherwise email and password
        // stay null.
        if (extras != null && extras.containsKey("email")) {
            hasCredentials = true;
            this.email = extras.getString("email");
            this.password = extras.getString("password");
        }

        setupToolbar(this, (Toolbar) findViewById(R.id.my_awesome_toolbar), getResources().getString(R.string.title_activity_login));

        AppController.trackScreen("Uye Giris Ekrani");

        // Fragments are added only on first creation; after recreation the fragment manager
        // restores them, and adding them again would stack duplicates.
        if(savedInstanceState == null){
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, LoginMainFragment.newInstance(email, password))
                    .commit();

            if(SessionManager.getInstance().getUser() != null && SessionManager.getInstance().getUser().isLogin()){
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.content, new LogoutFragment(), "LoggedIn")
                        .commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finds the fragment by the tag it was added with; while it shows, back finishes the
        // activity instead of revealing the login fragment beneath.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("LoggedIn");
        if(fragment != null && fragment.isVisible())
            finish();
        else
            super.onBackPressed();
    }
}
