/*
 * Binder base for the IObjectWrapper interface, with asInterface turning an IBinder into an
 * ObjectWrapper.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import ipc.BinderStub;

public abstract class ObjectWrapperStub extends BinderStub implements ObjectWrapper {
    public ObjectWrapperStub() {
        super("com.google.android.gms.dynamic.IObjectWrapper", 2);
    }

    public static ObjectWrapper asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process binder yields the local ObjectWrapper directly; otherwise the binder is
        // wrapped in a proxy with the same descriptor. Null input yields null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (queryLocalInterface instanceof ObjectWrapper) {
            return (ObjectWrapper) queryLocalInterface;
        }
        return new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
