/*
 * Turns a wrapped API response into an RxJava Single. The payload class and the failure rules
 * depend on the integer fixed at construction. apply casts its input to CytavexResponseModel,
 * switches on that number and compares the status with "Success" before it touches data. Success
 * with usable data yields Single.just of the cast payload, and a non-"Success" status yields, in
 * every branch, Single.error of an ApiErrorException that carries the whole response model.
 * Branches differ mostly in what success with null data produces, and types 9 and 12 also inspect
 * the payload itself; failures come back as error Singles, and only cast and null-status problems
 * are thrown.
 */
package app.api;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.data.exception.ApiWarningException;
import com.cytavex.androidside.data.exception.NullErrorException;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.VoucherResponse;
import com.cytavex.androidside.domain.model.BusPurchaseResponseData;
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse;
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeResponse;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.CytavexResponseModel;
import com.cytavex.androidside.domain.model.PublicKeyStripeResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import app.util.BuilderStringHelper;
import io.reactivex.functions.Function;

/**
 * Maps an CytavexResponseModel to a result chosen by type. The number must match the case that
 * expects the data class of the response. If the payload has another class, the cast inside throws
 * ClassCastException out of apply.
 */
public final class ResponseMapper3 implements Function {
    /**
     * Final, so one instance always maps the same way. Values 0 to 28 have their own branches, and
     * any other int, negative ones included, takes the default branch.
     */
    public final int type;

    /**
     * No range check is made here; an unknown number is accepted and only shows up later as
     * default-branch behaviour.
     */
    public ResponseMapper3(final int i) {
        this.type = i;
    }

    /**
     * The input must be an CytavexResponseModel with a non-null status. A null status throws
     * NullPointerException at the equals call.
     */
    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        // The cast happens before the switch, so an input of another class throws
        // ClassCastException whatever the type is, and no error Single is produced.
        CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
        // Each branch compares status with equals against the exact literal "Success", which is
        // case-sensitive, so "success" or "SUCCESS" take the error path.
        switch (i) {
            // Type 0 casts to a raw List, which checks only the container class; element classes
            // are not checked here, so a mismatch surfaces later where elements are read.
            case 0: {
                // Success with null data differs by branch: type 0 falls through to
                // ApiErrorException, type 4 gives ApiWarningException, type 5 gives
                // emptyDataError(), and an unlisted type such as 40 gives NullErrorException.
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    // In this branch and every other plain branch, success with null data is not
                    // treated separately: control falls through to the same ApiErrorException that
                    // a failed status gets.
                    if (data != null) {
                        return Single.just((List) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                // The full response is attached, not just userMessage, so a handler of this
                // exception can reach the status and the other fields.
                error.responseModel = cytavexResponseModel;
                // Returned inside a Single instead of thrown, so the caller's chain ends with an
                // error signal rather than apply failing.
                return Single.error(error);
            }
            // Types 1 and 3 both expect ListBannerResponseModel and behave identically.
            case 1: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((ListBannerResponseModel) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Types 2 and 14 both expect FlightPurchaseResponse under the same plain rules.
            case 2: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((FlightPurchaseResponse) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            case 3: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((ListBannerResponseModel) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Type 4 is the one branch that returns data without a cast, so a non-null payload of
            // any class succeeds. Null data under "Success" becomes an ApiWarningException built
            // from userMessage alone, which carries no response model, unlike the
            // ApiErrorException below.
            case 4: {
                Single result;
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data == null) {
                        result = Single.error(new ApiWarningException(cytavexResponseModel.userMessage));
                    } else {
                        // With no cast, the value keeps whatever class the payload has, and its
                        // type is not narrowed here.
                        result = Single.just(data);
                    }
                } else {
                    ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                    error.responseModel = cytavexResponseModel;
                    result = Single.error(error);
                }
                return result;
            }
            // "Success" with null data yields BuilderStringHelper.emptyDataError() instead of an error.
            // The same holds in cases 11, 18, 20 and 24.
            case 5: {
                Single result;
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data == null) {
                        // Whatever emptyDataError() returns is passed through unchanged, so the
                        // error's class and message come from BuilderStringHelper, not from this
                        // branch.
                        result = BuilderStringHelper.emptyDataError();
                    } else {
                        result = Single.just((PublicKeyStripeResponse) data);
                    }
                } else {
                    ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                    error.responseModel = cytavexResponseModel;
                    result = Single.error(error);
                }
                return result;
            }
            // Types 6, 16, 21 and 23 share this String branch; the default branch also casts to
            // String but treats null data differently.
            case 6: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((String) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Types 7 and 27 both expect AllocateData with identical rules.
            case 7: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((AllocateData) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Type 8 expects CardBankIcaMobileResponse under the plain rules.
            case 8: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((CardBankIcaMobileResponse) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Type 9 checks two statuses: the response must report "Success", and then the
            // VoucherResponse payload must report "Success" too. For example, a response status of
            // "Success" with any other voucher status yields an ApiWarningException built from the
            // voucher's message and R.string.coupon_warning_title, not from the response's
            // userMessage.
            case 9: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        // The payload is cast before its own status is read. A payload of another
                        // class therefore throws ClassCastException, and a voucher with a null
                        // status throws NullPointerException, both outside any error Single.
                        if (((VoucherResponse) data).status.equals("Success")) {
                            return Single.just((VoucherResponse) cytavexResponseModel.data);
                        } else {
                            // 2132020164 is a string resource id
                            return Single.error(new ApiWarningException(((VoucherResponse) cytavexResponseModel.data).message, R.string.coupon_warning_title));
                        }
                    }
                }
                // Reached only when the response status fails or the payload is null; a
                // voucher-level failure never comes here.
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Types 10, 22 and 25 share the raw List handling of type 0.
            case 10: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((List) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Type 11 expects LastInstallmentDataResponse and shares the null-data handling of
            // type 5.
            case 11: {
                Single result;
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data == null) {
                        result = BuilderStringHelper.emptyDataError();
                    } else {
                        result = Single.just((LastInstallmentDataResponse) data);
                    }
                } else {
                    ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                    error.responseModel = cytavexResponseModel;
                    result = Single.error(error);
                }
                return result;
            }
            // Type 12 treats the Boolean payload as a verdict, and only true succeeds. Null or
            // false under "Success" both become an ApiWarningException with
            // R.string.passenger_validation_warning_title, so a successful Single from this branch
            // always holds true.
            case 12: {
                Single single;
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    // The null test comes first so that booleanValue is never called on null; a
                    // payload that is not a Boolean throws ClassCastException at the cast.
                    if (data == null || !((Boolean) data).booleanValue()) {
                        // 2132019501 is a string resource id
                        single = Single.error(new ApiWarningException(cytavexResponseModel.userMessage, R.string.passenger_validation_warning_title));
                    } else {
                        single = Single.just((Boolean) cytavexResponseModel.data);
                    }
                } else {
                    ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                    error.responseModel = cytavexResponseModel;
                    single = Single.error(error);
                }
                return single;
            }
            // Type 13 expects an Integer; a number boxed as another class, such as Long or Double,
            // fails the cast.
            case 13: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((Integer) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            case 14: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((FlightPurchaseResponse) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Type 15 matches type 4 on null data, giving an ApiWarningException from userMessage,
            // but casts the payload to Boolean; false counts as success here, unlike type 12.
            case 15: {
                Single result;
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data == null) {
                        result = Single.error(new ApiWarningException(cytavexResponseModel.userMessage));
                    } else {
                        result = Single.just((Boolean) data);
                    }
                } else {
                    ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                    error.responseModel = cytavexResponseModel;
                    result = Single.error(error);
                }
                return result;
            }
            case 16: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((String) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Type 17 accepts either Boolean value and, unlike types 12, 15 and 24, sends null
            // data to the ApiErrorException path.
            case 17: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((Boolean) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            case 18: {
                Single result;
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data == null) {
                        result = BuilderStringHelper.emptyDataError();
                    } else {
                        result = Single.just((CreatePaymentIntentStripeResponse) data);
                    }
                } else {
                    ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                    error.responseModel = cytavexResponseModel;
                    result = Single.error(error);
                }
                return result;
            }
            // Types 19 and 28 both expect BusPurchaseResponseData under the plain rules.
            case 19: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((BusPurchaseResponseData) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Type 20 casts to a raw Map, so key and value classes are not checked at this point.
            case 20: {
                Single result;
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data == null) {
                        result = BuilderStringHelper.emptyDataError();
                    } else {
                        result = Single.just((Map) data);
                    }
                } else {
                    ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                    error.responseModel = cytavexResponseModel;
                    result = Single.error(error);
                }
                return result;
            }
            case 21: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((String) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            case 22: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((List) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            case 23: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((String) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Type 24 accepts false as a successful value; only null data under "Success" becomes
            // an error, through emptyDataError().
            case 24: {
                Single result;
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data == null) {
                        result = BuilderStringHelper.emptyDataError();
                    } else {
                        result = Single.just((Boolean) data);
                    }
                } else {
                    ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                    error.responseModel = cytavexResponseModel;
                    result = Single.error(error);
                }
                return result;
            }
            case 25: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((List) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Type 26 expects AllocateDataPaymentOption under the plain rules.
            case 26: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((AllocateDataPaymentOption) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            case 27: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((AllocateData) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Type 28 repeats type 19 exactly.
            case 28: {
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data != null) {
                        return Single.just((BusPurchaseResponseData) data);
                    }
                }
                ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                error.responseModel = cytavexResponseModel;
                return Single.error(error);
            }
            // Any type outside 0 to 28 lands here. This is the only branch that reports null data
            // under "Success" as a NullErrorException, which receives the whole response model,
            // and non-null data must be a String.
            default: {
                Single result;
                if (cytavexResponseModel.status.equals("Success")) {
                    Object data = cytavexResponseModel.data;
                    if (data == null) {
                        result = Single.error(new NullErrorException(cytavexResponseModel));
                    } else {
                        result = Single.just((String) data);
                    }
                } else {
                    ApiErrorException error = new ApiErrorException(cytavexResponseModel.userMessage);
                    error.responseModel = cytavexResponseModel;
                    result = Single.error(error);
                }
                return result;
            }
        }
    }
}
