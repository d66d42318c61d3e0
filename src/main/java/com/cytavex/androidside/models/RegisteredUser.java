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
