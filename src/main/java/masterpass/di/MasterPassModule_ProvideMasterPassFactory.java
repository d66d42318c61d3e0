/*
 * Dagger factory that produces a MasterPass on each get call. It pulls a Context from its
 * provider, passes it to the module's provideMasterPass, and rejects a null result before
 * returning the instance.
 */
package masterpass.di;

import android.content.Context;

import com.mirovia.turkiye.MasterPass;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MasterPassModule_ProvideMasterPassFactory implements Factory {
    private final MasterPassModule module;
    private final Provider<Context> contextProvider;

    public MasterPassModule_ProvideMasterPassFactory(MasterPassModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        MasterPassModule masterPassModule = this.module;
        Context context = this.contextProvider.get();
        MasterPass masterPass = masterPassModule.provideMasterPass(context);
        // Throws with this message when the module returns null, because the provider method is
        // not marked nullable.
        Preconditions.checkNotNull(masterPass, "Cannot return null from a non-@Nullable @Provides method");
        return masterPass;
    }


}
