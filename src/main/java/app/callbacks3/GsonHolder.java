/*
 * Holds one shared ApiClient and one shared Gson as static constants.
 */
package app.callbacks3;

import com.google.gson.Gson;

public abstract class GsonHolder {
    public static final ApiClient helper = new ApiClient();
    public static final Gson gson = new Gson();
}
