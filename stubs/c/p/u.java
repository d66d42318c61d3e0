// Stand-in for a shortened form (c.p.u) of AndroidX Lifecycle's ViewModelProviders as the older
// screens call it: u.a(owner, factory) makes a provider (ViewModelProviders.of), whose a(modelClass)
// hands on to the served ViewModelProvider.get.
package c.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class u {
    private final ViewModelProvider provider;

    private u(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(owner, factory);
    }

    public static u a(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return new u(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
