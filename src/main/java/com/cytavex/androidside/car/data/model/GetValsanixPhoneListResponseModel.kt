/*
 * Holds a phone-list reply: status fields, a message and its PhoneListData payload.
 */
package com.cytavex.androidside.car.data.model

data class GetValsanixPhoneListResponseModel(
    val success: Boolean,
    val resultCode: Long,
    val httpStatusCode: Long,
    val message: String,
    val data: PhoneListData,
)
