/*
 * Immutable value that pairs an ApiKey with a Feature, with equality and hashing built from both
 * fields.
 */
package apiclient;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class KeyFeaturePair {
    private final ApiKey key;
    private final Feature feature;

    public KeyFeaturePair(ApiKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        KeyFeaturePair pair;
        if (obj == null) return false;
        boolean instance = obj instanceof KeyFeaturePair;
        if (!instance) return false;
        pair = (KeyFeaturePair) obj;
        // Equal only to another KeyFeaturePair whose key and feature both pass i5.q_2.a; null or
        // any other type gives false.
        if (i5.q_2.a(this.key, pair.key) && i5.q_2.a(this.feature, pair.feature)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a pair with a null key or feature still
        // hashes.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        final i5.p helper = new i5.p(this);
        helper.a(this.key, "key");
        helper.a(this.feature, "feature");
        return helper.toString();
    }

    /**
     * These static accessors expose the private fields to callers that hold only the pair.
     */
    public static Feature getFeature(KeyFeaturePair pair) {
        return pair.feature;
    }

    public static ApiKey getKey(KeyFeaturePair pair) {
        return pair.key;
    }
}
