/*
 * Immutable pair of an installation fid and an auth token, with a static Companion, an
 * InstallationIdSource built with 0.
 */
package app.session2;

public final class InstallationId {
    public static final InstallationIdSource Companion = new InstallationIdSource(0);
    private static final String TAG = "InstallationId";
    private final String fid;
    private final String authToken;

    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final String getFid() {
        return this.fid;
    }
}
