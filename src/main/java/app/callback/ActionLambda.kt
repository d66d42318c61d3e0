/*
 * Dispatches a two-argument callback to one of several behaviours chosen by kind, casting target
 * and both arguments to the types that kind expects. Kind 4 handles a car rental payment result
 * bundle, kind 19 forwards a location to a hotel location dialog, kind 25 searches text for
 * characters, and kind 27 refreshes a filter row and reports its click. Any other kind ignores its
 * arguments and returns Unit. A wrong argument or target type for the chosen kind raises
 * ClassCastException, so callers must pair each kind with matching values.
 */
package app.callback

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.common.model.IntentKeys
import app.common.model.MessageStyle
import app.common.model.PartyRole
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
 * kind selects the branch taken in invoke and target is the object that branch acts on; both are
 * fixed at construction and never change.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // The first argument is ignored; only kind and target are kept.
    constructor(unused: Int, kind: Int, target: Any?) : this(kind, target)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            4 -> {
                // p1 is only type-checked: its value is unused, but a non-String argument still
                // throws.
                p1 as String
                val bundle = p2 as Bundle
                val checkoutFragment = target as RentCarCheckoutFragment
                // A missing success flag defaults to false, so an absent key is treated like a
                // cancelled purchase and shows the error message.
                if (!bundle.getBoolean(IntentKeys.IS_SUCCESS_EXTRA_KEY, false)) {
                    // A null presenter is reported as an uninitialized lateinit property rather
                    // than silently skipping the message.
                    val alertPresenter =
                        RentCarCheckoutFragment.alertPresenterOf(checkoutFragment)
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property mAlertPresenter has not been initialized",
                            )
                    (alertPresenter as AlertPresenterImpl).showMessage(
                        FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_message"),
                        MessageStyle.ERROR,
                        PartyRole.CLIENT,
                        FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_title"),
                    )
                } else {
                    RentCarCheckoutFragment.onPaymentSucceeded(checkoutFragment)
                }
                return Unit
            }
            19 -> {
                val latitude = (p1 as Number).toDouble()
                val longitude = (p2 as Number).toDouble()
                // Coordinates arrive as any Number and are widened to Double, so Int or Float
                // values are accepted too.
                HotelLocationDialog.onCurrentLocationUpdated(
                    target as HotelLocationDialog,
                    latitude,
                    longitude,
                )
                return Unit
            }
            25 -> {
                val text = p1 as CharSequence
                val firstIndex = (p2 as Number).toInt()
                // Finds the first position at or after firstIndex holding any character of target,
                // matching case exactly; for text "a,b", target [','] and firstIndex 0 this gives
                // 1.
                val mValue =
                    text.indexOfAny(
                        target as CharArray,
                        firstIndex,
                        false,
                    )
                // A hit becomes the pair (index, 1), since every match is exactly one character
                // long; no hit gives null.
                return if (mValue >= 0) {
                    Pair(
                        Integer.valueOf(mValue),
                        Integer.valueOf(1),
                    )
                } else {
                    null
                }
            }
            27 -> {
                val index = (p1 as Number).toInt()
                val item = p2 as FilterItem
                val adapter = target as MinimizableAdapter
                // The row at index is marked changed first, and only then does the adapter's item
                // click listener receive the clicked item.
                adapter.notifyItemChanged(index)
                MinimizableAdapter.itemClickListenerOf(adapter)
                    .invoke(item)
                return Unit
            }
            else -> {
                // The other kinds were Compose/gesture library lambdas (LibraryActionLambdaCases).
                return Unit
            }
        }
    }
}
