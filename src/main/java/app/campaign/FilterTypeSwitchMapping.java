package app.campaign;

import countdown.CampaignType;

// Maps CampaignType ordinals to the case labels used when applying filters.
public abstract class FilterTypeSwitchMapping {
    /**
     * Indexed by CampaignType ordinal. Types with no entry stay 0, which matches neither case
     * label.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CampaignType.values().length];
        try {
            // Each entry is guarded separately, so a missing enum constant skips only that entry.
            mapping[CampaignType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CampaignType.HighlightedSlider.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
