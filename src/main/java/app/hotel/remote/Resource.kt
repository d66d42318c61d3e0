package app.hotel.remote

/** The result EmptyQueryCall sets as the view model's state: the loaded value, or the error (or no data). */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Failure(val error: Throwable?) : Resource<Nothing>()

    /** A successful answer with nothing in it (HotelReservationDetailCall's no content). */
    object NO_DATA : Resource<Nothing>()
}
