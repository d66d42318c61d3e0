/*
 * Reads a text asset into one string. NfcServices uses it to load the cakfiles.json and rdol.json
 * configuration before parsing.
 */
package com.mirovia.turkiye.nfc;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class AssetReader {
    public static final int $stable = 0;
    public static final AssetReader INSTANCE = new AssetReader();

    private AssetReader() {
    }

    public final String readAssetFile(Context context, String filename) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filename, "filename");

        InputStream inputStream = context.getAssets().open(filename);
        Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");

        // Decodes with the platform default charset, since no charset is given.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        // readLine strips line terminators and they are not added back, so a file with lines "a"
        // and "b" returns "ab". This is harmless for JSON, where newlines are only whitespace.
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line);
        }
        // Closing the reader also closes the underlying asset stream. An IOException from open or
        // readLine propagates to the caller.
        reader.close();
        String content = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
        return content;
    }
}
