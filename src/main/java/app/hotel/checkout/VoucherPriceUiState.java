/*
 * Immutable snapshot of the voucher section on the hotel payment screen: a flag, widget
 * visibilities, texts, a typeface, and resource ids for a drawable, a button color and a button
 * background. The int constructor yields the starting state, with everything hidden and two labels
 * localized. Later states come from copy$default, which starts from an existing state and replaces
 * only the fields whose mask bit is clear. equals and hashCode cover every field, so two
 * separately built states with the same values count as equal. toString lists all fields in
 * declaration order.
 */
package app.hotel.checkout;

import android.graphics.Typeface;

import com.cytavex.androidside.R;
import kotlin.jvm.internal.Intrinsics;
import app.currency2.FlightTextUtils;

/**
 * Has no setters, so every change means building a new instance through copy$default or the full
 * constructor.
 */
public final class VoucherPriceUiState {

    /**
     * The only boolean field; copy$default controls it with mask bit 1, and hashCode seeds the
     * hash with 1 for true and 0 for false.
     */
    private final boolean isOpenVoucher;

    /**
     * Visibility fields hold Android view visibility values; the starting value 8 equals
     * View.GONE.
     */
    private final int hotelVoucherCodeDeleteContainerVisibility;

    private final int hotelVoucherDescriptionInfoContainerVisibility;

    private final int hotelVoucherPriceLayoutVisibility;

    private final int hotelVoucherCodeTextVisibility;

    /**
     * Starts as the empty string, and hashCode calls hashCode on it directly, so it has to be
     * non-null.
     */
    private final String hotelVoucherCodeTextText;

    private final int hotelVoucherCodeContainerVisibility;

    /**
     * Holds a drawable resource id rather than a loaded drawable; the starting value is
     * bg_voucher_price_ui_state.
     */
    private final int hotelVoucherUpdownImageDrawable;

    private final int hotelVoucherLoginContainerVisibility;

    /**
     * Starts as the default italic typeface. copy$default has no typeface parameter and
     * substitutes Typeface.DEFAULT whenever mask bit 512 is clear.
     */
    private final Typeface hotelVoucherLoginTextType;

    /**
     * Localized label looked up once when the initial state is built; copies keep this text until
     * a caller passes a new one.
     */
    private final String hotelVoucherLoginText;

    private final String hotelVoucherDescriptionInfoTextText;

    private final String hotelVoucherCodeDeleteText;

    private final String hotelVoucherPriceTextViewText;

    /**
     * copy$default has no parameter for this field, so it resets to 8 unless mask bit 16384 is
     * set.
     */
    private final int hotelVoucherPriceTextViewVisibility;

    /**
     * Also reset to 8 by copy$default unless mask bit 32768 is set.
     */
    private final int hotelVoucherDescriptionInfoImageVisibility;

    /**
     * Holds a color resource id that the view applying the state must resolve; it starts at
     * color_flight_journey_voucher_code_button.
     */
    private final int hotelVoucherCodeButtonColor;

    /**
     * Holds a drawable resource id for the code button background, not a drawable.
     */
    private final int hotelVoucherCodeButtonBackground;

    /**
     * Visibility of the whole voucher section, controlled by the highest mask bit, 262144.
     */
    private final int hotelVoucherContainerVisibility;

    /**
     * Delegates to the int constructor with 0, which is ignored, so each call builds a fresh
     * initial state with labels looked up anew.
     */
    public VoucherPriceUiState() {
        this(0);
    }

    /**
     * Getters return the stored values unchanged. The ints are resource ids or visibility values,
     * never resolved colors or drawables.
     */
    public final int getHotelVoucherCodeButtonBackground() {
        return this.hotelVoucherCodeButtonBackground;
    }

    public final int getHotelVoucherCodeButtonColor() {
        return this.hotelVoucherCodeButtonColor;
    }

    public final int getHotelVoucherCodeContainerVisibility() {
        return this.hotelVoucherCodeContainerVisibility;
    }

    public final int getHotelVoucherCodeDeleteContainerVisibility() {
        return this.hotelVoucherCodeDeleteContainerVisibility;
    }

    public final String getHotelVoucherCodeDeleteText() {
        return this.hotelVoucherCodeDeleteText;
    }

    public final String getHotelVoucherCodeTextText() {
        return this.hotelVoucherCodeTextText;
    }

    public final int getHotelVoucherCodeTextVisibility() {
        return this.hotelVoucherCodeTextVisibility;
    }

    public final int getHotelVoucherContainerVisibility() {
        return this.hotelVoucherContainerVisibility;
    }

    public final int getHotelVoucherDescriptionInfoContainerVisibility() {
        return this.hotelVoucherDescriptionInfoContainerVisibility;
    }

    public final int getHotelVoucherDescriptionInfoImageVisibility() {
        return this.hotelVoucherDescriptionInfoImageVisibility;
    }

    public final String getHotelVoucherDescriptionInfoTextText() {
        return this.hotelVoucherDescriptionInfoTextText;
    }

    public final int getHotelVoucherLoginContainerVisibility() {
        return this.hotelVoucherLoginContainerVisibility;
    }

    public final String getHotelVoucherLoginText() {
        return this.hotelVoucherLoginText;
    }

    public final Typeface getHotelVoucherLoginTextType() {
        return this.hotelVoucherLoginTextType;
    }

    public final int getHotelVoucherPriceLayoutVisibility() {
        return this.hotelVoucherPriceLayoutVisibility;
    }

    public final String getHotelVoucherPriceTextViewText() {
        return this.hotelVoucherPriceTextViewText;
    }

    public final int getHotelVoucherPriceTextViewVisibility() {
        return this.hotelVoucherPriceTextViewVisibility;
    }

    /**
     * Returns the drawable resource id, not the drawable itself.
     */
    public final int getHotelVoucherUpdownImageDrawable() {
        return this.hotelVoucherUpdownImageDrawable;
    }

    public final boolean isOpenVoucher() {
        return this.isOpenVoucher;
    }

    /**
     * Stores every value as given, with no checks. Callers must pass non-null strings and a
     * non-null typeface, because hashCode calls methods on them.
     */
    public VoucherPriceUiState(boolean isOpenVoucher, int hotelVoucherCodeDeleteContainerVisibility,
            int hotelVoucherDescriptionInfoContainerVisibility, int hotelVoucherPriceLayoutVisibility,
            int hotelVoucherCodeTextVisibility, String hotelVoucherCodeTextText,
            int hotelVoucherCodeContainerVisibility, int hotelVoucherUpdownImageDrawable,
            int hotelVoucherLoginContainerVisibility, Typeface hotelVoucherLoginTextType, String hotelVoucherLoginText,
            String hotelVoucherDescriptionInfoTextText, String hotelVoucherCodeDeleteText,
            String hotelVoucherPriceTextViewText, int hotelVoucherPriceTextViewVisibility,
            int hotelVoucherDescriptionInfoImageVisibility, int hotelVoucherCodeButtonColor,
            int hotelVoucherCodeButtonBackground, int hotelVoucherContainerVisibility) {
        this.isOpenVoucher = isOpenVoucher;
        this.hotelVoucherCodeDeleteContainerVisibility = hotelVoucherCodeDeleteContainerVisibility;
        this.hotelVoucherDescriptionInfoContainerVisibility = hotelVoucherDescriptionInfoContainerVisibility;
        this.hotelVoucherPriceLayoutVisibility = hotelVoucherPriceLayoutVisibility;
        this.hotelVoucherCodeTextVisibility = hotelVoucherCodeTextVisibility;
        this.hotelVoucherCodeTextText = hotelVoucherCodeTextText;
        this.hotelVoucherCodeContainerVisibility = hotelVoucherCodeContainerVisibility;
        this.hotelVoucherUpdownImageDrawable = hotelVoucherUpdownImageDrawable;
        this.hotelVoucherLoginContainerVisibility = hotelVoucherLoginContainerVisibility;
        this.hotelVoucherLoginTextType = hotelVoucherLoginTextType;
        this.hotelVoucherLoginText = hotelVoucherLoginText;
        this.hotelVoucherDescriptionInfoTextText = hotelVoucherDescriptionInfoTextText;
        this.hotelVoucherCodeDeleteText = hotelVoucherCodeDeleteText;
        this.hotelVoucherPriceTextViewText = hotelVoucherPriceTextViewText;
        this.hotelVoucherPriceTextViewVisibility = hotelVoucherPriceTextViewVisibility;
        this.hotelVoucherDescriptionInfoImageVisibility = hotelVoucherDescriptionInfoImageVisibility;
        this.hotelVoucherCodeButtonColor = hotelVoucherCodeButtonColor;
        this.hotelVoucherCodeButtonBackground = hotelVoucherCodeButtonBackground;
        this.hotelVoucherContainerVisibility = hotelVoucherContainerVisibility;
    }

    // Builds the initial state; the argument does not change any value.
    public VoucherPriceUiState(int flags) {
        // Every widget starts with visibility 8, texts start empty, and the login typeface is the
        // default typeface in italic style; the two labels are looked up when the state is built, so
        // they follow the language at that moment.
        this(false, 8, 8, 8, 8, "", 8, R.drawable.bg_voucher_price_ui_state, 8, Typeface.defaultFromStyle(Typeface.ITALIC),
                FlightTextUtils.getLocalizedHtml("voucher_login_text_label"), "",
                FlightTextUtils.getLocalizedHtml("voucher_code_remove_label"), "", 8, 8, R.color.color_flight_journey_voucher_code_button, R.drawable.bg_flight_journey_voucher_code_button_2, 8);
    }

    // A set bit in mask keeps the value of state; a clear bit takes the argument
    // (or the fixed default for the login typeface and the two image/price visibilities).
    public static VoucherPriceUiState copy$default(VoucherPriceUiState state, boolean isOpenVoucher,
            int codeDeleteContainerVisibility, int descriptionInfoContainerVisibility, int priceLayoutVisibility,
            int codeTextVisibility, String codeTextText, int codeContainerVisibility, int updownImageDrawable,
            int loginContainerVisibility, String loginText, String descriptionInfoTextText, String codeDeleteText,
            String priceTextViewText, int codeButtonColor, int codeButtonBackground, int containerVisibility,
            int mask) {
        // Read only when mask bit 512 is clear. It is not the italic typeface of the initial
        // state, so a copy without that bit switches the login text to the plain default font.
        Typeface typeface = Typeface.DEFAULT;
        // Mask bits follow the field order: 1 for the flag, then 2, 4, 8 and so on, up to 262144
        // for the container. For example, mask 524285 has all 19 bits set except 2, so the result
        // equals state except that codeDeleteContainerVisibility takes the argument. Mask 0 takes
        // every argument and the fixed defaults.
        boolean newIsOpenVoucher = (mask & 1) != 0 ? state.isOpenVoucher : isOpenVoucher;
        int newCodeDeleteContainerVisibility = (mask & 2) != 0 ? state.hotelVoucherCodeDeleteContainerVisibility : codeDeleteContainerVisibility;
        int newDescriptionInfoContainerVisibility = (mask & 4) != 0 ? state.hotelVoucherDescriptionInfoContainerVisibility : descriptionInfoContainerVisibility;
        int newPriceLayoutVisibility = (mask & 8) != 0 ? state.hotelVoucherPriceLayoutVisibility : priceLayoutVisibility;
        int newCodeTextVisibility = (mask & 16) != 0 ? state.hotelVoucherCodeTextVisibility : codeTextVisibility;
        String newCodeTextText = (mask & 32) != 0 ? state.hotelVoucherCodeTextText : codeTextText;
        int newCodeContainerVisibility = (mask & 64) != 0 ? state.hotelVoucherCodeContainerVisibility : codeContainerVisibility;
        int newUpdownImageDrawable = (mask & 128) != 0 ? state.hotelVoucherUpdownImageDrawable : updownImageDrawable;
        int newLoginContainerVisibility = (mask & 256) != 0 ? state.hotelVoucherLoginContainerVisibility : loginContainerVisibility;
        Typeface newLoginTextType = (mask & 512) != 0 ? state.hotelVoucherLoginTextType : typeface;
        String newLoginText = (mask & 1024) != 0 ? state.hotelVoucherLoginText : loginText;
        String newDescriptionInfoTextText = (mask & 2048) != 0 ? state.hotelVoucherDescriptionInfoTextText : descriptionInfoTextText;
        String newCodeDeleteText = (mask & 4096) != 0 ? state.hotelVoucherCodeDeleteText : codeDeleteText;
        String newPriceTextViewText = (mask & 8192) != 0 ? state.hotelVoucherPriceTextViewText : priceTextViewText;
        // With bit 16384 clear, the result is 8 whatever the current state holds, because no
        // argument exists for this field.
        int newPriceTextViewVisibility = (mask & 16384) != 0 ? state.hotelVoucherPriceTextViewVisibility : 8;
        int newDescriptionInfoImageVisibility = (mask & 32768) != 0 ? state.hotelVoucherDescriptionInfoImageVisibility : 8;
        int newCodeButtonColor = (mask & 65536) != 0 ? state.hotelVoucherCodeButtonColor : codeButtonColor;
        int newCodeButtonBackground = (mask & 131072) != 0 ? state.hotelVoucherCodeButtonBackground : codeButtonBackground;
        int newContainerVisibility = (mask & 262144) != 0 ? state.hotelVoucherContainerVisibility : containerVisibility;
        // Returns a new object and leaves state unmodified.
        return new VoucherPriceUiState(newIsOpenVoucher, newCodeDeleteContainerVisibility,
                newDescriptionInfoContainerVisibility, newPriceLayoutVisibility, newCodeTextVisibility, newCodeTextText,
                newCodeContainerVisibility, newUpdownImageDrawable, newLoginContainerVisibility, newLoginTextType,
                newLoginText, newDescriptionInfoTextText, newCodeDeleteText, newPriceTextViewText,
                newPriceTextViewVisibility, newDescriptionInfoImageVisibility, newCodeButtonColor,
                newCodeButtonBackground, newContainerVisibility);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be an instance
        // of this final class before any field is compared.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoucherPriceUiState)) {
            return false;
        }
        VoucherPriceUiState other2 = (VoucherPriceUiState) other;
        if (this.isOpenVoucher != other2.isOpenVoucher) {
            return false;
        }
        if (this.hotelVoucherCodeDeleteContainerVisibility != other2.hotelVoucherCodeDeleteContainerVisibility) {
            return false;
        }
        if (this.hotelVoucherDescriptionInfoContainerVisibility != other2.hotelVoucherDescriptionInfoContainerVisibility) {
            return false;
        }
        if (this.hotelVoucherPriceLayoutVisibility != other2.hotelVoucherPriceLayoutVisibility) {
            return false;
        }
        if (this.hotelVoucherCodeTextVisibility != other2.hotelVoucherCodeTextVisibility) {
            return false;
        }
        // Strings and the typeface are compared with Intrinsics.areEqual, which treats two nulls
        // as equal, while ints and the flag use !=.
        if (!Intrinsics.areEqual(this.hotelVoucherCodeTextText, other2.hotelVoucherCodeTextText)) {
            return false;
        }
        if (this.hotelVoucherCodeContainerVisibility != other2.hotelVoucherCodeContainerVisibility) {
            return false;
        }
        if (this.hotelVoucherUpdownImageDrawable != other2.hotelVoucherUpdownImageDrawable) {
            return false;
        }
        if (this.hotelVoucherLoginContainerVisibility != other2.hotelVoucherLoginContainerVisibility) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotelVoucherLoginTextType, other2.hotelVoucherLoginTextType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotelVoucherLoginText, other2.hotelVoucherLoginText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotelVoucherDescriptionInfoTextText, other2.hotelVoucherDescriptionInfoTextText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotelVoucherCodeDeleteText, other2.hotelVoucherCodeDeleteText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotelVoucherPriceTextViewText, other2.hotelVoucherPriceTextViewText)) {
            return false;
        }
        if (this.hotelVoucherPriceTextViewVisibility != other2.hotelVoucherPriceTextViewVisibility) {
            return false;
        }
        if (this.hotelVoucherDescriptionInfoImageVisibility != other2.hotelVoucherDescriptionInfoImageVisibility) {
            return false;
        }
        if (this.hotelVoucherCodeButtonColor != other2.hotelVoucherCodeButtonColor) {
            return false;
        }
        if (this.hotelVoucherCodeButtonBackground != other2.hotelVoucherCodeButtonBackground) {
            return false;
        }
        if (this.hotelVoucherContainerVisibility != other2.hotelVoucherContainerVisibility) {
            return false;
        }
        // Reached only when all 19 fields match.
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow simply wraps.
        // For example, a true flag gives 1, and a code delete visibility of 8 then gives 1 * 31 +
        // 8 = 39 before the next field.
        int result = this.isOpenVoucher ? 1 : 0;
        result = result * 31 + this.hotelVoucherCodeDeleteContainerVisibility;
        result = result * 31 + this.hotelVoucherDescriptionInfoContainerVisibility;
        result = result * 31 + this.hotelVoucherPriceLayoutVisibility;
        result = result * 31 + this.hotelVoucherCodeTextVisibility;
        result = result * 31 + this.hotelVoucherCodeTextText.hashCode();
        result = result * 31 + this.hotelVoucherCodeContainerVisibility;
        result = result * 31 + this.hotelVoucherUpdownImageDrawable;
        result = result * 31 + this.hotelVoucherLoginContainerVisibility;
        result = result * 31 + this.hotelVoucherLoginTextType.hashCode();
        result = result * 31 + this.hotelVoucherLoginText.hashCode();
        result = result * 31 + this.hotelVoucherDescriptionInfoTextText.hashCode();
        result = result * 31 + this.hotelVoucherCodeDeleteText.hashCode();
        result = result * 31 + this.hotelVoucherPriceTextViewText.hashCode();
        result = result * 31 + this.hotelVoucherPriceTextViewVisibility;
        result = result * 31 + this.hotelVoucherDescriptionInfoImageVisibility;
        result = result * 31 + this.hotelVoucherCodeButtonColor;
        result = result * 31 + this.hotelVoucherCodeButtonBackground;
        // The last field is folded in on return, so the 19 fields take 18 multiply-and-add steps.
        return result * 31 + this.hotelVoucherContainerVisibility;
    }

    @Override
    public final String toString() {
        // Output looks like VoucherPriceUiState(isOpenVoucher=false,
        // hotelVoucherCodeDeleteContainerVisibility=8, ...), with resource ids printed as raw
        // ints.
        StringBuilder sb2 = new StringBuilder("VoucherPriceUiState(isOpenVoucher=");
        sb2.append(this.isOpenVoucher);
        sb2.append(", hotelVoucherCodeDeleteContainerVisibility=");
        sb2.append(this.hotelVoucherCodeDeleteContainerVisibility);
        sb2.append(", hotelVoucherDescriptionInfoContainerVisibility=");
        sb2.append(this.hotelVoucherDescriptionInfoContainerVisibility);
        sb2.append(", hotelVoucherPriceLayoutVisibility=");
        sb2.append(this.hotelVoucherPriceLayoutVisibility);
        sb2.append(", hotelVoucherCodeTextVisibility=");
        sb2.append(this.hotelVoucherCodeTextVisibility);
        sb2.append(", hotelVoucherCodeTextText=");
        sb2.append(this.hotelVoucherCodeTextText);
        sb2.append(", hotelVoucherCodeContainerVisibility=");
        sb2.append(this.hotelVoucherCodeContainerVisibility);
        sb2.append(", hotelVoucherUpdownImageDrawable=");
        sb2.append(this.hotelVoucherUpdownImageDrawable);
        sb2.append(", hotelVoucherLoginContainerVisibility=");
        sb2.append(this.hotelVoucherLoginContainerVisibility);
        sb2.append(", hotelVoucherLoginTextType=");
        sb2.append(this.hotelVoucherLoginTextType);
        sb2.append(", hotelVoucherLoginText=");
        sb2.append(this.hotelVoucherLoginText);
        sb2.append(", hotelVoucherDescriptionInfoTextText=");
        sb2.append(this.hotelVoucherDescriptionInfoTextText);
        sb2.append(", hotelVoucherCodeDeleteText=");
        sb2.append(this.hotelVoucherCodeDeleteText);
        sb2.append(", hotelVoucherPriceTextViewText=");
        sb2.append(this.hotelVoucherPriceTextViewText);
        sb2.append(", hotelVoucherPriceTextViewVisibility=");
        sb2.append(this.hotelVoucherPriceTextViewVisibility);
        sb2.append(", hotelVoucherDescriptionInfoImageVisibility=");
        sb2.append(this.hotelVoucherDescriptionInfoImageVisibility);
        sb2.append(", hotelVoucherCodeButtonColor=");
        sb2.append(this.hotelVoucherCodeButtonColor);
        sb2.append(", hotelVoucherCodeButtonBackground=");
        sb2.append(this.hotelVoucherCodeButtonBackground);
        sb2.append(", hotelVoucherContainerVisibility=");
        sb2.append(this.hotelVoucherContainerVisibility);
        sb2.append(")");
        return sb2.toString();
    }
}
