/*
 * ObjectWrapper built on BaseBinderProxy from an IBinder and its interface descriptor.
 */
package app.dynamic;

import android.os.IBinder;

import remote.BaseBinderProxy;

public final class ObjectWrapperProxy extends BaseBinderProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
