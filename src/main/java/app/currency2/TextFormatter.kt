/*
 * Turns hotel data into display text and counts. Rating scores become colour resources, colour
 * ints and localized titles; stay dates become day, month, weekday and night-count strings; room
 * lists become adult, child and room summaries; and the accommodation tax note is picked by
 * provider code. Most wording comes from FlightTextUtils.getLocalizedHtml, and several results go
 * through String.format and then HtmlCompat into a Spanned. The object holds no fields, so the
 * functions can be called in any order. The @JvmStatic functions at the end only forward to the
 * main functions under other names.
 */
package app.currency2

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.SpannedString
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.settings.RemoteConfigKeys
import app.hotel.filter2.HotelConstants
import app.hotel.filter2.HotelProvider
import room.PassengerRoomModel
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.model.hotel.AverageScoreModel
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import java.math.RoundingMode
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Text and count helpers of the hotel screens: rating colours and titles, HTML text, stay dates and
 * night counts, room and passenger summaries, the accommodation tax note and favourite lists.
 * Static for Java callers (TextFormatter.x(...)); the library code that shared the original file
 * waits in TextFormatterInternals.kt.
 */
object TextFormatter {

    /**
     * Returns a colour resource id, not a colour int. Only a score below 7.0 gets the background
     * colour; null and any score of 7.0 or more share the title colour. For example, 6.9 gives
     * hotel_detail_rating_background and 7.0 gives hotel_detail_rating_title.
     */
    @JvmStatic
    fun ratingColor(t_: Double?): Int {
        return when {
            t_ == null -> R.color.hotel_detail_rating_title
            t_ < 7.0 -> R.color.hotel_detail_rating_background
            else -> R.color.hotel_detail_rating_title
        }
    }

    /**
     * Returns a resolved colour int. The server colour is used when it starts with "#" and has 7
     * or 9 characters in all, which fits the #RRGGBB and #AARRGGBB forms of Color.parseColor.
     * Otherwise the resource chosen by ratingColor is resolved through the context.
     */
    @JvmStatic
    fun resolveRatingColor(averageScoreColor: String?, context: Context, averageScore: Double?): Int {
        // Only the leading "#" and the length are checked here; the hex digits themselves are left
        // to Color.parseColor.
        val validColor = averageScoreColor?.takeIf { color ->
            color.length > 0 && color.startsWith("#") && (color.length == 7 || color.length == 9)
        }
        if (validColor != null) {
            return Color.parseColor(validColor)
        }
        return ContextCompat.getColor(context, ratingColor(averageScore))
    }

    /**
     * A non-blank server text always wins, trimmed. Only a null or blank text falls back to the
     * score bands below.
     */
    @JvmStatic
    fun ratingTitle(averageScore: Double?, averageScoreText: String?): String {
        val trimmedText: String = (averageScoreText ?: "").trim()
        return when {
            trimmedText.length == 0 -> {
                // A null score counts as 0.0, which lies below every band, so it yields an empty
                // title.
                val ratingValue: Double = averageScore ?: 0.0
                when {
                    // The bands are half-open and checked from the top. For example, 8.7 matches
                    // only the 8.5 to 9.0 band and gives wonderful_title. Exactly 10.0 still gives
                    // extraordinary_title, while any score above 10.0 or below 1.0 reaches the
                    // else branch and gives "".
                    ratingValue >= 9.5 && ratingValue <= 10.0 -> FlightTextUtils.getLocalizedHtml("extraordinary_title")
                    ratingValue >= 9.0 && ratingValue < 9.5 -> FlightTextUtils.getLocalizedHtml("magnificent_title")
                    ratingValue >= 8.5 && ratingValue < 9.0 -> FlightTextUtils.getLocalizedHtml("wonderful_title")
                    ratingValue >= 8.0 && ratingValue < 8.5 -> FlightTextUtils.getLocalizedHtml("very_good_title")
                    ratingValue >= 7.5 && ratingValue < 8.0 -> FlightTextUtils.getLocalizedHtml("good_title")
                    ratingValue >= 7.0 && ratingValue < 7.5 -> FlightTextUtils.getLocalizedHtml("normal_title")
                    ratingValue >= 1.0 && ratingValue < 7.0 -> FlightTextUtils.getLocalizedHtml("guest_rating")
                    else -> ""
                }
            }
            else -> trimmedText
        }
    }

    /**
     * The count is passed as its one format argument, already converted to a string, and a bullet
     * and a space are put in front of the localized template.
     */
    @JvmStatic
    fun seeAllCommentsText(commentCount: Int): Spanned {
        return fromHtmlFormat(
            arrayOf<Any?>(commentCount.toString()),
            1,
            "\u2022 " + FlightTextUtils.getLocalizedHtml("title_see_all_comment")
        )
    }

    /**
     * Exactly 10.0 is printed as the whole number "10". Every other score goes through the
     * HOTEL_RATING_FORMATTER pattern in the default locale.
     */
    @JvmStatic
    fun formatRating(rating: Double): String {
        return if (rating == 10.0)
            rating.roundToInt().toString()
        else
            String.format(HotelConstants.HOTEL_RATING_FORMATTER, rating)
    }

    @JvmStatic
    fun countAdults(room: PassengerRoomModel): Int =
        room.getCriteria().getPassengerCount("Adult")

    @JvmStatic
    fun totalAdults(rooms: List<PassengerRoomModel>): Int =
        rooms.sumOf(::countAdults)

    /**
     * Child ages are appended room by room in list order. Duplicate ages are kept, so the size
     * equals the number of entries across all rooms.
     */
    @JvmStatic
    fun collectChildren(rooms: List<PassengerRoomModel>): ArrayList<Any?> {
        val children = ArrayList<Any?>()
        for (room in rooms) {
            children.addAll(room.getHotelChildAges())
        }
        return children
    }

    @JvmStatic
    fun totalChildren(rooms: List<PassengerRoomModel>): Int {
        var total = 0
        for (room in rooms) {
            total += room.getCriteria().getPassengerCount("Child")
        }
        return total
    }

    /**
     * Returns null when either date is null. The day is printed without a leading zero, dayFormat
     * applies to both dates, and "EEE" gives the short weekday, all in LocaleUtils' current
     * locale. For example, with dayFormat "MMM" in English the first value reads like "5 Mar - 8
     * Mar". The nights argument is used as given and is not computed from the two dates.
     */
    @JvmStatic
    fun formatStayDates(stayStartTime: Date?, stayEndTime: Date?, nights: Int, dayFormat: String): Pair<String, String>? {
        if (stayStartTime == null) return null
        val startDay = SimpleDateFormat("d", LocaleUtils.getCurrentLocale()).format(stayStartTime)
        val startMonth = SimpleDateFormat(dayFormat, LocaleUtils.getCurrentLocale()).format(stayStartTime)
        val startWeekday = SimpleDateFormat("EEE", LocaleUtils.getCurrentLocale()).format(stayStartTime)
        if (stayEndTime == null) return null
        val endDay = SimpleDateFormat("d", LocaleUtils.getCurrentLocale()).format(stayEndTime)
        val endMonth = SimpleDateFormat(dayFormat, LocaleUtils.getCurrentLocale()).format(stayEndTime)
        val endWeekday = SimpleDateFormat("EEE", LocaleUtils.getCurrentLocale()).format(stayEndTime)
        val dateRange = "$startDay $startMonth - $endDay $endMonth"
        // The second value is the localized night-count template filled with nights, followed by
        // the two short weekdays.
        val whenText = String.format(FlightTextUtils.getLocalizedHtml("hotel_travellers_night_count"), nights) +
            " $startWeekday - $endWeekday"
        return Pair(dateRange, whenText)
    }

    /**
     * Returns "" for a null code or a code that matches no HotelProvider. Codes are matched
     * ignoring case.
     */
    @JvmStatic
    fun getTaxText(defaultSiteCode: String?, isSaleIncludedKdv: Boolean?): String {
        if (defaultSiteCode == null) return ""
        val site = HotelProvider.entries.firstOrNull { it.code.equals(defaultSiteCode, ignoreCase = true) }

        val text: String? = when (site) {
            null -> null
            // JOLLY always gets the tax-included note.
            HotelProvider.JOLLY -> FlightTextUtils.getLocalizedHtml("hotel_tax_accommodation_included_text")
            HotelProvider.OTELZ -> {
                // For OTELZ, only an explicit true gives the tax-included note; both false and
                // null give the tax-not-included note.
                when (isSaleIncludedKdv) {
                    true -> FlightTextUtils.getLocalizedHtml("hotel_tax_accommodation_included_text")
                    else -> FlightTextUtils.getLocalizedHtml("hotel_tax_accommodation_without_included_text")
                }
            }
            else -> ""
        }
        return text ?: ""
    }

    /**
     * Each part is left out when its count is zero, and the parts are joined with ", ". For
     * example, rooms holding 2 adults with 1 child and 1 adult give "3 <adult>, 1 <child>, 2
     * <room>". An empty list gives "".
     */
    @JvmStatic
    fun buildPassengerSummary(rooms: List<PassengerRoomModel>): String {
        var totalChildren = 0
        var totalAdults = 0
        for (room in rooms) {
            totalAdults += room.getCriteria().getPassengerCount("Adult")
        }
        for (room in rooms) {
            totalChildren += room.getCriteria().getPassengerCount("Child")
        }
        val roomCount = rooms.size

        val parts = listOfNotNull(
            if (totalAdults > 0) totalAdults.toString() + " " + FlightTextUtils.getLocalizedHtml("passenger_adult") else null,
            if (totalChildren > 0) totalChildren.toString() + " " + FlightTextUtils.getLocalizedHtml("passenger_child") else null,
            if (roomCount > 0) roomCount.toString() + " " + FlightTextUtils.getLocalizedHtml("passenger_room") else null
        )

        return parts.joinToString(", ")
    }

    @JvmStatic
    fun fromHtmlText(str: String): Spanned {
        // In compact mode, block elements are separated by a single line break rather than a blank
        // line.
        return HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * The text must take three arguments in this order: the start date, the end date (both as "dd
     * MMMM EEEE") and the whole-day count from formatDaysBetween.
     */
    @JvmStatic
    fun formatStayRange(text: String, calendar: Calendar, endCalendar: Calendar): Spanned {
        val startText = formatCalendar(calendar, "dd MMMM EEEE")
        val endText = formatCalendar(endCalendar, "dd MMMM EEEE")
        return fromHtmlFormat(
            arrayOf<Any?>(
                startText,
                endText,
                formatDaysBetween(calendar, endCalendar)
            ), 3,
            text
        )
    }

    /**
     * Adults and children are summed over all rooms in one pass. Because the date part goes
     * through %s, only its toString() reaches the returned String and any spans are not kept.
     */
    @JvmStatic
    fun buildRoomSummary(
        formatArgs: Spanned,
        verySingleSummaryText: String,
        clearSummaryText: String,
        passengerRoomModelList: ArrayList<PassengerRoomModel>
    ): String {
        val totalRooms = passengerRoomModelList.size
        var totalAdults = 0
        var totalChildren = 0
        for (room in passengerRoomModelList) {
            totalAdults += room.getCriteria().getPassengerCount("Adult")
            totalChildren += room.getCriteria().getPassengerCount("Child")
        }
        // The room label appears only when there are two or more rooms; for one room or none it is
        // empty, but the separating space is still appended.
        val roomsLabel = if (totalRooms > 1) {
            String.format(
                FlightTextUtils.getLocalizedHtml("hotel_title_room_short"), totalRooms
            )
        } else ""
        // The child count is only shown when there are children.
        if (totalChildren != 0) {
            return String.format(verySingleSummaryText, formatArgs, totalAdults, totalChildren) + " " + roomsLabel
        }
        return String.format(clearSummaryText, formatArgs, totalAdults) + " " + roomsLabel
    }

    /**
     * A null or empty URL loads the placeholder URL from RemoteConfigKeys instead.
     */
    @JvmStatic
    fun loadHotelImage(img: ImageView, url: String?) {
        if (url != null && url.length != 0) {
            ImageLoader.loadImage(img, url)
            return
        }
        ImageLoader.loadImage(img, RemoteConfigKeys.HOTEL_LIST_PLACEHOLDER_URL)
    }

    /**
     * Every list whose code contains "lastVisitedList" is folded into a single entry placed first:
     * a copy of the first such list with an empty code and the products of all of them. The other
     * lists follow in their original order.
     */
    @JvmStatic
    fun mergeLastVisitedLists(lists: List<FavoriteListModel>): MutableList<FavoriteListModel> {
        val merged = ArrayList<FavoriteListModel>()
        val lastVisited = lists.filter { it.code.contains("lastVisitedList") }
        if (lastVisited.isNotEmpty()) {
            val products = ArrayList<FavoriteProductModel>()
            for (model in lastVisited) {
                products.addAll(model.products)
            }
            // toSet removes repeated products according to their equals and keeps the order in
            // which each was first seen.
            val uniqueProducts = products.toSet()
            // When the matching lists hold no products at all, no merged entry is added, so those
            // lists disappear from the result.
            if (uniqueProducts.isNotEmpty()) {
                merged.add(lastVisited[0].copy(code = "", products = uniqueProducts.toList()))
            }
        }
        return (merged + withoutLastVisitedLists(lists)).toMutableList()
    }

    /**
     * Reads a year-month-day 'T' hour:minute:second text in the device's default locale and time
     * zone; the pattern has no zone field. A null or unparseable value yields null.
     */
    @JvmStatic
    fun parseCalendar(value: String?): Calendar? {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        var calendar: Calendar? = null
        if (value != null) {
            try {
                // DateFormat.parse(String) reads from the start of the text and may stop early, so
                // text after the seconds does not cause a failure.
                val date = format.parse(value)
                if (date != null) {
                    val instance = Calendar.getInstance()
                    instance.time = date
                    calendar = instance
                }
            } catch (e: ParseException) {
                // Unparseable input yields null.
            }
        }
        return calendar
    }

    /**
     * An empty input is returned as the same instance; otherwise a new filtered list is returned.
     */
    @JvmStatic
    fun withoutLastVisitedLists(lists: List<FavoriteListModel>): List<FavoriteListModel> {
        if (lists.isEmpty()) {
            return lists
        }
        return lists.filter { !it.code.contains("lastVisitedList") }
    }

    /**
     * Builds the day number, a space and DateUtils2's month name; a null calendar gives "".
     */
    @JvmStatic
    fun formatCalendarLabel(calendar: Calendar?): String {
        if (calendar != null) {
            val day = DateUtils2.getDay(calendar.time).toString()
            DateUtils2.getMonth(calendar.time)
            return day + " " + DateUtils2.getMonthName(calendar.time)
        }
        return ""
    }

    @JvmStatic
    fun HotelSearchHotelResponseModel.toFavoriteProduct(): FavoriteProductModel {
        val score = averageScore
        val scoreValue = if (score != null) score.toFloat() else 0.0F
        val averageScoreModel = AverageScoreModel(averageScoreColor, averageScoreText, scoreValue)
        return FavoriteProductModel(
            id!!, name!!, photoUrl, "", stars, geoBasedLocations!!, averageScoreModel, emptyList(), commentCount,
            favoriteChecked = favoriteChecked
        )
    }

    @JvmStatic
    fun formatCalendar(calendar: Calendar, pattern: String): String {
        return DateUtils2.dateToString(pattern, calendar.time)
    }

    /**
     * Counts whole days by integer division of the millisecond gap, which truncates toward zero.
     * For example, 3 days and 23 hours gives "3", and an end 1.5 days before the start gives "-1".
     * Only the day count is returned.
     */
    @JvmStatic
    fun formatDaysBetween(calendar: Calendar, endCalendar: Calendar): String {
        val start = calendar.time
        val difference = endCalendar.time.time - start.time
        val minute = 60L
        val minuteInMillis = 1000L * minute
        val hourInMillis = minute * minuteInMillis
        val dayInMillis = 24 * hourInMillis
        val elapsedDays = difference / dayInMillis
        val afterDays = difference % dayInMillis
        val elapsedHours = afterDays / hourInMillis
        val afterHours = afterDays % hourInMillis
        val elapsedMinutes = afterHours / minuteInMillis
        val afterMinutes = afterHours % minuteInMillis
        return elapsedDays.toString()
    }

    // The names the screens call these by.

    /** The text with its arguments (the first count of them) put in, as HTML. */
    @JvmStatic
    fun fromHtmlFormat(args: Array<Any?>, count: Int, format: String): Spanned =
        fromHtmlText(String.format(format, *args.copyOf(count)))

    /**
     * Same as fromHtmlFormat. If count exceeds args.size, copyOf pads with nulls, which %s prints
     * as "null".
     */
    @JvmStatic
    fun formatToSpanned(args: Array<Any?>, count: Int, format: String): Spanned = fromHtmlFormat(args, count, format)

    @JvmStatic
    fun setFormattedText(args: Array<Any?>, count: Int, format: String): Spanned = fromHtmlFormat(args, count, format)

    /**
     * Each of the single-argument HTML functions from here down to formatPrice is the same as
     * fromHtmlText; formatPrice does not format a number.
     */
    @JvmStatic
    fun fromHtml(html: String): Spanned = fromHtmlText(html)

    @JvmStatic
    fun formatHtml(html: String): Spanned = fromHtmlText(html)

    @JvmStatic
    fun asHtml(html: String): Spanned = fromHtmlText(html)

    @JvmStatic
    fun formatText(html: String): Spanned = fromHtmlText(html)

    @JvmStatic
    fun formatRichText(html: String): Spanned = fromHtmlText(html)

    @JvmStatic
    fun formatTextToHtmlText(html: String): Spanned = fromHtmlText(html)

    /** HotelSuccessBinder's name: the HTML text as Spanned. */
    @JvmStatic
    fun cleanText(html: String): Spanned = fromHtmlText(html)

    @JvmStatic
    fun toSpanned(html: String): Spanned = fromHtmlText(html)

    @JvmStatic
    fun formatPrice(html: String): Spanned = fromHtmlText(html)

    /**
     * Both getScoreColor and getScoreBackground return the same resolved colour int as
     * resolveRatingColor.
     */
    @JvmStatic
    fun getScoreColor(averageScoreColor: String?, context: Context, averageScore: Double?): Int =
        resolveRatingColor(averageScoreColor, context, averageScore)

    @JvmStatic
    fun getScoreBackground(averageScoreColor: String?, context: Context, averageScore: Double?): Int =
        resolveRatingColor(averageScoreColor, context, averageScore)

    /**
     * Returns a resource id like ratingColor, unlike the two colour functions above.
     */
    @JvmStatic
    fun scoreColorRes(averageScore: Double?): Int = ratingColor(averageScore)

    /**
     * These five score text functions all return exactly what ratingTitle returns.
     */
    @JvmStatic
    fun getScoreLabel(averageScore: Double?, averageScoreText: String?): String = ratingTitle(averageScore, averageScoreText)

    @JvmStatic
    fun getScoreText(averageScore: Double?, averageScoreText: String?): String = ratingTitle(averageScore, averageScoreText)

    @JvmStatic
    fun getScoreTitle(averageScore: Double?, averageScoreText: String?): String = ratingTitle(averageScore, averageScoreText)

    @JvmStatic
    fun formatScoreText(averageScore: Double?, averageScoreText: String?): String = ratingTitle(averageScore, averageScoreText)

    @JvmStatic
    fun formatRatingText(averageScore: Double?, averageScoreText: String?): String = ratingTitle(averageScore, averageScoreText)

    @JvmStatic
    fun formatScore(rating: Double): String = formatRating(rating)

    @JvmStatic
    fun formatCommentCount(commentCount: Int): Spanned = seeAllCommentsText(commentCount)

    @JvmStatic
    fun adultCountOf(room: PassengerRoomModel): Int = countAdults(room)

    @JvmStatic
    fun getAdultCount(rooms: List<PassengerRoomModel>): Int = totalAdults(rooms)

    @JvmStatic
    fun totalAdultCount(rooms: List<PassengerRoomModel>): Int = totalAdults(rooms)

    @JvmStatic
    fun getChildCount(rooms: List<PassengerRoomModel>): Int = totalChildren(rooms)

    /**
     * Same null-on-failure parsing as parseCalendar.
     */
    @JvmStatic
    fun toCalendar(value: String?): Calendar? = parseCalendar(value)

    /**
     * These three note functions all return getTaxText's result unchanged.
     */
    @JvmStatic
    fun buildAccommodationNote(defaultSiteCode: String?, isSaleIncludedKdv: Boolean?): String = getTaxText(defaultSiteCode, isSaleIncludedKdv)

    @JvmStatic
    fun accommodationNote(defaultSiteCode: String?, isSaleIncludedKdv: Boolean?): String = getTaxText(defaultSiteCode, isSaleIncludedKdv)

    @JvmStatic
    fun formatAccommodationTax(defaultSiteCode: String?, isSaleIncludedKdv: Boolean?): String = getTaxText(defaultSiteCode, isSaleIncludedKdv)

    @JvmStatic
    fun setImageUrl(img: ImageView, url: String?) = loadHotelImage(img, url)

    @JvmStatic
    fun formatShortDate(calendar: Calendar?): String = formatCalendarLabel(calendar)

    /**
     * Returns the whole-day count, so it matches the night count only when both calendars share
     * the same time of day.
     */
    @JvmStatic
    fun formatNightCount(calendar: Calendar, endCalendar: Calendar): String = formatDaysBetween(calendar, endCalendar)

    @JvmStatic
    fun formatDateRange(text: String, calendar: Calendar, endCalendar: Calendar): Spanned = formatStayRange(text, calendar, endCalendar)

    @JvmStatic
    fun formatReservationDates(text: String, calendar: Calendar, endCalendar: Calendar): Spanned = formatStayRange(text, calendar, endCalendar)

    /**
     * Both this function and formatNightsMonth forward to formatStayDates, so a null date still
     * gives null.
     */
    @JvmStatic
    fun calculateDateRange(checkIn: Date?, checkOut: Date?, nights: Int, pattern: String): Pair<String, String>? =
        formatStayDates(checkIn, checkOut, nights, pattern)

    @JvmStatic
    fun formatNightsMonth(checkIn: Date?, checkOut: Date?, nights: Int, pattern: String): Pair<String, String>? =
        formatStayDates(checkIn, checkOut, nights, pattern)

    /** The date text followed by the room, adult and child counts of the rooms. */
    @JvmStatic
    fun buildReservationInfo(dateText: CharSequence, childText: String, adultText: String, rooms: List<PassengerRoomModel>): String =
        buildRoomSummary(dateText as? Spanned ?: SpannedString(dateText), childText, adultText, ArrayList(rooms))

    /**
     * Same as buildReservationInfo.
     */
    @JvmStatic
    fun appendPassengerCounts(dateText: CharSequence, childText: String, adultText: String, rooms: List<PassengerRoomModel>): String =
        buildReservationInfo(dateText, childText, adultText, rooms)

    /**
     * Same as buildReservationInfo.
     */
    @JvmStatic
    fun formatTravellerTitle(dateText: CharSequence, childText: String, adultText: String, rooms: List<PassengerRoomModel>): String =
        buildReservationInfo(dateText, childText, adultText, rooms)
}
