// Stand-in for the Insider SDK's com.useinsider.insider.InsiderGender (no registry serves the SDK).
package com.useinsider.insider;

public enum InsiderGender { MALE, FEMALE, OTHER }
