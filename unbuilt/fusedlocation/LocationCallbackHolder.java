/*
 * Tracks one location-updates registration: its ListenerHandle, whether it is still active, and
 * the LocationClient it belongs to. setListenerHolder swaps handles, and deactivate marks it
 * inactive and unregisters the listener through the client's manager. As a ClientOperation,
 * execute removes the updates on the service and completes the task. The handle and active flag
 * are guarded by this object's lock.
 */
package fusedlocation;

import apiclient.ClientOperation;
import apiclient.ListenerHandle;
import apiclient.ListenerId;
import gmsapi.ApiClient;
import gmsapi.ApiHandle;
import tasks.TaskSource;

public final class LocationCallbackHolder implements ClientOperation, CampaignObserver {

    public final LocationClient client;
    /**
     * Starts true and only deactivate sets it to false; execute passes the value it sees at the
     * moment it clears the handle.
     */
    private boolean active;
    /**
     * Must never be null, since every method calls it without a null check.
     */
    private ListenerHandle listenerHolder;
    private final ButtonClickListener settings;

    public LocationCallbackHolder(LocationClient locationClient, ListenerHandle listenerHolder, ButtonClickListener settings) {
        this.client = locationClient;
        this.active = true;
        this.listenerHolder = listenerHolder;
        this.settings = settings;
    }

    @Override // apiclient.ClientOperation
    public final void execute(ApiClient apiClient, Object obj) {
        ListenerId key;
        boolean wasActive;
        LocationServiceClient locationServiceClient = (LocationServiceClient) apiClient;
        TaskSource taskSource = (TaskSource) obj;
        // Reading the key and flag and clearing the handle happen under one lock, so a concurrent
        // setListenerHolder or deactivate cannot interleave. The remote call below runs after the
        // lock is released.
        synchronized (this) {
            key = this.listenerHolder.getKey();
            wasActive = this.active;
            this.listenerHolder.clear();
        }
        // A null key means nothing is registered, so the task completes with FALSE and nothing is
        // sent to the service.
        if (key != null) {
            ((DefaultSettings) this.settings).getClass();
            locationServiceClient.removeLocationUpdates(key, wasActive, taskSource);
        } else {
            taskSource.setResult(Boolean.FALSE);
        }
    }

    public final synchronized ListenerHandle getListenerHolder() {
        return this.listenerHolder;
    }

    /**
     * Clears the old handle before replacing it; for example, passing handle B while A is held
     * clears A and stores B, while passing A again changes nothing.
     */
    public final synchronized void setListenerHolder(ListenerHandle newHolder) {
        ListenerHandle current = this.listenerHolder;
        if (current == newHolder) {
            return;
        }
        current.clear();
        this.listenerHolder = newHolder;
    }

    /**
     * Marks the holder inactive under the lock, then unregisters outside it, and only when the
     * current handle still has a key.
     */
    public final void deactivate() {
        ListenerId key;
        synchronized (this) {
            this.active = false;
            key = this.listenerHolder.getKey();
        }
        if (key != null) {
            ApiHandle apiHandle = this.client;
            // Unregistration goes through the manager of the LocationClient that created this
            // holder, not through the service client.
            apiHandle.manager.unregisterListener(apiHandle, key, 2441);
        }
    }
}
