/*
 * Pairs a session id with a device id, read from hyphenated JSON keys.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class DeviceSession(
    @SerializedName("session-id")
    val sessionId: String,
    @SerializedName("device-id")
    val deviceId: String
)
