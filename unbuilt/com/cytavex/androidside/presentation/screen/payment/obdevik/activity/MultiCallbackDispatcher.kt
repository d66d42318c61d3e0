package com.cytavex.androidside.presentation.screen.payment.obdevik.activity

import app.bus.cancel.HomeTicketsPagerFragment
import app.bus.cancel.TicketsPanelCallback
import app.callbacks.DispatchLambda
import app.currency2.ChatHelper
import app.currency2.FlightTextUtils
import app.flight.filter.FilterRangeUpdater
import app.flight.filter.FlightForecastFragment
import app.flight.journey2.FlightJourneyViewHolder
import app.cytavex.analytics.SavedPassengerActionListener
import app.payment.masterpass.CardListObserver
import app.payment.masterpass.MasterpassCallback
import app.seat.ui.OnViewClickListener
import app.ticket.TicketSelectionDialog
import app.ticket.list.OnPositionSelectedListener
import app.ticket.list.PassengerAdapter
import app.ui.adapter.OnItemClickListener
import analytics.DismissListener
import android.view.View
import com.google.android.gms.tasks.Task
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity
import com.zopim.android.sdk.api.ZopimChat
import io.reactivex.functions.Consumer
import actions.ActionHandler
import consumers.ArgumentConsumer
import tasks.TaskProvider
import tasks.TaskHelper
import tasksource.TaskSource
import g0.g_2
import g0.v_2
import app.skeleton.filter.SkeletonFilterPredicate
import jc.PartnerListHandler
import aboutus.AboutUsActionHandler

// Routes every callback to the target chosen by [selector].
class MultiCallbackDispatcher(
    @JvmField val selector: Int,
    @JvmField val target: Any,
) : Consumer,
    g_2,
    DismissListener,
    TaskProvider,
    com.annimon.stream.function.Predicate,
    SavedPassengerActionListener,
    OnPositionSelectedListener,
    OnItemClickListener,
    OnViewClickListener {

    /**
     * The selector fixes one target type per instance; a target of any other type throws
     * ClassCastException on the first call.
     */
    @Suppress("ComplexMethod")
    override fun accept(arg: Any?) {
        // Selectors 6, 16, 18 and 22 have no branch here and fall to the PartnerListHandler cast,
        // as does any unknown value.
        when (selector) {
            0 -> (target as ObdeVikCaseHandler).invoke(arg)
            1 -> (target as ObdeVikCaseHandler).invoke(arg)
            2 -> (target as ObdeVikCaseHandler).invoke(arg)
            3 -> (target as ObdeVikCaseHandler).invoke(arg)
            4 -> (target as ObdeVikCaseHandler).invoke(arg)
            5 -> (target as CampaignViewModel).invoke(arg)
            7 -> (target as ActionHandler).invoke(arg)
            8 -> (target as CardListObserver).invoke(arg)
            9 -> (target as CardListObserver).invoke(arg)
            10 -> (target as DispatchLambda).invoke(arg)
            11 -> (target as MasterpassCallback).invoke(arg)
            12 -> (target as MasterpassCallback).invoke(arg)
            13 -> (target as MasterpassCallback).invoke(arg)
            15 -> (target as AboutUsActionHandler).invoke(arg)
            17 -> (target as FilterRangeUpdater).invoke(arg)
            19 -> (target as ArgumentConsumer).invoke(arg)
            20 -> (target as TicketsPanelCallback).invoke(arg)
            21 -> (target as TicketsPanelCallback).invoke(arg)
            23 -> (target as SkeletonFilterPredicate).invoke(arg)
            else -> (target as PartnerListHandler).invoke(arg)
        }
    }

    // Removes the target from the shared observer list while holding its lock.
    override fun dispose() {
        when (selector) {
            else -> {
                // The target must be the very observer instance that was registered, since removal
                // from the list matches on equality.
                val observer = target as Function2<*, *, *>
                // Reading the list and writing the reduced copy under the same lock keeps a
                // concurrent add or remove from being lost between the two steps.
                synchronized(v_2.v()) {
                    v_2.j(v_2.a() - observer)
                }
            }
        }
    }

    override fun onDismiss() {
        when (selector) {
            else -> FlightForecastFragment.handleDismiss(target as FlightForecastFragment)
        }
    }

    /**
     * Every selector takes this branch, so the argument is ignored and the task comes only from
     * the target source.
     */
    override fun provideTask(arg: Any?): Task<*> =
        when (selector) {
            else -> TaskHelper.fromSource(target as TaskSource)
        }

    /**
     * The predicate's result is cast to Boolean; a non-Boolean or null result throws instead of
     * counting as false.
     */
    override fun test(arg: Any?): Boolean =
        when (selector) {
            else -> (target as SkeletonFilterPredicate).invoke(arg) as Boolean
        }

    override fun onItemClick(position: Int) {
        when (selector) {
            // Any selector other than 14 treats the target as a FlightJourneyViewHolder.
            14 -> (target as AboutUsActivity).handleItemClick(position)
            else -> {
                val viewHolder = target as FlightJourneyViewHolder
                val dradeLorSelectionListener = viewHolder.dradeLorSelectionListener
                // With no listener attached the click is dropped silently.
                if (dradeLorSelectionListener != null) {
                    val layoutPosition = viewHolder.layoutPosition
                    // The position indexes the fare adapter's list directly, so it must lie inside
                    // that list or the lookup throws.
                    val response = viewHolder.fareAdapter.items[position]
                    dradeLorSelectionListener.onDradeLorSelected(layoutPosition, response)
                }
            }
        }
    }

    override fun onPositionSelected(position: Int) {
        when (selector) {
            28 -> (target as PassengerAdapter).setSelectedPosition(position)
            else -> {
                // Moves the selection mark from the previous item to the chosen one.
                val dialog = target as TicketSelectionDialog
                // The previous selectedPosition must still be a valid index into the current
                // items, or this throws before the new selection is made.
                dialog.adapter.items[dialog.selectedPosition].isSelected = false
                dialog.selectedItem = dialog.adapter.items[position].also { it.isSelected = true }
                dialog.selectedPosition = position
                // A full refresh is used because two rows change state, the old one and the new
                // one.
                dialog.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(arg: View?) {
        when (selector) {
            else -> {
                val fragment = target as HomeTicketsPagerFragment
                // A signed-in user opens the chat with their name, phone and email filled in;
                // otherwise it opens with those fields null.
                if (fragment.session.user != null) {
                    val activity = fragment.activity as CytavexActivity<*>
                    val user = fragment.session.user
                    ChatHelper.startChat(activity, user.fullName, user.phone, user.email, null, "")
                } else {
                    ChatHelper.startChat(fragment.activity as CytavexActivity<*>, null, null, null, null, "")
                }
                // The event is tracked whichever branch opened the chat.
                ZopimChat.trackEvent(FlightTextUtils.getText("chat_track_event_home_page"))
            }
        }
    }
}
