/*
 * Supplies one of the host activity's view-model parts on each invoke, picked by the kind fixed at
 * construction, so a fragment can use its activity's view models.
 */
package app.evrarix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSupplier extends Lambda implements Function0 {

    public final int kind;
    public final GaldaVikFilterFragment2 owner;

    public ActivityViewModelSupplier(GaldaVikFilterFragment2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the view-model store, 1 the default creation extras, and any other value
        // the default factory; requireActivity throws if the fragment is not attached.
        switch (kind) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
