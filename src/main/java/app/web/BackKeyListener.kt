/*
 * Handles the hardware back key for a WebView. If the view has pages in its history, the key press
 * goes back one page and is consumed. Otherwise it returns false, so the key event goes on to the
 * default handling. All kind values, including unlisted ones, behave the same way.
 */
package app.web

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

/**
* Пример использования:
* val okListener = BackKeyListener(0)
*/
class BackKeyListener(val kind: Int) : View.OnKeyListener {
    /**
     * The view must be a WebView: in most branches the cast happens on any key-down, and then any
     * other view type throws ClassCastException.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
            0 -> {
                // Only ACTION_DOWN is handled, so the matching ACTION_UP for the same back press
                // returns false.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val webView = v as WebView
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
                // Returning false when there is no history lets the back press reach the host, for
                // example to leave the screen.
                return false
            }
            1 -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val webView = v as WebView
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
                return false
            }
            2 -> {
                // Here the cast happens only after the key is known to be back, and it smart-casts
                // v for the goBack call.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && (v as android.webkit.WebView).canGoBack()) {
                    v.goBack()
                    return true
                }
                return false
            }
            3 -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val webView = v as WebView
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
                return false
            }
            4 -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val webView = v as WebView
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
                return false
            }
            else -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val webView = v as WebView
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
                return false
            }
        }
    }
}
