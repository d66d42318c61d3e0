// Adjust SDK's OnAttributionChangedListener under its shortened name ad (a = onAttributionChanged),
// taking the attribution under its shortened name f; com.adjust.sdk.g hands it on to the served listener.
package com.adjust.sdk;

public interface ad {
    void a(f attribution);
}
