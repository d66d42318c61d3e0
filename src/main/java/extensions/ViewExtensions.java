package extensions;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;

import kotlin.jvm.functions.Function1;

/**
 * View helpers used across the screens: visibility, underline, click listeners taking a Kotlin
 * function, prices in the session's currency and string resources read through the app's
 * localisation (a text downloaded for the resource's name wins over the packaged one).
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void setVisible(View view) {
        show(view);
    }

    public static void makeVisible(View view) {
        show(view);
    }

    public static void setGone(View view) {
        hide(view);
    }

    public static void makeGone(View view) {
        hide(view);
    }

    public static void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void makeInvisible(View view) {
        setInvisible(view);
    }

    /** Underlines the whole text of the view. */
    public static void underline(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /** Clicks on the view call the function with the view. */
    public static void setClickListener(View view, final Function1 onClick) {
        view.setOnClickListener(v -> onClick.invoke(v));
    }

    /** The price in the session's currency, with its symbol; null counts as 0. */
    public static String formatPrice(Double price) {
        return CurrencyFormatter.formatWithSymbol(price == null ? 0.0d : price.doubleValue());
    }

    /**
     * The string resource's text through the app's localisation, formatted with the arguments
     * when there are any.
     */
    public static String getString(Context context, int resId, Object... formatArgs) {
        String key = context.getResources().getResourceEntryName(resId);
        String text = FlightTextUtils.getLocalizedText(context, key, false);
        if (formatArgs == null || formatArgs.length == 0) {
            return text;
        }
        return String.format(text, formatArgs);
    }

    public static String getString(Fragment fragment, int resId, Object... formatArgs) {
        return getString(fragment.requireContext(), resId, formatArgs);
    }

    public static String getStringResource(Context context, int resId, Object... formatArgs) {
        return getString(context, resId, formatArgs);
    }

    public static String getStringResource(Fragment fragment, int resId, Object... formatArgs) {
        return getString(fragment, resId, formatArgs);
    }

    public static String getStringById(Context context, int resId, Object... formatArgs) {
        return getString(context, resId, formatArgs);
    }

    public static String getStringById(Fragment fragment, int resId, Object... formatArgs) {
        return getString(fragment, resId, formatArgs);
    }

    public static String getStringRes(Context context, int resId, Object... formatArgs) {
        return getString(context, resId, formatArgs);
    }

    public static String getStringRes(Fragment fragment, int resId, Object... formatArgs) {
        return getString(fragment, resId, formatArgs);
    }

    public static String formatString(Context context, int resId, Object... formatArgs) {
        return getString(context, resId, formatArgs);
    }

    public static String formatString(Fragment fragment, int resId, Object... formatArgs) {
        return getString(fragment, resId, formatArgs);
    }

    public static String getFormattedString(Context context, int resId, Object... formatArgs) {
        return getString(context, resId, formatArgs);
    }

    public static String getFormattedString(Fragment fragment, int resId, Object... formatArgs) {
        return getString(fragment, resId, formatArgs);
    }
}
