/*
 * Static factories that build components registered under the LibraryVersionInfo class through
 * ComponentBuilder. One wraps a fixed LibraryVersion value in a module. The other declares a
 * Context dependency and adds a dispatcher module built from a library string and a handler.
 */
package app.libversion;

import app.crypto.MultiModeHandler;
import app.insurance.CallbackDispatcher;
import app.ticket.MultiTypeCallback;

import android.content.Context;

import components.Component;
import components.ComponentBuilder;
import components.CampaignViewModel;

public class LibraryComponents {
    /**
     * The private constructor leaves the static methods as the only way to use this class.
     */
    private LibraryComponents() {
    }

    public static Component createLibraryComponent(String libraryName, String version) {
        // Throws NullPointerException for a null version before any builder is created.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        ComponentBuilder builder = Component.builder(LibraryVersionInfo.class);
        ComponentBuilder.requireNonNull(builder);
        builder.addModule(new MultiTypeCallback(2, libraryVersion));
        return builder.build();
    }

    public static Component createContextComponent(String library, MultiModeHandler handler) {
        ComponentBuilder builder = Component.builder(LibraryVersionInfo.class);
        ComponentBuilder.requireNonNull(builder);
        // The Context dependency is declared before the module is added.
        builder.addDependency(CampaignViewModel.getDependency(Context.class));
        builder.addModule(new CallbackDispatcher(library, 24, handler));
        return builder.build();
    }
}
