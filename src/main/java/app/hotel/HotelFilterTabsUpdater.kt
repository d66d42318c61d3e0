package app.hotel

/**
 * Told by the hotel filter sheet whether the result screen's filter tabs are to be shown, e.g.
 * once the sheet has saved its filters and closes.
 */
fun interface HotelFilterTabsUpdater {
    fun invoke(showFilter: Boolean)
}
