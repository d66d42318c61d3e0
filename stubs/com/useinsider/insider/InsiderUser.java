// Stand-in for the Insider SDK's user object com.useinsider.insider.InsiderUser (no registry serves the
// SDK). Attributes are kept in memory.
package com.useinsider.insider;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderUser {
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private InsiderIdentifiers identifiers;

    private synchronized InsiderUser put(String key, Object value) { if (key != null) attributes.put(key, value); return this; }

    public synchronized Map<String, Object> getAttributes() { return new LinkedHashMap<>(attributes); }
    public synchronized InsiderIdentifiers getIdentifiers() { return identifiers; }

    public InsiderUser setCustomAttributeWithString(String key, String value) { return put(key, value); }
    public InsiderUser setCustomAttributeWithBoolean(String key, boolean value) { return put(key, value); }
    public InsiderUser setCustomAttributeWithDate(String key, Date value) { return put(key, value); }
    public InsiderUser setCustomAttributeWithInt(String key, int value) { return put(key, value); }
    public InsiderUser setName(String name) { return put("name", name); }
    public InsiderUser setSurname(String surname) { return put("surname", surname); }

    /** Logs the user in with the given identifiers. */
    public synchronized void login(InsiderIdentifiers ids) { identifiers = ids; put("login", true); }

    /** Logs the user out: identifiers and attributes are dropped. */
    public synchronized void logout() { identifiers = null; attributes.clear(); }

    /** Sets an attribute of the given kind (IntegrationWizard.e = string, f = boolean). */
    public InsiderUser w(String key, IntegrationWizard kind, Object value) { return put(key, value); }
}
