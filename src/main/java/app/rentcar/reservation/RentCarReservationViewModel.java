/*
 * Gives the reservation screens one LiveData per request: each method passes the shared repository
 * to a builder in ReservationLiveDataKt and returns its result. The view model keeps no LiveData
 * itself, so each call hands back a new one.
 */
package app.rentcar.reservation;

import androidx.lifecycle.ViewModel;


import androidx.lifecycle.LiveData;

import com.cytavex.androidside.car.data.model.CancelReservationRequestModel;
import com.cytavex.androidside.car.data.model.RentCarReservationRequestModel;

import javax.inject.Inject;


public final class RentCarReservationViewModel extends ViewModel {
    private final RentCarReservationRepository rentCarReservationRepository;

    @Inject
    public RentCarReservationViewModel(RentCarReservationRepository rentCarReservationRepository) {
        this.rentCarReservationRepository = rentCarReservationRepository;
    }

    /**
     * The two ids are wrapped into one CancelReservationRequestModel, reservation first and reason
     * second, before the request is built.
     */
    public final LiveData cancelReservation(int reservationId, int reasonId) {
        final RentCarReservationRepository repository = this.rentCarReservationRepository;
        final CancelReservationRequestModel requestModel = new CancelReservationRequestModel(reservationId, reasonId);
        return ReservationLiveDataKt.cancelReservationLiveData(repository, requestModel);
    }

    /**
     * Takes no input; the result carries whatever the builder loads for the list of cancellation
     * reasons.
     */
    public final LiveData loadCancellationReasons() {
        final RentCarReservationRepository repository = this.rentCarReservationRepository;
        return ReservationLiveDataKt.cancellationReasonsLiveData(repository);
    }

    /**
     * The request model is passed through unchanged to the builder.
     */
    public final LiveData createReservation(RentCarReservationRequestModel requestModel) {
        final RentCarReservationRepository repository = this.rentCarReservationRepository;
        return ReservationLiveDataKt.reservationLiveData(repository, requestModel);
    }

    public final LiveData loadReservationData() {
        final RentCarReservationRepository repository = this.rentCarReservationRepository;
        return ReservationLiveDataKt.reservationsLiveData(repository);
    }
}
