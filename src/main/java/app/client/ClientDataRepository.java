/*
 * Passes each client request straight to the injected ClientDataStore: every method hands its
 * argument unchanged to one store method and returns that store's Single as it is, with no
 * caching, mapping or thread choice added. The Singles are raw, so subscribers receive untyped
 * values and must cast them. The four get methods read client data, and the three send methods
 * report events.
 */
package app.client;

import app.client.data.ClientDataStore;

import com.cytavex.androidside.domain.entity.LocatizationTextRequest;
import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.domain.model.DWREventRequest;
import com.cytavex.androidside.domain.model.DWRSelectSeatRequest;
import com.cytavex.androidside.domain.model.GetSpecialDaysRequestModel;
import com.cytavex.androidside.domain.model.ParametersRequest;
import com.cytavex.androidside.domain.model.SessionRequest;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Client-level data of the app (session, parameters, localization texts, special days) and the
 * events it reports to the data warehouse, all read through the client data store.
 */
public class ClientDataRepository {
    /**
     * Set once by the constructor and shared by every method; the repository keeps no other state.
     */
    private final ClientDataStore clientDataStore;

    /**
     * javax.inject lets the dependency graph build this repository with its store.
     */
    @Inject
    public ClientDataRepository(ClientDataStore clientDataStore) {
        this.clientDataStore = clientDataStore;
    }

    public Single getSession(SessionRequest request) {
        return clientDataStore.session(request);
    }

    public Single getParameters(ParametersRequest request) {
        return clientDataStore.parameters(request);
    }

    public Single getLocalizationText(LocatizationTextRequest request) {
        return clientDataStore.localizationText(request);
    }

    public Single getSpecialDays(GetSpecialDaysRequestModel request) {
        return clientDataStore.specialDays(request);
    }

    public Single sendEvent(DWREventRequest request) {
        return clientDataStore.event(request);
    }

    public Single sendSelectSeat(DWRSelectSeatRequest request) {
        return clientDataStore.selectSeat(request);
    }

    public Single sendBannerSelect(DWRBannerSelectRequest request) {
        return clientDataStore.bannerSelect(request);
    }
}
