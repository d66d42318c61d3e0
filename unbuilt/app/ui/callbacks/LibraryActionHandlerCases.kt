/*
 * Runs one small body per call, picked by the integer kind fixed at construction. Each body casts
 * the captured target and arg to the types it needs and treats the invoke parameter as the input
 * for that call. The bodies cover frame clocks, latches and the recomposer, each under its own
 * lock, as well as text-selection menus, accessibility semantics, radio button drawing, typeface
 * resolution and caching, view binding inflation, and navigation, popup, layout-node and login
 * results. Only kind 2 carries values between calls, through its two IntRef holders.
 */
package app.ui.callbacks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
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
import java.util.concurrent.CancellationException

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

import graphics.Color

import drawscope.Stroke

/**
 * Single-argument callback that runs one of several small bodies, chosen by
 * [kind], over the captured [target] and [arg].
 */
class LibraryActionHandlerCases(
    val target: Any?, val kind: Int, val arg: Any?
) : Function1<Any?, Any?> {

    /**
     * Removes the captured awaiter and resets hasAwaiters to 0 once the list is empty. Both steps
     * happen inside the clock's lock, so code that takes the same lock sees them together.
     */
    private fun removeFrameAwaiter(obj: Any?): Any? {
        val clock = target as runtime.BroadcastFrameClock
        val lock = clock.lock
        val awaiter = arg as runtime.FrameAwaiter
        synchronized(lock) {
            clock.awaiters.remove(awaiter)
            if (clock.awaiters.isEmpty()) {
                clock.hasAwaiters.set(0)
            }
        }
        return Unit
    }

    /**
     * Removes the captured continuation from the latch's awaiters while holding the latch lock.
     */
    private fun removeContinuation(obj: Any?): Any? {
        val latch = target as runtime.Latch
        val lock = latch.lock
        val continuation = arg as CancellableContinuation<*>
        synchronized(lock) {
            latch.awaiters.remove(continuation)
        }
        return Unit
    }

    /**
     * Records arg as the close error and obj as the completion cause. The cause is added to the
     * error as suppressed only when both are non-null and the cause is not a
     * CancellationException. Example: an IOException arg with a CancellationException obj leaves
     * closeCause as the IOException with nothing suppressed. A null arg leaves closeCause null.
     */
    private fun completeShutdown(obj: Any?): Any? {
        var cause = obj as Throwable?
        val recomposer = target as runtime.Recomposer
        val lock = recomposer.stateLock
        var error = arg as Throwable?
        synchronized(lock) {
            if (error != null) {
                if (cause != null) {
                    if (cause is CancellationException) {
                        cause = null
                    }
                    if (cause != null) {
                        error!!.addSuppressed(cause!!)
                    }
                }
            } else {
                error = null
            }
            // closeCause and the ShutDown state are written in one locked block, so readers
            // holding stateLock see both together.
            recomposer.closeCause = error
            recomposer.stateFlow.value = runtime.RecomposerState.ShutDown
        }
        return Unit
    }

    /**
     * Casts are unchecked, so a target or arg of the wrong type throws ClassCastException. Kinds
     * without their own branch, such as 9, 10, 13, 20, 21 and 25, reach the else branch. Return
     * values differ by kind: kind 2 returns an empty string, 11 a typeface, 22 a View, 27 an entry
     * or null, and 18, 24, 28 and else return dispose objects. All other kinds return Unit.
     */
    override fun invoke(obj: Any?): Any? = when (kind) {
        0 -> {
            (target as UiDispatcher).removeFrameCallback(arg as FrameCallbackAwaiter)
            Unit
        }
        1 -> {
            (target as UiFrameClock).choreographer.removeFrameCallback(arg as FrameCallbackAwaiter)
            Unit
        }
        2 -> {
            // Tracks the span of successive matches. The start holder keeps the first match's
            // start, with -1 meaning not yet set, and the end holder is overwritten with each
            // exclusive end. Example: matches at 2..4 and then 7..9 leave start 2 and end 10.
            val match = obj as MatchResult
            val start = target as Ref.IntRef
            if (start.element == -1) {
                start.element = match.range.first
            }
            (arg as Ref.IntRef).element = match.range.last + 1
            ""
        }
        3 -> {
            val change = obj as pointer.PointerInputChange
            // The change is consumed only when onStart returns true.
            if ((target as selection.MouseSelectionObserver).onStart(change.position, arg as selection.SelectionAdjustment)) {
                change.consume()
            }
            Unit
        }
        4 -> {
            val scope = obj as contextmenu.ContextMenuScope
            val manager = target as selection.TextFieldSelectionManager
            // A password transformation disables cut and copy, so masked text cannot leave through
            // the menu.
            val isPassword = manager.visualTransformation is transformation.PasswordTransformation
            val collapsed = text.TextRanges.isCollapsed(manager.value.selection)
            val menuState = arg as contextmenu.ContextMenuState
            val cut = menu.TextMenuItem.Cut
            // Cut needs a non-collapsed selection, an editable field and no password mask, while
            // copy drops the editable condition. The last MenuItemAction argument, from 0 to 3,
            // selects the action.
            val canCut = !collapsed && manager.editable && !isPassword
            contextmenu.ContextMenuScope.item(scope, labels.MenuLabel(5, cut), canCut, selection.MenuItemAction(menuState, manager, 0))
            val copy = menu.TextMenuItem.Copy
            val canCopy = !collapsed && !isPassword
            contextmenu.ContextMenuScope.item(scope, labels.MenuLabel(5, copy), canCopy, selection.MenuItemAction(menuState, manager, 1))
            val paste = menu.TextMenuItem.Paste
            val canPaste: Boolean
            // Paste is offered only when the field is editable and its clipboard manager exists
            // and holds text. A read-only field never queries the clipboard.
            val clipboard: ClipboardManager? = if (manager.editable) manager.clipboardManager else null
            if (clipboard != null && (clipboard as AndroidClipboardManager).hasText()) {
                canPaste = true
            } else {
                canPaste = false
            }
            contextmenu.ContextMenuScope.item(scope, labels.MenuLabel(5, paste), canPaste, selection.MenuItemAction(menuState, manager, 2))
            val selectAll = menu.TextMenuItem.SelectAll
            // Select All turns off once the selection spans the whole text. For example, "hello"
            // selected 0..5 has selection length 5, which equals the text length.
            val canSelectAll = text.TextRanges.length(manager.value.selection) != manager.value.text.length
            contextmenu.ContextMenuScope.item(scope, labels.MenuLabel(5, selectAll), canSelectAll, selection.MenuItemAction(menuState, manager, 3))
            Unit
        }
        5 -> {
            val receiver = obj as semantics.SemanticsReceiver
            val scope = arg as CoroutineScope
            val sheetState = target as app.ui.content.SheetState
            // Actions are added only while the sheet is visible, and dismiss is always among them.
            // Expand is added when the sheet sits half expanded. Otherwise collapse is added if a
            // half-expanded state exists, so a sheet without one gets neither.
            if (sheetState.isVisible) {
                semantics.SemanticsProps.dismiss(receiver, material.SheetAction(sheetState, scope, 1))
                if (sheetState.anchoredState.currentValue === app.ui.content.SheetValue.HalfExpanded) {
                    val expandAction = material.SheetAction(sheetState, scope, 2)
                    receiver.set(
                        semantics.SemanticsActionKeys.expand, semantics.AccessibilityAction(
                            null, expandAction
                        )
                    )
                } else if (sheetState.hasHalfExpandedState) {
                    val collapseAction = material.SheetAction(sheetState, scope, 3)
                    receiver.set(
                        semantics.SemanticsActionKeys.collapse, semantics.AccessibilityAction(
                            null, collapseAction
                        )
                    )
                }
            }
            Unit
        }
        6 -> {
            val receiver = obj as semantics.SemanticsReceiver
            // Accessibility services get the captured string as the description and the captured
            // lambda as the click action.
            semantics.SemanticsProps.setContentDescription(receiver, target as String)
            val onClick = arg as Function0<*>
            val clickAction = actions.ClickAction(3, onClick)
            receiver.set(
                semantics.SemanticsActionKeys.onClick, semantics.AccessibilityAction(
                    null, clickAction
                )
            )
            Unit
        }
        7 -> {
            val scope = obj as drawscope.DrawScope
            val strokePx = scope.toPx(material.RadioButtonSizes.strokeWidth())
            val color = target as runtime.State<*>
            val colorValue = (color.value as Color).value
            val radiusPx = scope.toPx(material.RadioButtonSizes.radius())
            // The ring is drawn at radius minus half the stroke so the stroke stays inside the
            // radius. Example: a radius of 12 px with a 2 px stroke draws at 11 px, covering 10 to
            // 12 px.
            val halfStroke = strokePx / 2
            drawscope.DrawHelpers.drawCircle(
                scope, colorValue, radiusPx - halfStroke, 0L, Stroke(strokePx, 0.0f, 0, 0, 30), 108
            )
            val dotRadius = arg as runtime.State<*>
            // The inner dot is drawn only while the dot radius is above zero, and half the stroke
            // is subtracted from its radius as well.
            if (java.lang.Float.compare((dotRadius.value as unit.Dp).value, 0f) > 0) {
                drawscope.DrawHelpers.drawCircle(
                    scope, (color.value as Color).value, scope.toPx((dotRadius.value as unit.Dp).value) - halfStroke, 0L,
                    drawscope.Fill, 108
                )
            }
            Unit
        }
        8 -> {
            val scrollTarget = obj as foundation.ScrollTarget
            val connection = target as material.ScrollConnectionHolder
            val handler = arg as foundation.ScrollHandler
            connection.update(foundation.ScrollUpdate(handler, scrollTarget))
            Unit
        }
        11 -> {
            val onAsyncCompletion = obj as Function1<Any?, Any?>
            val resolver = target as font.FontFamilyResolver
            val request = arg as font.TypefaceRequest
            // The font list adapter is tried first and may complete later through
            // onAsyncCompletion. If it returns null, the platform adapter is tried. If that also
            // returns null, IllegalStateException is thrown.
            val result = resolver.fontListAdapter.resolve(request, resolver.platformFontLoader, onAsyncCompletion, resolver.createDefaultTypeface)
            result ?: resolver.platformAdapter.resolve(request)
                ?: throw IllegalStateException("Could not load font")
        }
        12 -> {
            val result = obj as font.TypefaceResult
            val lock = (target as font.TypefaceRequestCache).lock
            val cache = target as font.TypefaceRequestCache
            val request = arg as font.TypefaceRequest
            synchronized(lock) {
                // A cacheable result replaces the entry for the request. Any other result removes
                // the entry, so an earlier result is not reused for that request.
                if (result.isCacheable) {
                    cache.resultCache.put(request, result)
                } else {
                    cache.resultCache.remove(request)
                }
            }
            Unit
        }
        14 -> removeFrameAwaiter(obj)
        15 -> removeContinuation(obj)
        16 -> completeShutdown(obj)
        // The read goes to the composition and also to the read set when one was supplied. A null
        // set is skipped.
        17 -> {
            (target as runtime.CompositionImpl).recordRead(obj)
            val readSet = arg as tracking.ReadSet?
            readSet?.add(obj)
            Unit
        }
        18 -> {
            // The key leaves previouslyComposedKeys before the dispose callback for the holder and
            // that key is returned.
            val holder = target as LazySaveableStateHolder
            (holder.previouslyComposedKeys as MutableCollection<Any?>).remove(arg)
            foundation.DisposeCallback(holder, 5, arg)
        }
        19 -> {
            val result = obj as ActivityResult
            // -1 is Activity.RESULT_OK. Only successful results reach the login client, using the
            // Login request code. Any other code finishes the captured activity.
            if (result.resultCode == -1) {
                val client: LoginClient = (target as LoginFragment).loginClient
                client.onActivityResult(
                    CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), result.resultCode, result.data
                )
            } else {
                (arg as FragmentActivity).finish()
            }
            Unit
        }
        22 -> {
            val context = obj as Context
            val fragment = target as Fragment?
            val layoutInflater = fragment?.getLayoutInflater()
            // Uses the fragment's inflater if a fragment was captured, or else one built from the
            // context. A new FrameLayout is passed as the parent with attach set to false. The
            // root is tagged with its binding so that anyone holding only the view can get the
            // binding back.
            val binding = (arg as Function3<Any?, Any?, Any?, Any?>)
                .invoke(
                    layoutInflater ?: LayoutInflater.from(context),
                    FrameLayout(context),
                    java.lang.Boolean.FALSE
                ) as ViewBinding
            val root: View = binding.getRoot()
            root.setTag(bindings.R.id.binding_reference, binding)
            root
        }
        // The resulting chain is obj followed by arg, so obj's elements come first.
        23 -> {
            (target as node.LayoutNode).setModifier((obj as modifier.Modifier).then(arg as modifier.Modifier))
            Unit
        }
        24 -> {
            val popup = target as popups.PopupLayout
            popup.setPositionProvider(arg as popups.PopupPositionProvider)
            // The popup is repositioned right after the provider is replaced, so the new provider
            // applies at once.
            popup.updatePosition()
            popups.PopupDisposeResult()
        }
        26 -> {
            val builder = obj as navigation.NavOptionsBuilder
            val controller = arg as navigation.NavController
            // Default animations are applied to every navigation. Popping is only considered when
            // the target destination is a graph.
            builder.anim(navigation.DefaultAnimations)
            val destination = target as navigation.NavDestination
            if (destination is navigation.NavGraph) {
                val iterator = navigation.NavDestination.hierarchy(destination).iterator()
                // Pops up to the start destination only when no ancestor is the
                // current destination's parent.
                while (true) {
                    if (!iterator.hasNext()) {
                        // Reached only after the whole hierarchy was walked without finding that
                        // parent. Even then, the pop, which saves state, needs shouldSaveState to
                        // return true.
                        if (navigation.NavController.shouldSaveState()) {
                            val graph = controller.graph
                            builder.popUpTo(navigation.NavGraph.findStartDestination(graph).id, navigation.SaveStatePopUpTo)
                        }
                        break
                    }
                    val ancestor = iterator.next()
                    val current = controller.currentDestination
                    if (ancestor == current?.parent) {
                        break
                    }
                }
            }
            Unit
        }
        27 -> {
            // A null destination or a null navigation result yields null. If the navigator returns
            // the same destination, the original entry is reused. Otherwise a new entry is built
            // for the returned destination, with its default arguments added to the entry's
            // arguments.
            val entry = obj as navigation.NavBackStackEntry
            val navigator = target as navigation.Navigator
            (entry.destination as navigation.NavDestination?)
                ?.let { destination ->
                    navigator.navigate(destination, entry.arguments, arg as navigation.NavOptions?)
                        ?.let { if (it == destination) entry else navigator.state.createBackStackEntry(it, it.addInDefaultArgs(entry.arguments)) }
                }
        }
        // Binds the controller to the captured lifecycle owner and returns a dispose result.
        28 -> {
            (target as navigation.NavHostController).setLifecycleOwner(arg as LifecycleOwner)
            navhost.LifecycleDisposeResult()
        }
        else -> foundation.DisposeCallback(target as runtime.State<*>, 10, arg as navhost.ComposeNavigator)
    }
}
