package app.masterpass2;

import com.cytavex.androidside.domain.model.MasterpassDeleteCardRequest;
import com.cytavex.androidside.domain.model.MasterpassGetCardsRequest;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientRequest;
import com.cytavex.androidside.domain.model.MasterpassPurchaseRequest;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.domain.model.MasterpassResendOtpRequest;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import javax.inject.Inject;

import pi.f_2;

/**
 * Thin pass-through layer over the data store factory; each method forwards its request unchanged
 * and returns its f_2 result as is.
 */
public class MasterpassRepository {

    /**
     * Set once by injection; every call goes through this single factory.
     */
    private final masterpass.MasterpassDataStoreFactory masterpassDataStoreFactory;

    @Inject
    public MasterpassRepository(masterpass.MasterpassDataStoreFactory masterpassDataStoreFactory) {
        this.masterpassDataStoreFactory = masterpassDataStoreFactory;
    }

    public final f_2 getCards(MasterpassGetCardsRequest request) {
        return this.masterpassDataStoreFactory.getCards(request);
    }

    public final f_2 deleteCard(MasterpassDeleteCardRequest request) {
        return this.masterpassDataStoreFactory.deleteCard(request);
    }

    public final f_2 linkCardToClient(MasterpassLinkCardToClientRequest request) {
        return this.masterpassDataStoreFactory.linkCardToClient(request);
    }

    public final f_2 purchase(MasterpassPurchaseRequest request) {
        return this.masterpassDataStoreFactory.purchase(request);
    }

    public final f_2 registerCard(MasterpassRegisterCardRequest request) {
        return this.masterpassDataStoreFactory.registerCard(request);
    }

    public final f_2 resendOtp(MasterpassResendOtpRequest request) {
        return this.masterpassDataStoreFactory.resendOtp(request);
    }

    public final f_2 updateUser(MasterpassUpdateUserRequest request) {
        return this.masterpassDataStoreFactory.updateUser(request);
    }

    public final f_2 validateTransaction(MasterpassValidateTransactionRequest request) {
        return this.masterpassDataStoreFactory.validateTransaction(request);
    }

    /**
     * The only operation that also needs the activity, passed on with the request.
     */
    public final f_2 validateTransaction3D(MasterpassValidateTransaction3DRequest request, CytavexActivity activity) {
        return this.masterpassDataStoreFactory.validateTransaction3D(request, activity);
    }

}
