/*
 * Answers a WebView page's file-input request with a single chooser offering two options: capture
 * a photo into a new temporary JPEG, or pick any openable file. The photo file is created before
 * the chooser opens and exposed through FileProvider. Its Uri, the WebView callback and the
 * chooser intent go to launchChooser, which subclasses implement to start the intent and report
 * the result.
 */
package analytics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class FileChooserChromeClient extends WebChromeClient {
    private final Context mContext;

    public FileChooserChromeClient(final Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Names files "JPEG_" plus a second-resolution timestamp and "_"; createTempFile appends
     * unique characters and ".jpg", so two calls in the same second do not collide. Returns null
     * when creation throws IOException.
     */
    private File createImageFile() {
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        final String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null when storage is unavailable, in which case
        // createTempFile falls back to the default temporary directory.
        final File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            return File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = null;
        final File photoFile = createImageFile();
        if (photoFile != null) {
            // The authority must match a FileProvider declared for this app, and the file path
            // must be covered by its configured paths, otherwise getUriForFile throws
            // IllegalArgumentException.
            imageUri = FileProvider.getUriForFile(mContext, "com.cytavex.androidside.fileprovider", photoFile);
        }
        // When no file could be created, imageUri stays null and is passed as null to
        // launchChooser.
        if (imageUri != null) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }

        final Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getContentIntent.setType("*/*");
        final Intent[] intentArray = new Intent[]{getContentIntent};
        // The capture intent is the chooser's main target, and the content picker is added through
        // EXTRA_INITIAL_INTENTS so both options appear; the chooser title is empty.
        final Intent chooserIntent = Intent.createChooser(captureIntent, "");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        // Under the WebChromeClient contract, returning true commits to eventually invoking
        // filePathCallback, even with null on cancel; returning false lets the WebView cancel the
        // request itself.
        return launchChooser(imageUri, filePathCallback, chooserIntent);
    }

    public abstract boolean launchChooser(Uri imageUri, ValueCallback<Uri[]> filePathCallback, Intent chooserIntent);
    
}
