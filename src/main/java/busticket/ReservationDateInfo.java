/*
 * Mutable holder pairing cancel and change date strings with nullable Boolean flags.
 */
package busticket;

public final class ReservationDateInfo {
    public String cancelDateStr;
    public Boolean isCancelDate;
    public String changeDateStr;
    public Boolean isChangeDate;
}
