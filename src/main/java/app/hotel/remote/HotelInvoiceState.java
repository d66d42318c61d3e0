/*
 * HotelEvent that carries a hotel invoice response and passes 0 to the base constructor. Equality,
 * hash code and text come from that response. Two nested holders, Success and Failure, wrap a
 * response or an error for a call result.
 */
package app.hotel.remote;

import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceResponse;

import kotlin.jvm.internal.Intrinsics;

public final class HotelInvoiceState extends HotelEvent {

    private final GetHotelInvoiceResponse hotelInvoiceResponse;

    public HotelInvoiceState(GetHotelInvoiceResponse hotelInvoiceResponse) {
        super(0);
        // A null response throws NullPointerException, so hashCode can use the field directly.
        Intrinsics.checkNotNullParameter(hotelInvoiceResponse, "hotelInvoiceResponse");
        this.hotelInvoiceResponse = hotelInvoiceResponse;
    }

    public final GetHotelInvoiceResponse getHotelInvoiceResponse() {
        return this.hotelInvoiceResponse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotelInvoiceState)) {
            return false;
        }
        HotelInvoiceState hotelInvoiceState = (HotelInvoiceState) other;
        return Intrinsics.areEqual(this.hotelInvoiceResponse, hotelInvoiceState.hotelInvoiceResponse);
    }

    @Override
    public final int hashCode() {
        return this.hotelInvoiceResponse.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is HotelInvoiceResponse, not the class name.
        return "HotelInvoiceResponse(hotelInvoiceResponse=" + this.hotelInvoiceResponse + ')';
    }

    /** A coroutine call's invoice result (HotelInvoiceCall). */
    public static final class Success {
        /**
         * The constructor has no null check, and the class does not override equals, so Success
         * instances compare by identity.
         */
        public final GetHotelInvoiceResponse response;

        public Success(GetHotelInvoiceResponse response) {
            this.response = response;
        }
    }

    /** A coroutine call's failed invoice request (HotelInvoiceCall). */
    public static final class Failure {
        /**
         * Failure also accepts null and compares by identity, unlike the outer event.
         */
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
