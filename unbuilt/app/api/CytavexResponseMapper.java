package app.api;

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
public final class CytavexResponseMapper implements ui.n_2, ui.f_2, P2.c_2 {
    /**
     * Selects which branch apply() runs. Values 0 to 26 have their own case, and any other value
     * falls through to the default branch, which casts data to EmailValidation.
     */
    public final int type;

    /**
     * The index is fixed at construction, so each instance maps exactly one endpoint's response
     * shape. A mismatched index fails with ClassCastException in apply, not with an error result.
     */
    public CytavexResponseMapper(int type) {
        this.type = type;
    }

    /**
     * The callback is always given a Throwable; anything else fails on the cast. It only prints
     * the stack trace and never rethrows.
     */
    @Override
    public void accept(Object o) {
        ((Throwable) o).printStackTrace();
    }

    /**
     * A filter that keeps an offer only when its handicap action says to show details. It throws
     * if handicapAction is null or the argument is not a HotelOffersHandicap.
     */
    @Override
    public boolean test(Object o) {
        return ((HotelOffersHandicap) o).handicapAction.getDetailShow();
    }

    /**
     * Every branch requires model.status to be non-null, since equals is called on it directly.
     * Success yields pi.f_2.h(payload), and failure yields pi.f_2.f(exception).
     */
    @Override
    public Object apply(Object obj) {
        CytavexResponseModel model = (CytavexResponseModel) obj;
        switch (type) {
            case 0: {
                // Case 0 checks two levels. The envelope must be "Success", and so must the
                // VoucherResponse's own status. An inner failure becomes an ApiWarningException
                // carrying the voucher message and a fixed int argument.
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return ((VoucherResponse) data).status.equals("Success")
                                ? pi.f_2.h((VoucherResponse) model.data)
                                : pi.f_2.f(new ApiWarningException(((VoucherResponse) model.data).message,
                                2132020164));
                    }
                }
                // Reached when the envelope status is not "Success" or the data is null. Attaching
                // the whole model lets error handlers read more than userMessage.
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            case 1: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((GetETicketResponse) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            // Unlike case 1, a null payload here gives the shared emptyDataError result. The
            // ApiErrorException is reserved for a non-"Success" status.
            case 2: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((Boolean) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            case 3: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((String) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            case 4: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((List) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            case 5: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((String) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            // A null payload on success becomes an ApiWarningException without a responseModel.
            // Only a failed status produces an ApiErrorException that carries the model.
            case 6: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((List) data) : pi.f_2.f(new ApiWarningException(model.userMessage));
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            case 7: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((Boolean) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            case 8: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((Boolean) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            case 9: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((List) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            // Same split as case 6. Missing token data is a warning, and a failed status is an
            // error that carries the model.
            case 10: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((GeneratePaymentTokenResponseData) data)
                            : pi.f_2.f(new ApiWarningException(model.userMessage));
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            case 11: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((List) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            case 12: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((FlightCheckInResponse) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            // The cancel and refund flows (13, 16, 17, 25, 26) fail with CancelTicketException
            // instead of ApiErrorException. A caller can tell cancellation failures apart by
            // exception type.
            case 13: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((CalculateBusPartialRefundResponse) data);
                    }
                }
                CancelTicketException e = new CancelTicketException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            // The envelope's collerationId is copied onto the payload only when it is non-null. A
            // null envelope id leaves any id already on the payload untouched.
            case 14: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        // This mutates the deserialized payload object in place before it is
                        // emitted.
                        String collerationId = model.collerationId;
                        if (collerationId != null) {
                            ((FlightTicketRefundAmountResponse) data).collerationId = collerationId;
                        }
                        result = pi.f_2.h((FlightTicketRefundAmountResponse) data);
                    } else {
                        result = BuilderStringHelper.emptyDataError();
                    }
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            case 15: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((Boolean) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            // Success needs both the envelope status and the inner CancelBusTicketResponseData
            // status to be "Success". Any other combination, including null data, yields
            // CancelTicketException with the envelope's userMessage, not the inner one.
            case 16: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null && ((CancelBusTicketResponseData) data).status.equals("Success")) {
                        return pi.f_2.h((CancelBusTicketResponseData) model.data);
                    }
                }
                CancelTicketException e = new CancelTicketException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            case 17: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((CancelBusOrderResponse) data);
                    }
                }
                CancelTicketException e = new CancelTicketException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            case 18: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((BusTicketCancellationConditionsResponse) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            case 19: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((FlightTicket) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            // An inner isSuccess() of false produces an ApiErrorException built from the payload's
            // description, with no responseModel attached. Null data gives emptyDataError.
            case 20: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null
                            ? ((BusLocationResponse) data).isSuccess() ? pi.f_2.h((BusLocationResponse) model.data)
                            : pi.f_2.f(new ApiErrorException(((BusLocationResponse) model.data).getDescription()))
                            : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            case 21: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((FlightOpenTicketResponse) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            case 22: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((Boolean) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            case 23: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((List) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            case 24: {
                pi.f_2 result;
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    result = data != null ? pi.f_2.h((FlightTicketCancelResponse) data) : BuilderStringHelper.emptyDataError();
                } else {
                    ApiErrorException e = new ApiErrorException(model.userMessage);
                    e.responseModel = model;
                    result = pi.f_2.f(e);
                }
                return result;
            }
            // Identical rules to case 16, kept under a separate index for a different endpoint.
            case 25: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null && ((CancelBusTicketResponseData) data).status.equals("Success")) {
                        return pi.f_2.h((CancelBusTicketResponseData) model.data);
                    }
                }
                CancelTicketException e = new CancelTicketException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            case 26: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((CancellationConditionResponse) data);
                    }
                }
                CancelTicketException e = new CancelTicketException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
            // Every index not listed above lands here, so a new case number added without its own
            // branch is silently treated as EmailValidation.
            default: {
                if (model.status.equals("Success")) {
                    Object data = model.data;
                    if (data != null) {
                        return pi.f_2.h((EmailValidation) data);
                    }
                }
                ApiErrorException e = new ApiErrorException(model.userMessage);
                e.responseModel = model;
                return pi.f_2.f(e);
            }
        }
    }
}
