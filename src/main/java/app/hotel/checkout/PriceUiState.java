/*
 * Immutable value holder for the hotel checkout price section: whether the price detail is open,
 * the total-price icon resource id, a paint flag for the total price text, six container or
 * divider visibility ints and four strings (checkout total, voucher or coupon detail, detail total
 * and accommodation note). The int constructor gives a collapsed default with every visibility at
 * 8, the thirteen-argument constructor sets each field, and copy merges a base state with
 * replacement arguments under a bit mask. equals, hashCode and toString compare, hash and print
 * the thirteen fields in constructor order.
 */
package app.hotel.checkout;

import com.cytavex.androidside.R;
import java.util.Objects;

/**
 * Every field and every method is final, so an instance never changes after construction; an
 * update produces a new instance through copy or a constructor.
 */
public final class PriceUiState {
    private final int couponDividerVisibility;
    private final int firstDividerPriceDetailVisibility;
    private final String hotelAccommodationNoteTextViewText;
    /**
     * Drawable resource id for the total-price icon; the default constructor uses
     * R.drawable.ic_icon_hotel_total_price.
     */
    private final int iconTotalPriceDrawable;
    private final boolean isOpenPriceDetail;
    private final int priceDetailContainerVisibility;
    private final int promotionPriceContainerVisibility;
    private final int subTotalPriceDetailContainerVisibility;
    private final int totalPriceCheckoutPaintFlag;
    private final String totalPriceCheckoutText;
    private final String totalPricePriceDetailContentText;
    private final int voucherCouponPriceDetailContainerVisibility;
    private final String voucherCouponPriceDetailContentText;

    public PriceUiState() {
        // Delegates with 0 to the default state built by the int constructor.
        this(0);
    }

    // Each set bit of mask takes that value from the given state instead of the argument;
    // the accommodation note is always taken from the given state.
    public static PriceUiState copy(PriceUiState priceUiState, boolean isOpenPriceDetail, int iconTotalPriceDrawable, String totalPriceCheckoutText, int totalPriceCheckoutPaintFlag, int priceDetailContainerVisibility, int promotionPriceContainerVisibility, int firstDividerPriceDetailVisibility, int subTotalPriceDetailContainerVisibility, int voucherCouponPriceDetailContainerVisibility, int couponDividerVisibility, String voucherCouponPriceDetailContentText, String totalPricePriceDetailContentText, int mask) {
        // Bit values run from 1 to 2048 in constructor order, twelve bits for twelve fields. For
        // mask 3072 (1024+2048) both price-detail texts come from priceUiState and the other ten
        // values from the arguments; mask 4095 reproduces every field of priceUiState.
        if ((mask & 1) != 0) {
            isOpenPriceDetail = priceUiState.isOpenPriceDetail;
        }
        if ((mask & 2) != 0) {
            iconTotalPriceDrawable = priceUiState.iconTotalPriceDrawable;
        }
        if ((mask & 4) != 0) {
            totalPriceCheckoutText = priceUiState.totalPriceCheckoutText;
        }
        if ((mask & 8) != 0) {
            totalPriceCheckoutPaintFlag = priceUiState.totalPriceCheckoutPaintFlag;
        }
        if ((mask & 16) != 0) {
            priceDetailContainerVisibility = priceUiState.priceDetailContainerVisibility;
        }
        if ((mask & 32) != 0) {
            promotionPriceContainerVisibility = priceUiState.promotionPriceContainerVisibility;
        }
        if ((mask & 64) != 0) {
            firstDividerPriceDetailVisibility = priceUiState.firstDividerPriceDetailVisibility;
        }
        if ((mask & 128) != 0) {
            subTotalPriceDetailContainerVisibility = priceUiState.subTotalPriceDetailContainerVisibility;
        }
        if ((mask & 256) != 0) {
            voucherCouponPriceDetailContainerVisibility = priceUiState.voucherCouponPriceDetailContainerVisibility;
        }
        if ((mask & 512) != 0) {
            couponDividerVisibility = priceUiState.couponDividerVisibility;
        }
        if ((mask & 1024) != 0) {
            voucherCouponPriceDetailContentText = priceUiState.voucherCouponPriceDetailContentText;
        }
        if ((mask & 2048) != 0) {
            totalPricePriceDetailContentText = priceUiState.totalPricePriceDetailContentText;
        }
        // The note is read unconditionally, so priceUiState must be non-null even with mask 0, and
        // copy can never change the note; only the constructor sets a new one.
        String hotelAccommodationNoteTextViewText = priceUiState.hotelAccommodationNoteTextViewText;
        // Null checks run after merging, so a null argument is accepted when its bit pulls a
        // non-null value from priceUiState; otherwise NullPointerException is thrown with the
        // field name as message. A null note in priceUiState fails here too.
        Objects.requireNonNull(totalPriceCheckoutText, "totalPriceCheckoutText");
        Objects.requireNonNull(voucherCouponPriceDetailContentText, "voucherCouponPriceDetailContentText");
        Objects.requireNonNull(totalPricePriceDetailContentText, "totalPricePriceDetailContentText");
        Objects.requireNonNull(hotelAccommodationNoteTextViewText, "hotelAccommodationNoteTextViewText");
        return new PriceUiState(isOpenPriceDetail, iconTotalPriceDrawable, totalPriceCheckoutText, totalPriceCheckoutPaintFlag, priceDetailContainerVisibility, promotionPriceContainerVisibility, firstDividerPriceDetailVisibility, subTotalPriceDetailContainerVisibility, voucherCouponPriceDetailContainerVisibility, couponDividerVisibility, voucherCouponPriceDetailContentText, totalPricePriceDetailContentText, hotelAccommodationNoteTextViewText);
    }

    public PriceUiState(int mask) {
        // Default state: detail closed, total-price icon, paint flag 0, all six visibilities 8 and
        // all four strings empty.
        this(false, R.drawable.ic_icon_hotel_total_price, "", 0, 8, 8, 8, 8, 8, 8, "", "", "");
    }

    /**
     * Stores all thirteen values without checks; this parameter order is the one used by copy's
     * mask bits, equals, hashCode and toString, and it differs from the order of the field
     * declarations.
     */
    public PriceUiState(boolean isOpenPriceDetail, int iconTotalPriceDrawable, String totalPriceCheckoutText, int totalPriceCheckoutPaintFlag, int priceDetailContainerVisibility, int promotionPriceContainerVisibility, int firstDividerPriceDetailVisibility, int subTotalPriceDetailContainerVisibility, int voucherCouponPriceDetailContainerVisibility, int couponDividerVisibility, String voucherCouponPriceDetailContentText, String totalPricePriceDetailContentText, String hotelAccommodationNoteTextViewText) {
        this.isOpenPriceDetail = isOpenPriceDetail;
        this.iconTotalPriceDrawable = iconTotalPriceDrawable;
        this.totalPriceCheckoutText = totalPriceCheckoutText;
        this.totalPriceCheckoutPaintFlag = totalPriceCheckoutPaintFlag;
        this.priceDetailContainerVisibility = priceDetailContainerVisibility;
        this.promotionPriceContainerVisibility = promotionPriceContainerVisibility;
        this.firstDividerPriceDetailVisibility = firstDividerPriceDetailVisibility;
        this.subTotalPriceDetailContainerVisibility = subTotalPriceDetailContainerVisibility;
        this.voucherCouponPriceDetailContainerVisibility = voucherCouponPriceDetailContainerVisibility;
        this.couponDividerVisibility = couponDividerVisibility;
        this.voucherCouponPriceDetailContentText = voucherCouponPriceDetailContentText;
        this.totalPricePriceDetailContentText = totalPricePriceDetailContentText;
        this.hotelAccommodationNoteTextViewText = hotelAccommodationNoteTextViewText;
    }

    /**
     * Getters return the stored values unchanged; none of them derives anything.
     */
    public final int getCouponDividerVisibility() {
        return this.couponDividerVisibility;
    }

    public final int getFirstDividerPriceDetailVisibility() {
        return this.firstDividerPriceDetailVisibility;
    }

    public final String getHotelAccommodationNoteTextViewText() {
        return this.hotelAccommodationNoteTextViewText;
    }

    public final int getIconTotalPriceDrawable() {
        return this.iconTotalPriceDrawable;
    }

    public final int getPriceDetailContainerVisibility() {
        return this.priceDetailContainerVisibility;
    }

    public final int getPromotionPriceContainerVisibility() {
        return this.promotionPriceContainerVisibility;
    }

    public final int getSubTotalPriceDetailContainerVisibility() {
        return this.subTotalPriceDetailContainerVisibility;
    }

    public final int getTotalPriceCheckoutPaintFlag() {
        return this.totalPriceCheckoutPaintFlag;
    }

    public final String getTotalPriceCheckoutText() {
        return this.totalPriceCheckoutText;
    }

    public final String getTotalPricePriceDetailContentText() {
        return this.totalPricePriceDetailContentText;
    }

    public final int getVoucherCouponPriceDetailContainerVisibility() {
        return this.voucherCouponPriceDetailContainerVisibility;
    }

    public final String getVoucherCouponPriceDetailContentText() {
        return this.voucherCouponPriceDetailContentText;
    }

    /**
     * This boolean getter uses the is prefix, unlike the other twelve accessors, which use get.
     */
    public final boolean isOpenPriceDetail() {
        return this.isOpenPriceDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceUiState)) {
            return false;
        }
        PriceUiState priceUiState = (PriceUiState) obj;
        // Checks run in constructor order and stop at the first difference; ints compare with !=,
        // the four strings with null-safe Objects.equals.
        if (this.isOpenPriceDetail != priceUiState.isOpenPriceDetail) {
            return false;
        }
        if (this.iconTotalPriceDrawable != priceUiState.iconTotalPriceDrawable) {
            return false;
        }
        if (!Objects.equals(this.totalPriceCheckoutText, priceUiState.totalPriceCheckoutText)) {
            return false;
        }
        if (this.totalPriceCheckoutPaintFlag != priceUiState.totalPriceCheckoutPaintFlag) {
            return false;
        }
        if (this.priceDetailContainerVisibility != priceUiState.priceDetailContainerVisibility) {
            return false;
        }
        if (this.promotionPriceContainerVisibility != priceUiState.promotionPriceContainerVisibility) {
            return false;
        }
        if (this.firstDividerPriceDetailVisibility != priceUiState.firstDividerPriceDetailVisibility) {
            return false;
        }
        if (this.subTotalPriceDetailContainerVisibility != priceUiState.subTotalPriceDetailContainerVisibility) {
            return false;
        }
        if (this.voucherCouponPriceDetailContainerVisibility != priceUiState.voucherCouponPriceDetailContainerVisibility) {
            return false;
        }
        if (this.couponDividerVisibility != priceUiState.couponDividerVisibility) {
            return false;
        }
        if (!Objects.equals(this.voucherCouponPriceDetailContentText, priceUiState.voucherCouponPriceDetailContentText)) {
            return false;
        }
        if (!Objects.equals(this.totalPricePriceDetailContentText, priceUiState.totalPricePriceDetailContentText)) {
            return false;
        }
        // The note is compared like every other field, so two states that copy derived from
        // different bases can differ only here.
        if (!Objects.equals(this.hotelAccommodationNoteTextViewText, priceUiState.hotelAccommodationNoteTextViewText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag becomes 1 or 0 and is multiplied by 31 twelve times as each of the other twelve
        // fields is folded in; the arithmetic overflows int and wraps silently. The strings are
        // dereferenced directly, so each must be non-null here.
        boolean open = this.isOpenPriceDetail;
        int i = 0;
        if (open) {
            i = 1;
        }
        return (((((((((((((((((((((((i * 31) + this.iconTotalPriceDrawable) * 31) + this.totalPriceCheckoutText.hashCode()) * 31) + this.totalPriceCheckoutPaintFlag) * 31) + this.priceDetailContainerVisibility) * 31) + this.promotionPriceContainerVisibility) * 31) + this.firstDividerPriceDetailVisibility) * 31) + this.subTotalPriceDetailContainerVisibility) * 31) + this.voucherCouponPriceDetailContainerVisibility) * 31) + this.couponDividerVisibility) * 31) + this.voucherCouponPriceDetailContentText.hashCode()) * 31) + this.totalPricePriceDetailContentText.hashCode()) * 31) + this.hotelAccommodationNoteTextViewText.hashCode();
    }

    @Override
    public final String toString() {
        // Appending is split over two statements, with output fields in constructor order and the
        // note last; numeric fields print as raw ints, so a visibility shows as 8 rather than as a
        // name.
        StringBuilder sb = new StringBuilder("PriceUiState(isOpenPriceDetail=");
        sb.append(this.isOpenPriceDetail).append(", iconTotalPriceDrawable=").append(this.iconTotalPriceDrawable).append(", totalPriceCheckoutText=").append(this.totalPriceCheckoutText).append(", totalPriceCheckoutPaintFlag=").append(this.totalPriceCheckoutPaintFlag).append(", priceDetailContainerVisibility=").append(this.priceDetailContainerVisibility).append(", promotionPriceContainerVisibility=").append(this.promotionPriceContainerVisibility).append(", firstDividerPriceDetailVisibility=").append(this.firstDividerPriceDetailVisibility).append(", subTotalPriceDetailContainerVisibility=").append(this.subTotalPriceDetailContainerVisibility).append(", voucherCouponPriceDetailContainerVisibility=").append(this.voucherCouponPriceDetailContainerVisibility).append(", couponDividerVisibility=").append(this.couponDividerVisibility).append(", voucherCouponPriceDetailContentText=").append(this.voucherCouponPriceDetailContentText).append(", totalPricePriceDetailContentText=").append(this.totalPricePriceDetailContentText);
        sb.append(", hotelAccommodationNoteTextViewText=").append(this.hotelAccommodationNoteTextViewText).append(")");
        return sb.toString();
    }
}
