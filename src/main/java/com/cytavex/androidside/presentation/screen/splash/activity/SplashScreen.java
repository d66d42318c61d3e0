package com.cytavex.androidside.presentation.screen.splash.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.currency2.LocaleHelper;
import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;
import app.currency3.CurrencyViewModel;
import app.currency3.CurrencyViewModelFactory;
import app.home.LambdaObserverWrapper;
import app.search.constants.LocationIds;
import app.skeleton.filter.SplashScreenAction;
import app.startup.StartupViewModel;
import app.startup.StartupViewModelFactory;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.ActiveCurrencyRequest;
import com.cytavex.androidside.domain.model.ActiveLanguageRequest;
import com.cytavex.androidside.domain.model.CurrenciesRequest;
import com.cytavex.androidside.domain.model.CurrencyRequestModel;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;
import com.cytavex.androidside.domain.model.LanguageRequest;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.domain.model.ParametersRequest;
import com.cytavex.androidside.domain.model.SessionRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.Collections;
import java.util.List;

/**
 * Launch screen. Loads the exchange rates, then the start-up data (parameters, session, languages,
 * currencies, locations, user) through StartupViewModel, and opens MainActivity when they are in
 * the session (SplashScreenAction 1). A failed start-up shows the maintenance alert.
 */
public class SplashScreen extends CytavexActivity {

    public static final int DEFAULT_INT = 0;

    /** Set by SplashScreenInjector. */
    public StartupViewModelFactory viewModelFactory;

    /** Set by SplashScreenInjector. */
    public CurrencyViewModelFactory currencyViewModelFactory;

    public StartupViewModel splashViewModel;

    public CurrencyViewModel currencyViewModel;

    /** The intent that opened the app with a link; its data is passed on to MainActivity. */
    public Intent intentExtra;

    public List<CurrencyResponseModel> currencyResponseModelList;

    @Override
    public int getThemeResId() {
        return R.style.Cytavex_NoBar;
    }

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_splash_screen, null);
        return () -> root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        keepLinkIntent(getIntent());
        restoreSavedChoices();
        if (session.isFirstRun) {
            keepInstallReferrer();
        }
        splashViewModel = new ViewModelProvider(this, viewModelFactory).get(StartupViewModel.class);
        currencyViewModel = new ViewModelProvider(this, currencyViewModelFactory).get(CurrencyViewModel.class);
        observeBaseViewModel(splashViewModel);
        observeBaseViewModel(currencyViewModel);
        splashViewModel.getInitialError().observe(this, new LambdaObserverWrapper(new SplashScreenAction(this, 0)));
        splashViewModel.getInitialValuesResponse().observe(this, new LambdaObserverWrapper(new SplashScreenAction(this, 1)));
        currencyViewModel.getCurrencyList().observe(this, new LambdaObserverWrapper(new SplashScreenAction(this, 3)));
        currencyViewModel.getCurrencyError().observe(this, new LambdaObserverWrapper(new SplashScreenAction(this, 4)));
        currencyViewModel.getSkeletonParametersList().observe(this, new LambdaObserverWrapper(new SplashScreenAction(this, 5)));
        splashViewModel.getPublicKeyStripe().observe(this, new LambdaObserverWrapper(new SplashScreenAction(this, 6)));
        // The exchange rates come first; SplashScreenAction 3 stores them and calls
        // sendInitialRequests.
        currencyViewModel.fetchCurrency(new CurrencyRequestModel());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        keepLinkIntent(intent);
    }

    private void keepLinkIntent(Intent intent) {
        if (intent != null && "android.intent.action.VIEW".equals(intent.getAction()) && intent.getData() != null) {
            intentExtra = intent;
        }
    }

    /**
     * The language and currency saved by an earlier start come back into the session; without a saved
     * language this is the first run, and StartupViewModel picks them from the session's answer.
     */
    private void restoreSavedChoices() {
        String appLanguage = LocaleHelper.getAppLanguage(this);
        session.isFirstRun = appLanguage == null;
        if (appLanguage != null) {
            session.selectedAppLanguage = appLanguage;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            session.currencyReferenceCode = preferences.getString(LocaleHelper.SELECTED_CURRENCY, session.currencyReferenceCode);
            session.currencySymbol = preferences.getString(LocaleHelper.SELECTED_CURRENCY_SYMBOL, session.currencySymbol);
        }
    }

    /**
     * The install referrer (what the store passes on from the link the app was installed from) is
     * the ticket info of a guest order; it is kept for MainActivity, which offers it at log-in.
     */
    private void keepInstallReferrer() {
        SharedPrefsStorage storage = localStorage;
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        storage.putString(StorageKeys.TICKET_INFO_FROM_INSTALL_REFERRER, referrerClient.getInstallReferrer().getInstallReferrer());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * Loads the start-up data. Locations are fetched in full only while the session holds none.
     */
    public final void sendInitialRequests() {
        LocationRequestData locationRequestData = new LocationRequestData<>(false, Collections.singletonList(LocationIds.LOCATION_TYPE_COUNTRY));
        boolean refreshLocations = session.busLocations == null || session.busLocations.isEmpty();
        splashViewModel.loadInitialValues(new ParametersRequest(), new SessionRequest(), new ActiveLanguageRequest(),
                new ActiveCurrencyRequest(null), new LanguageRequest(), new CurrenciesRequest(), locationRequestData, refreshLocations);
    }

    public final void setCurrencyResponseModelList(List<CurrencyResponseModel> currencyResponseModelList) {
        this.currencyResponseModelList = currencyResponseModelList;
    }

    public final void showMaintenanceDialog() {
        if (isFinishing()) {
            return;
        }
        showOkAlert(getString(R.string.splash_maintenance_message));
    }

    /** Called once MainActivity has been started: the loading indicator goes away. */
    public final void onSplashFinished() {
        clearSearch();
    }
}
