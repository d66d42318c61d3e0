/*
 * Holds process-wide shared objects built once when the class is loaded: an API client, a Gson, a
 * cipher and a text helper.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

public abstract class SharedInstances2 {

    public static final ApiClient primaryHelper = new ApiClient();
    public static final Gson gson = new Gson();
    public static final RsaCipher secondaryHelper = new RsaCipher();
    public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();
}
