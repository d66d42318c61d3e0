// Adjust SDK's AdjustAttribution under its shortened name f: a copy of the served attribution's
// fields in their shortened names (c network, d campaign, e adgroup, f creative, g clickLabel).
package com.adjust.sdk;

public class f {
    public final String a, b, c, d, e, f, g;

    public f(AdjustAttribution attribution) {
        a = attribution.trackerToken;
        b = attribution.trackerName;
        c = attribution.network;
        d = attribution.campaign;
        e = attribution.adgroup;
        f = attribution.creative;
        g = attribution.clickLabel;
    }
}
