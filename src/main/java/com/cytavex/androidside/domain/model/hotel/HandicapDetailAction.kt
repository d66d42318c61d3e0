package com.cytavex.androidside.domain.model.hotel

/**
 * What the hotel detail screen does for a handicap offer; text is the detailAction value the
 * backend sends in HandicapAction.
 */
enum class HandicapDetailAction(val text: String) {
    DEFAULT("default"),
    OPEN_CALENDAR("openCalendar")
}
