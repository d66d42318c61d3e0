/*
 * Callback that receives the email entered in ForgotPasswordFragment once it validates.
 */
package com.cytavex.androidside.presentation.screen.shared;

public interface EmailSubmitListener {
    void onEmailSubmitted(String email);
}
