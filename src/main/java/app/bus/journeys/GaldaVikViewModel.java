/*
 * Gives the journeys screen read-only LiveData, keeps its writable MutableLiveData inside, and
 * hands the repository and session to the code that loads journeys. It also implements
 * AnalyticsTracker by passing each call on to the injected tracker. So the screen can log events
 * through the view model without holding the tracker itself.
 */
package app.bus.journeys;

import androidx.lifecycle.ViewModel;


import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import com.cytavex.androidside.data.common.CytavexSession;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class GaldaVikViewModel extends ViewModel implements AnalyticsTracker {
    // Fields ----------------------------------------------------------------
    private GaldaVikRepository galdaVikRepository;

    private final CytavexSession session;

    private final AnalyticsTracker analyticsInterface;

    // LiveData
    private final MutableLiveData _galdaVikLiveData;
    /**
     * This is the same object as _galdaVikLiveData, typed as LiveData so observers cannot set
     * values. Writes go through getMutableGaldaVikLiveData.
     */
    private final LiveData galdaVikLiveData;

    @Inject
    public GaldaVikViewModel(GaldaVikRepository galdaVikRepository, CytavexSession session, AnalyticsTracker analyticsInterface) {
        // A null dependency throws here with its parameter name, before any field is assigned.
        Intrinsics.checkNotNullParameter(galdaVikRepository, "galdaVikRepository");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(analyticsInterface, "analyticsInterface");

        this.galdaVikRepository = galdaVikRepository;
        this.session = session;
        this.analyticsInterface = analyticsInterface;

        _galdaVikLiveData = new MutableLiveData<>();
        galdaVikLiveData = _galdaVikLiveData;
    }

    @Override
    public final void trackScreen(String screenName) {
        analyticsInterface.trackScreen(screenName);
    }

    @Override
    public final void trackEvent(String category, String action, String label) {
        analyticsInterface.trackEvent(category, action, label);
    }

    @Override
    public final void trackEventNoLabel(String category, String action) {
        analyticsInterface.trackEventNoLabel(category, action);
    }

    @Override
    public final void trackFirebaseEvent(String key, Bundle bundle) {
        analyticsInterface.trackFirebaseEvent(key, bundle);
    }

    @Override
    public final void trackTicketQuantityChanged(long quantity) {
        analyticsInterface.trackTicketQuantityChanged(quantity);
    }

    @Override
    public final void trackMasterPassConnect(long amount, String cardBrand, String cardFamily, String currency) {
        // Unlike the other forwards, only the amount is passed through. The cardBrand, cardFamily
        // and currency parameters are not used, and fixed texts are sent in their place.
        this.analyticsInterface.trackMasterPassConnect(amount, "MasterPass", "Connect MasterPass", "MasterPass User has pre-added cards");
    }

    /** The writable side of galdaVikLiveData, for the journeys loader that posts the load states. */
    public static MutableLiveData getMutableGaldaVikLiveData(GaldaVikViewModel viewModel) {
        // This returns the backing field itself, so a value set on it reaches every observer of
        // getGaldaVikLiveData.
        return viewModel._galdaVikLiveData;
    }

    /** The journeys repository and the session, for app.bus.journeys.JourneysLoader. */
    public final GaldaVikRepository getGaldaVikRepository() {
        return this.galdaVikRepository;
    }

    public final CytavexSession getSession() {
        return this.session;
    }

    public final LiveData getGaldaVikLiveData() {
        return this.galdaVikLiveData;
    }
}
