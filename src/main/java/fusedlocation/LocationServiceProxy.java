/*
 * Concrete RemoteServiceProxy that the location operations cast getService() to before sending
 * numbered transactions.
 */
package fusedlocation;

import android.os.IBinder;

public final class LocationServiceProxy extends RemoteServiceProxy {
    public LocationServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
