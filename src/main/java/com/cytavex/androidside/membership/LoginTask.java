/*
 * A LoginTask holds one e-mail, token and listener. execute builds the request and sends it on the
 * io scheduler. The backend's answer reaches a listener method on the main thread. A network or
 * parsing failure also ends in onError, carrying the exception's message.
 */
package com.cytavex.androidside.membership;

import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponseFBLogin;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The older Facebook log-in: sends the Facebook token (and the e-mail, null when Facebook gave
 * none) to membership/thirdparty and tells the listener how the backend answered: "Success"
 * (logged in), "EmailRequired" (the backend needs an e-mail), "EmailConfirmation" (a confirmation
 * mail was sent), else an error with the backend's message. Written from its caller
 * (LoginMainFragment).
 */
public class LoginTask {

    public interface LoginTaskListener {
        void onSuccess(ResponseFBLogin loginData);

        void onEmailRequired();

        void onError(String errorMessage);

        void onEmailConfirmation();
    }

    private final String email;
    private final String token;
    /**
     * Must not be null, since every outcome calls it without a check.
     */
    private final LoginTaskListener listener;

    public LoginTask(String email, String token, LoginTaskListener listener) {
        this.email = email;
        this.token = token;
        this.listener = listener;
    }

    /**
     * Each call sends a new request; the returned observer is not kept here.
     */
    public void execute() {
        JsonObject request = RequestFactory.getInstance().createRequest();
        JsonObject data = new JsonObject();
        data.addProperty("provider", "Facebook");
        data.addProperty("token", token);
        // Gson adds a null email as a JSON null, so the member is still sent.
        data.addProperty("email", email);
        request.add("data", data);
        Logger.log("REQUEST: ", "membership/thirdparty");
        AppController.getInstance().getApiInterface().getThirdParty(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseFBLogin>() {
                    @Override
                    public void onNext(ResponseFBLogin response) {
                        // A null or unknown status falls through to onError with the backend's
                        // user message, which may itself be null.
                        String status = response.getStatus();
                        if ("Success".equals(status)) {
                            listener.onSuccess(response);
                        } else if ("EmailRequired".equals(status)) {
                            listener.onEmailRequired();
                        } else if ("EmailConfirmation".equals(status)) {
                            listener.onEmailConfirmation();
                        } else {
                            listener.onError(response.getUserMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes the exception's message, which can be null.
                        listener.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
