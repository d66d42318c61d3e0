package countdown;

/**
 * Holder behind CampaignType.Companion; the lookups themselves are the static methods of
 * CampaignType and CountdownTypeLookup.
 */
public final class CampaignTypeCompanion {
    CampaignTypeCompanion() {
    }
}
