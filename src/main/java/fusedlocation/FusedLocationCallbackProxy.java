/*
 * Client-side proxy for the fused-location provider callback, tagged with that callback's
 * interface descriptor. Both callback methods have empty bodies, so calling them sends no
 * transaction through the binder.
 */
package fusedlocation;

import android.os.IBinder;

import com.google.android.gms.internal.location.zzl;

public final class FusedLocationCallbackProxy extends RemoteServiceProxy implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override // fusedlocation.FusedLocationCallback
    public final void onDone() {
    }

    @Override // fusedlocation.FusedLocationCallback
    public final void onResult(zzl result) {
    }
}
