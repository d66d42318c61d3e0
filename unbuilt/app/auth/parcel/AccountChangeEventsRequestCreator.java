/*
 * Rebuilds an AccountChangeEventsRequest from a Parcel with the same tagged-field loop as the
 * other creators. Ids 1 to 4 fill the version, event index, account name and Account. Other ids go
 * to SafeParcelReader.y.
 */
package app.auth.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        int version = 0;
        int eventIndex = 0;
        String accountName = null;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field, and the nested ifs act as a
            // switch on ids 1 to 4.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            SafeParcelReader.y(readInt, parcel);
                        } else {
                            // The Account is built through its own CREATOR and stays null if id 4
                            // never appears.
                            account = (Account) SafeParcelReader.f(parcel, readInt, Account.CREATOR);
                        }
                    } else {
                        accountName = SafeParcelReader.g(readInt, parcel);
                    }
                } else {
                    eventIndex = SafeParcelReader.t(readInt, parcel);
                }
            } else {
                version = SafeParcelReader.t(readInt, parcel);
            }
        }
        SafeParcelReader.l(end, parcel);
        // Argument order follows the field ids 1 to 4, not the order in which the locals are
        // declared.
        return new AccountChangeEventsRequest(version, eventIndex, accountName, account);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountChangeEventsRequest[i];
    }
}
