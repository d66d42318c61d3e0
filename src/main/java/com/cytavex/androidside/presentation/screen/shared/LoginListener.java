/*
 * Notified by LoginFragment each time the session reports a logged-in state.
 */
package com.cytavex.androidside.presentation.screen.shared;

public interface LoginListener {
    void onLoginSuccess();
}
