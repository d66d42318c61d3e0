// Stand-in for the Insider SDK's user object (shortened name com.useinsider.insider.E_2, the obfuscated
// InsiderUser); no registry serves the SDK. Attributes are kept in memory.
package com.useinsider.insider;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class E_2 {
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private InsiderIdentifiers identifiers;

    private synchronized E_2 put(String key, Object value) { if (key != null) attributes.put(key, value); return this; }

    public synchronized Map<String, Object> getAttributes() { return new LinkedHashMap<>(attributes); }
    public synchronized InsiderIdentifiers getIdentifiers() { return identifiers; }

    public E_2 setCustomAttributeWithString(String key, String value) { return put(key, value); }
    public E_2 setCustomAttributeWithBoolean(String key, boolean value) { return put(key, value); }
    public E_2 setCustomAttributeWithDate(String key, Date value) { return put(key, value); }
    public E_2 setCustomAttributeWithInt(String key, int value) { return put(key, value); }
    public E_2 setName(String name) { return put("name", name); }
    public E_2 setSurname(String surname) { return put("surname", surname); }

    // the obfuscated names the app's code calls
    public E_2 a(String key, String value) { return setCustomAttributeWithString(key, value); }
    public E_2 q(String key, String value) { return setCustomAttributeWithString(key, value); }
    public E_2 m(String key, boolean value) { return setCustomAttributeWithBoolean(key, value); }
    public E_2 n(String key, Date value) { return setCustomAttributeWithDate(key, value); }
    public E_2 n(String key, String value) { return setCustomAttributeWithString(key, value); }
    public E_2 d(String name) { return setName(name); }
    public E_2 f(String surname) { return setSurname(surname); }

    /** Logs the user in with the given identifiers. */
    public synchronized void i(InsiderIdentifiers ids) { identifiers = ids; put("login", true); }

    /** Logs the user out: identifiers and attributes are dropped. */
    public synchronized void j() { identifiers = null; attributes.clear(); }

    /** Sets an attribute of the given kind (IntegrationWizard.e = string, f = boolean). */
    public E_2 w(String key, IntegrationWizard kind, Object value) { return put(key, value); }
}
