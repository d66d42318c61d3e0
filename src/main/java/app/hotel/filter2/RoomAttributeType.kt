package app.hotel.filter2

/** The kind of a room attribute (RoomAttributes' type): DEFAULT is a plain attribute, as a room's facilities are listed. */
enum class RoomAttributeType(val value: Int) {
    DEFAULT(0)
}
