@file:JvmName("TextFormatterExt")

package app.currency2

import android.widget.ImageView
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import room.PassengerRoomModel

/*
 * Extension forms of TextFormatter's helpers, for the Kotlin hotel screens that call them on the
 * receiver (room.adultCount(), imageView.loadImage(url), favoriteLists.normalizeFavorites()).
 */

/** The number of adults in the room. */
fun PassengerRoomModel.adultCount(): Int = TextFormatter.countAdults(this)

/** Loads the hotel image, or the list placeholder when the address is empty. */
fun ImageView.loadImage(url: String?) = TextFormatter.loadHotelImage(this, url)

/** The favourite lists with every "last visited" list merged into one entry placed first. */
fun List<FavoriteListModel>.normalizeFavorites(): MutableList<FavoriteListModel> =
    TextFormatter.mergeLastVisitedLists(this)

/** The favourite lists without the "last visited" ones. */
fun List<FavoriteListModel>.getList(): List<FavoriteListModel> = TextFormatter.withoutLastVisitedLists(this)
