package app.hotel.checkout;

/** Whether the hotel checkout continues a reservation kept from an earlier visit. */
public final class ReservationInfo {
    private boolean continueReservation;

    public final boolean isContinueReservation() {
        return continueReservation;
    }

    public final void setContinueReservation(boolean continueReservation) {
        this.continueReservation = continueReservation;
    }
}
