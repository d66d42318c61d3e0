package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.List;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        DeviceOrientationRequest deviceOrientationRequest = zzh.e;
        List list = zzh.d;
        String str = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            switch ((char) i) {
                case '\u0001':
                    deviceOrientationRequest = (DeviceOrientationRequest) SafeParcelReader.createParcelable(parcel, i, DeviceOrientationRequest.CREATOR);
                    break;
                case '\u0002':
                    list = SafeParcelReader.createTypedList(parcel, i, ClientIdentity.CREATOR);
                    break;
                case '\u0003':
                    str = SafeParcelReader.g(i, parcel);
                    break;
                default:
                    SafeParcelReader.y(i, parcel);
                    break;
            }
        }
        SafeParcelReader.l(end, parcel);
        return new zzh(deviceOrientationRequest, list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzh[i];
    }
}
