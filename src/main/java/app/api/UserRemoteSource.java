/*
 * Sends account requests to CytavexApi and maps each reply through a ResponseMapper2 whose type
 * number is fixed per endpoint. Each method checks connectivity once, when it is called, and
 * returns either the mapped API Single or the offline error Single, with no retry or caching here.
 * cancelMembership and getUser take no input and send a CytavexRequestModel that holds an explicit
 * null, unlike the no-argument constructor used by SearchRemoteSource.getAllFlightLocations.
 */
package app.api;

import app.currency2.NetworkUtils;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;
import com.cytavex.androidside.domain.model.ChangePasswordRequest;
import com.cytavex.androidside.domain.model.InsiderLoginIdRequest;
import com.cytavex.androidside.domain.model.LoginRequest;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.RegisterRequest;

import javax.inject.Inject;

import app.network.CytavexApi;
import app.util.BuilderStringHelper;
import io.reactivex.Single;

/**
 * Wraps the account endpoints. Each call is skipped when offline and returns
 * BuilderStringHelper.noConnectionError() instead.
 */
public class UserRemoteSource {
    /**
     * Each public method calls exactly one endpoint on this interface, and only when online.
     */
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    /**
     * Built by the injector; neither argument is checked here, so a null one fails only at first
     * use.
     */
    @Inject
    public UserRemoteSource(final CytavexApi cytavexApi, final NetworkUtils networkUtils) {
        this.apiService = cytavexApi;
        this.networkUtils = networkUtils;
    }

    /**
     * Every request here is wrapped in CytavexRequestModel. The ResponseMapper2 numbers used in
     * this class run from 18 to 29 and do not overlap the numbers used in SearchRemoteSource.
     */
    public final Single associateOrderWithUser(final AssociateOrderWithUserRequest request) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.associateOrderWithUser(new CytavexRequestModel(request)).flatMap(new ResponseMapper2(20));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single cancelMembership() {
        if(networkUtils.isNetworkAvailable()){
            return apiService.cancelMembership(new CytavexRequestModel(null)).flatMap(new ResponseMapper2(29));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single changePassword(final ChangePasswordRequest request) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.changePassword(new CytavexRequestModel(request)).flatMap(new ResponseMapper2(24));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * The mail string is not validated; an empty or null value is still wrapped and sent.
     */
    public final Single forgotPassword(final String mail) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.forgotPassword(new CytavexRequestModel(mail)).flatMap(new ResponseMapper2(19));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single getEncryptUserId(final InsiderLoginIdRequest request) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.getEncryptUserId(new CytavexRequestModel(request)).flatMap(new ResponseMapper2(27));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single getUser() {
        if(networkUtils.isNetworkAvailable()){
            return apiService.getUser(new CytavexRequestModel(null)).flatMap(new ResponseMapper2(22));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * isUser and forgotPassword both wrap a bare mail string, but their replies go through
     * different mapper numbers, 25 and 19.
     */
    public final Single isUser(final String mail) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.isUser(new CytavexRequestModel(mail)).flatMap(new ResponseMapper2(25));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * login and loginThirdParty take the same LoginRequest class but call different endpoints and
     * map with types 26 and 21.
     */
    public final Single login(final LoginRequest request) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.login(new CytavexRequestModel(request)).flatMap(new ResponseMapper2(26));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single loginThirdParty(final LoginRequest request) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.loginThirdParty(new CytavexRequestModel(request)).flatMap(new ResponseMapper2(21));
        }

        return BuilderStringHelper.noConnectionError();
    }

    public final Single register(final RegisterRequest request) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.register(new CytavexRequestModel(request)).flatMap(new ResponseMapper2(28));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * A null user is not rejected here; it is wrapped and sent like any other payload.
     */
    public final Single updateUser(final User user) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.updateUser(new CytavexRequestModel(user)).flatMap(new ResponseMapper2(23));
        }

        return BuilderStringHelper.noConnectionError();
    }

    /**
     * The int is boxed with Integer.valueOf before wrapping, so the payload is always a non-null
     * Integer.
     */
    public final Single updateUserPermissions(final int cardId) {
        if(networkUtils.isNetworkAvailable()){
            return apiService.updateUserPermissions(new CytavexRequestModel(Integer.valueOf(cardId))).flatMap(new ResponseMapper2(18));
        }

        return BuilderStringHelper.noConnectionError();
    }
}
