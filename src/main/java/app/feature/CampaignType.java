/*
 * Enumerates four campaign kinds, each carrying a fixed integer code from 1 to 4 that getValue
 * returns.
 */
package app.feature;

public enum CampaignType {
    FEATURE(1),
    PARTNER(2),
    POPUP(3),
    DYNAMICPRICING(4);

    private final int value;

    CampaignType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
