/*
 * Turns a CytavexResponseModel into a Single. The int type, fixed at construction, chooses which
 * class data is cast to and which exception is raised. Every case first requires status to equal
 * "Success" exactly. Most cases also need non-null data, and a failure carries userMessage in
 * ApiErrorException, ApiWarningException or CancelTicketException, often with the whole model
 * attached as responseModel. CytavexRemoteSource passes it to flatMap, so the returned Single
 * replaces the network result. The Consumer and Predicate roles ignore type: one prints a
 * Throwable's stack trace and the other reads a HotelOffersHandicap flag.
 */
package app.api;

import com.cytavex.androidside.R;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import app.util.BuilderStringHelper;

import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.data.exception.ApiWarningException;
import com.cytavex.androidside.data.exception.CancelTicketException;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.EmailValidation;
import com.cytavex.androidside.domain.entity.FlightOpenTicketResponse;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketCancelResponse;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;
import com.cytavex.androidside.domain.entity.GetETicketResponse;
import com.cytavex.androidside.domain.entity.VoucherResponse;
import com.cytavex.androidside.domain.model.BusLocationResponse;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsResponse;
import com.cytavex.androidside.domain.model.CancelBusTicketResponseData;
import com.cytavex.androidside.domain.model.FlightCheckInResponse;
import com.cytavex.androidside.domain.model.GeneratePaymentTokenResponseData;
import com.cytavex.androidside.domain.model.CytavexResponseModel;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderResponse;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;

import java.util.List;

/**
 * Unwraps an CytavexResponseModel into a single result; the type index selects
 * the expected payload and the exception used on failure.
 */
public final class CytavexResponseMapper implements Function, Consumer, Predicate {
    /**
     * Set once per instance; values 0 to 26 have their own case, and any other value, negative
     * ones included, falls to the default EmailValidation mapping.
     */
    public final int type;

    /**
     * No range check is done, so an unknown index is accepted and only shows up as the default
     * branch.
     */
    public CytavexResponseMapper(int type) {
        this.type = type;
    }

    /**
     * Consumer role: the argument must be a Throwable or the cast throws ClassCastException, and
     * type is not consulted.
     */
    @Override
    public void accept(Object o) {
        ((Throwable) o).printStackTrace();
    }

    /**
     * Predicate role: passes a HotelOffersHandicap whose handicap action has detailShow set; any
     * other object fails the cast.
     */
    @Override
    public boolean test(Object o) {
        return ((HotelOffersHandicap) o).getHandicapAction().getDetailShow();
    }

    /**
     * Every branch requires model.status to be non-null, since equals is called on it directly.
     * Success yields Single.just(payload), and failure yields Single.error(exception).
     */
    @Override
    public Object apply(Object obj) {
        // A non-model argument fails this cast; because the call runs inside flatMap, the thrown
        // exception reaches the subscriber as an error.
        CytavexResponseModel model = (CytavexResponseModel) obj;
        // Two shapes recur. Cases that drop out of the if on null data treat that like a failed
        // status, while cases that build a result use emptyDataError or a warning for null data on
        // success.
        switch (type) {
            case 0: {
                // The comparison is case-sensitive, so "success" or "SUCCESS" takes the error
                // path.
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        // Second gate on the voucher's own status: an outer "Success" with a
                        // voucher status of "Failed" yields ApiWarningException with the voucher
                        // message and R.string.coupon_warning_title, not ApiErrorException.
                        return ((VoucherResponse) data).status.equals("Success")
                                ? Single.just((VoucherResponse) model.data)
                                : Single.error(new ApiWarningException(((VoucherResponse) model.data).message,
                                R.string.coupon_warning_title));
                    }
                }
                // Reached both for a non-Success status and for Success with null data;
                // responseModel keeps the full response on the exception.
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 1: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return Single.just((GetETicketResponse) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 2: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    // On success, a null payload is not treated as a failed status: it returns
                    // BuilderStringHelper.emptyDataError() and attaches no model.
                    result = data != null ? Single.just((Boolean) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 3: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return Single.just((String) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 4: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        // The list is cast without checking element types, and an empty list
                        // counts as success.
                        return Single.just((List) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 5: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return Single.just((String) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 6: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    // Only this case and case 10 turn a null payload into ApiWarningException; the
                    // warning carries userMessage but no responseModel.
                    result = data != null ? Single.just((List) data) : Single.error(new ApiWarningException(model.userMessage));
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 7: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return Single.just((Boolean) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 8: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? Single.just((Boolean) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 9: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return Single.just((List) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 10: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    // Same split as case 6, but the payload is GeneratePaymentTokenResponseData.
                    result = data != null ? Single.just((GeneratePaymentTokenResponseData) data)
                            : Single.error(new ApiWarningException(model.userMessage));
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 11: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    // Follows cases 2 and 8, but the payload is a List.
                    result = data != null ? Single.just((List) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 12: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return Single.just((FlightCheckInResponse) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 13: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return Single.just((CalculateBusPartialRefundResponse) data);
                    }
                }
                // Failure here uses CancelTicketException instead of ApiErrorException, as in
                // cases 16, 17, 25 and 26.
                CancelTicketException e = new CancelTicketException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 14: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        // Copies the response-level collerationId onto the payload only when it is
                        // present, so a null never overwrites a value the payload already holds.
                        String collerationId = model.collerationId;
                        if (collerationId != null) {
                            ((FlightTicketRefundAmountResponse) data).collerationId = collerationId;
                        }
                        result = Single.just((FlightTicketRefundAmountResponse) data);
                    } else {
                        result = BuilderStringHelper.emptyDataError();
                    }
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 15: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? Single.just((Boolean) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 16: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    // The inner CancelBusTicketResponseData status must also be "Success"; an
                    // inner failure still gets the outer userMessage, not a message from the
                    // payload.
                    if (data != null && ((CancelBusTicketResponseData) data).status.equals("Success")) {
                        return Single.just((CancelBusTicketResponseData) model.data);
                    }
                }
                CancelTicketException e = new CancelTicketException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 17: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return Single.just((CancelBusOrderResponse) data);
                    }
                }
                CancelTicketException e = new CancelTicketException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 18: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? Single.just((BusTicketCancellationConditionsResponse) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 19: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    // A Success with null data goes to emptyDataError rather than
                    // ApiErrorException.
                    result = data != null ? Single.just((FlightTicket) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 20: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    // Three outcomes: isSuccess true returns the payload, false gives
                    // ApiErrorException with the payload's description and no responseModel, and
                    // null data gives emptyDataError.
                    result = data != null
                            ? ((BusLocationResponse) data).isSuccess() ? Single.just((BusLocationResponse) model.data)
                            : Single.error(new ApiErrorException(((BusLocationResponse) model.data).getDescription()))
                            : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 21: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? Single.just((FlightOpenTicketResponse) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 22: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? Single.just((Boolean) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 23: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        // Same fall-through shape as case 4: a List on success, otherwise
                        // ApiErrorException with the model.
                        return Single.just((List) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 24: {
                Single result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    // A null payload on success gives emptyDataError, and a failed status gives
                    // ApiErrorException carrying the model.
                    result = data != null ? Single.just((FlightTicketCancelResponse) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = Single.error(e);
                }
                return result;
            }
            case 25: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    // Identical to case 16: both the outer and the inner status must be "Success".
                    if (data != null && ((CancelBusTicketResponseData) data).status.equals("Success")) {
                        return Single.just((CancelBusTicketResponseData) model.data);
                    }
                }
                CancelTicketException e = new CancelTicketException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            case 26: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        // Missing data or a failed status both give CancelTicketException with the
                        // model attached.
                        return Single.just((CancellationConditionResponse) data);
                    }
                }
                CancelTicketException e = new CancelTicketException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
            // Catches every type not matched above, for example 27 or -1, and expects an
            // EmailValidation payload.
            default: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return Single.just((EmailValidation) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return Single.error(e);
            }
        }
    }
}
