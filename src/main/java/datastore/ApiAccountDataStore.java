/*
 * Each method forwards its argument unchanged to the AccountApiService method of the same name and
 * returns that Single as it comes. The store holds no state beyond the injected service and adds
 * no retry, threading or error mapping; those are left to whoever subscribes. The Singles are raw
 * types, so callers get no compile-time element type.
 */
package datastore;

import app.api.AccountApiService;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.campaign.CampaignOrderRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequestNew;

import javax.inject.Inject;

import io.reactivex.Single;

/** The account data the app keeps on the backend, read and written through AccountApiService. */
public class ApiAccountDataStore {
    /**
     * Set once at construction; every call goes through this one service.
     */
    private final AccountApiService accountApiService;

    /**
     * Dagger supplies the service here; ApiAccountDataStoreFactory calls this same constructor.
     */
    @Inject
    public ApiAccountDataStore(AccountApiService accountApiService) {
        this.accountApiService = accountApiService;
    }

    public Single getPassengerInformation() {
        return accountApiService.getPassengerInformation();
    }

    public Single createOrUpdatePassengerInformation(Passenger passenger) {
        return accountApiService.createOrUpdatePassengerInformation(passenger);
    }

    /**
     * The record id is passed as is, with no check for zero or negative values.
     */
    public Single deletePassengerInformation(long id) {
        return accountApiService.deletePassengerInformation(id);
    }

    public Single getBillingInformation() {
        return accountApiService.getBillingInformation();
    }

    public Single createOrUpdateBillingInformation(BillingInformation information) {
        return accountApiService.createOrUpdateBillingInformation(information);
    }

    public Single deleteBillingInformation(long id) {
        return accountApiService.deleteBillingInformation(id);
    }

    public Single renderDocument(int documentId) {
        return accountApiService.renderDocument(documentId);
    }

    public Single getCampaignContent(String campaignCode) {
        return accountApiService.getCampaignContent(campaignCode);
    }

    public Single getAllCampaigns() {
        return accountApiService.getAllCampaigns();
    }

    /**
     * Two campaign queries that differ only in request type: CampaignRequest here,
     * CampaignRequestNew in getCampaignsByVersion.
     */
    public Single getUserCampaigns(CampaignRequest request) {
        return accountApiService.getUserCampaigns(request);
    }

    public Single getCampaignsByVersion(CampaignRequestNew request) {
        return accountApiService.getCampaignsByVersion(request);
    }

    /**
     * The order request goes through unchanged; the answer is the service's Single for the order's
     * campaign code.
     */
    public Single getOrderCampaignCode(CampaignOrderRequest request) {
        return accountApiService.getOrderCampaignCode(request);
    }
}
