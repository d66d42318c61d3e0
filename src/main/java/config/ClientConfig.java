package config;

/**
 * Settings of the app's Masterpass client (masterpass.di.MasterPassModule), read from JVM system
 * properties so that a run or a test points it at its own service without code changes:
 * <ul>
 *   <li>{@code cytavex.masterpass.clientId}: the merchant (client) id the Masterpass service knows
 *   the app by.</li>
 *   <li>{@code cytavex.masterpass.baseUrl}: root URL of the Masterpass service. It has no built-in
 *   host: {@link #masterpassBaseUrl()} refuses to answer until it is set.</li>
 * </ul>
 */
public final class ClientConfig {
    public static final Long CLIENT_ID = Long.getLong("cytavex.masterpass.clientId", 0L);

    public static final String MASTERPASS_BASE_URL = System.getProperty("cytavex.masterpass.baseUrl");

    private ClientConfig() {
    }

    public static String masterpassBaseUrl() {
        if (MASTERPASS_BASE_URL == null || MASTERPASS_BASE_URL.isEmpty()) {
            throw new IllegalStateException("The Masterpass service URL is not set (system property cytavex.masterpass.baseUrl)");
        }
        return MASTERPASS_BASE_URL;
    }
}
