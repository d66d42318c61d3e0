package app.campaign2;

/**
 * One coupon row of a campaign's detail: the order's coupon code and its state, with the values
 * the detail screen needs to ask for a new code. The code is revealed (codeShown) once a requested
 * code has arrived.
 */
public final class CampaignOrderArgs {
    private String code;
    private final String couponValidDate;
    private final boolean isValid;
    private final String status;
    private final Integer partnerId;
    private final int orderId;
    private final String deactivationDate;
    private final boolean actionRequired;
    private final boolean isCouponRecuring;
    private boolean codeShown;

    public CampaignOrderArgs(String code, String couponValidDate, boolean isValid, String status, Integer partnerId,
                             int orderId, String deactivationDate, boolean actionRequired, boolean isCouponRecuring) {
        this.code = code;
        this.couponValidDate = couponValidDate;
        this.isValid = isValid;
        this.status = status;
        this.partnerId = partnerId;
        this.orderId = orderId;
        this.deactivationDate = deactivationDate;
        this.actionRequired = actionRequired;
        this.isCouponRecuring = isCouponRecuring;
    }

    public String getCode() {
        return code;
    }

    public String getCouponValidDate() {
        return couponValidDate;
    }

    public boolean isValid() {
        return isValid;
    }

    public String getStatus() {
        return status;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getDeactivationDate() {
        return deactivationDate;
    }

    public boolean isActionRequired() {
        return actionRequired;
    }

    public boolean isCouponRecuring() {
        return isCouponRecuring;
    }

    public boolean isCodeShown() {
        return codeShown;
    }

    /** A requested code replaces the row's code and is shown from then on. */
    public void revealCode(String newCode) {
        this.code = newCode;
        this.codeShown = true;
    }
}
