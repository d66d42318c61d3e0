/*
 * Finds the CampaignType whose getName equals a given name, scanning entries in order and
 * returning null when none match.
 */
package countdown;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTypeLookup {
    /**
     * The int argument is ignored; this only delegates to the private constructor.
     */
    public CountdownTypeLookup(int marker) {
        this();
    }

    private CountdownTypeLookup() {}

    public static CampaignType findByName(String name) {
        // Throws on a null name; an unmatched name returns null.
        Intrinsics.checkNotNullParameter(name, "name");
        for (Object entry : CampaignType.getEntries()) {
            if (Intrinsics.areEqual(((CampaignType) entry).getName(), name)) {
                return (CampaignType) entry;
            }
        }
        return null;
    }
}
