/*
 * A pickup location given by country, city and name, parcelable so it can be passed in Intents or
 * Bundles.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupLocation (
        val country: String,
        val city : String,
        val name : String)
    : Parcelable
