package app.bus.cancel

/**
 * BusTicketCallbacks, the dialogs' listener object, names the bus PNR search screen by its older
 * name; the screen is BusPnrSearchFragment (the older BusTicketFragment.kt stays out of the build).
 */
typealias BusTicketFragment = BusPnrSearchFragment
