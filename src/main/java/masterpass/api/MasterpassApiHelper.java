/*
 * Turns request models into calls on the MasterPass client. Each static method takes a helper and
 * joins the request's token to the bearer prefix. It also wraps the caller's FlowableEmitter in a
 * MasterpassResponseEmitter, so the client's answer is reported to that stream. validate3D is the
 * exception: there the caller passes a ready callback.
 */
package masterpass.api;

import com.mirovia.turkiye.MasterPass;
import com.mirovia.turkiye.enums.AccountKeyType;
import com.mirovia.turkiye.mp.MPCard;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardRequest;
import com.cytavex.androidside.domain.model.MasterpassGetCardsRequest;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientRequest;
import com.cytavex.androidside.domain.model.MasterpassPurchaseRequest;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.domain.model.MasterpassResendOtpRequest;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DRequest;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionRequest;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import io.reactivex.FlowableEmitter;

/**
 * Wraps the MasterPass client so every call gets a "Bearer " prefixed token and a
 * MasterpassResponseEmitter that reports to the given emitter.
 */
public final class MasterpassApiHelper implements MasterpassService {

    /**
     * Client that every call goes through; the constructor supplies it and it is never replaced.
     */
    public final MasterPass masterPass;
    /**
     * Prefix joined to every token, so a token "abc" is sent as "Bearer abc"; this class never
     * reassigns it.
     */
    private String tokenBearer = "Bearer ";

    public MasterpassApiHelper(MasterPass masterPass) {
        this.masterPass = masterPass;
    }

    /**
     * Pays with the stored card named cardName, passing null in every argument slot this request
     * model does not fill. The declared checked exceptions come from the client's payment call and
     * reach the caller unchanged.
     */
    public static void purchase(
            MasterpassApiHelper helper,
            MasterpassPurchaseRequest data,
            FlowableEmitter emitter
    ) throws IOException, URISyntaxException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The integer tells MasterpassResponseEmitter which operation it is answering; each helper method
        // uses a different value, so reusing one would route the result wrongly.
        MasterpassResponseEmitter callback = new MasterpassResponseEmitter(emitter, 0);
        // The amount is sent as its String.valueOf text, and installmentCount is sent only when
        // above 1, so a count of 1 or 0 sends null and a count of 3 sends 3.
        helper.masterPass.payment(
                helper.tokenBearer + data.paymentToken,
                data.referenceNo,
                null,
                data.cardName,
                data.accountKey,
                String.valueOf(data.amount),
                data.orderNo,
                null,
                null,
                null,
                data.installmentCount > 1 ? data.installmentCount : null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                callback
        );
    }

    /**
     * Sends the text in editText for the transaction that jToken names.
     */
    public static void validateTransaction(MasterpassApiHelper helper, MasterpassValidateTransactionRequest data, FlowableEmitter emitter) throws URISyntaxException {
        MasterpassResponseEmitter callback = new MasterpassResponseEmitter(emitter, 1);
        helper.masterPass.verify(helper.tokenBearer + data.jToken,data.editText,callback);
    }

    /**
     * Reads the account's cards; accountKey is sent with the MSISDN key type, so it is treated as
     * a mobile number.
     */
    public static void getCards(MasterpassApiHelper helper, MasterpassGetCardsRequest data, FlowableEmitter emitter) throws URISyntaxException {
        MasterpassResponseEmitter callback = new MasterpassResponseEmitter(emitter, 4);
        helper.masterPass.accountAccess(helper.tokenBearer+data.token,data.accountKey, AccountKeyType.MSISDN,null,callback);
    }

    /**
     * Links the account named by accountKey to the merchant.
     */
    public static void linkCardToClient(MasterpassApiHelper helper, MasterpassLinkCardToClientRequest data, FlowableEmitter emitter) throws URISyntaxException {
        MasterpassResponseEmitter callback = new MasterpassResponseEmitter(emitter, 3);
        helper.masterPass.linkToMerchant(helper.tokenBearer+data.paymentToken,data.accountKey,callback);
    }


    /**
     * Adds card under cardName for accountKey, sent as an MSISDN, with the request's reference
     * number and userId; like purchase, it passes on the client's IO and crypto exceptions.
     */
    public static void registerCard(MasterpassApiHelper helper, MasterpassRegisterCardRequest data, MPCard card, FlowableEmitter emitter) throws IOException, URISyntaxException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MasterpassResponseEmitter callback = new MasterpassResponseEmitter(emitter, 5);
        helper.masterPass.addCard(helper.tokenBearer+data.paymentToken,data.accountKey, AccountKeyType.MSISDN,data.requestReferenceNo,card,data.cardName,null,data.userId,null,null,callback);
    }

    /**
     * Removes the card named cardName from the account.
     */
    public static void deleteCard(MasterpassApiHelper helper, MasterpassDeleteCardRequest data, FlowableEmitter emitter) throws URISyntaxException {
        MasterpassResponseEmitter callback = new MasterpassResponseEmitter(emitter, 7);
        helper.masterPass.removeCard(helper.tokenBearer+data.paymentToken,data.accountKey,data.cardName,callback);
    }

    /**
     * Replaces currentUserId with newUserId for the account.
     */
    public static void updateUser(MasterpassApiHelper helper, MasterpassUpdateUserRequest data, FlowableEmitter emitter) throws URISyntaxException {
        MasterpassResponseEmitter callback = new MasterpassResponseEmitter(emitter, 6);
        helper.masterPass.updateUserId(helper.tokenBearer+data.paymentToken,data.accountKey,data.currentUserId,data.newUserId,callback);
    }

    /**
     * Asks the client to send the one-time code again; only the token is needed.
     */
    public static void resendOtp(MasterpassApiHelper helper, MasterpassResendOtpRequest data, FlowableEmitter emitter) throws URISyntaxException {
        MasterpassResponseEmitter callback = new MasterpassResponseEmitter(emitter, 8);
        helper.masterPass.resendOtp(helper.tokenBearer+data.paymentToken,callback);
    }

    /**
     * No emitter is wrapped here, so the caller builds the callback; the request's web view and
     * return URL go straight to the client.
     */
    public static void validate3D(MasterpassApiHelper helper, MasterpassValidateTransaction3DRequest data, MasterpassResponseEmitter callback) {
        helper.masterPass.start3DValidation(helper.tokenBearer+data.jToken,data.webView,data.returnUrl,callback);
    }

}
