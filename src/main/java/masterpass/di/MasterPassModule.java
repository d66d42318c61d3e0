/*
 * Dagger provider methods that build a MasterPass client from the configured client id and base
 * URL, then wrap that client in a MasterpassApiHelper exposed as MasterpassService. The service
 * provider depends on the MasterPass the first method returns.
 */
package masterpass.di;

import config.ClientConfig;

import masterpass.api.MasterpassApiHelper;
import masterpass.api.MasterpassService;

import android.content.Context;

import com.mirovia.turkiye.MasterPass;

import dagger.Provides;

public class MasterPassModule {

    @Provides
    public MasterPass provideMasterPass(Context context) {
        long clientId = ClientConfig.CLIENT_ID.longValue();

        MasterPass masterPass = new MasterPass(clientId,
                "",
                "",
                false,
                ClientConfig.masterpassBaseUrl(),
                "");
        return masterPass;

    }

    @Provides
    public MasterpassService provideMasterPassService(MasterPass masterPass) {

        // Returned as the MasterpassService interface, so code that injects the service sees only
        // that type.
        MasterpassService masterpassService = new MasterpassApiHelper(masterPass);

        return masterpassService;

    }
}
