/*
 * Parcelable creator that rebuilds a zzl from a SafeParcel-encoded parcel. It reads field headers
 * until the parcel position reaches the end value, keeps field 1 as a Status and passes every
 * other field to SafeParcelReader.y. It then wraps the Status in a new zzl, and the Status is null
 * when field 1 never appears.
 */
package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzl;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example
            // 0x00100001 gives id 1.
            if ((char) i != 1) {
                SafeParcelReader.y(i, parcel);
            } else {
                status = (Status) SafeParcelReader.createParcelable(parcel, i, Status.CREATOR);
            }
        }
        SafeParcelReader.l(end, parcel);
        return new zzl(status);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a sized zzl array for Parcelable typed-array reading; its entries start out
        // null.
        return new zzl[i];
    }
}
