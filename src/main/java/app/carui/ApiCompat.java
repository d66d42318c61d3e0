/*
 * Forwards each call to one framework method or constructor added at API level 33, keeping no
 * state between calls. Each method is a thin wrapper, so every call needs a device at that level
 * or newer.
 */
package app.carui;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.cytavex.androidside.car.data.model.InvoiceData;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;

/** Framework calls that need API level 33. */
public abstract class ApiCompat {

    /**
     * Uses the typed getParcelable overload, which yields null when the key is absent or its value
     * is not of the requested class.
     */
    public static Object getReservationModel(String key, Bundle bundle) {
        return bundle.getParcelable(key, RentCarReservationResponseModel.class);
    }

    /**
     * Built from 0L, so no resolve flags are set.
     */
    public static PackageManager.ResolveInfoFlags createZeroResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics createBoringMetrics(
            CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
        // Passes true for fallback line spacing and no metrics object to reuse; the result is null
        // when the text cannot be laid out as one boring line.
        return BoringLayout.isBoring(text, paint, direction, true, null);
    }

    public static BoringLayout createBoringLayout(
            CharSequence text, TextPaint paint, int width, Layout.Alignment align,
            float spacingMult, float spacingAdd, BoringLayout.Metrics metrics,
            boolean includePad, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The parameters are reordered here: fallbackLineSpacing arrives before ellipsize but goes
        // last to the constructor.
        return new BoringLayout(
                text, paint, width, align, spacingMult, spacingAdd,
                metrics, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object o) {
        // Unchecked cast; a ClassCastException follows if the object is not an
        // OnBackInvokedCallback.
        return (OnBackInvokedCallback) o;
    }

    public static Object getInvoiceData(String key, Bundle bundle) {
        return bundle.getParcelable(key, InvoiceData.class);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher,
                                            android.window.OnBackInvokedCallback callback) {
        // The fixed first argument is the priority the dispatcher uses to rank this callback
        // against others registered on it.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
