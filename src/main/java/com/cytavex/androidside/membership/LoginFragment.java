/*
 * Runs the email and password login form and the forgot-password flow. A login validates both
 * fields, hides the keyboard, checks the network and posts a JSON body built on RequestFactory's
 * base body. The reply is handled on the main thread; on success the user is saved in
 * SessionManager and the hosting LoginActivity is restarted. A password reset passes through two
 * dialogs before posting the email. Both requests live in one CompositeDisposable that is created
 * in onViewCreated and cleared in onDestroy, so anything that subscribes needs the view to exist
 * first.
 */
package com.cytavex.androidside.membership;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.flurry.android.FlurryAgent;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.RegisteredUser;
import com.cytavex.androidside.models.ResponseForgotPassword;
import com.cytavex.androidside.models.ResponseLogin;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;

public class LoginFragment extends BaseFragment implements TextView.OnEditorActionListener {

    /**
     * These fields are package-private so the view binder in the same package can assign them;
     * they are null before binding and after unbind.
     */
    @BindView(R.id.root_login)
    LinearLayout rootLayout;
    @BindView(R.id.input_layout_email)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.input_email)
    EditText inputEmail;
    @BindView(R.id.input_layout_password)
    TextInputLayout inputLayoutPassword;
    @BindView(R.id.input_password)
    EditText inputPassword;

    /**
     * Holds both network subscriptions; because it is created in onViewCreated, performLogin and
     * requestPasswordReset must not run before that.
     */
    CompositeDisposable subscriptions;

    /**
     * The arguments carry credentials for an automatic login; a null email is stored as null, and
     * onViewCreated then skips the login.
     */
    public static LoginFragment newInstance(String email, String password) {
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("password", password);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments, getArguments() stays null and the form waits for input.
     */
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, R.layout.fragment_login, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscriptions = new CompositeDisposable();
        inputPassword.setTypeface(Typeface.DEFAULT);
        // When an email was passed, both fields are filled and login fires at once; a null
        // password leaves that field empty, so login stops at password validation.
        if(getArguments() != null && getArguments().getString("email") != null){
            inputEmail.setText(getArguments().getString("email"));
            inputPassword.setText(getArguments().getString("password"));
            login();
        }
    }

    @Override
    public void onDestroy() {
        // A fragment destroyed before its view was made has no subscriptions.
        if (subscriptions != null) {
            // clear disposes pending requests so their callbacks, which touch views and
            // getActivity(), do not run after the fragment is gone.
            subscriptions.clear();
        }
        super.onDestroy();
    }

    @OnClick(R.id.imageButtonLogin)
    public void login() {
        // Because && short-circuits, a bad email skips the password check, so only the first
        // invalid field gets its error and focus.
        if (isEmailValid() && isPasswordValid()) {
            View view = getActivity().getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when nothing has focus, and the keyboard is then left
            // as it is.
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            String email = inputEmail.getText().toString().trim();
            String password = inputPassword.getText().toString().trim();

            // When offline, input is rejected before any progress dialog or request starts.
            if(!RequestFactory.isNetworkAvailable(getActivity())){
                showSnackbar(getActivity().getResources().getString(R.string.internet_baglantisi));
                return;
            }

            performLogin(email, password);
        }
    }

    private boolean isEmailValid() {
        String email = inputEmail.getText().toString().trim();
        // Empty or malformed text fails; on success setErrorEnabled(false) removes any earlier
        // error line.
        if (!email.isEmpty() && ImageLoader.isValidEmail(email)) {
            inputLayoutEmail.setErrorEnabled(false);
            return true;
        } else {
            inputLayoutEmail.setError(getString(R.string.gecersiz_eposta));
            focusView(inputEmail);
            return false;
        }
    }

    private boolean isPasswordValid() {
        if (inputPassword.getText().toString().trim().isEmpty()) {
            inputLayoutPassword.setError(getString(R.string.gecersiz_sifre));
            focusView(inputPassword);
            return false;
        } else {
            inputLayoutPassword.setErrorEnabled(false);
            return true;
        }
    }

    private void focusView(View view) {
        // The keyboard is forced visible only if the view actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // When offline, the action is not consumed (false is returned) and login() is not reached;
        // when online, every editor action starts a login attempt that repeats its own validation
        // and network check.
        if(!RequestFactory.isNetworkAvailable(getActivity())){
            showSnackbar(getActivity().getResources().getString(R.string.internet_baglantisi));
            return false;
        }
        login();
        return true;
    }

    //Şifremi Unuttum
    @OnClick(R.id.textview_remember)
    public void rememberPassword(){
        // The first dialog collects an address and the second confirms it, so a reset request is
        // never sent from a single tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View v = inflater.inflate(R.layout.popup_email, null);
        final EditText emailInput = (EditText) v.findViewById(R.id.editTextEmail);

        builder.setTitle(R.string.e_posta_adresi_text);
        builder.setView(v);
        builder.setPositiveButton(R.string.gonder_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                // Unlike login, this address is not trimmed, so trailing spaces reach the
                // validator as typed.
                if(ImageLoader.isValidEmail(emailInput.getText().toString())) {
                    FlurryAgent.logEvent("Şifremi unuttum'a basıldı.");
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(R.string.sifre_hatirlatma);
                    builder.setMessage(R.string.sifreniz_gonderilecek);
                    builder.setPositiveButton(R.string.gonder_text, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            // The address is read again from the first dialog's field, which still
                            // holds its text after that dialog closes.
                            String email = emailInput.getText().toString();
                            requestPasswordReset(email);
                        }
                    });
                    builder.setNegativeButton(R.string.vazgec_text, null);
                    builder.show();
                } else {
                    showSnackbar(getActivity().getResources().getString(R.string.gecersiz_eposta));
                }
            }
        });
        builder.setNegativeButton(R.string.vazgec_text, null);
        builder.show();
    }

    private void requestPasswordReset(final String email) {
        // Unlike login, this request has no retry and no progress indicator; any failure ends in
        // onError with a generic message.
        Observable<ResponseForgotPassword> callForgotPassword = AppController.getInstance().getApiInterface().getForgotPassword(createForgotPasswordBody(email));
        Logger.log("REQUEST: ", "membership/forgotpassword");
        subscriptions.add(callForgotPassword
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseForgotPassword>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showSnackbar(getString(R.string.bir_hata_olustu_text));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ResponseForgotPassword responseForgotPassword) {
                        handleForgotPasswordResponse(responseForgotPassword);
                    }

                    public void handleForgotPasswordResponse(ResponseForgotPassword response){
                        // A reply without a status shows nothing; the status string must match
                        // exactly, so any value besides the two known ones shows a generic error.
                        if(response.getStatus() != null){
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                            switch (response.getStatus()){
                                case "Success" :
                                    builder.setTitle(R.string.mail_gonderildi);
                                    // The address is shown in bold by wrapping it in <b> and
                                    // rendering the message as HTML.
                                    builder.setMessage(Html.fromHtml("<b>" + email + "</b> adresine mail gönderildi. Lütfen e-posta adresinizi kontrol edin."));
                                    break;
                                case "UserNotFound" :
                                    builder.setTitle(R.string.kullanici_bulunamadi);
                                    builder.setMessage(response.getUserMessage());
                                    break;
                                default:
                                    builder.setTitle("Hata!");
                                    builder.setMessage(R.string.bir_hata_olustu_text);
                            }
                            builder.setPositiveButton(R.string.tamam_text, null);
                            builder.show();
                        }
                    }
                }));
    }

    private JsonObject createForgotPasswordBody(String email) {
        // If getBaseBody throws, this empty object is returned without a data field.
        JsonObject body = new JsonObject();
        try {
            body = RequestFactory.getInstance().getBaseBody();
            // The reset body carries the bare email string as "data", not a nested object.
            body.addProperty("data", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    private void showSnackbar(String message){
        // The snackbar is anchored to rootLayout, so it needs the bound view; its own text view is
        // found by the material library's id and recolored white.
        Snackbar snackbar = Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView snackbarText = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(Color.WHITE);
        snackbar.show();
    }


    private void performLogin(final String email, final String password){

        // Progress is shown before the request and hidden in onError or onComplete, whichever ends
        // the stream.
        ImageLoader.showProgress(this, getActivity().getResources().getString(R.string.giris_yapiliyor));
        Observable<ResponseLogin> callLogin = AppController.getInstance().getApiInterface().getLogin(createLoginBody(email, password));
        Logger.log("REQUEST: ", "membership/login");
        // retry(3L) resubscribes the whole chain on error, so a failing call is made up to four
        // times in total before onError runs.
        subscriptions.add(callLogin.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3L)
                .subscribeWith(new DisposableObserver<ResponseLogin>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ImageLoader.hideProgress(LoginFragment.this);
                        showSnackbar(getString(R.string.bir_hata_olustu_text));
                    }
                    @Override
                    public void onComplete() {
                        ImageLoader.hideProgress(LoginFragment.this);
                    }

                    @Override
                    public void onNext(ResponseLogin response) {
                        handleLoginResponse(response);
                    }

                    public void handleLoginResponse(ResponseLogin response){
                        // Comparing from the literal side means a null status falls to the error
                        // dialog instead of throwing.
                        if("Success".equals(response.getStatus())){
                            // Both values are stored as Base64 of their UTF-8 bytes with NO_WRAP,
                            // so the saved strings hold no line breaks; for example, "ab" is saved
                            // as "YWI=".
                            SessionManager.getInstance().saveString("userNameBase64", Base64.encodeToString(email.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                            SessionManager.getInstance().saveString("passwordBase64", Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                            FlurryAgent.logEvent("Üye giriş yaptı.");

                            RegisteredUser curUser = SessionManager.getInstance().getUser();
                            // A session user with the same email keeps its other fields and only
                            // gets the new id; otherwise a fresh user holding just the email and
                            // id replaces it.
                            if(curUser != null && curUser.getEmail().equals(email)) {
                                curUser.setApiRquestedId(response.getData().getData());
                            } else {
                                curUser = new RegisteredUser();
                                curUser.setEmail(email);
                                curUser.setApiRquestedId(response.getData().getData());
                            }

                            curUser.setLogin(true);
                            SessionManager.getInstance().saveUser(curUser);

                            // finish() only schedules the close, so the fragment is still attached
                            // for startActivity; the new LoginActivity gets no credential extras
                            // and rereads the session user to choose its fragments.
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().finish();
                            startActivity(intent);
                            trackEvent("Manuel");

                            // These values are read back from SessionManager after saveUser; the
                            // login status is turned into text by string concatenation.
                            AppController.getInstance().getFirebaseAnalytics().setUserProperty("name", SessionManager.getInstance().getUser().getName());
                            AppController.getInstance().getFirebaseAnalytics().setUserProperty("email", SessionManager.getInstance().getUser().getEmail());
                            AppController.getInstance().getFirebaseAnalytics().setUserProperty("log_in", SessionManager.getInstance().getLoginStatus() + "");

                        } else {
                            // Any status other than "Success", including null, shows the server's
                            // user message in an error dialog.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                            builder.setTitle(R.string.hata_text);
                            builder.setMessage("Mesaj: " + response.getUserMessage());
                            builder.setPositiveButton(R.string.tamam_text, null);
                            builder.show();
                        }
                    }

                }));

    }

    /**
     * Wraps a nested object {"username": email, "password": password, "remember-me": true} as
     * "data" in the base body; if getBaseBody throws, an empty object is returned with no
     * credentials.
     */
    private JsonObject createLoginBody(String email, String password) {
        JsonObject body = new JsonObject();
        JsonObject data = new JsonObject();
        try {
            body = RequestFactory.getInstance().getBaseBody();
            data.addProperty("username", email);
            data.addProperty("password", password);
            data.addProperty("remember-me", true);
            body.add("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * Failures are caught and printed so analytics cannot interrupt the login; the event is always
     * marked successful, with the given method name.
     */
    private void trackEvent(String loginType) {
        try {
            Answers.getInstance().logLogin(new LoginEvent().putMethod(loginType).putSuccess(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
