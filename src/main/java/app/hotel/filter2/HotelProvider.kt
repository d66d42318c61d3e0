package app.hotel.filter2

/**
 * The hotel suppliers whose offers carry their own accommodation-tax rule; [code] is the supplier
 * code the reservations and payment results report (matched ignoring case).
 */
enum class HotelProvider(val code: String) {
    JOLLY("jolly"),
    OTELZ("otelz")
}
