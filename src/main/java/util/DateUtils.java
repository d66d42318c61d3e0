package util;

import app.currency2.DateUtils2;

/**
 * The date helpers under the name several set files import (util.DateUtils): formatDate,
 * parseDate, getMonthNumber, getDayOfMonth, ... are app.currency2.DateUtils2's static methods,
 * inherited here.
 */
public class DateUtils extends DateUtils2 {
    protected DateUtils() {
    }
}
