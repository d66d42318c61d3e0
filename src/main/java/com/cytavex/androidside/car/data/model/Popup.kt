/*
 * Popup content where the image URL and the text may each be null; parcelable through Parcelize.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Popup (
        val imageUrl : String?,
        val text: String?)
    : Parcelable
