/*
 * launch gives up quietly when there is no AppController or no connection. Otherwise it starts up
 * to three independent requests: the bus locations, the bus features and the parameters. They run
 * on the io scheduler and store their answers into the shared SessionManager on the main thread,
 * in whatever order they finish, and launch returns before any of them. Only answers whose status
 * is "Success" are stored, so a failed or refused request leaves the session as it was and a later
 * launch asks again.
 */
package com.cytavex.androidside.launcher;

import android.app.Activity;

import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponseBusFeatures;
import com.cytavex.androidside.models.ResponseBusLocations;
import com.cytavex.androidside.models.journeys.ResponseParameters;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The older version's start-up loader: loads what the search forms need into the session, the bus
 * stations (client/getbuslocations), the bus features and, when missing, the start-up parameters.
 * Written from its callers: the splash starts it, the search forms start it again when a tap finds
 * the data not loaded yet. launch(true) loads again what is kept already; launch(false) only what is
 * missing.
 */
public class AppLauncher {

    /**
     * Used only for the connectivity check.
     */
    private final Activity activity;

    public AppLauncher(Activity activity) {
        this.activity = activity;
    }

    /** As launch: the older splash uses this name. */
    public void start(boolean reload) {
        launch(reload);
    }

    /**
     * reload applies to the stations and the features only; the parameters are asked for only
     * while the session has none, whatever reload says.
     */
    public void launch(boolean reload) {
        final SessionManager session = SessionManager.getInstance();
        AppController controller = AppController.getInstance();
        // Without a controller or a connection, nothing is requested and the caller is not told.
        if (controller == null || !RequestFactory.isConnected(activity)) {
            return;
        }
        // With reload false, stations are requested only while the session's list is empty.
        if (reload || session.getStations().isEmpty()) {
            Logger.log("REQUEST: ", "client/getbuslocations");
            controller.getApiInterface().getBusLocations(RequestFactory.getInstance().getBaseRequest())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseBusLocations>() {
                        @Override
                        public void accept(ResponseBusLocations response) {
                            // Data is checked for null as well as the status, so on this path the
                            // stored stations are never replaced by null.
                            if ("Success".equals(response.getStatus()) && response.getData() != null) {
                                session.setBusLocations(response.getData());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            // Errors are only printed, and the session keeps what it had.
                            error.printStackTrace();
                        }
                    });
        }
        if (reload || session.getFeatureResponse() == null) {
            controller.getApiInterface().getBusFeatures(RequestFactory.getInstance().getBaseRequest())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseBusFeatures>() {
                        @Override
                        public void accept(ResponseBusFeatures response) {
                            if ("Success".equals(response.getStatus())) {
                                session.setFeatureResponse(response);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            error.printStackTrace();
                        }
                    });
        }
        // Unlike the two requests above, this one sends a fresh body holding only the category
        // "Android", not the base request.
        if (session.getResponseParameters() == null) {
            JsonObject body = new JsonObject();
            body.addProperty("category", "Android");
            controller.getApiInterface().getParameters(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseParameters>() {
                        @Override
                        public void accept(ResponseParameters response) {
                            if ("Success".equals(response.getStatus())) {
                                session.setParameters(response);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            error.printStackTrace();
                        }
                    });
        }
    }
}
