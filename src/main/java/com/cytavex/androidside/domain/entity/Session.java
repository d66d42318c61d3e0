/*
 * Session data read from JSON: session and device ids, a second pair of ids under "clean-" keys,
 * and the country of the caller's IP.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class Session {

    @SerializedName("clean-device-id")
    public String cleanDeviceId;
    @SerializedName("clean-session-id")
    public String cleanSessionId;
    @SerializedName("device-id")
    public String deviceId;
    @SerializedName("ip-country")
    public String ipCountry;
    @SerializedName("session-id")
    public String sessionId;
}
