/*
 * Dagger factory that builds a MasterpassService on each get call. It fetches a MasterPass from
 * its provider, hands it to the module's provideMasterPassService, and rejects a null result.
 */
package masterpass.di;

import com.mirovia.turkiye.MasterPass;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import masterpass.api.MasterpassService;

public final class MasterPassModule_ProvideMasterPassServiceFactory implements Factory {
    private final MasterPassModule module;
    /**
     * Despite its name, this provider yields the MasterPass instance that the service wraps, not a
     * service.
     */
    private final Provider<MasterPass> masterPassServicesProvider;

    public MasterPassModule_ProvideMasterPassServiceFactory(MasterPassModule module, Provider masterPassServicesProvider) {
        this.module = module;
        this.masterPassServicesProvider = masterPassServicesProvider;
    }

    @Override
    public final Object get() {
        MasterPassModule masterPassModule = this.module;
        // A MasterPass is requested on every get call, so each service wraps whatever instance the
        // provider returns at that moment.
        MasterPass masterPass = this.masterPassServicesProvider.get();
        MasterpassService masterpassService = masterPassModule.provideMasterPassService(masterPass);
        // Throws with this message if the module returns null.
        Preconditions.checkNotNull(masterpassService, "Cannot return null from a non-@Nullable @Provides method");
        return masterpassService;
    }


}
