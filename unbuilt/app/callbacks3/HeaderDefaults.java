package app.callbacks3;

import com.mirovia.turkiye.MasterPass;

import Ri.r_2;
import Si.U_2;

import java.util.HashMap;

/**
 * The headers are built once in the static initializer. A later change to MasterPass.language is
 * not reflected in them.
 */
public abstract class HeaderDefaults {
    public static final HashMap defaultHeaders;

    static {
        String language = MasterPass.language;
        // Both language headers fall back to "tr-TR" when no language is set.
        if (language == null) {
            language = "tr-TR";
        }
        String acceptLanguage = MasterPass.language;
        defaultHeaders = U_2.f(new r_2("Content-Type", "application/json"), new r_2("x-channel", "SYS"), new r_2("x-api-version", "1.0"), new r_2("x-language", language), new r_2("accept-language", acceptLanguage == null ? "tr-TR" : acceptLanguage), new r_2("accept", "application/json"));
    }
}
