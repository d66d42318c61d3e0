/*
 * Pairs attach and detach work for many view-bound objects, chosen by an integer kind, so that
 * what a view registers on attach is undone on detach. Attach registers accessibility listeners,
 * starts a shimmer, adds a tooltip to a list cell or installs a draw listener. Detach reverses
 * these, and it also disposes compositions, cancels a coroutine Job or drops layout listeners.
 * Several kinds remove this listener from the view, which makes them fire only once.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.textfield.EndCompoundLayout

import io.supercharge.shimmerlayout.ShimmerLayout

import kotlinx.coroutines.Job

/**
 * Attach-state listener that runs one of several small bodies, chosen by
 * [kind], over the captured [target].
 */
class AttachStateListener(
    val kind: Int,
    val target: Any?,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 adds two listeners to the accessibility manager, and detach removes the
                // same two objects. The delegate must therefore keep the same instances between
                // attach and detach.
                val delegate = target as ComposeAccessibilityDelegate
                val manager: AccessibilityManager = delegate.accessibilityManager
                manager.addAccessibilityStateChangeListener(delegate.enabledStateListener)
                manager.addTouchExplorationStateChangeListener(delegate.touchExplorationListener)
            }
            // Kinds 1 and 2 do work only on detach.
            1 -> {}
            2 -> {}
            3 -> (target as ShimmerLayout).startShimmerAnimation()
            4 -> {
                val holder = target as journey.JourneyCellViewHolder
                // The tooltip is added with width and height -2 (WRAP_CONTENT) and set to
                // visibility 4 (INVISIBLE), so it takes part in layout but is not seen. Detach
                // removes it again, because addView rejects a child that already has a parent.
                val itemView = holder.itemView
                ((itemView as ViewGroup).addView(
                    holder.tooltipView,
                    -2,
                    -2
                ))
                holder.tooltipView.setVisibility(4)
            }
            5 -> {
                // Kind 5 does the same as kind 4 for the other holder type.
                val holder = target as journey.GaldaVikViewHolder
                val itemView = holder.itemView
                ((itemView as ViewGroup).addView(
                    holder.tooltipView,
                    -2,
                    -2
                ))
                holder.tooltipView.setVisibility(4)
            }
            6 -> (target as EndCompoundLayout).addTouchExplorationStateChangeListenerIfNeeded()
            7 -> {
                // Kind 7 adds the first-draw listener and then unregisters itself, so later
                // attaches add nothing more.
                view.getViewTreeObserver().addOnDrawListener(target as perf.FirstDrawListener)
                view.removeOnAttachStateChangeListener(this)
            }
            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val delegate = target as ComposeAccessibilityDelegate
                // Pending semantics checks are cancelled before the listeners are removed, so the
                // handler does not run them after detach.
                delegate.handler.removeCallbacks(delegate.semanticsChecker)
                val manager: AccessibilityManager = delegate.accessibilityManager
                manager.removeAccessibilityStateChangeListener(delegate.enabledStateListener)
                manager.removeTouchExplorationStateChangeListener(delegate.touchExplorationListener)
            }
            1 -> {
                val composeView = target as ComposeViewBase
                // A composition inside a pooling container is kept for reuse. Anywhere else it is
                // disposed on every detach.
                if (!pooling.PoolingContainer.isWithinPoolingContainer(composeView)) {
                    composeView.disposeComposition()
                }
            }
            2 -> {
                // Kind 2 ties a coroutine Job to the view. The first detach unregisters this
                // listener and cancels the Job, so a later attach and detach cause no second
                // cancel.
                view.removeOnAttachStateChangeListener(this)
                (target as Job).cancel(null)
            }
            3 -> (target as ShimmerLayout).stopShimmerAnimation()
            4 -> {
                val holder = target as journey.JourneyCellViewHolder
                val itemView = holder.itemView
                ((itemView as ViewGroup).removeView(holder.tooltipView))
            }
            5 -> {
                val holder = target as journey.GaldaVikViewHolder
                val itemView = holder.itemView
                ((itemView as ViewGroup).removeView(holder.tooltipView))
            }
            6 -> (target as EndCompoundLayout).removeTouchExplorationStateChangeListenerIfNeeded()
            7 -> view.removeOnAttachStateChangeListener(this)
            8 -> {
                val behavior = target as HideBottomViewOnScrollBehavior<*>
                // Both fields are checked because the listener may never have been registered.
                // Clearing it afterwards makes a second detach do nothing.
                if (
                    behavior.touchExplorationListener != null &&
                    behavior.accessibilityManager != null
                ) {
                    behavior.accessibilityManager
                        .removeTouchExplorationStateChangeListener(
                            behavior.touchExplorationListener
                        )
                    behavior.touchExplorationListener = null
                }
            }
            9 -> {
                val behavior = target as HideViewOnScrollBehavior<*>
                // Kind 9 follows the same guard and clearing as kind 8, for the non-bottom
                // behavior type.
                if (
                    behavior.touchExplorationListener != null &&
                    behavior.accessibilityManager != null
                ) {
                    behavior.accessibilityManager
                        .removeTouchExplorationStateChangeListener(
                            behavior.touchExplorationListener
                        )
                    behavior.touchExplorationListener = null
                }
            }
            10 -> {
                val popup = target as menupopup.CascadingMenuPopup
                val observer: ViewTreeObserver? = popup.treeObserver
                if (observer != null) {
                    // Calls on a dead observer throw, so the view's current observer replaces it
                    // first. Then the global layout listener is removed and this listener
                    // unregisters itself.
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver()
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            else -> {
                // Every kind not matched above, unknown kinds included, is treated as a standard
                // menu popup and goes through the same steps as kind 10.
                val popup = target as menupopup.StandardMenuPopup
                val observer: ViewTreeObserver? = popup.treeObserver
                if (observer != null) {
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver()
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
        }
    }

}
