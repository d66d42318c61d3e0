// Stand-in for the Insider SDK's com.useinsider.insider.InsiderIdentifiers (no registry serves the SDK):
// the identifiers a user logs in with.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderIdentifiers {
    public final Map<String, String> identifiers = new LinkedHashMap<>();

    /** A custom identifier. */
    public InsiderIdentifiers addCustomIdentifier(String key, String value) { identifiers.put(key, value); return this; }
    /** The e-mail address. */
    public InsiderIdentifiers addEmail(String email) { identifiers.put("email", email); return this; }
    /** The phone number. */
    public InsiderIdentifiers addPhoneNumber(String phone) { identifiers.put("phone_number", phone); return this; }
}
