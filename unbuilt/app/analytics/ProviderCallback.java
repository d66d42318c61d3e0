/*
 * Listener that relays results to its provider according to a callback id. Id 0 wraps the
 * instant-app pair in a type-0 DispatchTask posted to the provider, while any other id reruns the
 * service check directly on the calling thread.
 */
package app.analytics;

public final class ProviderCallback implements Listener {

    public final int callbackId;
    public final FlurryProvider owner;


    public ProviderCallback(FlurryProvider provider, int operationCode) {
        this.callbackId = operationCode;
        this.owner = provider;
    }

    @Override
    public void onEvent(Object data) {
        switch (this.callbackId) {
            case 0:
                BooleanStringPair result = (BooleanStringPair) data;
                DispatchTask message = new DispatchTask(this, 0, result);
                this.owner.post(message);
                break;
            default:
                FlurryProvider.checkPlayServices(this.owner);
                break;
        }
    }

}
