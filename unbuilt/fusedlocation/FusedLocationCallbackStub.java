/*
 * Binder stub for the fused-location provider callback that unpacks incoming transactions and
 * calls the FusedLocationCallback methods a subclass implements. Code 1 carries one zzl parcelable
 * and goes to onResult. Code 2 carries no payload and goes to onDone.
 */
package fusedlocation;

import android.os.Parcel;

import com.google.android.gms.internal.location.zzl;

import binder.BaseStub;

public abstract class FusedLocationCallbackStub extends BaseStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }

    @Override // binder.BaseStub
    public final boolean handleTransaction(int i, Parcel parcel) {
        if (i == 1) {
            zzl result = (zzl) ParcelHelper.readParcelable(parcel, zzl.CREATOR);
            ParcelHelper.ensureFullyRead(parcel);
            onResult(result);
            return true;
        }
        if (i != 2) {
            // Any code other than 1 or 2 returns false, meaning this stub did not handle it.
            return false;
        }
        onDone();
        return true;
    }
}
