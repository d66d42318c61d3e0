/*
 * Receives the date confirmed in the birth date dialog, with months counted from 0.
 */
package app.dialog;

public interface OnDateSelectedListener {

    void onDateSelected(int year, int month, int day);

}
