/*
 * Wraps the account, document and campaign endpoints of CytavexApi in the same two steps. First a
 * network check returns the no-connection Single at once when offline; then the call's response is
 * passed through ResponseMapper kind 0. Every request body is a CytavexRequestModel around the
 * method's argument, or around an empty string or an EmptyClass when the endpoint takes none. The
 * service keeps no state beyond the API and NetworkUtils it was built with, which
 * toServiceRequests hands on unchanged.
 */
package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;
import app.util.BuilderStringHelper;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.campaign.CampaignOrderRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequestNew;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.EmptyClass;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * The account calls of the backend: saved passengers, billing information, documents and
 * campaigns. Like the other remote sources, each call first checks the connection (offline it
 * fails with NetworkConnectionException and sends nothing) and unwraps the answer with
 * ResponseMapper: "Success" with data gives the data, anything else an ApiErrorException.
 */
public class AccountApiService {
    /**
     * Both collaborators come from injection and are shared with every ServiceRequests built by
     * toServiceRequests.
     */
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public AccountApiService(CytavexApi apiService, NetworkUtils networkUtils) {
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    /** The general service requests over the same API and network check (the alerts use cases take them). */
    public final ServiceRequests toServiceRequests() {
        return new ServiceRequests(apiService, networkUtils);
    }

    /** membership/getpassengerinformation: the saved passengers of the user. */
    public final Single getPassengerInformation() {
        // The connection is checked when this method is called, not when the returned Single is
        // subscribed, so the check sees the network state at build time.
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // Sends the request envelope with an empty string as its payload, typed as Object; flatMap
        // then hands each raw response to ResponseMapper kind 0 to become data or an error.
        return apiService.getPassengerInformation(new CytavexRequestModel<Object>("")).flatMap(new ResponseMapper(0));
    }

    /** membership/createorupdatepassengerinformation. */
    public final Single createOrUpdatePassengerInformation(Passenger passenger) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // One endpoint serves both create and update; the passenger is wrapped as given, and
        // nothing here checks its fields.
        return apiService.createOrUpdatePassengerInformation(new CytavexRequestModel<>(passenger)).flatMap(new ResponseMapper(0));
    }

    /** membership/deletepassengerinformation. */
    public final Single deletePassengerInformation(long id) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // The long id is boxed into the request model; the call does not check it against the list
        // fetched earlier.
        return apiService.deletePassengerInformation(new CytavexRequestModel<>(id)).flatMap(new ResponseMapper(0));
    }

    /** membership/getbillinginformation: the saved billing (invoice) information of the user. */
    public final Single getBillingInformation() {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.getBillingInformation(new CytavexRequestModel<Object>("")).flatMap(new ResponseMapper(0));
    }

    /** membership/createorupdatebillinginformation. */
    public final Single createOrUpdateBillingInformation(BillingInformation information) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // The billing information object is sent whole as the payload, like the passenger in
        // createOrUpdatePassengerInformation.
        return apiService.createOrUpdateBillingInformation(new CytavexRequestModel<>(information)).flatMap(new ResponseMapper(0));
    }

    /** membership/deletebillinginformation. */
    public final Single deleteBillingInformation(long id) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.deleteBillingInformation(new CytavexRequestModel<>(id)).flatMap(new ResponseMapper(0));
    }

    /** document/renderdocument: a static document (about us, terms) by its id. */
    public final Single renderDocument(int documentId) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // The caller chooses the document by its int id, which goes boxed as the payload.
        return apiService.renderDocument(new CytavexRequestModel<>(documentId)).flatMap(new ResponseMapper(0));
    }

    /** document/GetCampaignContent. */
    public final Single getCampaignContent(String campaignCode) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.getCampaignContent(new CytavexRequestModel<>(campaignCode)).flatMap(new ResponseMapper(0));
    }

    /** document/getallcampaigns. */
    public final Single getAllCampaigns() {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // Here the diamond form infers String as the payload type, while getPassengerInformation
        // and getBillingInformation declare Object; all three send the same empty string.
        return apiService.getAllCampaigns(new CytavexRequestModel<>("")).flatMap(new ResponseMapper(0));
    }

    /** campaign/getusercampaigns. */
    public final Single getUserCampaigns(CampaignRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // The campaign request object is passed through as is; any filtering it describes happens
        // on the backend.
        return apiService.getUserCampaigns(new CytavexRequestModel<>(request)).flatMap(new ResponseMapper(0));
    }

    /** document/GetCampaignsByVersion. */
    public final Single getCampaignsByVersion(CampaignRequestNew request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.getCampaignsByVersion(new CytavexRequestModel<>(request)).flatMap(new ResponseMapper(0));
    }

    /** campaign/getordercampaigncode. */
    public final Single getOrderCampaignCode(CampaignOrderRequest request) {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return apiService.getOrderCampaignCode(new CytavexRequestModel<>(request)).flatMap(new ResponseMapper(0));
    }

    /** partner/GetCampaignDeepLinkParameters: the campaign deep links the app knows. */
    public final Single getCampaignDeepLinkParams() {
        if (!networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // Unlike the other no-argument calls, this one sends a new EmptyClass instance rather than
        // an empty string as its payload.
        return apiService.getCampaignDeepLinkParameters(new CytavexRequestModel<>(new EmptyClass())).flatMap(new ResponseMapper(0));
    }
}
