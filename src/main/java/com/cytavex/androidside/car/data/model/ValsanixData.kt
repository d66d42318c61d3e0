/*
 * Holds the url, the boolean decision and the description that Gson reads from the check
 * response's "data" object.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class ValsanixData(
    @SerializedName("url")
    var url : String,
    @SerializedName("decision")
    var decision : Boolean,
    @SerializedName("description")
    var description : String,
)
