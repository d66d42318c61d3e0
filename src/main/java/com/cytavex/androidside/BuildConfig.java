package com.cytavex.androidside;

/**
 * Build settings of the app (what a Gradle build would generate). Each value is read from a JVM
 * system property, so a run or a test can point the app elsewhere without changing code:
 * <ul>
 *   <li>{@code cytavex.api.baseUrl}: root URL of the backend that CytavexApi's paths resolve
 *   against (ends with "/"). It has no built-in host: the network module refuses to build the API
 *   client until it is set.</li>
 *   <li>{@code cytavex.sessionType}: the device type the backend knows this client by.</li>
 *   <li>{@code cytavex.locationTimeoutMs}: time limit of the rent-car location lookup.</li>
 * </ul>
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.cytavex.androidside";
    public static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("cytavex.debug", "false"));

    public static final String API_BASE_URL_PROPERTY = "cytavex.api.baseUrl";
    public static final String API_BASE_URL = System.getProperty(API_BASE_URL_PROPERTY);

    public static final String SESSION_TYPE = System.getProperty("cytavex.sessionType", "2");

    public static final Long NETWORKING_REQUEST_TIMEOUT_FOR_LOCATION = Long.getLong("cytavex.locationTimeoutMs", 30000L);

    private BuildConfig() {
    }
}
