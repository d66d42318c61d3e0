package common.helper.shared.util;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import app.currency2.CurrencyFormatter;

/**
 * Small text and web view helpers the older screens call: a price put into a text view in the
 * session currency, a StringBuilder started from a text, and a web view's settings.
 */
public final class PriceTextSetter {

    private PriceTextSetter() {
    }

    /** Shows the price in the session currency with its symbol; null shows nothing. */
    public static void setPrice(Number price, TextView textView) {
        textView.setText(price == null ? "" : CurrencyFormatter.formatWithSymbolRounded(price.doubleValue()));
    }

    /** A builder holding text. */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /** A builder holding text. */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    /** A builder holding text. */
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    /** A builder holding text followed by more. */
    public static StringBuilder appendText(String text, String more) {
        return new StringBuilder(text).append(more);
    }

    /**
     * Sets the web view's DOM storage, zoom controls, display zoom controls and JavaScript (the
     * order of the settings in the app's web dialogs), and
     * returns its settings for further changes.
     */
    public static WebSettings configure(WebView webView, boolean domStorage, boolean zoomControls, boolean displayZoomControls, boolean javaScript) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScript);
        settings.setDomStorageEnabled(domStorage);
        settings.setBuiltInZoomControls(zoomControls);
        settings.setDisplayZoomControls(displayZoomControls);
        return settings;
    }
}
