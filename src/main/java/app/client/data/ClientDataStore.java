/*
 * Client store that callers use for banners, localized texts, parameters, sessions, special days,
 * seat selection and events. Each of its seven methods forwards its argument unchanged to the
 * matching ApiClientDataStore method and returns that Single as is, so results and errors come
 * from the remote path. A LocalClientDataStore is also injected and kept alongside the remote
 * store.
 */
package app.client.data;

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
 * {@link ClientDataStore} provides a simple data server API
 */

public class ClientDataStore {

    /**
     * Remote-backed store that every public method here delegates to; changing where a method gets
     * its data means changing the call inside that method.
     */
    private final ApiClientDataStore apiClientDataStore;
    private final LocalClientDataStore localClientDataStore;



    /**
     * Both stores come from the injection container and are stored without null checks, so a null
     * passed here fails only when a method later uses it.
     */
    @Inject
    public ClientDataStore(
            ApiClientDataStore apiClientDataStore,
            LocalClientDataStore localClientDataStore) {
        this.apiClientDataStore = apiClientDataStore;
        this.localClientDataStore = localClientDataStore;
    }



    public final Single bannerSelect(
            DWRBannerSelectRequest DWRBannerSelectRequest
    ) {
        return this.apiClientDataStore.bannerSelect(DWRBannerSelectRequest);
    }



    public final Single localizationText(
            LocatizationTextRequest locatizationTextRequest
    ) {
        return this.apiClientDataStore.localizationText(locatizationTextRequest);
    }



    public final Single parameters(ParametersRequest basis) {
        return this.apiClientDataStore.parameters(basis);
    }



    public final Single session(SessionRequest basis) {
        return this.apiClientDataStore.session(basis);
    }



    public final Single specialDays(
            GetSpecialDaysRequestModel specialDaysBody
    ) {
         return this.apiClientDataStore.specialDays(specialDaysBody);
    }



    public final Single selectSeat(
            DWRSelectSeatRequest dwrSelectSeatRequest
    ) {
        return this.apiClientDataStore.selectSeat(dwrSelectSeatRequest);
    }



    public final Single event(DWREventRequest dwrEventRequest) {
        return this.apiClientDataStore.event(dwrEventRequest);
    }



}
