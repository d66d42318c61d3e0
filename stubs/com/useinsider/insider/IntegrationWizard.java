// Stand-in for the Insider SDK's attribute kinds (obfuscated com.useinsider.insider.IntegrationWizard; no
// registry serves the SDK): e = string, f = boolean.
package com.useinsider.insider;

public enum IntegrationWizard { a, b, c, d, e, f }
