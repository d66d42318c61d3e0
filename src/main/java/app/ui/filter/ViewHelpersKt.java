/*
 * Static helpers for views, text and hashing that adapters and screens call under several names.
 * Some handle math and hashing: a linear map and steps that fold a float, long or list into a
 * running hash. Others inflate layouts from a parent's context, or build strings with
 * String.format, StringBuilder or concatenation before putting them on a CytavexTextView or
 * turning them into Spanned. The overloads at the end only delegate to the earlier methods.
 */
package app.ui.filter;






import app.currency2.TextFormatter;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.androidside.presentation.widget.CytavexTextView;


import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;



public abstract class ViewHelpersKt {

    /**
     * Scales the distance from start and shifts it by offset: value 5, start 2, scale 3, offset 1
     * gives 3 * 3 + 1 = 10.
     */
    public static float lerp(final float value, final float start, final float scale, final float offset) {
        return scale * (value - start) + offset;
    }


    /**
     * One step of a running hash; floatToIntBits gives 0.0f and -0.0f different bits, and int
     * overflow in the product wraps silently.
     */
    public static int hashFloat(final float value, final int hash, final int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    /**
     * Long.hashCode folds the high and low 32 bits together before they are added to the running
     * hash.
     */
    public static int hashLong(final int hash, final int multiplier, final long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * Uses the list's own hashCode, so equal lists give equal steps; a null list throws
     * NullPointerException.
     */
    public static int hashList(final int hash, final int multiplier, final List<?> list) {
        return (hash + list.hashCode()) * multiplier;
    }


    /**
     * Arrays.copyOf keeps the first count arguments, padding with nulls when count exceeds
     * args.length; a padded null prints as "null" in the format.
     */
    public static Spanned formatToSpanned(final Object[] args, final int count, final String format) {
        return TextFormatter.toSpanned(String.format(format, Arrays.copyOf(args, count)));
    }

    /**
     * parent only supplies the Context; the view is inflated against root, and when attachToRoot
     * is true the result is root.
     */
    public static View inflate2(final ViewGroup parent, final int layoutId, final ViewGroup root, final boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * When parent is null, checkNotNullParameter throws a NullPointerException naming paramName
     * before any inflation.
     */
    public static View inflateChecked(final ViewGroup parent, final String paramName, final int layoutId, final ViewGroup root, final boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }



    /**
     * Prefix comes first: "id" and 42 give "id42".
     */
    public static String concatLong(final long value, final String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatChar(final String prefix, final char suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * Appends the list's toString, such as "[1, 2]", then text; the caller's builder is mutated
     * and its whole contents are returned.
     */
    public static String appendListAndText(final String text, final StringBuilder builder, final List<?> list) {
        builder.append((Object) list);
        builder.append(text);
        return builder.toString();
    }

    public static String appendFloatAndChar(final StringBuilder builder, final float value, final char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanAndChar(final StringBuilder builder, final boolean value, final char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }



    /**
     * Plain concatenation, so a null part appears as the text "null".
     */
    public static void setConcatenatedText(final String first, final String second, final String third, final CytavexTextView cytavexTextView) {
        cytavexTextView.setText(first + second + third);
    }

    public static void setFormattedText(final Object[] args, final int count, final String format, final CytavexTextView cytavexTextView) {
        cytavexTextView.setText(String.format(format, Arrays.copyOf(args, count)));
    }

    /**
     * The formatted string is parsed as HTML, so any markup inside the arguments is interpreted
     * too.
     */
    public static Spanned fromHtmlFormat(final Object[] args, final int count, final String format) {
        return Html.fromHtml(String.format(format, Arrays.copyOf(args, count)));
    }

    // The same helpers under the other names the adapters and screens call.

    public static View inflate(final ViewGroup parent, final int layoutId, final ViewGroup root, final boolean attachToRoot) {
        // Alias for inflate2.
        return inflate2(parent, layoutId, root, attachToRoot);
    }

    /**
     * Alias for inflateChecked; the extra String parameter distinguishes this overload.
     */
    public static View inflate(final ViewGroup parent, final String paramName, final int layoutId, final ViewGroup root, final boolean attachToRoot) {
        return inflateChecked(parent, paramName, layoutId, root, attachToRoot);
    }

    /**
     * Alias for setConcatenatedText.
     */
    public static void setJoinedText(final String first, final String second, final String third, final CytavexTextView cytavexTextView) {
        setConcatenatedText(first, second, third, cytavexTextView);
    }

    /**
     * Alias for fromHtmlFormat, which parses HTML, not for formatToSpanned.
     */
    public static Spanned formatSpanned(final Object[] args, final int count, final String format) {
        return fromHtmlFormat(args, count, format);
    }
}
