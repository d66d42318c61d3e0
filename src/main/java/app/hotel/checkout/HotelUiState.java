/*
 * Holds an immutable snapshot of the values a hotel checkout screen binds: rating, check-in and
 * check-out texts, a cancellation text, int visibility codes and two resource ids. An instance is
 * built either from all twelve values or through the default constructors. A value is changed only
 * by building a new object with copy, which merges an earlier state with new values under a bit
 * mask. equals, hashCode and toString walk the same twelve fields in declaration order, so a new
 * field has to be added to the constructor, copy, equals, hashCode and toString together.
 */
package app.hotel.checkout;

import app.currency2.FlightTextUtils;
import com.cytavex.androidside.R;
import java.util.Objects;

/**
 * Every field is final and set once by the twelve-argument constructor, and there are no setters,
 * so the only way to change a value is through copy.
 */
public final class HotelUiState {
    private final String ratingTextCheckoutText;
    private final String checkinDateCheckoutText;
    private final String checkinDayHourCheckoutText;
    private final String checkoutDateCheckoutText;
    private final String checkoutDayHourCheckoutText;
    /**
     * The visibility ints are passed through unchanged, with no range check, and the default
     * constructor sets each of them to 8.
     */
    private final int ratingPelvoVelVisibility;
    private final int ratingTextCheckoutVisibility;
    /**
     * The default state fills this field with an R.color id rather than an R.drawable id.
     */
    private final int ratingPelvoVelDrawable;
    private final int examineTotalCommentTextHotelDetailVisibility;
    private final String cancelOptionCheckoutText;
    private final int cancellationOptionDateCheckoutVisibility;
    private final int policyLayoutIconContainerDrawable;

    /**
     * Delegates to the int constructor, which never reads its argument, so this constructor and
     * new HotelUiState(5) produce equal states.
     */
    public HotelUiState() {
        this(0);
    }

    /**
     * Stores each argument as given, with no null check. The String fields must still be non-null
     * for hashCode to succeed.
     */
    public HotelUiState(String ratingTextCheckoutText, String checkinDateCheckoutText, String checkinDayHourCheckoutText, String checkoutDateCheckoutText, String checkoutDayHourCheckoutText, int ratingPelvoVelVisibility, int ratingTextCheckoutVisibility, int ratingPelvoVelDrawable, int examineTotalCommentTextHotelDetailVisibility, String cancelOptionCheckoutText, int cancellationOptionDateCheckoutVisibility, int policyLayoutIconContainerDrawable) {
        this.ratingTextCheckoutText = ratingTextCheckoutText;
        this.checkinDateCheckoutText = checkinDateCheckoutText;
        this.checkinDayHourCheckoutText = checkinDayHourCheckoutText;
        this.checkoutDateCheckoutText = checkoutDateCheckoutText;
        this.checkoutDayHourCheckoutText = checkoutDayHourCheckoutText;
        this.ratingPelvoVelVisibility = ratingPelvoVelVisibility;
        this.ratingTextCheckoutVisibility = ratingTextCheckoutVisibility;
        this.ratingPelvoVelDrawable = ratingPelvoVelDrawable;
        this.examineTotalCommentTextHotelDetailVisibility = examineTotalCommentTextHotelDetailVisibility;
        this.cancelOptionCheckoutText = cancelOptionCheckoutText;
        this.cancellationOptionDateCheckoutVisibility = cancellationOptionDateCheckoutVisibility;
        this.policyLayoutIconContainerDrawable = policyLayoutIconContainerDrawable;
    }

    // Each set bit of mask keeps the corresponding value of state instead of the given argument.
    public static HotelUiState copy(HotelUiState state, String ratingTextCheckoutText, String checkinDateCheckoutText, String checkinDayHourCheckoutText, String checkoutDateCheckoutText, String checkoutDayHourCheckoutText, int ratingPelvoVelVisibility, int ratingTextCheckoutVisibility, int ratingPelvoVelDrawable, int examineTotalCommentTextHotelDetailVisibility, String cancelOptionCheckoutText, int cancellationOptionDateCheckoutVisibility, int policyLayoutIconContainerDrawable, int mask) {
        // Example: mask 5 sets bits 1 and 4, so ratingTextCheckoutText and
        // checkinDayHourCheckoutText come from state and the other ten come from the arguments.
        // Mask 0 ignores state entirely, and mask 4095, with all twelve bits set, yields a state
        // equal to state. Bits above 2048 have no effect. state is dereferenced as soon as any
        // used bit is set.
        return new HotelUiState(
                (mask & 1) != 0 ? state.ratingTextCheckoutText : ratingTextCheckoutText,
                (mask & 2) != 0 ? state.checkinDateCheckoutText : checkinDateCheckoutText,
                (mask & 4) != 0 ? state.checkinDayHourCheckoutText : checkinDayHourCheckoutText,
                (mask & 8) != 0 ? state.checkoutDateCheckoutText : checkoutDateCheckoutText,
                (mask & 16) != 0 ? state.checkoutDayHourCheckoutText : checkoutDayHourCheckoutText,
                (mask & 32) != 0 ? state.ratingPelvoVelVisibility : ratingPelvoVelVisibility,
                (mask & 64) != 0 ? state.ratingTextCheckoutVisibility : ratingTextCheckoutVisibility,
                (mask & 128) != 0 ? state.ratingPelvoVelDrawable : ratingPelvoVelDrawable,
                (mask & 256) != 0 ? state.examineTotalCommentTextHotelDetailVisibility : examineTotalCommentTextHotelDetailVisibility,
                (mask & 512) != 0 ? state.cancelOptionCheckoutText : cancelOptionCheckoutText,
                (mask & 1024) != 0 ? state.cancellationOptionDateCheckoutVisibility : cancellationOptionDateCheckoutVisibility,
                (mask & 2048) != 0 ? state.policyLayoutIconContainerDrawable : policyLayoutIconContainerDrawable);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit that skips the twelve field comparisons when both references
        // point to the same object.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(obj instanceof HotelUiState)) {
            return false;
        }
        HotelUiState hotelUiState = (HotelUiState) obj;
        // Texts are compared with Objects.equals, which accepts nulls, and ints are compared with
        // ==. The && chain stops at the first field that differs.
        return Objects.equals(this.ratingTextCheckoutText, hotelUiState.ratingTextCheckoutText) && Objects.equals(this.checkinDateCheckoutText, hotelUiState.checkinDateCheckoutText) && Objects.equals(this.checkinDayHourCheckoutText, hotelUiState.checkinDayHourCheckoutText) && Objects.equals(this.checkoutDateCheckoutText, hotelUiState.checkoutDateCheckoutText) && Objects.equals(this.checkoutDayHourCheckoutText, hotelUiState.checkoutDayHourCheckoutText) && this.ratingPelvoVelVisibility == hotelUiState.ratingPelvoVelVisibility && this.ratingTextCheckoutVisibility == hotelUiState.ratingTextCheckoutVisibility && this.ratingPelvoVelDrawable == hotelUiState.ratingPelvoVelDrawable && this.examineTotalCommentTextHotelDetailVisibility == hotelUiState.examineTotalCommentTextHotelDetailVisibility && Objects.equals(this.cancelOptionCheckoutText, hotelUiState.cancelOptionCheckoutText) && this.cancellationOptionDateCheckoutVisibility == hotelUiState.cancellationOptionDateCheckoutVisibility && this.policyLayoutIconContainerDrawable == hotelUiState.policyLayoutIconContainerDrawable;
    }

    public final String getCancelOptionCheckoutText() {
        return this.cancelOptionCheckoutText;
    }

    public final int getCancellationOptionDateCheckoutVisibility() {
        return this.cancellationOptionDateCheckoutVisibility;
    }

    public final String getCheckinDateCheckoutText() {
        return this.checkinDateCheckoutText;
    }

    public final String getCheckinDayHourCheckoutText() {
        return this.checkinDayHourCheckoutText;
    }

    public final String getCheckoutDateCheckoutText() {
        return this.checkoutDateCheckoutText;
    }

    public final String getCheckoutDayHourCheckoutText() {
        return this.checkoutDayHourCheckoutText;
    }

    public final int getExamineTotalCommentTextHotelDetailVisibility() {
        return this.examineTotalCommentTextHotelDetailVisibility;
    }

    public final int getPolicyLayoutIconContainerDrawable() {
        return this.policyLayoutIconContainerDrawable;
    }

    public final int getRatingPelvoVelDrawable() {
        return this.ratingPelvoVelDrawable;
    }

    public final int getRatingPelvoVelVisibility() {
        return this.ratingPelvoVelVisibility;
    }

    public final String getRatingTextCheckoutText() {
        return this.ratingTextCheckoutText;
    }

    public final int getRatingTextCheckoutVisibility() {
        return this.ratingTextCheckoutVisibility;
    }

    @Override
    public final int hashCode() {
        // Seeds the result with the first text's hash, then folds in each later field as result *
        // 31 + value in declaration order, so equal states hash alike. Unlike equals, this calls
        // hashCode on each String directly, so every text field must be non-null before an
        // instance is hashed, for example as a HashMap key.
        int result = this.ratingTextCheckoutText.hashCode();
        result = result * 31 + this.checkinDateCheckoutText.hashCode();
        result = result * 31 + this.checkinDayHourCheckoutText.hashCode();
        result = result * 31 + this.checkoutDateCheckoutText.hashCode();
        result = result * 31 + this.checkoutDayHourCheckoutText.hashCode();
        // Int fields are added raw. With a visibility of 8 the step is result * 31 + 8, and any
        // overflow wraps around as Java int arithmetic does.
        result = result * 31 + this.ratingPelvoVelVisibility;
        result = result * 31 + this.ratingTextCheckoutVisibility;
        result = result * 31 + this.ratingPelvoVelDrawable;
        result = result * 31 + this.examineTotalCommentTextHotelDetailVisibility;
        result = result * 31 + this.cancelOptionCheckoutText.hashCode();
        result = result * 31 + this.cancellationOptionDateCheckoutVisibility;
        return result * 31 + this.policyLayoutIconContainerDrawable;
    }

    @Override
    public final String toString() {
        // Prints all twelve fields by name, and a null text appears as null.
        return "HotelUiState(ratingTextCheckoutText=" + this.ratingTextCheckoutText + ", checkinDateCheckoutText=" + this.checkinDateCheckoutText + ", checkinDayHourCheckoutText=" + this.checkinDayHourCheckoutText + ", checkoutDateCheckoutText=" + this.checkoutDateCheckoutText + ", checkoutDayHourCheckoutText=" + this.checkoutDayHourCheckoutText + ", ratingPelvoVelVisibility=" + this.ratingPelvoVelVisibility + ", ratingTextCheckoutVisibility=" + this.ratingTextCheckoutVisibility + ", ratingPelvoVelDrawable=" + this.ratingPelvoVelDrawable + ", examineTotalCommentTextHotelDetailVisibility=" + this.examineTotalCommentTextHotelDetailVisibility + ", cancelOptionCheckoutText=" + this.cancelOptionCheckoutText + ", cancellationOptionDateCheckoutVisibility=" + this.cancellationOptionDateCheckoutVisibility + ", policyLayoutIconContainerDrawable=" + this.policyLayoutIconContainerDrawable + ")";
    }

    // Default state; the numbers are a color and a drawable resource id.
    public HotelUiState(int i) {
        // Sets every visibility to 8 and the five date and rating texts to empty strings. The
        // cancellation text is looked up with FlightTextUtils.getLocalizedHtml under key
        // hotel_detail_is_not_refundable_text, once per construction. The parameter i is never
        // read.
        this("", "", "", "", "", 8, 8, R.color.color_hotel_ui_state, 8, FlightTextUtils.getLocalizedHtml("hotel_detail_is_not_refundable_text"), 8, R.drawable.ic_policy_layout_icon_container_2);
    }
}
