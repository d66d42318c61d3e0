/*
 * Turns one reply from the remote calls into the outcome that subscribers see. Used as a flatMap
 * function, apply casts its input to CytavexResponseModel. When status equals "Success" and data
 * is non-null, it returns Single.just(data). Otherwise it returns Single.error with an
 * ApiErrorException built from userMessage, with the whole reply attached. responseType is fixed
 * at construction and picks a switch case, but cases 0 to 28 and default all run the same test, so
 * the index changes which branch executes but never the result. The data sources create a new
 * mapper for each call, so no state is shared between requests.
 */
package app.api;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.domain.model.CytavexResponseModel;

/**
 * Turns a raw CytavexResponseModel into either its data, passed to h, or an ApiErrorException,
 * passed to f. The responseType chosen at construction picks the case, but every case, including
 * default, applies the same rule.
 */
public final class ResponseMapper implements Function {
    /**
     * The value is not validated. Any value outside 0 to 28, such as 29 from fetchHotelSettings or
     * a negative number, runs the default branch.
     */
    public final int responseType;

    /**
     * Only stores the index; nothing is checked or computed until apply runs.
     */
    public ResponseMapper(int responseType) {
        this.responseType = responseType;
    }

    /**
     * The status comparison is exact and case-sensitive, so "Success" passes while "success" or
     * "Success " does not. A null status makes equals throw NullPointerException, which RxJava's
     * flatMap delivers downstream as an error instead of an ApiErrorException.
     */
    @Override
    public final Object apply(Object obj) {
        // Every branch casts obj to CytavexResponseModel, so any other input type throws
        // ClassCastException here instead of producing an error result.
        switch (responseType) {
            // Selected by fetchInstallmentOptions. Example: status "Success" with an options
            // object as data emits that object unchanged.
            case 0: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                // The null check on data matters because RxJava 2's Single.just rejects null with
                // a NullPointerException. Here a missing payload becomes an ApiErrorException
                // instead.
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    // The exception message is userMessage exactly as the reply carries it, and
                    // the status is not added to it.
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    // Attaching the whole reply lets error handlers read status and data as well
                    // as the message.
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }

            }

            // Selected by saveCheckOut. Example: status "Failed" with data present still errors,
            // because both conditions must hold.
            case 1: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;

                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by reportComment. The condition is split over two lines but is the same
            // conjunction as in case 0.
            case 2: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;

                if (cytavexResponseModel.status.equals("Success") &&
                        cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Shared by fetchSpecialDays and fetchProductInfo, so an edit to this case alone would
            // change the outcome of both calls.
            case 3: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;

                if (cytavexResponseModel.status.equals("Success") &&
                        cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Shared by sendEvent and postComment. The guard is the negation of the usual test,
            // status not "Success" or data null. By De Morgan's law it errors and succeeds on
            // exactly the same replies.
            case 4: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (!cytavexResponseModel.status.equals("Success") ||
                        cytavexResponseModel.data == null) {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
                // Reached only when status is "Success" and data is non-null, because the guard
                // has already returned for every other reply.
                return Single.just(cytavexResponseModel.data);
            }

            // Selected by fetchLocalizationTexts, with the same inverted guard as case 4. Example:
            // status "Success" with null data trips the data == null half and errors.
            case 5: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (!cytavexResponseModel.status.equals("Success") ||
                        cytavexResponseModel.data == null) {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
                return Single.just(cytavexResponseModel.data);
            }

            // Selected by fetchSession, whose request goes out unwrapped. The reply is still cast
            // to CytavexResponseModel like every other.
            case 6: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;

                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchParameters. This is the third case written with the inverted guard,
            // and it is equivalent to the positive form.
            case 7: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (!cytavexResponseModel.status.equals("Success") ||
                        cytavexResponseModel.data == null) {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
                // As in case 4, only a reply that passed both checks reaches this line.
                return Single.just(cytavexResponseModel.data);
            }

            // Selected by fetchSelectSeat. Example: status "Success" with a seat object as data
            // emits that object, and nothing inside it is inspected.
            case 8: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") &&
                        cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchBannerSelect. Only status and data are examined, and userMessage is
            // read only on the error path.
            case 9: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") &&
                        cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchCurrency. Example: status "Error" with data null gives an
            // ApiErrorException carrying userMessage and the reply.
            case 10: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") &&
                        cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchActiveCurrency. The emitted value is data itself, not the reply
            // that wraps it.
            case 11: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchCurrencies. An empty list as data is still non-null, so it counts
            // as success and is emitted.
            case 12: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);

                }
            }

            // Selected by searchHotelAvailability. A failed search keeps any data it had inside
            // the exception's responseModel, where handlers can still read it.
            case 13: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchOffers. Example: status "Success" with null data emits an error
            // even though the server reported success.
            case 14: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") &&
                        cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by purchaseHotel. A purchase reply without data is reported as an error
            // whatever its status.
            case 15: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchBookingDetail. A successful reply emits the booking data as the
            // Single's single value.
            case 16: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by syncFavoriteProducts. The sync only counts as successful when the reply
            // includes a non-null data payload.
            case 17: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") &&
                        cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchHotelById, whose request wraps a bare Integer. The reply is read
            // the same way regardless.
            case 18: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchHotelSummary. Example: status "Success" with data emits the data,
            // and any other combination becomes an ApiErrorException.
            case 19: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") &&
                        cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchHotelDestinations, whose request wraps a constant empty string.
            case 20: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }

            }

            // Selected by checkOutCurrentOffer. Its error carries the reply, so the status stays
            // available to the checkout handler.
            case 21: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);

                }

            }

            // Selected by beginTransaction. A transaction reply with status "Success" but no data
            // is reported as an error.
            case 22: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);

                }

            }

            // Selected by fetchVoucher. A rejected voucher arrives as an ApiErrorException whose
            // message is the reply's userMessage.
            case 23: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") &&
                        cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchHotelsByIds, which alone in the hotel class builds its request with
            // the raw CytavexRequestModel type.
            case 24: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;

                if (cytavexResponseModel.status.equals("Success") &&
                        cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchHotelInvoice. An invoice reply is emitted only when both status and
            // data pass the checks.
            case 25: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchHotelDetails. The String it sends does not affect the mapping,
            // which sees only the reply.
            case 26: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchHotelByCode. Example: status "Success" with a favorites object
            // emits it, and status "Success" with null errors.
            case 27: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Selected by fetchHotelConfig, whose request wraps null. This is the highest numbered
            // case.
            case 28: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }

            // Reached by fetchHotelSettings with index 29 and by any other index without a case,
            // such as a negative one. It keeps the same rule, so an unknown index never skips the
            // checks.
            default: {
                CytavexResponseModel cytavexResponseModel = (CytavexResponseModel) obj;
                if (cytavexResponseModel.status.equals("Success") && cytavexResponseModel.data != null) {
                    return Single.just(cytavexResponseModel.data);
                } else {
                    ApiErrorException exception = new ApiErrorException(cytavexResponseModel.userMessage);
                    exception.responseModel = cytavexResponseModel;
                    return Single.error(exception);
                }
            }
        }
    }


}
