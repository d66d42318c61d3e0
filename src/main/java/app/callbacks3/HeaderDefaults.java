/*
 * Builds a shared map of six default request headers once, at class initialization. Both language
 * headers use MasterPass.language, or "tr-TR" when it is null.
 */
package app.callbacks3;

import com.mirovia.turkiye.MasterPass;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public abstract class HeaderDefaults {
    public static final HashMap defaultHeaders;

    static {
        String language = MasterPass.language;
        if (language == null) {
            language = "tr-TR";
        }
        String acceptLanguage = MasterPass.language;
        // The map is filled only here, so a later change to MasterPass.language does not reach
        // these headers.
        defaultHeaders = MapsKt.hashMapOf(new Pair("Content-Type", "application/json"), new Pair("x-channel", "SYS"), new Pair("x-api-version", "1.0"), new Pair("x-language", language), new Pair("accept-language", acceptLanguage == null ? "tr-TR" : acceptLanguage), new Pair("accept", "application/json"));
    }
}
