package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A Masterpass card in a purchase request (PurchasePaymentCard type "Token"): the wallet's phone
 * number (msisdn), the card's alias and BIN, the key made of the masked number and the msisdn,
 * the masked number, and whether the card comes from Masterpass.
 * The JSON names follow the other request fields (kebab case); the bus checkout is the only
 * writer, and the server's names for these fields are not in the tree.
 */
public class PaymentCardMasterpass {

    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("card-alias")
    public String cardAlias;
    @SerializedName("card-bin")
    public String cardBin;
    /** maskedCardNumber followed by msisdn (ListUtils.combineMaskedNumber). */
    @SerializedName("card-key")
    public String cardKey;
    @SerializedName("masked-card-number")
    public String maskedCardNumber;
    @SerializedName("is-masterpass")
    public boolean isMasterpass;

    public PaymentCardMasterpass() {
    }

    public PaymentCardMasterpass(String msisdn, String cardAlias, String cardBin, String cardKey,
                                 String maskedCardNumber, boolean isMasterpass) {
        this.msisdn = msisdn;
        this.cardAlias = cardAlias;
        this.cardBin = cardBin;
        this.cardKey = cardKey;
        this.maskedCardNumber = maskedCardNumber;
        this.isMasterpass = isMasterpass;
    }
}
