/*
 * Binder stub for the location status callback. It handles only transaction code 1: it reads a
 * Status and a Location and passes both to TaskResults for the TaskSource of its
 * LocationStatusCallbackImpl subclass.
 */
package fusedlocation;

import android.location.Location;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import apiclient.TaskResults;
import binder.BaseStub;

public abstract class LocationStatusCallbackStub extends BaseStub implements IInterface {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 3);
    }

    @Override // binder.BaseStub
    public final boolean handleTransaction(int i, Parcel parcel) {
        // Only code 1 is understood; any other code returns false and leaves the task untouched.
        if (i != 1) {
            return false;
        }
        // Status is read before Location, so the sender must write them in that order.
        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
        Location location = (Location) ParcelHelper.readParcelable(parcel, Location.CREATOR);
        ParcelHelper.ensureFullyRead(parcel);
        TaskResults.setResultOrFail(status, location, ((LocationStatusCallbackImpl) this).callback);
        return true;
    }
}
