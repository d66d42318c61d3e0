package app.hotel;

import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest;

/**
 * Actions available from the reservation cancellation flow, each taking the matching request
 * model.
 */
public interface HotelCancellationListener {
    void openReservation(HotelReservationModel reservationModel);

    void requestCancellationPenalty(HotelCancellationPenaltyInfoRequest request);

    void cancelReservationByReason(HotelCancelReservationByReasonRequest request);

    void close();

    // The cancellation dialog's names for the same steps.

    default void onReservation(HotelReservationModel reservationModel) {
        openReservation(reservationModel);
    }

    default void requestPenaltyInfo(HotelCancellationPenaltyInfoRequest request) {
        requestCancellationPenalty(request);
    }

    default void cancelReservation(HotelCancelReservationByReasonRequest request) {
        cancelReservationByReason(request);
    }

    /** The reservation was cancelled: the host closes the cancellation flow. */
    default void onReservationCancelled() {
        close();
    }

    // The names the hotel tickets list's merged callback uses for the same steps.
    default void openCancellationWebView(HotelReservationModel reservationModel) {
        openReservation(reservationModel);
    }

    default void loadCancellationPenalty(HotelCancellationPenaltyInfoRequest request) {
        requestCancellationPenalty(request);
    }

    default void cancelHotelByReason(HotelCancelReservationByReasonRequest request) {
        cancelReservationByReason(request);
    }

    default void submitHotelCancellation() {
        close();
    }
}
