// Stand-in for Google Pay's com.google.android.gms.wallet.button.ButtonOptions (play-services-wallet, which
// no package registry here serves): the allowed payment methods (JSON) and look of the Google Pay button.
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    String allowedPaymentMethods;
    int buttonTheme;
    int buttonType;
    int cornerRadius;

    private ButtonOptions() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAllowedPaymentMethods() { return allowedPaymentMethods; }
    public int getButtonTheme() { return buttonTheme; }
    public int getButtonType() { return buttonType; }
    public int getCornerRadius() { return cornerRadius; }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setAllowedPaymentMethods(String json) { options.allowedPaymentMethods = json; return this; }
        public Builder setButtonTheme(int theme) { options.buttonTheme = theme; return this; }
        public Builder setButtonType(int type) { options.buttonType = type; return this; }
        public Builder setCornerRadius(int radius) { options.cornerRadius = radius; return this; }
        public ButtonOptions build() { return options; }
    }
}
