/*
 * Rebuilds a TokenData from a Parcel by reading tagged fields until the end position from
 * SafeParcelReader.z. The low 16 bits of each tag select one of seven fields. Any field that does
 * not appear keeps its default. newArray provides typed arrays.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TokenDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        int version = 0;
        String token = null;
        // Boxed so that an absent id 3 leaves null, which can be told apart from a zero value; the
        // primitive fields instead fall back to 0 or false.
        Long expiration = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        ArrayList<String> scopes = null;
        String extraData = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    version = SafeParcelReader.t(readInt, parcel);
                    break;
                case 2:
                    token = SafeParcelReader.g(readInt, parcel);
                    break;
                case 3:
                    expiration = SafeParcelReader.w(readInt, parcel);
                    break;
                case 4:
                    // Ids 4 and 5 are read the same way into two separate flags, so sending them
                    // in swapped order would silently swap their meaning.
                    firstFlag = SafeParcelReader.m(readInt, parcel);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.m(readInt, parcel);
                    break;
                case 6:
                    // Stays null, not an empty list, when id 6 is missing.
                    scopes = SafeParcelReader.i(readInt, parcel);
                    break;
                case 7:
                    extraData = SafeParcelReader.g(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.y(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.l(end, parcel);
        // The argument order matches ids 1 to 7, so each local lines up with its field id.
        return new TokenData(version, token, expiration, firstFlag, secondFlag, scopes, extraData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenData[i];
    }
}
