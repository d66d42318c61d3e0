/*
 * Keeps the pickup and drop-off locations, dates and hours of a car rental search as plain fields.
 * The pickupDate and dropDate getters each combine a dd.MM.yyyy date string with its
 * colon-separated hour string into one Date. Both getters compute the value again on every read,
 * so a change to any string field shows up at once.
 */
package com.cytavex.androidside.car.data.model

import app.currency2.DateUtils2
import app.currency2.LocaleUtils
import com.cytavex.androidside.domain.entity.RentCarLocation
import java.util.Calendar
import java.util.Date

data class RentCarSearchInfoDataHolder(
    var rentCarPickupLocation: RentCarLocation,
    var rentCarDropLocation: RentCarLocation,
    var rentCarPickUpHour: String,
    var rentCarDropHour: String,
    var rentCarPickupDate: String,
    var rentCarDropDate: String
) {

    /**
     * Parses the date, then sets hour-of-day and minute from the first two colon-separated parts;
     * for example, a drop hour of "09:45" sets 9 and 45 on the parsed day.
     */
    val dropDate: Date get() {
        val parsedDate = DateUtils2.parseDateSafe(rentCarDropDate, "dd.MM.yyyy")

        val getHourAndMinute = rentCarDropHour.split(":")
        val cal = Calendar.getInstance(LocaleUtils.getCurrentLocale())
        cal.time = parsedDate
        if (!getHourAndMinute.isNullOrEmpty()) {
            cal[Calendar.HOUR_OF_DAY] = Integer.parseInt(getHourAndMinute[0])
            cal[Calendar.MINUTE] = Integer.parseInt(getHourAndMinute[1])
        }
        return cal.time
    }

    /**
     * Uses the same steps as dropDate, but reads the pickup date and hour fields.
     */
    val pickupDate: Date get() {
        val parsedDate = DateUtils2.parseDateSafe(rentCarPickupDate, "dd.MM.yyyy")

        val getHourAndMinute = rentCarPickUpHour.split(":")
        val cal = Calendar.getInstance(LocaleUtils.getCurrentLocale())
        cal.time = parsedDate
        if (!getHourAndMinute.isNullOrEmpty()) {
            cal[Calendar.HOUR_OF_DAY] = Integer.parseInt(getHourAndMinute[0])
            cal[Calendar.MINUTE] = Integer.parseInt(getHourAndMinute[1])
        }
        return cal.time
    }

}
