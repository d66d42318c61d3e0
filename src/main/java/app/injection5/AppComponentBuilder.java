package app.injection5;

import com.cytavex.androidside.CytavexApplication;
import app.network.NetworkModule;
import app.localstorage.StorageModule;

/**
 * Collects the CytavexApplication through seedInstance() and then builds the AppComponent in build().
 */
public final class AppComponentBuilder extends AndroidInjectorBuilder {
    private CytavexApplication seedInstance;

    /**
     * The int parameter is ignored; this constructor only delegates to the private no-argument
     * one.
     */
    public AppComponentBuilder(int i) {
        this();
    }

    @Override
    public final AppComponent build() {
        // build() fails if seedInstance() has not supplied the application. The modules are created fresh on
        // every build.
        dagger.internal.Preconditions.checkBuilderRequirement(this.seedInstance, CytavexApplication.class);
        return new AppComponent(new ContextModule(), new NetworkModule(), new StorageModule(), new AppModule(), this.seedInstance);
    }

    @Override
    public final void seedInstance(Object obj) {
        CytavexApplication cytavexApplication = (CytavexApplication) obj;
        // A null application throws here, so seedInstance is never set to null by this method.
        cytavexApplication.getClass();
        this.seedInstance = cytavexApplication;
    }

    private AppComponentBuilder() {
    }
}
