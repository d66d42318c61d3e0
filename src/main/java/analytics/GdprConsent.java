/*
 * Writes consent flags as boolean custom attributes on the current Insider user. applyOptIn always
 * sets gdpr_optin to true and writes a channel only when its value is non-null; applyOptInDefaults
 * first clears the channels masked by showParams and then delegates.
 */
package analytics;

import com.useinsider.insider.InsiderUser;
import com.useinsider.insider.Insider;

public final class GdprConsent {

    public static void applyOptIn(Boolean smsOptIn, Boolean emailOptIn, Boolean whatsAppOptIn) {
        InsiderUser insiderUser = Insider.Instance.getCurrentUser();

        insiderUser.setCustomAttributeWithBoolean("gdpr_optin", true);

        if (smsOptIn != null) insiderUser.setCustomAttributeWithBoolean("sms_optin",     smsOptIn);
        if (emailOptIn != null) insiderUser.setCustomAttributeWithBoolean("email_optin",   emailOptIn);
        if (whatsAppOptIn != null) insiderUser.setCustomAttributeWithBoolean("whatsapp_optin", whatsAppOptIn);
    }

    // Each set bit in showParams drops the matching opt-in before applying
    public static void applyOptInDefaults(Boolean smsOptIn, Boolean emailOptIn, Boolean whatsAppOptIn, int showParams) {
        // For example, showParams 5 sets bits 1 and 4, clearing SMS and WhatsApp so only email can
        // be written.
        if ((showParams & 1) != 0) smsOptIn = null;
        if ((showParams & 2) != 0) emailOptIn = null;
        if ((showParams & 4) != 0) whatsAppOptIn = null;

        applyOptIn(smsOptIn, emailOptIn, whatsAppOptIn);
    }
}
