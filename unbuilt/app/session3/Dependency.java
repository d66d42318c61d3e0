/*
 * Pairs a mutex with an optional subscriber that starts as null and can be set later. Equality,
 * hashing and text form cover both fields.
 */
package app.session3;

import app.concurrency.Mutex;
import app.concurrency.ReadWriteMutex;
import app.events.CampaignClickCallback;
import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    private final Mutex mutex;
    private Subscriber subscriber;

    public Dependency(ReadWriteMutex mutex) {
        this.mutex = mutex;
        subscriber = null;
    }

    public final Mutex getMutex() {
        return this.mutex;
    }

    public final Subscriber getSubscriber() {
        return this.subscriber;
    }

    /**
     * The subscriber is mutable and takes part in equals and hashCode. Setting it while the
     * instance is a key in a hash-based collection leaves the instance filed under its old hash.
     */
    public final void setSubscriber(CampaignClickCallback campaignClickCallback) {
        this.subscriber = campaignClickCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return Intrinsics.areEqual(this.mutex, dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination, and a null subscriber adds 0. An instance
        // with no subscriber therefore hashes to 31 times the mutex hash; for a mutex hash of 2
        // the result is 62.
        int hashCode = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
