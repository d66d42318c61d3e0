package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class MPNewAddedCardModel {

    @SerializedName("ref-no")
    public String refNo;
    @SerializedName("is-new-add-card")
    public boolean isNewAddCard;
    @SerializedName("new-add-card")
    public boolean newAddCard;

    public String getRefNo() {
        return refNo;
    }

    public boolean isNewAddCard() {
        return isNewAddCard;
    }

    public void setNewAddCard(boolean newAddCard) {
        this.newAddCard = newAddCard;
    }
}
