/*
 * When b() runs, opens the TZDB.dat asset through the stored context, builds a d_2 from the stream
 * and passes it to l_2.e. The stream is closed in finally on every path, and an IOException from
 * open or from the d_2 constructor becomes an IllegalStateException naming the asset path.
 */
package app.timezone;

import android.content.Context;

import com.cytavex.androidside.CytavexApplication;

import fk.d_2;
import fk.k_2;
import fk.l_2;

import java.io.IOException;
import java.io.InputStream;

public final class TzdbAssetLoader extends k_2 {

    private final Context context;
    private final String assetPath;

    public TzdbAssetLoader(CytavexApplication context) {
        this.context = context;
        this.assetPath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void b() {
        InputStream is = null;
        d_2 tzdbReader;
        try {
            is = context.getAssets().open(assetPath);
            tzdbReader = new d_2(is);
        } catch (IOException e) {
            throw new IllegalStateException(assetPath + " missing from assets", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }

        // Called only after the stream has already been closed.
        l_2.e(tzdbReader);
    }
}
