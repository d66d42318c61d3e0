/*
 * Holds shared static instances used across the package: a text helper for reading field text, an
 * ApiClient and a Gson.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

public abstract class MasterPassHolder {
    public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();
    public static final ApiClient helper = new ApiClient();
    public static final Gson gson = new Gson();
}
