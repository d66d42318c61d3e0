package app.analytics;

import java.net.HttpURLConnection;

/**
 * Holds an open HTTP connection of a background request, so the background thread can disconnect
 * it when the request is done (FilterAnalyticsThread's default kind).
 */
public final class HttpRequestHolder {
    public HttpURLConnection connection;

    public HttpRequestHolder(HttpURLConnection connection) {
        this.connection = connection;
    }
}
