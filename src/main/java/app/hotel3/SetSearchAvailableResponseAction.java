/*
 * Action carrying an availability response, which may be null, with a success flag; equality, hash
 * and text use both.
 */
package app.hotel3;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;

import kotlin.jvm.internal.Intrinsics;

public final class SetSearchAvailableResponseAction extends QuickFilterAction {

    private final HotelSearchAvabilityResponseModel response;
    private final boolean success;

    public SetSearchAvailableResponseAction(HotelSearchAvabilityResponseModel response, boolean success) {
        super(0);
        this.response = response;
        this.success = success;
    }

    public final HotelSearchAvabilityResponseModel getResponse() {
        return this.response;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetSearchAvailableResponseAction)) {
            return false;
        } else {
            SetSearchAvailableResponseAction that = (SetSearchAvailableResponseAction)other;
            // Responses are compared null-safely first, then the flags.
            if (!Intrinsics.areEqual(this.response, that.response)) {
                return false;
            } else {
                return this.success == that.success;
            }
        }
    }

    @Override
    public int hashCode() {
        HotelSearchAvabilityResponseModel response = this.response;
        // A null response hashes to 0; e.g. null with success false gives 0, as sent by
        // ClearSearchResultsSuspend, and null with success true gives 1.
        int result = response == null ? 0 : response.hashCode();
        int successHash = this.success ? 1 : 0;
        return result * 31 + successHash;
    }

    @Override
    public String toString() {
        HotelSearchAvabilityResponseModel response = this.response;
        boolean success = this.success;
        return "SetSearchAvailableResponse(response=" + response + ", success=" + success + ")";
    }
}
