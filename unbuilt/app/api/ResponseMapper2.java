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

import async.AsyncResult;
import functions.ResultFunction;
import helpers.BuilderStringHelper;

/**
 * Turns an CytavexResponseModel into an AsyncResult, picking one mapping per kind fixed at
 * construction. Most kinds share one rule: status "Success" with non-null data becomes
 * success(data); anything else becomes a failure carrying ApiErrorException with the server's
 * userMessage and the whole response attached. Kinds 5, 7, 8, 9, 11, 14 and 18 onward depart from
 * that rule, as noted at each case.
 */
public final class ResponseMapper2 implements ResultFunction {
    /**
     * Selects the branch in apply; any value above 28, or below 0, falls through to the default
     * branch.
     */
    public final int kind;

    public ResponseMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch casts obj to CytavexResponseModel and calls equals on its status, so a
        // different input type throws ClassCastException and a null status throws
        // NullPointerException rather than producing a failure result.
        switch (this.kind) {
            case 0:
                CytavexResponseModel responseModel = (CytavexResponseModel) obj;
                if (responseModel.status.equals("Success")) {
                    List list = (List) responseModel.data;
                    if (list != null) {
                        return AsyncResult.success(list);
                    }
                }
                // A "Success" response whose data is null also lands here, so the caller sees an
                // ApiErrorException even though the server reported success.
                ApiErrorException apiErrorException = new ApiErrorException(responseModel.userMessage);
                // The raw response is attached so handlers can read fields beyond userMessage.
                apiErrorException.responseModel = responseModel;
                return AsyncResult.failure(apiErrorException);
            case 1:
                CytavexResponseModel responseModel2 = (CytavexResponseModel) obj;
                if (responseModel2.status.equals("Success")) {
                    GetAlternativeFlightDatesResponseModel getAlternativeFlightDatesResponseModel = (GetAlternativeFlightDatesResponseModel) responseModel2.data;
                    if (getAlternativeFlightDatesResponseModel != null) {
                        return AsyncResult.success(getAlternativeFlightDatesResponseModel);
                    }
                }
                ApiErrorException apiErrorException2 = new ApiErrorException(responseModel2.userMessage);
                apiErrorException2.responseModel = responseModel2;
                return AsyncResult.failure(apiErrorException2);
            case 2:
                CytavexResponseModel responseModel3 = (CytavexResponseModel) obj;
                if (responseModel3.status.equals("Success")) {
                    List list2 = (List) responseModel3.data;
                    if (list2 != null) {
                        return AsyncResult.success(list2);
                    }
                }
                ApiErrorException apiErrorException3 = new ApiErrorException(responseModel3.userMessage);
                apiErrorException3.responseModel = responseModel3;
                return AsyncResult.failure(apiErrorException3);
            case 3:
                CytavexResponseModel responseModel4 = (CytavexResponseModel) obj;
                if (responseModel4.status.equals("Success")) {
                    List list3 = (List) responseModel4.data;
                    if (list3 != null) {
                        return AsyncResult.success(list3);
                    }
                }
                ApiErrorException apiErrorException4 = new ApiErrorException(responseModel4.userMessage);
                apiErrorException4.responseModel = responseModel4;
                return AsyncResult.failure(apiErrorException4);
            case 4:
                CytavexResponseModel responseModel5 = (CytavexResponseModel) obj;
                if (responseModel5.status.equals("Success")) {
                    List list4 = (List) responseModel5.data;
                    if (list4 != null) {
                        return AsyncResult.success(list4);
                    }
                }
                ApiErrorException apiErrorException5 = new ApiErrorException(responseModel5.userMessage);
                apiErrorException5.responseModel = responseModel5;
                return AsyncResult.failure(apiErrorException5);
            case 5:
                CytavexResponseModel responseModel6 = (CytavexResponseModel) obj;
                // Never fails: a non-"Success" status or null data both yield an empty
                // HotelSearchTermResponse, so callers cannot tell an error from an empty result.
                return responseModel6.status.equals("Success") ? (responseModel6.data == null ? AsyncResult.success(new HotelSearchTermResponse()) : AsyncResult.success((HotelSearchTermResponse) responseModel6.data)) : AsyncResult.success(new HotelSearchTermResponse());
            case 6:
                CytavexResponseModel responseModel7 = (CytavexResponseModel) obj;
                if (responseModel7.status.equals("Success")) {
                    List list5 = (List) responseModel7.data;
                    if (list5 != null) {
                        return AsyncResult.success(list5);
                    }
                }
                ApiErrorException apiErrorException6 = new ApiErrorException(responseModel7.userMessage);
                apiErrorException6.responseModel = responseModel7;
                return AsyncResult.failure(apiErrorException6);
            case 7:
                CytavexResponseModel responseModel8 = (CytavexResponseModel) obj;
                if (responseModel8.status.equals("Success")) {
                    // Only the status string "Success" is returned; data is ignored, so a null
                    // payload still counts as success. Kind 8 behaves the same way.
                    return AsyncResult.success(responseModel8.status);
                }
                ApiErrorException apiErrorException7 = new ApiErrorException(responseModel8.userMessage);
                apiErrorException7.responseModel = responseModel8;
                return AsyncResult.failure(apiErrorException7);
            case 8:
                CytavexResponseModel responseModel9 = (CytavexResponseModel) obj;
                if (responseModel9.status.equals("Success")) {
                    return AsyncResult.success(responseModel9.status);
                }
                ApiErrorException apiErrorException8 = new ApiErrorException(responseModel9.userMessage);
                apiErrorException8.responseModel = responseModel9;
                return AsyncResult.failure(apiErrorException8);
            case 9:
                CytavexResponseModel responseModel10 = (CytavexResponseModel) obj;
                if (responseModel10.status.equals("Success")) {
                    List list6 = (List) responseModel10.data;
                    if (list6 != null) {
                        return AsyncResult.success(list6);
                    }
                } else if (responseModel10.status.equals("LoginExpired")) {
                    return AsyncResult.failure(new LoginExpiredException());
                }
                ApiErrorException apiErrorException9 = new ApiErrorException(responseModel10.userMessage);
                apiErrorException9.responseModel = responseModel10;
                return AsyncResult.failure(apiErrorException9);
            case 10:
                CytavexResponseModel responseModel11 = (CytavexResponseModel) obj;
                if (responseModel11.status.equals("Success")) {
                    List list7 = (List) responseModel11.data;
                    if (list7 != null) {
                        return AsyncResult.success(list7);
                    }
                }
                ApiErrorException apiErrorException10 = new ApiErrorException(responseModel11.userMessage);
                apiErrorException10.responseModel = responseModel11;
                return AsyncResult.failure(apiErrorException10);
            case 11:
                CytavexResponseModel responseModel12 = (CytavexResponseModel) obj;
                // No null check: a "Success" response with null data is passed to
                // AsyncResult.success as is, and any other status yields emptyResult instead of an
                // error, so userMessage is lost.
                return responseModel12.status.equals("Success") ? AsyncResult.success((List) responseModel12.data) : BuilderStringHelper.emptyResult();
            case 12:
                CytavexResponseModel responseModel13 = (CytavexResponseModel) obj;
                if (responseModel13.status.equals("Success")) {
                    FlightPriceCalendarResponseModel flightPriceCalendarResponseModel = (FlightPriceCalendarResponseModel) responseModel13.data;
                    if (flightPriceCalendarResponseModel != null) {
                        return AsyncResult.success(flightPriceCalendarResponseModel);
                    }
                }
                ApiErrorException apiErrorException11 = new ApiErrorException(responseModel13.userMessage);
                apiErrorException11.responseModel = responseModel13;
                return AsyncResult.failure(apiErrorException11);
            case 13:
                CytavexResponseModel responseModel14 = (CytavexResponseModel) obj;
                if (responseModel14.status.equals("Success")) {
                    List list8 = (List) responseModel14.data;
                    if (list8 != null) {
                        return AsyncResult.success(list8);
                    }
                }
                ApiErrorException apiErrorException12 = new ApiErrorException(responseModel14.userMessage);
                apiErrorException12.responseModel = responseModel14;
                return AsyncResult.failure(apiErrorException12);
            case 14:
                CytavexResponseModel responseModel15 = (CytavexResponseModel) obj;
                if (responseModel15.status.equals("Success")) {
                    BusLocation busLocation = (BusLocation) responseModel15.data;
                    if (busLocation != null) {
                        return AsyncResult.success(busLocation);
                    }
                } else if (responseModel15.status.equals("LoginExpired")) {
                    return AsyncResult.failure(new LoginExpiredException());
                }
                ApiErrorException apiErrorException13 = new ApiErrorException(responseModel15.userMessage);
                apiErrorException13.responseModel = responseModel15;
                return AsyncResult.failure(apiErrorException13);
            case 15:
                CytavexResponseModel responseModel16 = (CytavexResponseModel) obj;
                if (responseModel16.status.equals("Success")) {
                    List list9 = (List) responseModel16.data;
                    if (list9 != null) {
                        return AsyncResult.success(list9);
                    }
                }
                ApiErrorException apiErrorException14 = new ApiErrorException(responseModel16.userMessage);
                apiErrorException14.responseModel = responseModel16;
                return AsyncResult.failure(apiErrorException14);
            case 16:
                CytavexResponseModel responseModel17 = (CytavexResponseModel) obj;
                if (responseModel17.status.equals("Success")) {
                    List list10 = (List) responseModel17.data;
                    if (list10 != null) {
                        return AsyncResult.success(list10);
                    }
                }
                ApiErrorException apiErrorException15 = new ApiErrorException(responseModel17.userMessage);
                apiErrorException15.responseModel = responseModel17;
                return AsyncResult.failure(apiErrorException15);
            case 17:
                CytavexResponseModel responseModel18 = (CytavexResponseModel) obj;
                if (responseModel18.status.equals("Success")) {
                    List list11 = (List) responseModel18.data;
                    if (list11 != null) {
                        return AsyncResult.success(list11);
                    }
                }
                ApiErrorException apiErrorException16 = new ApiErrorException(responseModel18.userMessage);
                apiErrorException16.responseModel = responseModel18;
                return AsyncResult.failure(apiErrorException16);
            case 18:
                CytavexResponseModel responseModel19 = (CytavexResponseModel) obj;
                if (responseModel19.status.equals("Success")) {
                    User user = (User) responseModel19.data;
                    // From kind 18 on, a "Success" response with null data gives emptyResult, not
                    // a failure; only a non-"Success" status produces an ApiErrorException.
                    return user != null ? AsyncResult.success(user) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException17 = new ApiErrorException(responseModel19.userMessage);
                apiErrorException17.responseModel = responseModel19;
                return AsyncResult.failure(apiErrorException17);
            case 19:
                CytavexResponseModel responseModel20 = (CytavexResponseModel) obj;
                if (responseModel20.status.equals("Success")) {
                    Boolean bool = (Boolean) responseModel20.data;
                    return bool != null ? AsyncResult.success(bool) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException18 = new ApiErrorException(responseModel20.userMessage);
                apiErrorException18.responseModel = responseModel20;
                return AsyncResult.failure(apiErrorException18);
            case 20:
                CytavexResponseModel responseModel21 = (CytavexResponseModel) obj;
                if (responseModel21.status.equals("Success")) {
                    Boolean bool2 = (Boolean) responseModel21.data;
                    return bool2 != null ? AsyncResult.success(bool2) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException19 = new ApiErrorException(responseModel21.userMessage);
                apiErrorException19.responseModel = responseModel21;
                return AsyncResult.failure(apiErrorException19);
            case 21:
                CytavexResponseModel responseModel22 = (CytavexResponseModel) obj;
                if (responseModel22.status.equals("Success")) {
                    LoginResponse loginResponse = (LoginResponse) responseModel22.data;
                    return loginResponse != null ? AsyncResult.success(loginResponse) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException20 = new ApiErrorException(responseModel22.userMessage);
                apiErrorException20.responseModel = responseModel22;
                return AsyncResult.failure(apiErrorException20);
            case 22:
                CytavexResponseModel responseModel23 = (CytavexResponseModel) obj;
                if (responseModel23.status.equals("Success")) {
                    User user2 = (User) responseModel23.data;
                    return user2 != null ? AsyncResult.success(user2) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException21 = new ApiErrorException(responseModel23.userMessage);
                apiErrorException21.responseModel = responseModel23;
                return AsyncResult.failure(apiErrorException21);
            case 23:
                CytavexResponseModel responseModel24 = (CytavexResponseModel) obj;
                if (responseModel24.status.equals("Success")) {
                    User user3 = (User) responseModel24.data;
                    return user3 != null ? AsyncResult.success(user3) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException22 = new ApiErrorException(responseModel24.userMessage);
                apiErrorException22.responseModel = responseModel24;
                return AsyncResult.failure(apiErrorException22);
            case 24:
                CytavexResponseModel responseModel25 = (CytavexResponseModel) obj;
                if (responseModel25.status.equals("Success")) {
                    Boolean bool3 = (Boolean) responseModel25.data;
                    return bool3 != null ? AsyncResult.success(bool3) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException23 = new ApiErrorException(responseModel25.userMessage);
                apiErrorException23.responseModel = responseModel25;
                return AsyncResult.failure(apiErrorException23);
            case 25:
                CytavexResponseModel responseModel26 = (CytavexResponseModel) obj;
                if (responseModel26.status.equals("Success")) {
                    Boolean bool4 = (Boolean) responseModel26.data;
                    return bool4 != null ? AsyncResult.success(bool4) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException24 = new ApiErrorException(responseModel26.userMessage);
                apiErrorException24.responseModel = responseModel26;
                return AsyncResult.failure(apiErrorException24);
            case 26:
                CytavexResponseModel responseModel27 = (CytavexResponseModel) obj;
                if (responseModel27.status.equals("Success")) {
                    LoginResponse loginResponse2 = (LoginResponse) responseModel27.data;
                    return loginResponse2 != null ? AsyncResult.success(loginResponse2) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException25 = new ApiErrorException(responseModel27.userMessage);
                apiErrorException25.responseModel = responseModel27;
                return AsyncResult.failure(apiErrorException25);
            case 27:
                CytavexResponseModel responseModel28 = (CytavexResponseModel) obj;
                if (responseModel28.status.equals("Success")) {
                    String string = (String) responseModel28.data;
                    return string != null ? AsyncResult.success(string) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException26 = new ApiErrorException(responseModel28.userMessage);
                apiErrorException26.responseModel = responseModel28;
                return AsyncResult.failure(apiErrorException26);
            case 28:
                CytavexResponseModel responseModel29 = (CytavexResponseModel) obj;
                if (responseModel29.status.equals("Success")) {
                    Boolean bool5 = (Boolean) responseModel29.data;
                    return bool5 != null ? AsyncResult.success(bool5) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException27 = new ApiErrorException(responseModel29.userMessage);
                apiErrorException27.responseModel = responseModel29;
                return AsyncResult.failure(apiErrorException27);
            // Covers kind 29, which is used for hotel cancellation reasons, and any other value
            // not listed above; it maps a Boolean payload.
            default:
                CytavexResponseModel responseModel30 = (CytavexResponseModel) obj;
                if (responseModel30.status.equals("Success")) {
                    Boolean bool6 = (Boolean) responseModel30.data;
                    return bool6 != null ? AsyncResult.success(bool6) : BuilderStringHelper.emptyResult();
                }
                ApiErrorException apiErrorException28 = new ApiErrorException(responseModel30.userMessage);
                apiErrorException28.responseModel = responseModel30;
                return AsyncResult.failure(apiErrorException28);
        }
    }
}
