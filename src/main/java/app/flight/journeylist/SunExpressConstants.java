/*
 * Holds Sun Express provider constants and turns a list of status/value pairs into a
 * ReservationDateInfo with cancel and change dates. mapCancelChangeDates is static, and Companion
 * is the single instance the private constructor allows.
 */
package app.flight.journeylist;

import busticket.ReservationDateInfo;

import com.cytavex.androidside.domain.entity.StatusValueModel;

import java.util.ArrayList;

/**
 * Sun Express uçak verisi için sabitler ve map işlemleri
 */
public final class SunExpressConstants {
    public static final String BRANDED_FARE_SUN_EXPRESS_SEP = "SEP";
    public static final String PROVIDER_SUN_EXPRESS = "Sun Express";

    /**
     * Maps status/value pairs to cancel (status 0) and change (status 1) dates.
     */
    public static final class CancelChangeDatesMapper {
        /**
         * Scans every entry: status 0 sets the cancel date, status 1 sets the change date, and
         * null or other statuses are skipped. A later entry with the same status overwrites an
         * earlier one. An empty list gives both flags false and both dates null. A non-String
         * value throws ClassCastException.
         */
        public static ReservationDateInfo mapCancelChangeDates(ArrayList<StatusValueModel> cancelChangeDates){
            int size = cancelChangeDates.size();
            Boolean isCancelDate = false;
            String cancelDateStr = null;
            Boolean isChangeDate = false;
            String changeDateStr = null;

            for (int j=0; j < size; j++) {
                Integer cStatus =cancelChangeDates.get(j).status;
                if(cStatus != null){
                    if (cStatus == 0 ) {
                        cancelDateStr = (String) cancelChangeDates.get(j).value;
                        isCancelDate = true;
                    }
                }
                Integer chStatus = cancelChangeDates.get(j).status;
                if(chStatus != null){
                    if(chStatus == 1) {
                        changeDateStr = (String) cancelChangeDates.get(j).value;
                        isChangeDate = true;
                    }
                }
            }
            ReservationDateInfo cancelChangeDatesResult = new ReservationDateInfo();
            cancelChangeDatesResult.isCancelDate = isCancelDate;
            cancelChangeDatesResult.cancelDateStr = cancelDateStr;
            cancelChangeDatesResult.isChangeDate = isChangeDate;
            cancelChangeDatesResult.changeDateStr = changeDateStr;
            return cancelChangeDatesResult;

        }
        private CancelChangeDatesMapper() {
        }
    }

    public static final CancelChangeDatesMapper Companion = new CancelChangeDatesMapper();
}
