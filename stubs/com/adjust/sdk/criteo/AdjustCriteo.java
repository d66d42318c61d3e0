// Stand-in for the Adjust SDK's Criteo plugin com.adjust.sdk.criteo.AdjustCriteo (adjust-android-criteo,
// which no package registry serves): it keeps the Criteo partner id that would be added to Criteo events.
package com.adjust.sdk.criteo;

public final class AdjustCriteo {
    private static volatile String partnerId;

    private AdjustCriteo() {}

    public static void injectPartnerIdIntoCriteoEvents(String id) {
        partnerId = id;
    }

    public static String getPartnerId() {
        return partnerId;
    }
}
