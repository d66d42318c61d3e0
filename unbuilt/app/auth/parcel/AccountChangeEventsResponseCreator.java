/*
 * Rebuilds an AccountChangeEventsResponse from a Parcel. Id 1 gives the version, id 2 gives a list
 * of AccountChangeEvent, and any other id goes to SafeParcelReader.y.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AccountChangeEventsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        // Remains null, not empty, when the parcel carries no id 2 field, and the response is
        // built with that null.
        ArrayList<AccountChangeEvent> list = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.y(readInt, parcel);
                } else {
                    // AccountChangeEvent.CREATOR is passed in so that the elements of the list are
                    // built with that creator.
                    list = SafeParcelReader.k(parcel, readInt, AccountChangeEvent.CREATOR);
                }
            } else {
                version = SafeParcelReader.t(readInt, parcel);
            }
        }
        SafeParcelReader.l(end, parcel);
        return new AccountChangeEventsResponse(version, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountChangeEventsResponse[i];
    }
}
