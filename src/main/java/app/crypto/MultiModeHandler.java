/*
 * Turns raw service objects into app-level results by implementing three functional interfaces on
 * one object: a predicate for location filtering, a mapper for bus-ticket cancellation items and a
 * reactive function for response checks. Only apply reads kind; test and map behave the same for
 * every instance. apply casts its input to the response type that kind selects, then returns a
 * failing Single when the response reports an error and a succeeding Single wrapping the same
 * object otherwise.
 */
package app.crypto;






import com.cytavex.androidside.data.exception.GenerateTokenNullException;
import com.cytavex.androidside.data.exception.MasterpassException;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.hotel.GeoLocation;
import com.cytavex.androidside.domain.model.GeneratePaymentTokenResponseData;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;
import com.cytavex.androidside.domain.model.MasterpassPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;
import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;

import app.currency2.DateUtils2;
import app.currency2.Mapper;
import app.hotel.filter2.HotelLocationLevel;
import app.model.tickets.CancelBusTicketItem;









public final class MultiModeHandler implements Mapper, io.reactivex.functions.Function, com.annimon.stream.function.Predicate {
    // (keyparsing.KeyManager, functions.TabSelectionListener, textfield z_2, CampaignObserver, errors.ErrorHandler, predicates.Predicate2,
    // tasks.AsyncHandler, components.ComponentFactory, tasks.TaskListener: library interfaces, with their methods in LibraryMultiModeCases)

    public final int kind;

    /**
     * The value is fixed for the object's lifetime and picks the branch of apply, so one instance
     * serves one response type.
     */
    public MultiModeHandler(int id) { this.kind = id; }






    @Override
    public boolean test(Object obj) {
        // The input must be a GeoLocation or the cast throws ClassCastException; true only when
        // its level number equals the city level's value.
        return ((GeoLocation) obj).getLevel() == HotelLocationLevel.CITY.getValue();
    }

    @Override
    public Object map(Object obj) {
        BusTicket busTicket = (BusTicket) obj;
        CancelBusTicketItem cancelBusTicketItem = new CancelBusTicketItem();
        cancelBusTicketItem.fullName = busTicket.fullName;
        cancelBusTicketItem.seat = busTicket.seatNumber;
        // Origin "A" and destination "B" give the route text "A - B"; a null part is concatenated
        // as the text "null".
        cancelBusTicketItem.journeyRoute = busTicket.origin + " - " + busTicket.destination;
        // Departure is parsed with the pattern year-month-day, a literal T, then
        // hour:minute:second, and rendered as day, full month name, year and full weekday name,
        // then hour:minute.
        cancelBusTicketItem.journeyDate = DateUtils2.reformatDateString(busTicket.departure,
                "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm");

        cancelBusTicketItem.cancelBusTicket = new CancelBusTicket();
        cancelBusTicketItem.cancelBusTicket.email = busTicket.email;
        Long partnerId = busTicket.partnerId;
        // A null partner ID becomes 0; a non-null Long is narrowed with intValue, which keeps only
        // the low 32 bits when the value is outside int range.
        cancelBusTicketItem.cancelBusTicket.partnerId = partnerId != null ? partnerId.intValue() : 0;
        cancelBusTicketItem.cancelBusTicket.passengerId = busTicket.id;
        cancelBusTicketItem.cancelBusTicket.phoneNumber = busTicket.phone;
        cancelBusTicketItem.cancelBusTicket.pnr = busTicket.pnrCode;
        return cancelBusTicketItem;
    }


    @Override
    public Object apply(Object obj) {
        // Each case casts obj to one response type, so an object whose type does not match the
        // kind throws ClassCastException instead of producing a Single.
        switch (kind) {
            case 4: {
                MasterpassValidateTransaction3DResponse validateTransaction3DsUscResponse = (MasterpassValidateTransaction3DResponse) obj;

                if (validateTransaction3DsUscResponse.serviceError != null) {
                    // The error carries the service's response code and description, so
                    // subscribers get the failure through onError instead of a value.
                    return reactive.Single.error(new MasterpassException(validateTransaction3DsUscResponse.serviceError.getResponseCode(), validateTransaction3DsUscResponse.serviceError.getResponseDesc()));
                }
                return reactive.Single.just(validateTransaction3DsUscResponse);
            }
            case 5: {
                MasterpassGetCardsResponse getUserCardsUscResponse = (MasterpassGetCardsResponse) obj;

                if (getUserCardsUscResponse.serviceError != null) {
                    // Unlike the other cases, this branch builds the exception with its
                    // no-argument constructor and attaches the whole service error object rather
                    // than passing its code and description.
                    MasterpassException exception = new MasterpassException();
                    exception.serviceError = getUserCardsUscResponse.serviceError;
                    return reactive.Single.error(exception);
                }
                return reactive.Single.just(getUserCardsUscResponse);
            }
            case 6: {
                MasterpassUpdateUserResponse updateUserUscResponse = (MasterpassUpdateUserResponse) obj;
                if (updateUserUscResponse.serviceError != null) {
                    return reactive.Single.error(new MasterpassException(updateUserUscResponse.serviceError.getResponseCode(), updateUserUscResponse.serviceError.getResponseDesc()));
                }
                return reactive.Single.just(updateUserUscResponse);
            }
            case 7: {
                MasterpassPurchaseResponse purchaseUscResponse = (MasterpassPurchaseResponse) obj;
                if (purchaseUscResponse.serviceError != null) {
                    return reactive.Single.error(new MasterpassException(purchaseUscResponse.serviceError.getResponseCode(), purchaseUscResponse.serviceError.getResponseDesc()));
                }
                return reactive.Single.just(purchaseUscResponse);
            }
            case 8: {
                GeneratePaymentTokenResponseData generatePaymentTokenResponse = (GeneratePaymentTokenResponseData) obj;

                // This kind checks for a missing token instead of a service error, so a response
                // with a null token fails even if nothing else is wrong.
                if (generatePaymentTokenResponse.token == null) {
                    return reactive.Single.error(new GenerateTokenNullException());
                }
                return reactive.Single.just(generatePaymentTokenResponse);
            }
            case 9: {
                MasterpassValidateTransactionResponse validateTransactionUscResponse = (MasterpassValidateTransactionResponse) obj;
                if (validateTransactionUscResponse.serviceError != null) {
                    return reactive.Single.error(new MasterpassException(validateTransactionUscResponse.serviceError.getResponseCode(), validateTransactionUscResponse.serviceError.getResponseDesc()));
                }
                return reactive.Single.just(validateTransactionUscResponse);
            }
            case 10: {
                MasterpassResendOtpResponse resendOTPUscResponse = (MasterpassResendOtpResponse) obj;
                if (resendOTPUscResponse.serviceError != null) {
                    return reactive.Single.error(new MasterpassException(resendOTPUscResponse.serviceError.getResponseCode(), resendOTPUscResponse.serviceError.getResponseDesc()));
                }
                return reactive.Single.just(resendOTPUscResponse);
            }
            case 11: {
                MasterpassDeleteCardResponse deleteCardUscResponse = (MasterpassDeleteCardResponse) obj;
                if (deleteCardUscResponse.serviceError != null) {
                    return reactive.Single.error(new MasterpassException(deleteCardUscResponse.serviceError.getResponseCode(), deleteCardUscResponse.serviceError.getResponseDesc()));
                }
                return reactive.Single.just(deleteCardUscResponse);
            }
            case 12: {
                MasterpassLinkCardToClientResponse linkCardToClientUscResponse = (MasterpassLinkCardToClientResponse) obj;

                if (linkCardToClientUscResponse.serviceError != null) {
                    return reactive.Single.error(new MasterpassException(linkCardToClientUscResponse.serviceError.getResponseCode(), linkCardToClientUscResponse.serviceError.getResponseDesc()));
                }
                return reactive.Single.just(linkCardToClientUscResponse);
            }
            // Placing default on case 13 means any kind outside 4 to 12, including 0 to 3, is
            // handled as a card-registration response.
            default:
            case 13: {
                MasterpassRegisterCardResponse registerCardUscResponse = (MasterpassRegisterCardResponse) obj;
                if (registerCardUscResponse.serviceError != null) {
                    return reactive.Single.error(new MasterpassException(registerCardUscResponse.serviceError.getResponseCode(), registerCardUscResponse.serviceError.getResponseDesc()));
                }
                return reactive.Single.just(registerCardUscResponse);
            }
        }
    }
}
