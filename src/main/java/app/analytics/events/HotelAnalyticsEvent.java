/*
 * Hotel-flow analytics events, most of them stateless marker events reached through an INSTANCE
 * field. Each nested class has a private constructor, an equals that accepts any object of its own
 * class, a constant hashCode and a fixed toString label, so callers can compare events with equals
 * or instanceof without carrying data. Events that need data, such as the saved-card count, extend
 * this class separately in the same package.
 */
package app.analytics.events;

public abstract class HotelAnalyticsEvent extends AnalyticsEvent {
    /**
     * Package-private, so hotel events can only be declared in this package; a subclass outside it
     * will not compile.
     */
    HotelAnalyticsEvent() {
    }

    public static final class AccountCreatedSuccessfullyHotelEvent extends HotelAnalyticsEvent {
        /**
         * The only instance, since the constructor is private; send this rather than trying to
         * construct a new one.
         */
        public static final AccountCreatedSuccessfullyHotelEvent INSTANCE = new AccountCreatedSuccessfullyHotelEvent();

        private AccountCreatedSuccessfullyHotelEvent() {
        }

        @Override
        public boolean equals(Object o) {
            // True for any object of this exact class; because the class is final and has a single
            // instance, this matches INSTANCE.
            return this == o || o instanceof AccountCreatedSuccessfullyHotelEvent;
        }

        @Override
        public int hashCode() {
            // A fixed constant is enough for consistency with equals, because every object this
            // class treats as equal returns the same value.
            return -142023077;
        }

        @Override
        public String toString() {
            // Label used when the event is printed; it is not the class name, so logs show this
            // text.
            return "SendEventAccountCreatedSucessfullyHotel";
        }
    }

    public static final class MasterpassLinkedHotelEvent extends HotelAnalyticsEvent {
        public static final MasterpassLinkedHotelEvent INSTANCE = new MasterpassLinkedHotelEvent();

        private MasterpassLinkedHotelEvent() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof MasterpassLinkedHotelEvent;
        }

        @Override
        public int hashCode() {
            return -309596714;
        }

        @Override
        public String toString() {
            return "SendEventMasterpassLinkedHotel";
        }
    }

    /**
     * The with-card and no-card check events are distinct types, so an instanceof test on one
     * never matches the other.
     */
    public static final class CheckMasterpassWithCardEvent extends HotelAnalyticsEvent {
        public static final CheckMasterpassWithCardEvent INSTANCE = new CheckMasterpassWithCardEvent();

        private CheckMasterpassWithCardEvent() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof CheckMasterpassWithCardEvent;
        }

        @Override
        public int hashCode() {
            return 878850159;
        }

        @Override
        public String toString() {
            return "SendEventHotelCheckMasterpassWithCard";
        }
    }

    public static final class CheckMasterpassWithNoCardEvent extends HotelAnalyticsEvent {
        public static final CheckMasterpassWithNoCardEvent INSTANCE = new CheckMasterpassWithNoCardEvent();

        private CheckMasterpassWithNoCardEvent() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof CheckMasterpassWithNoCardEvent;
        }

        @Override
        public int hashCode() {
            return -1207103984;
        }

        @Override
        public String toString() {
            return "SendEventHotelCheckMasterpassWithNoCard";
        }
    }

    /**
     * The success and failure events for the Otp step are separate singletons rather than one
     * event with a flag.
     */
    public static final class SuccessOtpHotelEvent extends HotelAnalyticsEvent {
        public static final SuccessOtpHotelEvent INSTANCE = new SuccessOtpHotelEvent();

        private SuccessOtpHotelEvent() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof SuccessOtpHotelEvent;
        }

        @Override
        public int hashCode() {
            return 355936026;
        }

        @Override
        public String toString() {
            return "SendEventSuccessOtpHotel";
        }
    }

    public static final class FailedOtpHotelEvent extends HotelAnalyticsEvent {
        public static final FailedOtpHotelEvent INSTANCE = new FailedOtpHotelEvent();

        private FailedOtpHotelEvent() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof FailedOtpHotelEvent;
        }

        @Override
        public int hashCode() {
            return 761999928;
        }

        @Override
        public String toString() {
            return "SendEventFailedOtpHotel";
        }
    }

    public static final class MasterPassFailedHotelEvent extends HotelAnalyticsEvent {
        public static final MasterPassFailedHotelEvent INSTANCE = new MasterPassFailedHotelEvent();

        private MasterPassFailedHotelEvent() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof MasterPassFailedHotelEvent;
        }

        @Override
        public int hashCode() {
            return 352448018;
        }

        @Override
        public String toString() {
            return "SendEventMasterPassFailedHotel";
        }
    }

    /**
     * Kept apart from SuccessOtpHotelEvent: equals compares by class, so the two never match each
     * other even though their labels share a prefix.
     */
    public static final class SuccessOtpAndListCardHotelEvent extends HotelAnalyticsEvent {
        public static final SuccessOtpAndListCardHotelEvent INSTANCE = new SuccessOtpAndListCardHotelEvent();

        private SuccessOtpAndListCardHotelEvent() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof SuccessOtpAndListCardHotelEvent;
        }

        @Override
        public int hashCode() {
            return 564399049;
        }

        @Override
        public String toString() {
            return "SendEventSuccessOtpAndListCardHotel";
        }
    }

    public static final class RemoveCardSuccessfullyHotelEvent extends HotelAnalyticsEvent {
        public static final RemoveCardSuccessfullyHotelEvent INSTANCE = new RemoveCardSuccessfullyHotelEvent();

        private RemoveCardSuccessfullyHotelEvent() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof RemoveCardSuccessfullyHotelEvent;
        }

        @Override
        public int hashCode() {
            return 1614994599;
        }

        @Override
        public String toString() {
            return "SendEventRemoveCardSuccessfullyHotel";
        }
    }

    /**
     * The last singleton in the family; adding another means a new final nested class with the
     * same private constructor, INSTANCE, equals, hashCode and toString shape.
     */
    public static final class PurchaseButtonClickHotelEvent extends HotelAnalyticsEvent {
        public static final PurchaseButtonClickHotelEvent INSTANCE = new PurchaseButtonClickHotelEvent();

        private PurchaseButtonClickHotelEvent() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof PurchaseButtonClickHotelEvent;
        }

        @Override
        public int hashCode() {
            return 1895573521;
        }

        @Override
        public String toString() {
            return "SendEventPurchaseButtonClickHotel";
        }
    }
}
