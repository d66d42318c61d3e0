/*
 * Injectable repository over masterpass.MasterpassRepository, with one method per Masterpass
 * operation. These cover listing, deleting, linking and registering cards, purchase, OTP resend,
 * user update, and transaction validation with or without 3D. The store's calls return streams,
 * and each method narrows its stream to a Single of the first item.
 */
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

import io.reactivex.Single;

/**
 * Thin pass-through layer over the data store factory; each method forwards its request unchanged
 * and returns its Single result as is.
 */
public class MasterpassRepository {

    /**
     * Its methods return sources that offer firstOrError; the methods below do nothing but make
     * that one call.
     */
    private final masterpass.MasterpassRepository masterpassDataStoreFactory;

    /**
     * The injection framework supplies the store when it builds this repository.
     */
    @Inject
    public MasterpassRepository(masterpass.MasterpassRepository masterpassDataStoreFactory) {
        this.masterpassDataStoreFactory = masterpassDataStoreFactory;
    }

    /**
     * firstOrError takes the first item and then disposes the source. A source that completes with
     * no items fails the Single with NoSuchElementException, and source errors pass through. The
     * same holds for every method below.
     */
    public final Single getCards(MasterpassGetCardsRequest request) {
        return this.masterpassDataStoreFactory.getCards(request).firstOrError();
    }

    public final Single deleteCard(MasterpassDeleteCardRequest request) {
        return this.masterpassDataStoreFactory.deleteCard(request).firstOrError();
    }

    public final Single linkCardToClient(MasterpassLinkCardToClientRequest request) {
        return this.masterpassDataStoreFactory.linkCardToClient(request).firstOrError();
    }

    public final Single purchase(MasterpassPurchaseRequest request) {
        return this.masterpassDataStoreFactory.purchase(request).firstOrError();
    }

    public final Single registerCard(MasterpassRegisterCardRequest request) {
        return this.masterpassDataStoreFactory.registerCard(request).firstOrError();
    }

    public final Single resendOtp(MasterpassResendOtpRequest request) {
        return this.masterpassDataStoreFactory.resendOtp(request).firstOrError();
    }

    public final Single updateUser(MasterpassUpdateUserRequest request) {
        return this.masterpassDataStoreFactory.updateUser(request).firstOrError();
    }

    public final Single validateTransaction(MasterpassValidateTransactionRequest request) {
        return this.masterpassDataStoreFactory.validateTransaction(request).firstOrError();
    }

    /**
     * The only call that also forwards the activity along with the request.
     */
    public final Single validateTransaction3D(MasterpassValidateTransaction3DRequest request, CytavexActivity activity) {
        return this.masterpassDataStoreFactory.validateTransaction3D(request, activity).firstOrError();
    }

}
