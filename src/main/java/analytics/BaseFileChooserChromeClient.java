package analytics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of pages that let the user attach a file (live support chat, help forms): when
 * the page asks for a file it builds a chooser for the page's accepted types and hands it, with
 * the page's callback, to onFileChooserRequested, which starts it and later answers the callback.
 */
public abstract class BaseFileChooserChromeClient extends WebChromeClient {
    public final Context context;

    public BaseFileChooserChromeClient(Context context) {
        this.context = context;
    }

    /**
     * Starts the chooser; photoUri is where a camera picture would be written (null when the
     * chooser offers no camera). Returns whether the request is handled.
     */
    public abstract boolean onFileChooserRequested(Uri photoUri, ValueCallback filePathCallback, Intent intent);

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Intent pick;
        if (fileChooserParams != null) {
            pick = fileChooserParams.createIntent();
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType("*/*");
        }
        Intent chooser = Intent.createChooser(pick, null);
        if (!onFileChooserRequested(null, filePathCallback, chooser)) {
            // The page's chooser is released when nothing was started.
            filePathCallback.onReceiveValue(null);
            return true;
        }
        return true;
    }
}
