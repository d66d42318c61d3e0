package fusedlocation;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.internal.location.zzj;

public final class LocationRequestWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        zzh request = null;
        IBinder binder = null;
        IBinder binder2 = null;
        int i = 1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    i = SafeParcelReader.t(header, parcel);
                    break;
                case '\u0002':
                    request = (zzh) SafeParcelReader.createParcelable(parcel, header, zzh.CREATOR);
                    break;
                case '\u0003':
                    binder = SafeParcelReader.s(header, parcel);
                    break;
                case '\u0004':
                    binder2 = SafeParcelReader.s(header, parcel);
                    break;
                default:
                    SafeParcelReader.y(header, parcel);
                    break;
            }
        }
        SafeParcelReader.l(end, parcel);
        return new zzj(i, request, binder, binder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzj[i];
    }
}
