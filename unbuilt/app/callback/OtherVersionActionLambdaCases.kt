// The cases of ActionLambda that no caller of this version creates any more (kinds 1, 2, 17, 18,
// 26: their screens now call their handlers directly); kept here unchanged, out of the build.
package app.callback

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.common.model.IntentKeys
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.compat.BundleParcelables
import app.currency2.DateExtensions
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.dateoption.adapter.FlightJourneyListAdapter
import app.flight.journey2.AlternativeDateType
import app.hotel.HotelDetailFragment
import app.hotel.HotelFavoriteFragment
import app.hotel.list.MinimizableAdapter
import app.hotel.map.HotelAnalyticsEvent
import app.loading.AlertPresenterImpl
import app.pricing2.FilterItem
import com.cytavex.androidside.car.data.model.Data
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment
import com.cytavex.androidside.domain.model.Price
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel
import com.cytavex.androidside.domain.model.hotel.HotelRecommendedDateModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity
import java.util.Calendar
import kotlin.jvm.internal.Lambda

/**
 * A two-argument function object whose behavior is chosen by kind. target is the fragment,
 * activity or adapter that the chosen case acts on. Each case casts target and both arguments to
 * the types that kind expects, so a kind paired with the wrong target fails with a
 * ClassCastException when invoked.
 */
class OtherVersionActionLambdaCases(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // The first argument is ignored; only kind and target are kept.
    

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch returns Unit, so callers get nothing beyond side effects. A kind other than
        // 1, 2, 17, 18 or 26 does nothing.
        when (kind) {
            1 -> {
                val product = p1 as FavoriteProductModel
                // p2 carries the new favorite state. It is passed to the fragment's favorite view
                // model together with the user-profile analytics event, a null and two false
                // flags.
                val newState = p2 as Boolean
                (target as HotelFavoriteFragment).favoriteViewModel().toggleFavoriteProduct(
                    HotelAnalyticsEvent.USER_PROFILE,
                    product,
                    newState,
                    null,
                    false,
                    false,
                )
                return Unit
            }
            2 -> {
                val recommendedDate = p1 as HotelRecommendedDateModel
                // The response model is cast only to check its type; its value is never used.
                p2 as HotelSearchHotelResponseModel
                val hotelDetailFragment = target as HotelDetailFragment
                // Both recommended dates are converted, and a null from either conversion skips
                // the whole update below.
                val checkIn = DateExtensions.toCalendar(recommendedDate.checkInDate)
                val checkOut = DateExtensions.toCalendar(recommendedDate.checkOutDate)
                // Dates are changed only when both recommended dates convert to calendars;
                // otherwise the click has no effect.
                if (checkIn != null && checkOut != null) {
                    // The session is written first, so if the view-model lookup then throws, the
                    // session already holds the new dates.
                    val session = hotelDetailFragment.session
                    session.isHotelDetail = true
                    session.selectedHotelJoinDate = checkIn
                    session.selectedHotelExitDate = checkOut
                    // A null view model surfaces as the same error an uninitialised lateinit
                    // property would raise.
                    val roomListViewModel =
                        HotelDetailFragment.hotelRoomListViewModelOf(hotelDetailFragment)
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property hotelRoomListViewModel has not been initialized",
                            )
                    // The view model receives the model's original date values, not the converted
                    // calendars.
                    roomListViewModel.changeDates(
                        recommendedDate.checkInDate,
                        recommendedDate.checkOutDate,
                    )
                    hotelDetailFragment.reloadRooms()
                }
                return Unit
            }
            17 -> {
                val price = p1 as Price
                val type = p2 as AlternativeDateType
                // price.key is parsed with the pattern shown, which has no time-zone part, and the
                // result is converted to a Calendar used by every branch below.
                val calendar =
                    DateUtils2.toCalendar(
                        DateUtils2.parse(
                            price.key,
                            "yyyy-MM-dd'T'HH:mm:ss",
                        ),
                    )
                val activity =
                    target as FlightJourneyListActivity
                val session = activity.session
                // With no arrival date stored, any selection is treated as a departure change and
                // a search follows; a departure change on a round trip stores the date without
                // searching.
                if (session.lastSearchedFlightJourneyArrivalDate != null) {
                    if (type == AlternativeDateType.RETURN) {
                        // A return date later than the stored arrival stores a copy, while an
                        // earlier or equal one stores the parsed calendar itself.
                        val date = DateUtils2.normalize(calendar.time)
                        // The selected date is normalized before the comparison, while the stored
                        // arrival date's time is used as it is.
                        if (date.compareTo(
                                activity.session.lastSearchedFlightJourneyArrivalDate.time,
                            ) > 0
                        ) {
                            activity.session.lastSearchedFlightJourneyArrivalDate = calendar.clone() as Calendar
                        } else {
                            activity.session.lastSearchedFlightJourneyArrivalDate = calendar
                        }
                        // In both searching paths the displayed dates are refreshed before the
                        // search starts.
                        activity.updateSelectedDates()
                        activity.searchJourneys()
                    } else {
                        session.lastSearchedFlightJourneyDepartureDate = calendar
                    }
                } else {
                    session.lastSearchedFlightJourneyDepartureDate = calendar
                    activity.updateSelectedDates()
                    activity.searchJourneys()
                }
                return Unit
            }
            18 -> {
                val price = p1 as Price
                val type = p2 as AlternativeDateType
                val listener =
                    FlightJourneyListAdapter.priceListenerOf(target as FlightJourneyListAdapter)
                if (listener != null) {
                    listener.invoke(price, type)
                }
                return Unit
            }
            26 -> {
                // The String argument is cast only to check its type.
                p1 as String
                val bundle = p2 as Bundle
                val detailFragment = target as RentCarDetailFragment
                val key = IntentKeys.COUPON_CODE_INFORMATION
                val couponData =
                    (
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleParcelables.read(key, bundle) as Parcelable?
                        } else {
                            bundle.getParcelable<Parcelable>(key)
                        }
                    ) as Data?
                if (couponData != null) {
                    RentCarDetailFragment.applyCoupon(detailFragment, couponData)
                } else {
                    detailFragment.clearCoupon()
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
