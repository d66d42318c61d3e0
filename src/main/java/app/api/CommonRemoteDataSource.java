/*
 * Runs seven remote calls through the same steps. Each method asks NetworkUtils whether a network
 * is available and returns BuilderStringHelper.noConnectionError() when it is not. Otherwise it
 * calls one CytavexApi endpoint and flatMaps the reply through a ResponseMapper. Five calls wrap
 * their request in CytavexRequestModel first, while fetchParameters and fetchSession pass it
 * unwrapped. The mapper emits the reply's data when status is "Success" and data is non-null, and
 * an ApiErrorException for any other reply it can read. Both collaborators come in through the
 * injected constructor and are never reassigned.
 */
package app.api;

import io.reactivex.Single;

import app.currency2.NetworkUtils;
import app.util.BuilderStringHelper;

import com.cytavex.androidside.domain.entity.LocatizationTextRequest;
import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.domain.model.DWREventRequest;
import com.cytavex.androidside.domain.model.DWRSelectSeatRequest;
import com.cytavex.androidside.domain.model.GetSpecialDaysRequestModel;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.ParametersRequest;
import com.cytavex.androidside.domain.model.SessionRequest;

import javax.inject.Inject;

import app.network.CytavexApi;

public class CommonRemoteDataSource {
    public static final String CONNECTION_ERROR = "Bağlantı Hatası";

    /**
     * Both fields are set once by the constructor and shared by every method. apiService is only
     * called after networkUtils has reported a connection.
     */
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    //region constructor
    @Inject
    public CommonRemoteDataSource(CytavexApi apiService, NetworkUtils utils) {
        this.apiService = apiService;
        networkUtils = utils;
    }
    //endregion

    public final Single fetchBannerSelect(DWRBannerSelectRequest request) {
        // The check runs when this method is called, not when the returned Single is subscribed. A
        // Single built while online and subscribed later is not checked again.
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // The request is wrapped in CytavexRequestModel before sending. Keep the ResponseMapper
        // index paired with this endpoint; other indices in this file belong to other endpoints.
        return apiService.selectBanner(new CytavexRequestModel(request)).flatMap(new ResponseMapper(9));
    }

    public final Single fetchLocalizationTexts(LocatizationTextRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // Index 5 only picks a switch case in ResponseMapper, and every case applies the same
        // test. Changing the number alone would not change what subscribers receive.
        return apiService.getLocalizations(new CytavexRequestModel(request)).flatMap(new ResponseMapper(5));
    }

    public final Single fetchParameters(ParametersRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // Unlike the other calls here, the parameters request is passed as is, without an
        // CytavexRequestModel wrapper.
        return apiService.getParameters(request).flatMap(new ResponseMapper(7));
    }

    public final Single fetchSession(SessionRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.getSession(request).flatMap(new ResponseMapper(6));
    }

    public final Single fetchSpecialDays(GetSpecialDaysRequestModel request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.getSpecialDays(new CytavexRequestModel(request)).flatMap(new ResponseMapper(3));
    }

    public final Single fetchSelectSeat(DWRSelectSeatRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.selectSeat(new CytavexRequestModel(request)).flatMap(new ResponseMapper(8));
    }

    public final Single sendEvent(DWREventRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // Index 4 is also used by postComment in HotelRemoteDataSource. Sharing it changes
        // nothing, because all ResponseMapper cases treat a reply the same way.
        return apiService.sendDwhEvent(new CytavexRequestModel(request)).flatMap(new ResponseMapper(4));
    }
}
