@file:JvmName("FragmentExt")

package util

import android.view.View
import androidx.fragment.app.Fragment
import extensions.ViewExtensions

/*
 * Extension forms of the view helpers used by the car screens.
 */

/** The string resource's text through the app's localisation. */
fun Fragment.localizedString(resId: Int): String = ViewExtensions.getString(this, resId)

/** Clicks on the view call the action with the view. */
fun View.setClickAction(action: (View) -> Unit) = setOnClickListener { action(it) }
