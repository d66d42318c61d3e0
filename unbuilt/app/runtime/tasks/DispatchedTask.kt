/*
 * Bundles many unrelated zero-argument actions into one callable object. The constructor stores a
 * kind code and a target, and invoke switches on the kind, casts the target to the type that
 * branch expects and runs it. Two branches delegate to private helpers: one resumes a frame-clock
 * awaiter under the controller's state lock, and the other keeps notifying pending observations
 * until the registry reports no more work. Each branch returns its own kind of value, often Unit
 * or true, so a caller must know which kind it built to read the result. A target of the wrong
 * type for its kind fails at the cast when invoke runs.
 */
package app.runtime.tasks

import android.content.Context
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import anchors.AnchorSource
import anchors.AnchorTracker
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.lifecycle.A0_2
import androidx.lifecycle.C0_2
import androidx.lifecycle.k_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.p0_2
import app.hotel.UiActionLambda
import app.hotel.checkout.HotelPaymentViewModel
import arrays.ArrayViews
import collect.EmptyCollections
import collect.ListBuilders
import collect.ListSorting
import compare.KeyComparator
import composition.ChangeEntry
import composition.ChangeList
import composition.CompositeKey
import composition.CompositionScope
import composition.ContentReference
import composition.ControllerState
import composition.GroupedReferences
import composition.RecomposeController
import composition.ReferenceSet
import contextutils.ContextFactory
import dotsupport.IndicatorTask
import geometry.SizeChecks
import hashing.OpenHashMap
import layers.LayerNode
import layoutsupport.LayoutRefresh
import nodesupport.NodeUpdate
import observers.Observation
import observers.ObserverRegistry
import payments.sheet.state.ReasonSelector
import popup.PopupHost
import prefs.PreferencesFormat
import resources.ValueSource
import routing.RouteDestination
import routing.RouteNode
import routing.RouteRequestBuilder
import saving.SaveableHolder
import saving.StateRegistry
import shared.Support
import sizing.SizedAnchor
import strings.StringParts
import switches.ToggleNode
import switches.ToggleState
import textinput.InputService
import textinput.InputSession
import widgets.SelectionGroup
import widgets.StateHolder
import widgets.StoreKeys
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

/**
 * kind selects the branch of invoke, and target is the one object that branch acts on. The Lambda
 * base with arity 0, together with the function type, lets an instance be passed wherever a
 * no-argument function is expected.
 */
class DispatchedTask(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind 11 and stores the change list as the target; the entry argument is not kept.
     */
    constructor(changes: ChangeList, entry: ChangeEntry) : this(11, changes)

    /**
     * Fixes kind 16 and stores the anchor source as the target; the time argument is not stored.
     */
    constructor(source: AnchorSource, time: Long) : this(16, source)

    /**
     * Takes the pending awaiter and checks the controller state inside one synchronized block on
     * the state lock, so neither can change between the two steps. The continuation is resumed
     * only after the lock is released, so the code it runs does not hold that lock.
     */
    private fun resumeAwaiter(): Any {
        val lock = RecomposeController.getStateLock(target as RecomposeController)
        val c = target as RecomposeController
        val awaiter: Continuation<Unit>? = synchronized(lock) {
            val pending = c.takeAwaiter()
            // States ordered at or below ShuttingDown mean the controller is closing. In that case
            // the awaiter is not resumed, and a CancellationException whose cause is the recorded
            // close cause is thrown instead.
            if ((RecomposeController.getStateFlow(c).value as ControllerState) <= ControllerState.ShuttingDown) {
                val cause = RecomposeController.getCloseCause(c)
                val error: Throwable =
                    CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                error.initCause(cause)
                throw error
            }
            pending
        }
        // A null awaiter means nobody was waiting, so nothing is resumed.
        awaiter?.resume(Unit)
        return Unit
    }

    /**
     * Repeats whole passes until the registry reports no pending work, so observations queued
     * during a pass are handled by a later pass. Each pass holds the monitor of the pending
     * collection while it notifies.
     */
    private fun drainObservations(): Any {
        do {
            val pending = ObserverRegistry.getPending(target as ObserverRegistry)
            val c = target as ObserverRegistry
            synchronized(pending) {
                // Skip when another pass is already notifying observers
                if (!ObserverRegistry.isProcessing(c)) {
                    // The flag is set before notifying and cleared in finally, so an observer that
                    // throws does not leave the registry marked as processing, which would make
                    // every later pass skip.
                    ObserverRegistry.setProcessing(c, true)
                    try {
                        val items = ObserverRegistry.getPending(c)
                        val size = items.getSize()
                        // The do-while body always runs at least once, so this check keeps an
                        // empty collection from being read at index 0. For example, a size of 3
                        // notifies content[0], content[1] and content[2].
                        if (size > 0) {
                            val content = items.getContent()
                            var i = 0
                            do {
                                (content[i] as Observation).notifyChanged()
                            } while (++i < size)
                        }
                    } finally {
                        ObserverRegistry.setProcessing(c, false)
                    }
                }
            }
        } while (ObserverRegistry.hasPendingWork(target as ObserverRegistry))
        return Unit
    }

    /**
     * Unknown kinds fall through to the else branch, which treats the target as a Context.
     */
    override fun invoke(): Any? = when (kind) {
        // Runs the scroll handler, layout refresh, node update and invalidation in that order on
        // the same target, then reports true.
        0 -> {
            val c = target as CarListToSortAction
            CarListToSortAction.handleScrollChanged(c)
            LayoutRefresh.refresh(c)
            NodeUpdate.update(c)
            Support.invalidate(c)
            true
        }

        1 -> {
            (target as HotelPaymentViewModel).reload()
            Unit
        }

        2 -> StateHolder.getStore(target as StateHolder).get(StoreKeys.defaultKey())
        // Runs the wrapped function only for its side effect; its result is discarded and true is
        // always returned.
        3 -> {
            (target as Function0<*>).invoke()
            true
        }

        4 -> (target as ValueSource).resolve(androidx.compose.material.a_2.d())
        5 -> {
            // Only when the group has a current item are the items sorted in place and the scope,
            // if there is one, invalidated so it re-runs with the new order. Without a current
            // item, nothing changes.
            val c = target as SelectionGroup
            if (c.current() != null) {
                ListSorting.sortWith(c.items(), KeyComparator(1, 3))
                val scope = c.scope()
                if (scope != null) {
                    (scope as CompositionScope).invalidate()
                }
            }
            Unit
        }

        // Gets the file from the producer and records its absolute path in a shared set. A path
        // that is already in the set fails the check with IllegalStateException. The check and the
        // insert sit in one synchronized block on a shared lock, so two threads cannot both pass
        // the check for the same path.
        6 -> run {
            val resource = ReasonSelector.getFileProducer(target as ReasonSelector).invoke() as File
            val path = resource.absolutePath
            synchronized(ReasonSelector.getLock()) {
                check(!ReasonSelector.getActiveFiles().contains(path)) {
                    "There are multiple DataStores active for the same file: $resource. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                ReasonSelector.getActiveFiles().add(path)
            }
            resource
        }

        // Produces a file and rejects it with IllegalStateException unless the extension taken
        // from its name, with an empty default, equals the preferences format's extension.
        7 -> run {
            val file = (target as UiActionLambda).invoke() as File
            check(StringParts.extension(file.name, "") == PreferencesFormat.getFileExtension()) {
                "File extension for file: $file does not match required extension for Preferences file: ${PreferencesFormat.getFileExtension()}"
            }
            file
        }

        8 -> {
            val c = target as ToggleState
            // Reads the current checked value and writes back its negation.
            ToggleState.setChecked(c, !c.isChecked())
            Unit
        }

        9 -> {
            Support.invalidate(target as ToggleNode)
            Unit
        }

        10 -> ArrayViews.of(target as Array<*>)
        11 -> throw NullPointerException()
        12 -> {
            // Groups the references by key; several values under one key are kept in a list
            val c = target as ReferenceSet
            // The map is sized to the reference count, which is the largest number of distinct
            // keys possible.
            val size = c.getReferences().size
            val map = OpenHashMap(size)
            val size1 = c.getReferences().size
            for (i in 0 until size1) {
                val ref = c.getReferences()[i] as ContentReference
                var entry: Any? = ref
                // A reference with a qualifier is keyed by the key and qualifier together, so the
                // same key with different qualifiers lands in separate groups.
                val key: Any? = if (ref.getQualifier() != null) {
                    CompositeKey(ref.getKey(), ref.getQualifier())
                } else {
                    ref.getKey()
                }
                // A non-negative result is the slot of an existing key. A negative result is the
                // bitwise inverse of the free slot; for example, -5 means insert at slot 4,
                // because inv(-5) = 4.
                val index = map.findInsertIndex(key)
                val isNew = index < 0
                val existing = if (isNew) null else map.values[index]
                // The first reference for a key is stored alone. The second turns it into a pair
                // through pairOf. Later references are appended only when the stored value is a
                // MutableList.
                if (existing != null) {
                    entry = if (existing is MutableList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val list = existing as MutableList<Any?>
                        list.add(entry)
                        list
                    } else {
                        ListBuilders.pairOf(existing, entry)
                    }
                }
                if (isNew) {
                    val slot = index.inv()
                    map.keys[slot] = key
                    map.values[slot] = entry
                } else {
                    map.values[index] = entry
                }
            }
            GroupedReferences(map)
        }

        13 -> resumeAwaiter()
        // Gets the input method manager through the context of the service's view.
        14 -> InputService.getView(target as InputService).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Passing false makes the connection a non-full editor over the session's view.
        15 -> BaseInputConnection((target as InputSession).getView(), false)
        16 -> (target as AnchorTracker).currentValue()
        17 -> run {
            val request = target as SizedAnchor
            var result: Any? = null
            // 9205357640488583168L marks a size that has not been set
            if (request.getSize() != 9205357640488583168L && !SizeChecks.isEmpty(request.getSize())) {
                val tracker = request.getTracker()
                request.getSize()
                result = tracker.currentValue()
            }
            result
        }

        18 -> {
            val node = LazyLayoutItemAnimator.b(target as LazyLayoutItemAnimator)
            // A null node from the animator means there is nothing to invalidate.
            if (node != null) {
                Support.invalidate(node)
            }
            Unit
        }

        19 -> androidx.compose.foundation.lazy.layout.q0_2(target as StateRegistry, EmptyCollections.empty())
        20 -> {
            k_2.o(target as k_2)
            Unit
        }

        21 -> {
            val c = target as C0_2
            val key = n0_2.SAVED_STATE_REGISTRY_OWNER_KEY
            A0_2(c, m0_2()).a() as p0_2
        }

        22 -> {
            // Saves the current value with the holder's saver. An unset value raises
            // IllegalArgumentException instead of being saved.
            val c = target as SaveableHolder
            val saver = SaveableHolder.getSaver(c)
            val value = SaveableHolder.getCurrentValue(c)
                ?: throw IllegalArgumentException("Value should be initialized")
            saver.save(c, value)
        }

        23 -> drainObservations()
        24 -> {
            val c = target as com.tbuonomo.viewpagerdotsindicator.a_2
            // Hands an IndicatorTask to the target's post method rather than running it here.
            c.post(IndicatorTask(c, 3))
            Unit
        }

        // True only when an anchor exists, that anchor is attached, and a popup content size is
        // known; any missing piece gives false.
        25 -> run {
            val c = target as PopupHost
            val current = PopupHost.getAnchor(c)
            (if (current != null && current.isAttached()) current else null) != null &&
                    c.popupContentSize != null
        }

        26 -> {
            val target1 = target as RouteNode
            // Returns the cached destination when there is one. Otherwise it builds a new
            // destination from the owner and arguments on each call, without storing it.
            RouteNode.getCachedDestination(target1) ?: RouteDestination(
                target1.getOwner(),
                RouteNode.getArguments(target1)
            )
        }

        27 -> {
            val builder = RouteRequestBuilder()
            // The target string becomes the path of a new route request.
            builder.setPath(target as String)
            builder.build()
        }

        28 -> (target as LayerNode).requestUpdate()
        else -> ContextFactory.fromContext(target as Context)
    }
}
