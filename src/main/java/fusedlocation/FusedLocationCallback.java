/*
 * Binder interface for fused-location provider callbacks: onResult delivers a zzl and onDone
 * carries no data.
 */
package fusedlocation;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzl;

public interface FusedLocationCallback extends IInterface {
    void onDone();

    void onResult(zzl result);
}
