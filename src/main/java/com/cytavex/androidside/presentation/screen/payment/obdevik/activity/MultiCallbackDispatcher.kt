/*
 * Adapts one object to several listener interfaces, so a single class can serve as an Rx consumer,
 * predicate, dismiss, item, position and click listener. Each callback casts target to the type it
 * expects, choosing by selector where more than one kind is possible. A target that does not match
 * the callback raises a ClassCastException.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity

import app.bus.cancel.HomeTicketsPagerFragment
import app.currency2.ChatHelper
import app.currency2.FlightTextUtils
import app.flight.filter.FlightForecastFragment
import app.flight.journey2.FlightJourneyViewHolder
import app.seat.ui.OnViewClickListener
import app.ticket.TicketSelectionDialog
import app.ticket.list.OnPositionSelectedListener
import app.ticket.list.PassengerAdapter
import app.model.tickets.PassengerSelection
import app.ui.adapter.OnItemClickListener
import analytics.DismissListener
import android.view.View
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity
import com.zopim.android.sdk.api.ZopimChat
import io.reactivex.functions.Consumer

// Routes every callback to the target chosen by [selector].
class MultiCallbackDispatcher(
    @JvmField val selector: Int,
    @JvmField val target: Any,
) : Consumer<Any?>,
    DismissListener,
    app.cytavex.analytics.SavedPassengerActionListener,
    com.annimon.stream.function.Predicate<Any?>,
    OnPositionSelectedListener,
    OnItemClickListener,
    OnViewClickListener {

    @Suppress("ComplexMethod")
    override fun accept(arg: Any?) {
        // Every target (the observers of the flight checkout, Masterpass card lists, partner
        // search, filters, tickets panel, about-us actions, hotel child ages...) is a
        // one-argument function, so the value goes straight to it.
        (target as Function1<Any?, Any?>).invoke(arg)
    }

    /**
     * Ignores selector: the target is always treated as a FlightForecastFragment.
     */
    override fun onDismiss() {
        when (selector) {
            else -> FlightForecastFragment.handleDismiss(target as FlightForecastFragment)
        }
    }

    /**
     * The target function must return a Boolean, otherwise the cast fails.
     */
    override fun test(arg: Any?): Boolean =
        when (selector) {
            else -> (target as Function1<Any?, Any?>).invoke(arg) as Boolean
        }

    override fun onItemClick(position: Int) {
        // Selector 14 routes to the about-us screen; any other value treats the target as a flight
        // journey row.
        when (selector) {
            14 -> (target as AboutUsActivity).handleItemClick(position)
            else -> {
                val viewHolder = target as FlightJourneyViewHolder
                val dradeLorSelectionListener = viewHolder.dradeLorSelectionListener
                // Without a selection listener the click is dropped.
                if (dradeLorSelectionListener != null) {
                    val layoutPosition = viewHolder.layoutPosition
                    // position indexes the holder's inner adapter, while layoutPosition is the
                    // holder's own row, so the listener gets both the row and the chosen journey.
                    val response = viewHolder.dradeLorAdapter.dataList[position] as FlightJourneyDetailsResponse
                    dradeLorSelectionListener.onFlightSelected(layoutPosition, response)
                }
            }
        }
    }

    override fun onPositionSelected(position: Int) {
        when (selector) {
            // Selector 28 lets the passenger adapter handle its own selection; every other value
            // means a ticket selection dialog.
            28 -> PassengerAdapter.setSelectedPosition(target as PassengerAdapter, position)
            else -> {
                // Moves the selection mark from the previous item to the chosen one.
                val dialog = target as TicketSelectionDialog
                (dialog.adapter.dataList[dialog.selectedPosition] as PassengerSelection).isSelected = false
                // selectedPosition is still the old index at this point, so it must point into
                // dataList, and so must position.
                dialog.selectedTicket = (dialog.adapter.dataList[position] as PassengerSelection).also { it.isSelected = true }
                dialog.selectedPosition = position
                // Refreshes the whole list so both the cleared mark and the new mark are redrawn.
                dialog.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(arg: View?) {
        when (selector) {
            else -> {
                val fragment = target as HomeTicketsPagerFragment
                // A signed-in user's name, phone and email prefill live support; otherwise these
                // fields are passed as null.
                if (fragment.session.user != null) {
                    val activity = fragment.activity as CytavexActivity<*>
                    val user = fragment.session.user
                    ChatHelper.openLiveSupport(activity, user.fullName, user.phone, user.email, null, "")
                } else {
                    ChatHelper.openLiveSupport(fragment.activity as CytavexActivity<*>, null, null, null, null, "")
                }
                // The event is tracked whether or not a user is signed in.
                ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_home_page"))
            }
        }
    }
}
