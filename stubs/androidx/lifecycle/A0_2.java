// Stand-in for a shortened form (androidx.lifecycle.A0_2) of Lifecycle's ViewModelProvider as the app's
// code calls it: new A0_2(owner, factory).c(kClass) hands on to ViewModelProvider.get.
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class A0_2 extends ViewModelProvider {
    public A0_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T c(KClass<T> modelClass) {
        return get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
