@file:JvmName("ViewExt")

package extensions

import android.view.View
import androidx.fragment.app.Fragment

/*
 * Kotlin forms of the view helpers in ViewExtensions, for Kotlin screens that call them as
 * extension functions (import extensions.show, extensions.hide, ...).
 */

fun View.show() = ViewExtensions.show(this)

fun View.hide() = ViewExtensions.hide(this)

/** Clicks on the view call the action with the view. */
fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** The string resource's text through the app's localisation, formatted with the arguments. */
fun Fragment.getLocalizedString(resId: Int, vararg args: Any?): String =
    ViewExtensions.getString(this, resId, *args)

fun Fragment.formatString(resId: Int, vararg args: Any?): String =
    ViewExtensions.getString(this, resId, *args)

/** The price in the session's currency, with its symbol; null counts as 0. */
fun formatPrice(price: Double?): String = ViewExtensions.formatPrice(price)

/** The string resource's text through the app's localisation. */
fun android.content.Context.localizedString(resId: Int): String = ViewExtensions.getString(this, resId)
