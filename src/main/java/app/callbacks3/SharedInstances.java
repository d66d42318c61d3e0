/*
 * Holds one shared ApiClient, Gson, RsaCipher and MasterPassTextHelper, each created when the
 * class is first initialized.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

public abstract class SharedInstances {
    public static final ApiClient apiClient = new ApiClient();
    public static final Gson gson = new Gson();
    public static final RsaCipher rsaCipher = new RsaCipher();
    public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();
}
