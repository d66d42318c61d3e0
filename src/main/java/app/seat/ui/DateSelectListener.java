/*
 * Callback for reporting a chosen Calendar date together with a String tag.
 */
package app.seat.ui;

import java.util.Calendar;

public  interface DateSelectListener {
    void onDateSelected(Calendar date, String tag);
}
