/*
 * Binder stub for legacy geofencer callbacks that turns each incoming result into a Status and
 * completes the TaskSource of its GeofencerCallbacksImpl subclass. Codes 1 and 2 carry an int
 * status code followed by a string array. Code 3 carries an int followed by a PendingIntent. In
 * every case only the int affects the task.
 */
package fusedlocation;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import apiclient.TaskResults;
import binder.BaseStub;

public abstract class GeofencerCallbacksStub extends BaseStub implements IInterface {
    public GeofencerCallbacksStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks", 3);
    }

    @Override // binder.BaseStub
    public final boolean handleTransaction(int code, Parcel parcel) {
        int i;
        if (code == 1) {
            i = parcel.readInt();
            // The string array is read so the parcel position moves past it before ensureFullyRead
            // runs.
            parcel.createStringArray();
            ParcelHelper.ensureFullyRead(parcel);
            // The cast requires every instance to be a GeofencerCallbacksImpl; any other subclass
            // would throw ClassCastException here.
            GeofencerCallbacksImpl impl = (GeofencerCallbacksImpl) this;
            // Codes outside 0 and 1000..1005 are reported as a generic error (13).
            TaskResults.setResultOrFail(new Status(i == 0 || i >= 1000 && i < 1006 ? i : 13, null, null, null),
                    null, impl.callback);
            return true;
        }

        if (code == 2) {
            i = parcel.readInt();
            parcel.createStringArray();
            ParcelHelper.ensureFullyRead(parcel);
            GeofencerCallbacksImpl impl = (GeofencerCallbacksImpl) this;
            // Same mapping as code 1: for example 1004 is kept, while 7 or 1006 becomes 13.
            TaskResults.setResultOrFail(new Status(i == 0 || i >= 1000 && i < 1006 ? i : 13, null, null, null),
                    null, impl.callback);
            return true;
        }

        if (code == 3) {
            i = parcel.readInt();
            PendingIntent pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, PendingIntent.CREATOR);
            ParcelHelper.ensureFullyRead(parcel);
            GeofencerCallbacksImpl impl = (GeofencerCallbacksImpl) this;
            TaskResults.setResultOrFail(new Status(i == 0 || i >= 1000 && i < 1006 ? i : 13, null, null, null),
                    null, impl.callback);
            return true;
        }

        // Unknown codes return false and are left unhandled by this stub.
        return false;
    }
}
