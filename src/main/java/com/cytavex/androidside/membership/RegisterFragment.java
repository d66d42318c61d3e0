/*
 * A sign-up screen that collects a full name, an email address, a password typed twice and a
 * gender, checks them, and posts a registration request. A button click or an editor action runs
 * register(), which calls three field validators in order and then checks the password pair, its
 * length and the network before calling submitRegistration. That method shows a loading fragment
 * and runs the API call on an io thread, with the results delivered on the main thread. On success
 * with data it opens LoginActivity with the email and password and logs analytics events; any
 * other outcome shows a dialog whose retry button submits again. The subscription lives in a
 * CompositeDisposable that onViewCreated creates and onDestroy clears.
 */
package com.cytavex.androidside.membership;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.extras.LoadingFragment;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponseRegister;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RegisterFragment extends BaseFragment implements TextView.OnEditorActionListener {
    /**
     * register() fills these and buildRequestBody and the success handler read them, so they
     * always hold the last submitted attempt; they stay empty strings until the first register()
     * call.
     */
    String fullName = "", email = "", password = "";
    @BindView(R.id.input_layout_email)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.input_email)
    EditText etEmail;
    @BindView(R.id.input_layout_password)
    TextInputLayout inputLayoutPassword;
    @BindView(R.id.input_password)
    EditText etPassword;
    @BindView(R.id.input_layout_password_again)
    TextInputLayout inputLayoutPasswordAgain;
    @BindView(R.id.input_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.input_layout_name)
    TextInputLayout inputLayoutName;
    @BindView(R.id.input_name)
    EditText etName;
    @BindView(R.id.radio_button_male)
    RadioButton rbMale;
    @BindView(R.id.radio_button_female)
    RadioButton rbFemale;
    @BindView(R.id.register_root)
    LinearLayout rootLayout;
    @BindView(R.id.input_layout_birth_day)
    TextInputLayout bDayWrapper;
    /**
     * This is taken only from rbMale, so when neither button is checked it is false, exactly as
     * for female.
     */
    boolean isMale;
    /**
     * Holds the request subscription so that onDestroy can release it. It is created in
     * onViewCreated, so a fragment destroyed before its view was made has none.
     */
    private CompositeDisposable disposables;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, R.layout.fragment_login_register, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bound view fields are dereferenced below, so binding must be complete by the time
        // this runs.
        super.onViewCreated(view, savedInstanceState);
        disposables = new CompositeDisposable();
        // The birth-day input stays hidden because the request built in buildRequestBody carries
        // no birth date.
        bDayWrapper.setVisibility(View.GONE);
        etPasswordAgain.setTypeface(Typeface.DEFAULT);
        etPassword.setTypeface(Typeface.DEFAULT);
        AppController.trackScreen("Uye Olma Ekrani");
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroy();
    }

    @OnClick(R.id.radio_button_male)
    public void onMaleClicked() {
        // Each handler unchecks the other button, so at most one is checked; both can still be
        // unchecked.
        rbFemale.setChecked(false);
    }

    @OnClick(R.id.radio_button_female)
    public void onFemaleClicked() {
        rbMale.setChecked(false);
    }

    @OnClick(R.id.image_button_register)
    public void register() {
        email = etEmail.getText().toString().trim();
        // The && operator stops at the first failing validator, so only one error shows at a time;
        // for example, an empty name together with a bad email shows just the name error.
        if (validateName() && validateEmail() && validatePassword()) {
            // The password is not trimmed, even though validatePassword trims it to test for
            // emptiness, so spaces count toward the length and are sent; "ab" followed by four
            // spaces passes the six-character check.
            password = etPassword.getText().toString();
            String passwordAgain = etPasswordAgain.getText().toString();
            isMale = rbMale.isChecked();
            BaseActivity activity = getBaseActivity();
            if (etName.getText().toString().contains(" ")) {
                // fullName keeps the untrimmed text, so any leading or trailing spaces go into the
                // request.
                fullName = etName.getText().toString();
                if (!password.isEmpty() && !passwordAgain.isEmpty() && !email.isEmpty() && !fullName.isEmpty()) {
                    // A mismatch is reported before length: "abc"/"abd" gives the mismatch error,
                    // while "abc"/"abc" reaches the length check.
                    if (!password.equals(passwordAgain)) {
                        inputLayoutPasswordAgain.setError(getString(R.string.parola_uyari));
                        focusField(etPasswordAgain);
                    } else if (password.length() < 6) {
                        inputLayoutPasswordAgain.setError(getString(R.string.parola_karakter));
                        focusField(etPassword);
                    } else if (!RequestFactory.isNetworkAvailable(activity)) {
                        showSnackbar(getActivity().getResources().getString(R.string.internet_baglantisi));
                    } else {
                        submitRegistration();
                    }
                } else {
                    showSnackbar(getActivity().getResources().getString(R.string.tum_alanlar_uyari));
                }
            } else {
                showSnackbar(getActivity().getResources().getString(R.string.ad_soyad_uyari));
            }
        }
    }

    /**
     * The name is trimmed before the space test: "  Ann  " becomes "Ann" and fails, while "Ann
     * Lee" passes.
     */
    private boolean validateName() {
        String name = etName.getText().toString().trim();
        if (name.isEmpty() || !name.contains(" ")) {
            inputLayoutName.setError(getString(R.string.ad_soyad_uyari));
            focusField(etName);
            return false;
        } else {
            // Turning the error off removes both the earlier message and the space it took under
            // the field.
            inputLayoutName.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateEmail() {
        String email = etEmail.getText().toString().trim();
        // Validation trims the email, and register() keeps the trimmed text, so surrounding
        // spaces are not sent to the server.
        if (email.isEmpty() || !ImageLoader.isValidEmail((CharSequence) email)) {
            inputLayoutEmail.setError(getString(R.string.gecersiz_eposta));
            focusField(etEmail);
            return false;
        } else {
            inputLayoutEmail.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Both checks trim, so a whitespace-only entry counts as empty, and the first empty field is
     * the one that gets the error and the focus.
     */
    private boolean validatePassword() {
        if (etPassword.getText().toString().trim().isEmpty()) {
            inputLayoutPassword.setError(getString(R.string.gecersiz_sifre));
            focusField(etPassword);
            return false;
        }
        if (etPasswordAgain.getText().toString().trim().isEmpty()) {
            inputLayoutPasswordAgain.setError(getString(R.string.gecersiz_sifre));
            focusField(etPasswordAgain);
            return false;
        }
        inputLayoutPassword.setErrorEnabled(false);
        inputLayoutPasswordAgain.setErrorEnabled(false);
        return true;
    }

    /**
     * The keyboard is forced only if focus actually moved; the input mode is set on the activity
     * window, so it stays in force after this call.
     */
    private void focusField(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void showSnackbar(String message) {
        // The snackbar is anchored to the root layout, and its message view is looked up by the
        // Material snackbar_text id so its text can be made white.
        Snackbar snackbar = Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * The loading screen is added to the activity's loading_content container under the tag
     * "Loading"; removeLoading in onError and onComplete takes it away.
     */
    private void showLoadingFragment() {
        final FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentManager.add(R.id.loading_content, LoadingFragment.newInstance(""), "Loading");
        fragmentManager.commit();
    }

    public void submitRegistration() {
        showLoadingFragment();
        // One builder per submission is shared by every handler of this request.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AppCompatAlertDialogStyle);
        Observable register = AppController.getInstance()
                .getApiInterface().getRegister(buildRequestBody());
        Logger.log("REQUEST: ", "membership/register");
        // retry(3) subscribes again up to three more times after an error, so onError sees only
        // the fourth failure; adding the subscription to disposables lets onDestroy dispose it.
        disposables.add((Disposable) register.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retry(3L).subscribeWith(new DisposableObserver() {
            // Results arrive untyped; forward them to the typed handler.
            @Override
            public void onNext(Object response) {
                handleResponse((ResponseRegister) response);
            }

            public void handleResponse(final ResponseRegister response) {
                Logger.log("onResponse: ", "Register retro");
                // Success needs both a "Success" status and isData() true; failing either shows
                // the server's user message with a retry choice.
                if ("Success".equals(response.getStatus())) {
                    if (response.isData()) {
                        Bundle bundle = new Bundle();
                        AppController.getInstance().getFirebaseAnalytics().logEvent("sign_up", bundle);
                        final Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // The email and password handed to LoginActivity are the same fields that
                        // were sent in the request.
                        intent.putExtra("email", email);
                        intent.putExtra("password", password);
                        getActivity().finish();
                        startActivity(intent);
                        logFacebookRegistration();
                        trackRegistration();
                    } else {
                        builder.setTitle(R.string.hata_text)
                                .setMessage(response.getUserMessage())
                                .setPositiveButton(R.string.tekrar_dene_text, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // A retry reuses the stored fields from the last
                                        // register() call and does not read the inputs again.
                                        submitRegistration();
                                    }
                                })
                                .setNegativeButton(R.string.geri_text, null)
                                .show();
                    }
                } else {
                    builder.setTitle(R.string.hata_text)
                            .setMessage(response.getUserMessage())
                            .setPositiveButton(R.string.tekrar_dene_text, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    submitRegistration();
                                }
                            })
                            .setNegativeButton(R.string.geri_text, null)
                            .show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ImageLoader.removeLoading(RegisterFragment.this);
                // Unlike the response dialogs, this one sets no message, only a title and its
                // buttons.
                builder.setTitle(R.string.hata_text)
                        .setPositiveButton(R.string.tekrar_dene_text, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                submitRegistration();
                            }
                        })
                        .setNegativeButton(R.string.geri_text, null)
                        .show();
            }

            @Override
            public void onComplete() {
                ImageLoader.removeLoading(RegisterFragment.this);
            }
        }));
    }

    private JsonObject buildRequestBody() {
        JsonObject jsonObject = new JsonObject();
        JsonObject data = new JsonObject();
        try {
            // If building the base request throws, the method returns the initial empty object
            // with no "data" member.
            jsonObject = RequestFactory.getInstance().buildBaseRequest();
            data.addProperty("email", email);
            data.addProperty("full-name", fullName);
            // Gender is sent as a boolean: true for male, false otherwise.
            data.addProperty("gender", isMale);
            data.addProperty("password", password);
            jsonObject.add("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void trackRegistration() {
        try {
            Answers.getInstance().logSignUp(new SignUpEvent().putMethod("Manuel").putSuccess(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        register();
        return true;
    }

    private void logFacebookRegistration() {
        // The logger is created for the current activity each time, so this must run while
        // getActivity() is still non-null.
        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
        logger.logEvent("fb_mobile_complete_registration");
    }
}
