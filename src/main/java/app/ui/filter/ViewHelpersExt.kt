@file:JvmName("ViewHelpersExt")

package app.ui.filter

import android.text.Spanned

/*
 * Kotlin forms of ViewHelpersKt.formatToSpanned: the format with its arguments put in, as HTML.
 */

/** The first [count] elements of this array put into [format], as HTML. */
fun Array<out Any?>.formatToSpanned(count: Int, format: String): Spanned =
    ViewHelpersKt.formatToSpanned(arrayOf(*this), count, format)

/** All [args] put into [template], as HTML. */
fun formatToSpanned(vararg args: Any?, template: String): Spanned =
    ViewHelpersKt.formatToSpanned(arrayOf(*args), args.size, template)
