/*
 * Root type for the events the hotel checkout screen reacts to, with most variants nested here.
 * Variants that carry data are immutable, and most of them compare by value. Variants with nothing
 * to carry are shared single instances built in a static initializer behind a private constructor,
 * so callers use INSTANCE instead of new. Each subclass passes 0 to the public constructor, which
 * chains to the private no-argument one.
 */
package app.hotel.checkout;

public abstract class PaymentEvent {
    /**
     * Private, so a subclass can reach construction only through the public int constructor.
     */
    private PaymentEvent() {
    }

    public PaymentEvent(final int marker) {
        this();
    }

    /**
     * Event that closes checkout and tells whether it was triggered by continuing a reservation;
     * the no-argument form sets that to false.
     */
    public static final class CloseCheckOutEvent extends PaymentEvent {
        private final boolean fromContinueReservation;

        public CloseCheckOutEvent() {
            this(false);
        }

        public CloseCheckOutEvent(final boolean fromContinueReservation) {
            super(0);
            this.fromContinueReservation = fromContinueReservation;
        }

        public final boolean getFromContinueReservation() {
            return this.fromContinueReservation;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CloseCheckOutEvent)) {
                return false;
            }
            object = (CloseCheckOutEvent)object;
            // Only the flag is compared, so any two instances with the same flag are equal.
            return this.fromContinueReservation == ((CloseCheckOutEvent) object).fromContinueReservation;
        }

        public int hashCode() {
            // The hash is 1 for a continued reservation and 0 otherwise, matching equals, which
            // looks only at this flag.
            boolean bl = this.fromContinueReservation;
            int n = bl ? 1 : 0;
            if (bl) {
                n = 1;
            }
            return n;
        }

        public String toString() {
            return "CloseCheckOutEvent(fromContinueReservation=" + this.fromContinueReservation + ")";
        }
    }

    /** Answer of the retry dialog: whether the checkout is tried again. */
    public static final class RetryEvent extends PaymentEvent {
        private final boolean retry;

        /**
         * Does not override equals or hashCode, so two RetryEvents with the same answer are equal
         * only when they are the same object.
         */
        public RetryEvent(final boolean retry) {
            super(0);
            this.retry = retry;
        }

        public final boolean getRetry() {
            return this.retry;
        }
    }

    /**
     * Stateless event with a single shared instance. Because the class is final and its
     * constructor private, INSTANCE is the only object, so an equals that returns true for any
     * instance of the type agrees with identity.
     */
    public static final class DismissMasterPass3DSecureDialogEvent extends PaymentEvent {
        public final static DismissMasterPass3DSecureDialogEvent INSTANCE;

        private DismissMasterPass3DSecureDialogEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DismissMasterPass3DSecureDialogEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant, since there are no fields to derive one from; unlike the identity
            // hash, it is the same on every run.
            return 928117241;
        }

        public String toString() {
            return "DismissMasterPass3DSecureDialog";
        }

        static {
            DismissMasterPass3DSecureDialogEvent dismissMasterPass3DSecureDialogEvent;
            // The static initializer runs once, when the class is first initialized, so INSTANCE
            // is set before any code can read it.
            INSTANCE = dismissMasterPass3DSecureDialogEvent = new DismissMasterPass3DSecureDialogEvent();
        }
    }

    /**
     * Shared single event; like the other singletons, its toString label, DismissOtpDialog, drops
     * the Event suffix.
     */
    public static final class DismissOtpDialogEvent extends PaymentEvent {
        public static final DismissOtpDialogEvent INSTANCE;

        private DismissOtpDialogEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DismissOtpDialogEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1356585501;
        }

        public String toString() {
            return "DismissOtpDialog";
        }

        static {
            DismissOtpDialogEvent dismissOtpDialogEvent;
            // Assigned once in class initialization, which the JVM performs once per class, so
            // concurrent first uses still see one instance.
            INSTANCE = dismissOtpDialogEvent = new DismissOtpDialogEvent();
        }
    }

    /**
     * Counterpart of ShowIndicatorEvent; the purchase observer dispatches this instance after both
     * a failed and a completed purchase.
     */
    public static final class HideIndicatorEvent extends PaymentEvent {
        public static final HideIndicatorEvent INSTANCE;

        private HideIndicatorEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof HideIndicatorEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The constant is fixed per type, so a set or map holding several singleton events
            // keeps them apart by type.
            return -1328475591;
        }

        public String toString() {
            return "HideIndicator";
        }

        static {
            HideIndicatorEvent hideIndicatorEvent;
            INSTANCE = hideIndicatorEvent = new HideIndicatorEvent();
        }
    }

    /**
     * Counterpart of ShowMasterPassSuggestionCardViewEvent; both are bare singletons, so the
     * screen learns only which of the two arrived.
     */
    public static final class HideMasterPassSuggestionCardViewEvent extends PaymentEvent {
        public static final HideMasterPassSuggestionCardViewEvent INSTANCE;

        private HideMasterPassSuggestionCardViewEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof HideMasterPassSuggestionCardViewEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1998258818;
        }

        public String toString() {
            return "HideMasterPassSuggestionCardView";
        }

        static {
            HideMasterPassSuggestionCardViewEvent hideMasterPassSuggestionCardViewEvent;
            INSTANCE = hideMasterPassSuggestionCardViewEvent = new HideMasterPassSuggestionCardViewEvent();
        }
    }

    /**
     * Singleton whose label reads HotelPaymentPassengerInfoFragment; equality is by type alone.
     */
    public static final class HotelPaymentPassengerInfoFragmentEvent extends PaymentEvent {
        public final static HotelPaymentPassengerInfoFragmentEvent INSTANCE;

        private HotelPaymentPassengerInfoFragmentEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof HotelPaymentPassengerInfoFragmentEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 2029852050;
        }

        public String toString() {
            return "HotelPaymentPassengerInfoFragment";
        }

        static {
            HotelPaymentPassengerInfoFragmentEvent hotelPaymentPassengerInfoFragmentEvent;
            INSTANCE = hotelPaymentPassengerInfoFragmentEvent = new HotelPaymentPassengerInfoFragmentEvent();
        }
    }

    /**
     * Carries no request data; the event consists of its type only.
     */
    public static final class MasterPassRequestEvent extends PaymentEvent {
        public static final MasterPassRequestEvent INSTANCE;

        private MasterPassRequestEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof MasterPassRequestEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1397354184;
        }

        public String toString() {
            return "MasterPassRequest";
        }

        static {
            MasterPassRequestEvent masterPassRequestEvent;
            INSTANCE = masterPassRequestEvent = new MasterPassRequestEvent();
        }
    }

    /**
     * Carries no flag, unlike CallInstallmentEvent, and the two never compare equal because each
     * equals checks its own type.
     */
    public static final class OpenInstallmentDialogEvent extends PaymentEvent {
        public static final OpenInstallmentDialogEvent INSTANCE;

        private OpenInstallmentDialogEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OpenInstallmentDialogEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -182283709;
        }

        public String toString() {
            return "OpenInstallmentDialog";
        }

        static {
            OpenInstallmentDialogEvent openInstallmentDialogEvent;
            INSTANCE = openInstallmentDialogEvent = new OpenInstallmentDialogEvent();
        }
    }

    /**
     * Bare singleton; its label is PurchaseWith3D, and equality is by type.
     */
    public static final class PurchaseWith3DEvent extends PaymentEvent {
        public static final PurchaseWith3DEvent INSTANCE;

        private PurchaseWith3DEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PurchaseWith3DEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 608939084;
        }

        public String toString() {
            return "PurchaseWith3D";
        }

        static {
            PurchaseWith3DEvent purchaseWith3DEvent;
            INSTANCE = purchaseWith3DEvent = new PurchaseWith3DEvent();
        }
    }

    /**
     * Opposite of HideIndicatorEvent; being singletons, repeated show or hide events compare
     * equal, so consecutive duplicates cannot be told apart by value.
     */
    public static final class ShowIndicatorEvent extends PaymentEvent {
        public static final ShowIndicatorEvent INSTANCE;

        private ShowIndicatorEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ShowIndicatorEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 2076071646;
        }

        public String toString() {
            return "ShowIndicator";
        }

        static {
            ShowIndicatorEvent showIndicatorEvent;
            INSTANCE = showIndicatorEvent = new ShowIndicatorEvent();
        }
    }

    /**
     * Singleton that pairs with DismissMasterPass3DSecureDialogEvent; the two labels differ,
     * ShowMasterPass3DDialog against DismissMasterPass3DSecureDialog.
     */
    public static final class ShowMasterPass3DDialogEvent extends PaymentEvent {
        public static final ShowMasterPass3DDialogEvent INSTANCE;

        private ShowMasterPass3DDialogEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ShowMasterPass3DDialogEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1806748227;
        }

        public String toString() {
            return "ShowMasterPass3DDialog";
        }

        static {
            ShowMasterPass3DDialogEvent showMasterPass3DDialogEvent;
            INSTANCE = showMasterPass3DDialogEvent = new ShowMasterPass3DDialogEvent();
        }
    }

    /**
     * Singleton carrying no card data; its label is ShowMasterPassSuggestionCardView.
     */
    public static final class ShowMasterPassSuggestionCardViewEvent extends PaymentEvent {
        public static final ShowMasterPassSuggestionCardViewEvent INSTANCE;

        private ShowMasterPassSuggestionCardViewEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ShowMasterPassSuggestionCardViewEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 726559165;
        }

        public String toString() {
            return "ShowMasterPassSuggestionCardView";
        }

        static {
            ShowMasterPassSuggestionCardViewEvent showMasterPassSuggestionCardViewEvent;
            INSTANCE = showMasterPassSuggestionCardViewEvent = new ShowMasterPassSuggestionCardViewEvent();
        }
    }

    /**
     * Singleton with no field to focus on or price to show; the event is only its type, labelled
     * VoucherPriceDescriptionFocusRequest.
     */
    public static final class VoucherPriceDescriptionFocusRequestEvent extends PaymentEvent {
        public static final VoucherPriceDescriptionFocusRequestEvent INSTANCE;

        private VoucherPriceDescriptionFocusRequestEvent() {
            super(0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof VoucherPriceDescriptionFocusRequestEvent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1603964228;
        }

        public String toString() {
            return "VoucherPriceDescriptionFocusRequest";
        }

        static {
            VoucherPriceDescriptionFocusRequestEvent voucherPriceDescriptionFocusRequestEvent;
            INSTANCE = voucherPriceDescriptionFocusRequestEvent = new VoucherPriceDescriptionFocusRequestEvent();
        }
    }

    /**
     * Stateless single instance: the screen checks its forms (guests, contact, card, terms) and,
     * when they hold, saves the checkout and purchases.
     */
    public static final class ValidateForm extends PaymentEvent {
        /**
         * Built in the field initializer, not a static block. Unlike the other singletons, it
         * keeps Object's equals and hashCode, which behaves the same since only one instance
         * exists.
         */
        public static final ValidateForm INSTANCE = new ValidateForm();

        private ValidateForm() {
            super(0);
        }

        public String toString() {
            return "ValidateForm";
        }
    }
}
