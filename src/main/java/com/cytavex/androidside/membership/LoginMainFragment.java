/*
 * Hosts the login screen: a child area that two tab buttons switch between the email login form
 * and the registration form, plus a Facebook login button. After a successful Facebook login, the
 * fragment requests the user's profile with the Graph API and then runs LoginTask with the access
 * token. The task's listener either completes the login, shows an email dialog and retries
 * LoginTask with the typed address, shows an error, or shows a confirmation dialog.
 * completeFacebookLogin saves the user in SessionManager, finishes the host activity, starts
 * LoginActivity and records analytics. The accessToken and email fields are shared between the
 * Facebook callback and the email dialog.
 */
package com.cytavex.androidside.membership;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.models.RegisteredUser;
import com.cytavex.androidside.models.ResponseFBLogin;

import org.json.JSONObject;

public class LoginMainFragment extends BaseFragment {

    @BindView(R.id.imageButtonSignUpPage) ImageButton ibSignUp;
    @BindView(R.id.imageButtonLoginPage) ImageButton ibLogin;
    @BindView(R.id.imageButtonFacebook) LoginButton loginButton;
    LoginFragment loginFragment;

    /**
     * Set on Facebook success and read again when the email dialog retries LoginTask, so the
     * dialog depends on that earlier login.
     */
    AccessToken accessToken;
    /**
     * These start empty but are overwritten from the arguments in onCreate, which leaves them null
     * if a key is absent; email is also overwritten by the dialog's input.
     */
    String email = "";
    String password = "";
    private CallbackManager callbackManager;

    /**
     * Stores the credentials as fragment arguments so they survive re-creation; onCreate reads
     * them back into a prefilled LoginFragment.
     */
    public static LoginMainFragment newInstance(String email, String password) {
        Bundle _args = new Bundle();
        _args.putString("email", email);
        _args.putString("password", password);
        LoginMainFragment _f = new LoginMainFragment();
        _f.setArguments(_args);
        return _f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback manager must exist before onViewCreated registers the Facebook callback and
        // before onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create();
        if (getArguments() != null) {
            email = getArguments().getString("email");
            password = getArguments().getString("password");
            // Only a fragment created with arguments gets a LoginFragment built from them;
            // otherwise onViewCreated creates one with no arguments.
            loginFragment = LoginFragment.newInstance(email, password);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View _rootView = inflateLayout(inflater, R.layout.fragment_login_main, container);
        return _rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ibLogin.setSelected(true);
        // Requests email permission so that the Graph profile response can include an email field.
        loginButton.setReadPermissions("email");

        // Makes the button start the login from this fragment, so the result arrives through this
        // fragment's onActivityResult.
        loginButton.setFragment(this);
        // Callback registration
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleLoginResult(loginResult);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                exception.printStackTrace();
                Toast.makeText(getActivity(), "Üye girişi sırasında bir hata oluştu, lütfen tekrar deneyin.", Toast.LENGTH_SHORT).show();
            }

            public void handleLoginResult(LoginResult loginResult) {
                accessToken = loginResult.getAccessToken();
                // The callback fires asynchronously, after LoginManager.logOut below has run, and
                // it uses the token already captured in accessToken.
                GraphRequest _request = GraphRequest.newMeRequest(
                        accessToken,
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(final JSONObject json, GraphResponse response) {
                                try {
                                    final FragmentManager _manager = ImageLoader.getFragmentManager(LoginMainFragment.this);
                                    // The first attempt passes no email, only the Facebook token;
                                    // the listener's callbacks handle success, a missing email, an
                                    // error and a pending confirmation.
                                    new LoginTask(null, accessToken.getToken(), new LoginTask.LoginTaskListener() {
                                        @Override
                                        public void onSuccess(final ResponseFBLogin loginData) {
                                            try {
                                                // getString throws when the profile JSON lacks
                                                // email; the catch below then prints the trace, and
                                                // completeFacebookLogin is not called.
                                                String _email = json.getString("email");
                                                completeFacebookLogin(_email, json, loginData);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onEmailRequired() {
                                            // _manager can be null when ImageLoader finds none,
                                            // and the email dialog is still shown.
                                            if (_manager != null) {
                                                _manager.beginTransaction().remove(_manager.findFragmentByTag("Loading")).commit();
                                            }
                                            // The profile JSON is passed along so that the retry
                                            // can take the name from it.
                                            showEmailPrompt(json);
                                        }

                                        @Override
                                        public void onError(String errorMessage) {
                                            if (_manager != null) {
                                                _manager.beginTransaction().remove(_manager.findFragmentByTag("Loading")).commit();
                                            }
                                            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onEmailConfirmation() {
                                            if (_manager != null) {
                                                _manager.beginTransaction().remove(_manager.findFragmentByTag("Loading")).commit();
                                            }
                                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                                            alertBuilder.setTitle("E-posta Onay");
                                            alertBuilder.setMessage("E-posta adresinize onay maili gönderildi. Lütfen üyeliğinizi onaylayın.");
                                            alertBuilder.setPositiveButton(R.string.tamam_text, null).show();
                                        }
                                    }).execute();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                _request.executeAsync();
                // Clears the SDK's login state right after the request is sent; the app keeps its
                // own session in SessionManager.
                LoginManager.getInstance().logOut();
            }
        });

        // Covers a fragment created without arguments.
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
        }
        // Replaces without a back stack entry, as both tab handlers also do, so switching tabs
        // never builds up history.
        replaceFragment(loginFragment, R.id.sub_content, null, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Facebook callback manager; without this, the
        // registered callback would never fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Works on the child fragment manager, so id must be a container inside this fragment's
     * layout, such as sub_content; a null tag leaves the fragment untagged.
     */
    public void replaceFragment(Fragment fragment, int id, String tag, boolean addToStack) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(id, fragment, tag);
        if (addToStack) {
            fragmentTransaction.addToBackStack((String)null);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R.id.imageButtonLoginPage)
    public void onLoginClick() {
        ibLogin.setSelected(true);
        ibSignUp.setSelected(false);
        // Builds a fresh LoginFragment without the email and password held in this fragment.
        replaceFragment(new LoginFragment(), R.id.sub_content, null, false);
    }

    @OnClick(R.id.imageButtonSignUpPage)
    public void onSignUpClick() {
        // Both handlers keep the selection state of the two buttons mutually exclusive by setting
        // it by hand.
        ibSignUp.setSelected(true);
        ibLogin.setSelected(false);
        replaceFragment(new RegisterFragment(), R.id.sub_content, null, false);
    }

    public void showEmailPrompt(final JSONObject object) {
        Toast.makeText(getActivity(), "Facebook üzerinden e-posta adresiniz alınamamıştır. Üyeliğin tamamlanması için lütfen e-posta adresinizi yazınız.", Toast.LENGTH_LONG).show();
        Toast.makeText(getActivity(), "Facebook üzerinden e-posta adresiniz alınamamıştır. Üyeliğin tamamlanması için lütfen e-posta adresinizi yazınız.", Toast.LENGTH_LONG).show();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.popup_email, null);
        final EditText emailField = (EditText) view.findViewById(R.id.editTextEmail);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle("E-posta adresi:");
        builder.setView(view);
        builder.setPositiveButton(R.string.tamam_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Overwrites the shared email field, which completeFacebookLogin then receives on
                // success.
                email = emailField.getText().toString();
                // An address that fails the check only shows a toast; the dialog still closes,
                // because a positive button dismisses it.
                if (ImageLoader.isValidEmail(email)) {
                    final FragmentManager _manager = ImageLoader.getFragmentManager(LoginMainFragment.this);
                    // This is the second LoginTask attempt, now with the typed email and the token
                    // kept from the Facebook login.
                    new LoginTask(email, accessToken.getToken(), new LoginTask.LoginTaskListener() {

                        @Override
                        public void onSuccess(ResponseFBLogin loginData) {
                            completeFacebookLogin(email, object, loginData);
                        }

                        @Override
                        public void onEmailRequired() {

                        }

                        @Override
                        public void onError(String errorMessage) {
                            if (_manager != null) {
                                _manager.beginTransaction().remove(_manager.findFragmentByTag("Loading")).commit();
                            }
                            // Unlike the first attempt's error handler, a null message shows
                            // nothing here.
                            if (errorMessage != null) {
                                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onEmailConfirmation() {
                            if (_manager != null) {
                                _manager.beginTransaction().remove(_manager.findFragmentByTag("Loading")).commit();
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                            builder.setTitle("E-posta Onay");
                            builder.setMessage("E-posta adresinize onay maili gönderildi. Lütfen üyeliğinizi onaylayıp giriş yapınız.");
                            builder.setPositiveButton(R.string.tamam_text, null).show();
                        }
                    }).execute();
                } else {
                    Toast.makeText(getActivity(), "E-posta adresiniz hatalıdır.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton(R.string.vazgec_text, null);
        builder.show();
    }

    private void completeFacebookLogin(String email, JSONObject object, ResponseFBLogin loginData) {
        try {
            RegisteredUser user = new RegisteredUser();
            user.setEmail(email);
            // org.json's getString throws when name is absent, so a profile without a name ends in
            // the catch below before the user is saved.
            if (object.getString("name") != null) {
                user.setName(object.getString("name"));
            }
            user.setLogin(true);
            // Stores the id from the server's login response on the user before it is saved.
            user.setApiRquestedId(loginData.getData().getData());
            SessionManager.getInstance().saveUser(user);
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // The host activity is finished and LoginActivity is started in its place, after the
            // user has already been saved.
            getActivity().finish();
            startActivity(intent);
            trackEvent("FaceBook");

            // Reads the user back from SessionManager after saving, so these properties reflect
            // what was stored; log_in holds isLoggedIn as the text true or false.
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("name", SessionManager.getInstance().getUser().getName());
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("email", SessionManager.getInstance().getUser().getEmail());
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("log_in", SessionManager.getInstance().isLoggedIn() + "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackEvent(String method) {
        try {
            // Reports a successful login under the given method name; any failure is only printed,
            // so it cannot interrupt the login.
            Answers.getInstance().logLogin(new LoginEvent().putMethod(method).putSuccess(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
