/*
 * Carries a password change to the backend: Gson writes the current and the new password under the
 * keys old-password and new-password.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    @SerializedName("old-password")
    public String oldPassword;
    @SerializedName("new-password")
    public String newPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
