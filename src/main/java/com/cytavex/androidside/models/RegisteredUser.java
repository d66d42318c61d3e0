package com.cytavex.androidside.models;

/**
 * The older version's signed-in member as the session keeps it (SessionManager.saveUser): name,
 * e-mail, the id the backend issued at log-in and whether the member is logged in. Written from its
 * callers (the older log-in, contact and passenger screens).
 */
public class RegisteredUser {
    private String name;
    private String email;
    private String apiRquestedId;
    private boolean login;
    /** The member's loyalty points, as the backend's user info reports them (0 until fetched). */
    private float loyalty;

    public float getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(float loyalty) {
        this.loyalty = loyalty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getApiRquestedId() {
        return apiRquestedId;
    }

    public void setApiRquestedId(String apiRquestedId) {
        this.apiRquestedId = apiRquestedId;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
