package core;

/**
 * Where a request of the Masterpass SDK goes: the HTTP method and the path under
 * MasterPass.baseUrl. The path can be replaced (MasterPass.verify points VERIFY at the path kept in
 * TokenHolder).
 */
public final class Endpoint {
    private final String method;
    private String path;

    public Endpoint(String method, String path) {
        this.method = method;
        this.path = path;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
