/*
 * Builds a lookup table, once when the class is initialised, from each CampaignType ordinal to a
 * case number: Bus 1, Flight 2, Sea 3, Hotel 4, RentCar 5, HighlightedSlider 6.
 */
package app.campaign5;

import countdown.CampaignType;

public abstract class ProductTypeMapping {
    /**
     * Indexed by ordinal; a 0 entry means that constant has no case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's current constant count, so every ordinal is in range.
        int[] mapping = new int[CampaignType.values().length];
        // Constants missing at runtime are skipped.
        try {
            mapping[CampaignType.Bus.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CampaignType.Flight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CampaignType.Sea.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CampaignType.Hotel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CampaignType.RentCar.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CampaignType.HighlightedSlider.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
