// Stand-in for the Insider SDK's attribute kinds under the obfuscated name
// com.useinsider.insider.IntegrationWizard, for which no real name is known (no registry serves the SDK):
// the kind InsiderUser.w takes; e = string, f = boolean.
package com.useinsider.insider;

public enum IntegrationWizard { a, b, c, d, e, f }
