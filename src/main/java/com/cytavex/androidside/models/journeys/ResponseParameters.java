/*
 * Models a response that carries a list of named parameter sets, each pairing a name with a
 * Parameter object of settings, on top of whatever ResponseTemplate holds. Gson fills the fields
 * by reflection, so each field name must match its JSON key exactly, including case. Every
 * Parameter value is a String, even those that look like flags, rates or URLs, so callers must
 * parse and check them. Any key absent from the JSON leaves its field null. The nested Data here
 * is a different type from the bus journey Data in the same package.
 */
package com.cytavex.androidside.models.journeys;

import com.cytavex.androidside.models.ResponseTemplate;

import java.util.List;

public class ResponseParameters extends ResponseTemplate {
    /**
     * Within this class the name Data resolves to the nested ResponseParameters.Data, not to the
     * package's journey entry class.
     */
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One named entry: name identifies the set and parameters holds its values.
     */
    public static class Data {
        String name;
        Parameter parameters;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Parameter getParameters() {
            return parameters;
        }

        public void setParameters(Parameter parameters) {
            this.parameters = parameters;
        }
    }

    /**
     * All values are raw strings as sent; no conversion or defaulting happens here.
     */
    public static class Parameter {
        /**
         * Capitalised names double as the JSON keys. Renaming a field, or changing its case, stops
         * Gson from filling it.
         */
        private String PaymentTopBanner;
        private String ShowPaymentTopBanner;
        private String ForceUpdate;
        private String CallbackUrl;
        private String SuggestUpdate;
        private String SuccessUrl;
        private String FailUrl;
        /**
         * Casing differs between keys, such as PopupURL against SuccessUrl, and each field must
         * match its key as sent.
         */
        private String PopupURL;
        private String PopupTitle;
        private String ChanceToShowZopimOnJourneyDetails;
        private String PopupRepeatRate;
        private String PopupImageURL;
        /**
         * Kept as a string, so a caller that needs a number must parse it and handle null or
         * malformed text.
         */
        private String ChanceToShowPopup;
        private String PaymentRedirectUrlPattern;
        private String BottomBannerTargetURL;
        private String BottomBannerPopupActive;
        private String BottomBannerPopupText;
        private String BottomBannerPopupTitle;
        private String BottomBannerBrowser;
        private String BottomBannerImageURL;
        private String ChanceToShowBottomBanner;
        private String PartnerSmall;
        private String PartnerMedium;
        private String PartnerLarge;
        private String LocationSmall;
        private String LocationMedium;
        private String LocationLarge;
        private String FeatureActive;
        private String FeaturePassive;
        private String LocalPushText;
        private String LocalPushDuration;
        private String ShowLocalPush;
        private String BannerAfterPurchase;
        private String BannerImageUrl;
        private String BannerRedirectUrl;
        private String PaymentSubscribeVisible;
        private String TCKNMust;
        private String TCKNOptionalFirms;
        private String ErrorMessageText;
        private String ErrorMessageShow;
        private String ErrorMessageFilter;
        /**
         * Gson fills every field whether or not it has a getter below.
         */
        private String UseNewApi;

        /**
         * Each getter returns the raw string, or null when the key was absent.
         */
        public String getLocalPushDuration() {
            return LocalPushDuration;
        }

        public String getLocalPushText() {
            return LocalPushText;
        }

        public String getShowLocalPush() {
            return ShowLocalPush;
        }

        public String getPaymentTopBanner() {
            return PaymentTopBanner;
        }

        public String getShowPaymentTopBanner() {
            return ShowPaymentTopBanner;
        }

        public String getBannerAfterPurchase() {
            return BannerAfterPurchase;
        }

        public String getBannerImageUrl() {
            return BannerImageUrl;
        }

        public String getBannerRedirectUrl() {
            return BannerRedirectUrl;
        }

        public String getFailUrl() {
            return FailUrl;
        }

        public String getSuccessUrl() {
            return SuccessUrl;
        }

        public String getPaymentSubscribeVisible() {
            return PaymentSubscribeVisible;
        }

        public String getBottomBannerBrowser() {
            return BottomBannerBrowser;
        }

        public String getBottomBannerImageURL() {
            return BottomBannerImageURL;
        }

        public String getBottomBannerPopupActive() {
            return BottomBannerPopupActive;
        }

        public String getBottomBannerPopupText() {
            return BottomBannerPopupText;
        }

        /**
         * Behaves like the other getters, written on one line.
         */
        public String getBottomBannerPopupTitle() { return BottomBannerPopupTitle; }

        public String getBottomBannerTargetURL() {
            return BottomBannerTargetURL;
        }

        public String getChanceToShowBottomBanner() {
            return ChanceToShowBottomBanner;
        }

        public String getChanceToShowPopup() {
            return ChanceToShowPopup;
        }

        public String getPopupImageURL() {
            return PopupImageURL;
        }

        public String getPopupRepeatRate() {
            return PopupRepeatRate;
        }

        public String getPopupTitle() {
            return PopupTitle;
        }

        public String getPopupURL() {
            return PopupURL;
        }

        public String getErrorMessageFilter() {
            return ErrorMessageFilter;
        }

        public String getErrorMessageShow() {
            return ErrorMessageShow;
        }

        public String getErrorMessageText() {
            return ErrorMessageText;
        }

        public String getTCKNMust() {
            return TCKNMust;
        }

        public String getTCKNOptionalFirms() {
            return TCKNOptionalFirms;
        }

        public String getChanceToShowZopimOnJourneyDetails() {
            return ChanceToShowZopimOnJourneyDetails;
        }

        public String getPaymentRedirectUrlPattern() {
            return PaymentRedirectUrlPattern;
        }

        public String getForceUpdate() {
            return ForceUpdate;
        }

        public String getSuggestUpdate() {
            return SuggestUpdate;
        }

        public String getCallbackUrl() {
            return CallbackUrl;
        }

        public String getFeatureActive() {
            return FeatureActive;
        }

        public String getPartnerMedium() {
            return PartnerMedium;
        }

        public String getPartnerSmall() {
            return PartnerSmall;
        }

        public String getFeaturePassive() {
            return FeaturePassive;
        }
    }
}
