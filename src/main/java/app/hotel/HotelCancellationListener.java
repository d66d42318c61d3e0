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
}
