/*
 * Turns BooleanCallback results into messages on the handler that ApiManager.m returns for the
 * given manager.
 */
package apiclient;

public final class BooleanCallbackAdapter implements BooleanCallback {
    public final ApiManager manager;

    public BooleanCallbackAdapter(ApiManager apiManager) {
        this.manager = apiManager;
    }

    @Override // apiclient.BooleanCallback
    public final void onResult(boolean result) {
        // Message code 1 carries the result, boxed as a Boolean.
        apiclient.ApiManager.m(manager).sendMessage(apiclient.ApiManager.m(manager).obtainMessage(1, Boolean.valueOf(result)));
    }
}
