package app.hotel

/** One guest-score step of the hotel filter: its label (e.g. "8+") and the score it stands for. */
data class HotelFilterScoreModel(val name: String, val value: Int)
