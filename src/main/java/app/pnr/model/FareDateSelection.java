/*
 * Mutable pair holding a status-value feature entry and a reservation date, with no validation of
 * either field.
 */
package app.pnr.model;

import busticket.ReservationDateInfo;

public final class FareDateSelection {
    public StatusValue dradeLorFeaturesModel;
    public ReservationDateInfo dateModel;

    public FareDateSelection(StatusValue dradeLorFeatures, ReservationDateInfo dateModel) {
        this.dradeLorFeaturesModel = dradeLorFeatures;
        this.dateModel = dateModel;
    }
}
