/*
 * Tracks the sign-in step for one ApiKey and routes its outcome to the ApiConnection registered
 * under that key in the manager's map. Failures that arrive through the listener are reposted to
 * the manager's handler. notifyFailure and onConnectionSuspended look up the connection directly
 * and do nothing when none is registered. A successful sign-in stores the response and scopes,
 * which reach the client only when dispatchSignInResponse runs after markSignInReady.
 */
package apiclient;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInCoordinator implements i5.e_2, ConnectionFailureListener {

    public final ApiManager manager;
    private i5.m_2 signInResponse;
    private Set scopes;
    private boolean signInReady;
    private final f5.g_2 client;
    private final ApiKey apiKey;

    public SignInCoordinator(ApiManager apiManager, f5.g_2 client, ApiKey apiKey) {
        this.manager = apiManager;
        this.signInResponse = null;
        this.scopes = null;
        this.signInReady = false;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override // apiclient.ConnectionFailureListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The failure is reposted as a runnable on the manager's handler instead of being handled
        // on the reporting thread.
        apiclient.ApiManager.m(manager).post(new Q6.ActivityRunnable(24, this, connectionResult, false));
    }

    public final void notifyFailure(ConnectionResult connectionResult) {
        final apiclient.ApiConnection connection;
        connection = (apiclient.ApiConnection) apiclient.ApiManager.w(manager).get(apiKey);
        if (connection != null) {
            connection.C(connectionResult);
        }
    }

    public final void onSignInSuccess(i5.m_2 signInResponse, Set scopes) {
        // A null argument is logged and turned into a ConnectionResult with code 4, and the stored
        // state stays unchanged.
        if (signInResponse == null || scopes == null) {
            Exception exception = new Exception();
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", exception);
            notifyFailure(new ConnectionResult(4));
            return;
        }
        this.signInResponse = signInResponse;
        this.scopes = scopes;
        dispatchSignInResponse();
    }

    public final void onConnectionSuspended(int reason) {
        final apiclient.ApiConnection connection;
        connection = (apiclient.ApiConnection)
                apiclient.ApiManager.w(manager).get(apiKey);
        if (connection == null) return;
        // When ApiConnection.G returns true, the suspension becomes a failure with code 17;
        // otherwise the reason is passed on.
        if (apiclient.ApiConnection.G(connection)) {
            connection.C(new ConnectionResult(17));
        } else {
            connection.e(reason);
        }
    }

    public final void dispatchSignInResponse() {
        // Both conditions must hold, so a response that arrives before markSignInReady is kept and
        // sent only on a later call.
        if (!signInReady || this.signInResponse == null) return;
        client.i(this.signInResponse, scopes);
    }

    public static f5.g_2 getClient(SignInCoordinator coordinator) {
        return coordinator.client;
    }

    public static ApiKey getApiKey(SignInCoordinator coordinator) {
        return coordinator.apiKey;
    }

    /**
     * This only sets the flag and does not call dispatchSignInResponse itself.
     */
    public static void markSignInReady(SignInCoordinator coordinator) {
        coordinator.signInReady = true;
    }
}
