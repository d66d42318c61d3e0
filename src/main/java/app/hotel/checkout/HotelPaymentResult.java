/*
 * Wraps a HotelPaymentResultModel as a PaymentEvent. The model is null-checked once at
 * construction, so equals, hashCode and toString use it directly.
 */
package app.hotel.checkout;

import kotlin.jvm.internal.Intrinsics;

import com.cytavex.androidside.domain.model.hotel.HotelPaymentResultModel;

public final class HotelPaymentResult extends PaymentEvent {
    private final HotelPaymentResultModel hotelPaymentResultModel;

    public HotelPaymentResult(HotelPaymentResultModel hotelPaymentResultModel) {
        // Passes 0 to PaymentEvent, as every event class in this package does.
        super(0);
        Intrinsics.checkNotNullParameter(hotelPaymentResultModel, "hotelPaymentResultModel");
        this.hotelPaymentResultModel = hotelPaymentResultModel;
    }

    public final HotelPaymentResultModel getHotelPaymentResultModel() {
        return this.hotelPaymentResultModel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotelPaymentResult)) {
            return false;
        }
        HotelPaymentResult hotelPaymentResult = (HotelPaymentResult) other;
        return Intrinsics.areEqual(this.hotelPaymentResultModel, hotelPaymentResult.hotelPaymentResultModel);
    }

    public int hashCode() {
        // Equality and hashing rest only on the model, so two results built from equal models
        // behave as the same event.
        return this.hotelPaymentResultModel.hashCode();
    }

    public String toString() {
        HotelPaymentResultModel hotelPaymentResultModel = this.hotelPaymentResultModel;
        return "HotelPaymentResultActivity(hotelPaymentResultModel=" + hotelPaymentResultModel + ")";
    }
}
