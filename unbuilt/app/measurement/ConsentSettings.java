/*
 * Holds a consent status for each ConsentType in an EnumMap and converts it to and from a compact
 * string: a leading '1', then one status code per type in ordinal order. A missing entry reads as
 * UNSET both in getConsent and in toString, so every type gets a code when serialized. A null
 * string passed to fromString throws from length().
 */
package app.measurement;

import java.util.EnumMap;

public final class ConsentSettings {
    private final EnumMap<ConsentType, ConsentStatus> settings;

    public static ConsentSettings fromString(String value) {
        EnumMap loadedSettings = new EnumMap(ConsentType.class);
        // The leading '1' is followed by one character per consent type.
        if (value.length() > ConsentType.values().length && value.charAt(0) == '1') {
            for (ConsentType type : ConsentType.values()) {
                // The type with ordinal k reads character k+1, just past the marker. Characters
                // beyond the last type are ignored, so with two types "1ab" and "1abz" parse
                // alike.
                loadedSettings.put(type, ConsentStatus.fromCode(value.charAt(type.ordinal() + 1)));
            }
            return new ConsentSettings(loadedSettings);
        }
        // Strings that are too short or lack the leading '1', including the empty string, yield
        // empty settings. The length test runs first, so charAt(0) is never reached on an empty
        // string.
        return new ConsentSettings();
    }

    public final ConsentStatus getConsent(ConsentType type) {
        ConsentStatus status = settings.get(type);
        return status == null ? ConsentStatus.UNSET : status;
    }

    public final void setConsent(ConsentType type, ConsentStatus status) {
        settings.put(type, status);
    }

    public final void setConsentFromCode(ConsentType type, int code) {
        ConsentStatus consentStatus;
        // Maps numeric codes to statuses, and 0 and -20 both give API. Any unlisted code, such as
        // 10, falls back to UNSET.
        switch (code) {
            case -30:
                consentStatus = ConsentStatus.TCF;
                break;
            case -10:
                consentStatus = ConsentStatus.MANIFEST;
                break;
            case 0:
            case -20:
                consentStatus = ConsentStatus.API;
                break;
            case 30:
                consentStatus = ConsentStatus.INITIALIZATION;
                break;
            default:
                consentStatus = ConsentStatus.UNSET;
                break;
        }
        setConsent(type, consentStatus);
    }

    @Override
    public final String toString() {
        StringBuilder valueBuilder = new StringBuilder("1");
        for (ConsentType type : ConsentType.values()) {
            ConsentStatus status = settings.get(type);
            if (status == null) {
                status = ConsentStatus.UNSET;
            }
            valueBuilder.append(ConsentStatus.toCode(status));
        }
        return valueBuilder.toString();
    }

    /**
     * Copies the entries into a fresh EnumMap, so later puts or removals on either map don't reach
     * the other.
     */
    public ConsentSettings(EnumMap settings) {
        this.settings = new EnumMap<>(ConsentType.class);
        this.settings.putAll(settings);
    }

    public ConsentSettings() {
        this.settings = new EnumMap<>(ConsentType.class);
    }
}
