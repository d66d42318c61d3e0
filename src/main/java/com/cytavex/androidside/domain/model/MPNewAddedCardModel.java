/*
 * State of a newly added Masterpass card: its reference number, its unique id, and two flags that
 * hold the same fact under different JSON keys.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class MPNewAddedCardModel {

    @SerializedName("ref-no")
    public String refNo;
    /**
     * Assigning either flag directly leaves the other unchanged; setNewAddCard is what keeps them
     * equal.
     */
    @SerializedName("is-new-add-card")
    public boolean isNewAddCard;
    @SerializedName("new-add-card")
    public boolean newAddCard;
    /** Masterpass's unique id of the card just added (set from the register/3D answer). */
    @SerializedName("card-unique-id")
    public String cardUniqueId;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public void setCardUniqueId(String cardUniqueId) {
        this.cardUniqueId = cardUniqueId;
    }

    public boolean isNewAddCard() {
        return isNewAddCard;
    }

    /**
     * Writes both isNewAddCard and newAddCard so the two JSON keys agree; isNewAddCard() reads
     * only the first.
     */
    public void setNewAddCard(boolean newAddCard) {
        this.isNewAddCard = newAddCard;
        this.newAddCard = newAddCard;
    }
}
