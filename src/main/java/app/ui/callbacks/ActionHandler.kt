/*
 * Runs one of several one-argument callbacks, chosen by a fixed integer kind, so a single class
 * can stand in for several listeners. Each kind casts the captured target and arg to the types it
 * expects, reads the invocation argument as an integer, and returns Unit. Any unknown kind throws
 * IllegalArgumentException.
 */
package app.ui.callbacks

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell
import com.cytavex.androidside.domain.entity.FlightTicket
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse
import com.cytavex.androidside.domain.entity.ListBannerResponseModel
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.User
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout

import java.util.ArrayList

import kotlin.jvm.functions.Function1




/**
 * Single-argument callback that runs one of several small bodies, chosen by
 * [kind], over the captured [target] and [arg]. The library kinds that shared this R8 class
 * (Compose runtime and UI, Facebook login, navigation-compose) wait in
 * LibraryActionHandlerCases.kt.
 */
class ActionHandler(
    val target: Any?, val kind: Int, val arg: Any?
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? = when (kind) {
        10 -> {
            // Kind 10 passes the integer argument and the captured banner to the activity's hotel
            // banner click handler. A non-Number argument fails the cast with ClassCastException.
            val intValue = (obj as Number).toInt()
            val activity = target as GalriBexActivity
            val banner = arg as ListBannerResponseModel
            activity.onHotelBannerClick(banner, intValue)
            Unit
        }
        20 -> {
            // Only the value 0 fills the contact mail field with the captured string. Any other
            // value does nothing.
            if ((obj as Number).toInt() == 0) {
                (target as ObdeVikActivity).passengerInfoBinding.contactInfoMailInputLayout
                    .setText(arg as String)
            }
            Unit
        }
        21 -> {
            // Kind 21 swaps the roles: arg is the activity and target is the passenger. A null
            // argument never equals 0, so it skips the whole branch.
            val integer = obj as Int?
            val activity = arg as TordeLinActivity
            if (integer == 0) {
                val passenger = target as Passenger?
                if (passenger != null) {
                    // A missing passenger or id skips only the delete. The tracking event below
                    // still fires whenever the value is 0.
                    val id: Number? = passenger.id
                    if (id != null) {
                        val longValue = id.toLong()
                        activity.tordeLinViewModel.deletePassenger(longValue)
                    }
                }
                activity.trackEvent("My Account", "Stored Passengers", "Deleted Passenger")
                Bundle().putString("label", "deleted_passenger")
            }
            Unit
        }
        else -> throw IllegalArgumentException("ActionHandler kind $kind")
    }
}
