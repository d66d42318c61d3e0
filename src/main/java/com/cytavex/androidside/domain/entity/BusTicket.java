/*
 * Gson-mapped bus ticket of one passenger: route and times, identity and contact details, prices,
 * penalties and refunds, and flags that enable or hide actions such as cancel, change, open,
 * promotion and upsell. Primitive fields read false or 0 when the JSON omits them, while the boxed
 * Boolean, Double, Long and Integer fields read null. Code can therefore tell a missing boxed
 * value from false or zero, but not a missing primitive.
 */
package com.cytavex.androidside.domain.entity;

import busticket.BusTicketManagementMenuItem;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BusTicket {

    @SerializedName("branded-fares")
    public GaldaVikBrandedFares brandedFares;
    @SerializedName("bus-ticket-management-menu-item-list")
    public List<BusTicketManagementMenuItem> busTicketManagementMenuItemList;
    /**
     * Boxed, unlike changeTicketAvailable and openTicketAvailable, so null means the key was
     * absent. Callers must check for null before unboxing, or a NullPointerException is thrown.
     */
    @SerializedName("cancel-ticket-available")
    public Boolean cancelTicketAvailable;
    @SerializedName("change-ticket-available")
    public boolean changeTicketAvailable;
    @SerializedName("currency")
    public String currency;
    @SerializedName("departure")
    public String departure;
    @SerializedName("destination")
    public String destination;
    @SerializedName("email")
    public String email;
    @SerializedName("enable-bus-location-button")
    public boolean enableBusLocationButton;
    @SerializedName("enable-cancellation-conditions")
    public boolean enableCancellationConditions;
    /**
     * Null when the JSON omits it, while the primitive price falls back to 0.0 instead.
     */
    @SerializedName("final-price")
    public Double finalPrice;
    @SerializedName("force-open")
    public boolean forceOpen;
    @SerializedName("full-name")
    public String fullName;
    /**
     * An int code here, whereas DWRPassenger holds gender as a boolean.
     */
    @SerializedName("gender")
    public int gender;
    @SerializedName("gov-id")
    public String govId;
    @SerializedName("has-cancellation-insurance")
    public boolean hasCancellationInsurance;
    @SerializedName("has-partial-refund")
    public boolean hasPartialRefund;
    @SerializedName("has-system-terminal")
    public boolean hasSystemTerminal;
    @SerializedName("has-transferred")
    public boolean hasTransferred;
    /**
     * Three-state like cancelTicketAvailable: true, false, or null when absent.
     */
    @SerializedName("has-upsell")
    public Boolean hasUpsell;
    @SerializedName("hes-code")
    public String hesCode;
    /**
     * id and partnerId are Long, and journeyId and orderId are Integer; all four stay null when
     * absent.
     */
    @SerializedName("id")
    public Long id;
    @SerializedName("info-text")
    public String infoText;
    @SerializedName("is-cancellable-with-refund-guarantee")
    public boolean isCancellableWithRefundGuarantee;
    @SerializedName("is-cancelled")
    public boolean isCancelled;
    @SerializedName("is-drade-lor")
    public boolean isDradeLor;
    @SerializedName("is-dynamic")
    public boolean isDynamic;
    @SerializedName("is-just-one")
    public boolean isJustOne;
    @SerializedName("is-opened")
    public boolean isOpened;
    @SerializedName("is-order-cancellable")
    public boolean isOrderCancellable;
    @SerializedName("is-passenger-already-saved")
    public boolean isPassengerAlreadySaved;
    @SerializedName("is-past")
    public boolean isPast;
    @SerializedName("is-showed-open-and-change-together")
    public boolean isShowedOpenAndChangeTogether;
    @SerializedName("is-single-passenger-cancel-allowed")
    public boolean isSinglePassengerCancelAllowed;
    @SerializedName("is-ticket-active")
    public boolean isTicketActive;
    @SerializedName("is-transferred")
    public boolean isTransferred;
    @SerializedName("journey-id")
    public Integer journeyId;
    @SerializedName("loyalty")
    public String loyalty;
    @SerializedName("nationality")
    public String nationality;
    @SerializedName("open-ticket-available")
    public boolean openTicketAvailable;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("order-id")
    public Integer orderId;
    @SerializedName("origin")
    public String origin;
    /**
     * originalPenaltyTotal and refundTotal are primitives defaulting to 0.0, whereas penaltyTotal,
     * priceTotal and refundableAmount are Double and can be null.
     */
    @SerializedName("original-penalty-total")
    public double originalPenaltyTotal;
    @SerializedName("partner-code")
    public String partnerCode;
    @SerializedName("partner-id")
    public Long partnerId;
    @SerializedName("passport-no")
    public String passportNo;
    @SerializedName("penalty-total")
    public Double penaltyTotal;
    @SerializedName("phone")
    public String phone;
    @SerializedName("pnr-code")
    public String pnrCode;
    @SerializedName("price")
    public double price;
    @SerializedName("price-total")
    public Double priceTotal;
    @SerializedName("promotion-button-error-text")
    public String promotionButtonErrorText;
    /**
     * State held as an int code that reads 0 when absent; the title and error text strings sit
     * beside it.
     */
    @SerializedName("promotion-button-state")
    public int promotionButtonState;
    @SerializedName("promotion-button-title")
    public String promotionButtonTitle;
    @SerializedName("refund-total")
    public double refundTotal;
    @SerializedName("refundable-amount")
    public Double refundableAmount;
    /**
     * seatNumber and size read 0 when absent, which cannot be told apart from a real 0.
     */
    @SerializedName("seat-number")
    public int seatNumber;
    @SerializedName("show-shuttle-stops-by-passenger")
    public boolean showShuttleStopsByPassenger;
    @SerializedName("shuttle-code")
    public String shuttleCode;
    @SerializedName("size")
    public int size;
    @SerializedName("state")
    public String state;
    /**
     * A count of minutes, as the name gives, reading 0 when the key is absent.
     */
    @SerializedName("upsell-cancellation-allowance-in-minutes")
    public int upsellCancellationAllowanceInMinutes;
}
