// Stand-in for a shortened form (androidx.lifecycle.B0_2) of AndroidX's ViewModelProvider as the app's
// code calls it: a(owner, factory) / b(owner, factory) make a provider, c(kClass) / get(kClass) hand on to
// ViewModelProvider.get.
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class B0_2 {
    private final ViewModelProvider provider;

    private B0_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(owner, factory);
    }

    public static B0_2 a(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return new B0_2(owner, factory);
    }

    public static B0_2 b(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return new B0_2(owner, factory);
    }

    public <T extends ViewModel> T c(KClass<T> modelClass) {
        return provider.get(JvmClassMappingKt.getJavaClass(modelClass));
    }

    public <T extends ViewModel> T get(KClass<T> modelClass) {
        return c(modelClass);
    }
}
