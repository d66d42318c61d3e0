/*
 * Acts as the flatMap function that LanguageRequests and ServiceRequests attach to CytavexApi
 * Singles. A caller picks the kind that matches the endpoint's payload type, and apply then turns
 * each server envelope into a new Single that either emits the unwrapped data or fails. An
 * instance keeps no state besides its final kind, so one mapper can serve any number of responses.
 * Status matching is an exact, case-sensitive comparison with Success, so a reply whose status is
 * success in lower case goes down the failure path.
 */
package app.api;

import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.data.exception.LoginExpiredException;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermResponse;
import com.cytavex.androidside.domain.model.FlightPriceCalendarResponseModel;
import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesResponseModel;
import com.cytavex.androidside.domain.model.LoginResponse;
import com.cytavex.androidside.domain.model.CytavexResponseModel;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import app.util.BuilderStringHelper;

/**
 * Turns an CytavexResponseModel into an Single, picking one mapping per kind fixed at
 * construction. Most kinds share one rule: status "Success" with non-null data becomes
 * success(data); anything else becomes a failure carrying ApiErrorException with the server's
 * userMessage and the whole response attached. Kinds 5, 7, 8, 9, 11, 14 and 18 onward depart from
 * that rule, as noted at each case.
 */
public final class ResponseMapper2 implements Function {
    /**
     * Selects the switch branch in apply. Any value outside 0 to 28 lands in the default branch,
     * which expects Boolean data.
     */
    public final int kind;

    /**
     * Accepts any int and validates nothing, so a wrong number only shows up later as a different
     * branch or a failed cast inside apply.
     */
    public ResponseMapper2(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a Single rather than a plain value so that flatMap can continue the chain with
     * either the data or an error. The possible results are Single.just with a value, Single.error
     * with ApiErrorException or LoginExpiredException, and whatever
     * BuilderStringHelper.emptyDataError builds.
     */
    @Override
    public final Object apply(Object obj) {
        // Every branch casts obj to CytavexResponseModel and calls equals on its status, so a
        // different input type throws ClassCastException and a null status throws
        // NullPointerException rather than producing a failure result.
        switch (this.kind) {
            // List kind used by getBanners. A Success reply whose data is a two-element list emits
            // that same list. A Success reply with null data falls through to the
            // ApiErrorException below, exactly like a non-Success status. Data of any other type
            // makes the List cast throw ClassCastException.
            case 0:
                CytavexResponseModel responseModel = (CytavexResponseModel) obj;
                if (responseModel.status.equals("Success")) {
                    List list = (List) responseModel.data;
                    if (list != null) {
                        return Single.just(list);
                    }
                }
                // The envelope is attached after construction, and the error Single is built only
                // after that assignment, so subscribers always find responseModel set on the
                // exception.
                ApiErrorException apiErrorException = new ApiErrorException(responseModel.userMessage);
                apiErrorException.responseModel = responseModel;
                return Single.error(apiErrorException);
            // Used by getAlternativeFlightDates. Data is cast to
            // GetAlternativeFlightDatesResponseModel, so a Success reply carrying another type
            // throws ClassCastException instead of taking the ApiErrorException path.
            case 1:
                CytavexResponseModel responseModel2 = (CytavexResponseModel) obj;
                if (responseModel2.status.equals("Success")) {
                    GetAlternativeFlightDatesResponseModel getAlternativeFlightDatesResponseModel = (GetAlternativeFlightDatesResponseModel) responseModel2.data;
                    if (getAlternativeFlightDatesResponseModel != null) {
                        return Single.just(getAlternativeFlightDatesResponseModel);
                    }
                }
                ApiErrorException apiErrorException2 = new ApiErrorException(responseModel2.userMessage);
                apiErrorException2.responseModel = responseModel2;
                return Single.error(apiErrorException2);
            // Used by getGaldaVikSummary with the same List rule as kind 0.
            case 2:
                CytavexResponseModel responseModel3 = (CytavexResponseModel) obj;
                if (responseModel3.status.equals("Success")) {
                    List list2 = (List) responseModel3.data;
                    if (list2 != null) {
                        return Single.just(list2);
                    }
                }
                ApiErrorException apiErrorException3 = new ApiErrorException(responseModel3.userMessage);
                apiErrorException3.responseModel = responseModel3;
                return Single.error(apiErrorException3);
            // Used by updateLanguage. The code matches kinds 0, 2, 4, 6, 10, 13 and 15 to 17 line
            // for line, so those numbers differ only in which caller picks them.
            case 3:
                CytavexResponseModel responseModel4 = (CytavexResponseModel) obj;
                if (responseModel4.status.equals("Success")) {
                    List list3 = (List) responseModel4.data;
                    if (list3 != null) {
                        return Single.just(list3);
                    }
                }
                ApiErrorException apiErrorException4 = new ApiErrorException(responseModel4.userMessage);
                apiErrorException4.responseModel = responseModel4;
                return Single.error(apiErrorException4);
            // Used by setActiveLanguage, with the same List rule as kind 0.
            case 4:
                CytavexResponseModel responseModel5 = (CytavexResponseModel) obj;
                if (responseModel5.status.equals("Success")) {
                    List list4 = (List) responseModel5.data;
                    if (list4 != null) {
                        return Single.just(list4);
                    }
                }
                ApiErrorException apiErrorException5 = new ApiErrorException(responseModel5.userMessage);
                apiErrorException5.responseModel = responseModel5;
                return Single.error(apiErrorException5);
            // Never fails on a non-null status. A Success reply with data yields that
            // HotelSearchTermResponse. Both Success with null data and any other status, for
            // example Error, yield a new HotelSearchTermResponse from its no-argument constructor.
            // Subscribers therefore cannot tell an empty result from a server error, and
            // userMessage is dropped.
            case 5:
                CytavexResponseModel responseModel6 = (CytavexResponseModel) obj;
                return responseModel6.status.equals("Success") ? (responseModel6.data == null ? Single.just(new HotelSearchTermResponse()) : Single.just((HotelSearchTermResponse) responseModel6.data)) : Single.just(new HotelSearchTermResponse());
            // Same List rule as kind 0; the data cast is the only type check.
            case 6:
                CytavexResponseModel responseModel7 = (CytavexResponseModel) obj;
                if (responseModel7.status.equals("Success")) {
                    List list5 = (List) responseModel7.data;
                    if (list5 != null) {
                        return Single.just(list5);
                    }
                }
                ApiErrorException apiErrorException6 = new ApiErrorException(responseModel7.userMessage);
                apiErrorException6.responseModel = responseModel7;
                return Single.error(apiErrorException6);
            // Ignores data entirely: a Success reply emits the status string itself, so
            // subscribers always receive the text Success, even when data is null.
            case 7:
                CytavexResponseModel responseModel8 = (CytavexResponseModel) obj;
                if (responseModel8.status.equals("Success")) {
                    return Single.just(responseModel8.status);
                }
                ApiErrorException apiErrorException7 = new ApiErrorException(responseModel8.userMessage);
                apiErrorException7.responseModel = responseModel8;
                return Single.error(apiErrorException7);
            // Repeats kind 7 exactly, so the two kinds produce identical results.
            case 8:
                CytavexResponseModel responseModel9 = (CytavexResponseModel) obj;
                if (responseModel9.status.equals("Success")) {
                    return Single.just(responseModel9.status);
                }
                ApiErrorException apiErrorException8 = new ApiErrorException(responseModel9.userMessage);
                apiErrorException8.responseModel = responseModel9;
                return Single.error(apiErrorException8);
            // List kind with a LoginExpired check. The else-if is reached only when status is not
            // Success, so a Success reply with null data still becomes ApiErrorException. Status
            // LoginExpired yields a LoginExpiredException built with no arguments, so neither
            // userMessage nor the envelope travels with it.
            case 9:
                CytavexResponseModel responseModel10 = (CytavexResponseModel) obj;
                if (responseModel10.status.equals("Success")) {
                    List list6 = (List) responseModel10.data;
                    if (list6 != null) {
                        return Single.just(list6);
                    }
                } else if (responseModel10.status.equals("LoginExpired")) {
                    return Single.error(new LoginExpiredException());
                }
                ApiErrorException apiErrorException9 = new ApiErrorException(responseModel10.userMessage);
                apiErrorException9.responseModel = responseModel10;
                return Single.error(apiErrorException9);
            case 10:
                CytavexResponseModel responseModel11 = (CytavexResponseModel) obj;
                if (responseModel11.status.equals("Success")) {
                    List list7 = (List) responseModel11.data;
                    if (list7 != null) {
                        return Single.just(list7);
                    }
                }
                ApiErrorException apiErrorException10 = new ApiErrorException(responseModel11.userMessage);
                apiErrorException10.responseModel = responseModel11;
                return Single.error(apiErrorException10);
            case 11:
                CytavexResponseModel responseModel12 = (CytavexResponseModel) obj;
                // A "Success" response with null data, like any other status, yields
                // emptyResult instead of an error, so userMessage is lost.
                return responseModel12.status.equals("Success") && responseModel12.data != null ? Single.just((List) responseModel12.data) : BuilderStringHelper.emptyDataError();
            // Same rule as kind 1, with FlightPriceCalendarResponseModel as the payload type.
            case 12:
                CytavexResponseModel responseModel13 = (CytavexResponseModel) obj;
                if (responseModel13.status.equals("Success")) {
                    FlightPriceCalendarResponseModel flightPriceCalendarResponseModel = (FlightPriceCalendarResponseModel) responseModel13.data;
                    if (flightPriceCalendarResponseModel != null) {
                        return Single.just(flightPriceCalendarResponseModel);
                    }
                }
                ApiErrorException apiErrorException11 = new ApiErrorException(responseModel13.userMessage);
                apiErrorException11.responseModel = responseModel13;
                return Single.error(apiErrorException11);
            // Same List rule as kind 0.
            case 13:
                CytavexResponseModel responseModel14 = (CytavexResponseModel) obj;
                if (responseModel14.status.equals("Success")) {
                    List list8 = (List) responseModel14.data;
                    if (list8 != null) {
                        return Single.just(list8);
                    }
                }
                ApiErrorException apiErrorException12 = new ApiErrorException(responseModel14.userMessage);
                apiErrorException12.responseModel = responseModel14;
                return Single.error(apiErrorException12);
            // Like kind 9, but for a single BusLocation. LoginExpired maps to
            // LoginExpiredException, and a Success reply with null data falls through to
            // ApiErrorException rather than to the helper.
            case 14:
                CytavexResponseModel responseModel15 = (CytavexResponseModel) obj;
                if (responseModel15.status.equals("Success")) {
                    BusLocation busLocation = (BusLocation) responseModel15.data;
                    if (busLocation != null) {
                        return Single.just(busLocation);
                    }
                } else if (responseModel15.status.equals("LoginExpired")) {
                    return Single.error(new LoginExpiredException());
                }
                ApiErrorException apiErrorException13 = new ApiErrorException(responseModel15.userMessage);
                apiErrorException13.responseModel = responseModel15;
                return Single.error(apiErrorException13);
            // Kinds 15, 16 and 17 repeat the kind 0 List rule unchanged.
            case 15:
                CytavexResponseModel responseModel16 = (CytavexResponseModel) obj;
                if (responseModel16.status.equals("Success")) {
                    List list9 = (List) responseModel16.data;
                    if (list9 != null) {
                        return Single.just(list9);
                    }
                }
                ApiErrorException apiErrorException14 = new ApiErrorException(responseModel16.userMessage);
                apiErrorException14.responseModel = responseModel16;
                return Single.error(apiErrorException14);
            case 16:
                CytavexResponseModel responseModel17 = (CytavexResponseModel) obj;
                if (responseModel17.status.equals("Success")) {
                    List list10 = (List) responseModel17.data;
                    if (list10 != null) {
                        return Single.just(list10);
                    }
                }
                ApiErrorException apiErrorException15 = new ApiErrorException(responseModel17.userMessage);
                apiErrorException15.responseModel = responseModel17;
                return Single.error(apiErrorException15);
            case 17:
                CytavexResponseModel responseModel18 = (CytavexResponseModel) obj;
                if (responseModel18.status.equals("Success")) {
                    List list11 = (List) responseModel18.data;
                    if (list11 != null) {
                        return Single.just(list11);
                    }
                }
                ApiErrorException apiErrorException16 = new ApiErrorException(responseModel18.userMessage);
                apiErrorException16.responseModel = responseModel18;
                return Single.error(apiErrorException16);
            // From this kind on, null data is handled differently: Success with null data returns
            // BuilderStringHelper.emptyDataError, and only a non-Success status builds
            // ApiErrorException with userMessage. For example, status Success with null data gives
            // the helper's result, while status Error gives ApiErrorException.
            case 18:
                CytavexResponseModel responseModel19 = (CytavexResponseModel) obj;
                if (responseModel19.status.equals("Success")) {
                    User user = (User) responseModel19.data;
                    return user != null ? Single.just(user) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException17 = new ApiErrorException(responseModel19.userMessage);
                apiErrorException17.responseModel = responseModel19;
                return Single.error(apiErrorException17);
            // Boolean payload under the kind 18 split. A Success reply with data false still emits
            // false, since only null counts as empty.
            case 19:
                CytavexResponseModel responseModel20 = (CytavexResponseModel) obj;
                if (responseModel20.status.equals("Success")) {
                    Boolean bool = (Boolean) responseModel20.data;
                    return bool != null ? Single.just(bool) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException18 = new ApiErrorException(responseModel20.userMessage);
                apiErrorException18.responseModel = responseModel20;
                return Single.error(apiErrorException18);
            // Same as kind 19.
            case 20:
                CytavexResponseModel responseModel21 = (CytavexResponseModel) obj;
                if (responseModel21.status.equals("Success")) {
                    Boolean bool2 = (Boolean) responseModel21.data;
                    return bool2 != null ? Single.just(bool2) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException19 = new ApiErrorException(responseModel21.userMessage);
                apiErrorException19.responseModel = responseModel21;
                return Single.error(apiErrorException19);
            // LoginResponse payload under the kind 18 split.
            case 21:
                CytavexResponseModel responseModel22 = (CytavexResponseModel) obj;
                if (responseModel22.status.equals("Success")) {
                    LoginResponse loginResponse = (LoginResponse) responseModel22.data;
                    return loginResponse != null ? Single.just(loginResponse) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException20 = new ApiErrorException(responseModel22.userMessage);
                apiErrorException20.responseModel = responseModel22;
                return Single.error(apiErrorException20);
            // Kinds 22 and 23 repeat kind 18 with a User payload.
            case 22:
                CytavexResponseModel responseModel23 = (CytavexResponseModel) obj;
                if (responseModel23.status.equals("Success")) {
                    User user2 = (User) responseModel23.data;
                    return user2 != null ? Single.just(user2) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException21 = new ApiErrorException(responseModel23.userMessage);
                apiErrorException21.responseModel = responseModel23;
                return Single.error(apiErrorException21);
            case 23:
                CytavexResponseModel responseModel24 = (CytavexResponseModel) obj;
                if (responseModel24.status.equals("Success")) {
                    User user3 = (User) responseModel24.data;
                    return user3 != null ? Single.just(user3) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException22 = new ApiErrorException(responseModel24.userMessage);
                apiErrorException22.responseModel = responseModel24;
                return Single.error(apiErrorException22);
            // Kinds 24 and 25 repeat the Boolean branch of kind 19.
            case 24:
                CytavexResponseModel responseModel25 = (CytavexResponseModel) obj;
                if (responseModel25.status.equals("Success")) {
                    Boolean bool3 = (Boolean) responseModel25.data;
                    return bool3 != null ? Single.just(bool3) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException23 = new ApiErrorException(responseModel25.userMessage);
                apiErrorException23.responseModel = responseModel25;
                return Single.error(apiErrorException23);
            case 25:
                CytavexResponseModel responseModel26 = (CytavexResponseModel) obj;
                if (responseModel26.status.equals("Success")) {
                    Boolean bool4 = (Boolean) responseModel26.data;
                    return bool4 != null ? Single.just(bool4) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException24 = new ApiErrorException(responseModel26.userMessage);
                apiErrorException24.responseModel = responseModel26;
                return Single.error(apiErrorException24);
            // LoginResponse payload, same as kind 21.
            case 26:
                CytavexResponseModel responseModel27 = (CytavexResponseModel) obj;
                if (responseModel27.status.equals("Success")) {
                    LoginResponse loginResponse2 = (LoginResponse) responseModel27.data;
                    return loginResponse2 != null ? Single.just(loginResponse2) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException25 = new ApiErrorException(responseModel27.userMessage);
                apiErrorException25.responseModel = responseModel27;
                return Single.error(apiErrorException25);
            // String payload. Only null data goes to the helper; any String, whatever its content,
            // is emitted as is.
            case 27:
                CytavexResponseModel responseModel28 = (CytavexResponseModel) obj;
                if (responseModel28.status.equals("Success")) {
                    String string = (String) responseModel28.data;
                    return string != null ? Single.just(string) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException26 = new ApiErrorException(responseModel28.userMessage);
                apiErrorException26.responseModel = responseModel28;
                return Single.error(apiErrorException26);
            // Boolean payload, same as kind 19.
            case 28:
                CytavexResponseModel responseModel29 = (CytavexResponseModel) obj;
                if (responseModel29.status.equals("Success")) {
                    Boolean bool5 = (Boolean) responseModel29.data;
                    return bool5 != null ? Single.just(bool5) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException27 = new ApiErrorException(responseModel29.userMessage);
                apiErrorException27.responseModel = responseModel29;
                return Single.error(apiErrorException27);
            // Catches kind 29 and every other unmatched value, including negatives, and applies
            // the Boolean rule of kind 19. A kind meant for a List that lands here throws
            // ClassCastException on a Success reply with list data.
            default:
                CytavexResponseModel responseModel30 = (CytavexResponseModel) obj;
                if (responseModel30.status.equals("Success")) {
                    Boolean bool6 = (Boolean) responseModel30.data;
                    return bool6 != null ? Single.just(bool6) : BuilderStringHelper.emptyDataError();
                }
                ApiErrorException apiErrorException28 = new ApiErrorException(responseModel30.userMessage);
                apiErrorException28.responseModel = responseModel30;
                return Single.error(apiErrorException28);
        }
    }
}
