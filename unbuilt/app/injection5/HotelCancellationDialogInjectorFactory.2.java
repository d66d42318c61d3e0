/*
 * Hands out injectors for CancellationDialog under a PelvoVelSubcomponent parent. create rejects
 * null or another type, then returns a new FragmentMembersInjector2 with the value 0.
 * SubcomponentProviderSwitch builds this factory for id 7.
 */
package app.injection5;

import app.hotel.CancellationDialog;

import app.ui.modules.CancellationDialogSubcomponentFactory;

public final class HotelCancellationDialogInjectorFactory
        implements CancellationDialogSubcomponentFactory {
    public final PelvoVelSubcomponent parent;

    public HotelCancellationDialogInjectorFactory(PelvoVelSubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final dagger.android.AndroidInjector
    create(Object instance) {
        ((CancellationDialog) instance).getClass();
        return new FragmentMembersInjector2(this.parent, 0);
    }

}
