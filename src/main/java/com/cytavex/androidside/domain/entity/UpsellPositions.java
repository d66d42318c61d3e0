package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Where the checkout places an upsell card: above the payment options on Android, or (when
 * false) in one of the lower slots chosen by the offer's rank.
 */
public class UpsellPositions {

    @SerializedName("is-android-upsell-position-up")
    public boolean isAndroidUpsellPositionUp;
}
