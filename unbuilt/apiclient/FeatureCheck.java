/*
 * Abstract ClientBase that declares a per-connection check and the features tied to it; subclasses
 * supply both.
 */
package apiclient;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheck extends ClientBase {
    public FeatureCheck(int i) {
        super(i);
    }

    public abstract boolean isSatisfied(ApiConnection connection);

    public abstract Feature[] getAvailableFeatures(ApiConnection connection);
}
