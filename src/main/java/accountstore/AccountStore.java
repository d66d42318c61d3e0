package accountstore;

import datastore.ApiAccountDataStore;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.campaign.CampaignOrderRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequestNew;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * The account data (saved passengers, billing information, documents, campaigns) as the account
 * use cases ask for it; AccountDataStore holds it. Everything is kept on the backend.
 */
public class AccountStore {
    private final ApiAccountDataStore apiAccountDataStore;

    @Inject
    public AccountStore(ApiAccountDataStore apiAccountDataStore) {
        this.apiAccountDataStore = apiAccountDataStore;
    }

    /** The saved passengers of the user. */
    public Single clearAll() {
        return apiAccountDataStore.getPassengerInformation();
    }

    /** Saves a new or changed passenger. */
    public Single savePassenger(Passenger passenger) {
        return apiAccountDataStore.createOrUpdatePassengerInformation(passenger);
    }

    /** Deletes the saved passenger with this id. */
    public Single fetchByCode(long id) {
        return apiAccountDataStore.deletePassengerInformation(id);
    }

    /** The saved billing information of the user. */
    public Single fetchCurrent() {
        return apiAccountDataStore.getBillingInformation();
    }

    /** Saves new or changed billing information. */
    public Single saveBillingInformation(BillingInformation information) {
        return apiAccountDataStore.createOrUpdateBillingInformation(information);
    }

    /** Deletes the billing information with this id. */
    public Single fetchById(long id) {
        return apiAccountDataStore.deleteBillingInformation(id);
    }

    /** The static document with this id. */
    public Single fetchByIndex(int documentId) {
        return apiAccountDataStore.renderDocument(documentId);
    }

    /** The content of one campaign. */
    public Single fetchByToken(String campaignCode) {
        return apiAccountDataStore.getCampaignContent(campaignCode);
    }

    /** All campaigns. */
    public Single fetchAll() {
        return apiAccountDataStore.getAllCampaigns();
    }

    /** The campaigns of the user. */
    public Single submitCampaign(CampaignRequest request) {
        return apiAccountDataStore.getUserCampaigns(request);
    }

    /** The campaigns of the given version. */
    public Single submitNewCampaign(CampaignRequestNew request) {
        return apiAccountDataStore.getCampaignsByVersion(request);
    }

    /** The campaign code of an order. */
    public Single submitCampaignOrder(CampaignOrderRequest request) {
        return apiAccountDataStore.getOrderCampaignCode(request);
    }
}
