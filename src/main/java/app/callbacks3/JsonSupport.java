/*
 * Holds one shared ApiClient and Gson, created at class initialization.
 */
package app.callbacks3;

import com.google.gson.Gson;

public abstract class JsonSupport {
    public static final ApiClient apiClient = new ApiClient();
    public static final Gson gson = new Gson();
}
