/*
 * Wraps a remote IBinder and its interface descriptor so callers can make Binder calls without
 * handling reply parcels or declaring checked exceptions. A call starts with newParcel, which
 * writes the descriptor token. The caller then writes its arguments and passes the parcel to
 * transact or transactForReply, and both of those recycle the data parcel.
 */
package fusedlocation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Makes a blocking call (flags 0) with the caller's code and discards the reply. The data
     * parcel is recycled in the finally block even when the call fails, so callers must not use it
     * afterwards.
     */
    public final void transact(int i, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, reply, 0);
                // An exception that the remote side wrote into the reply is thrown here, before
                // either parcel is recycled.
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Parcel newParcel() {
        Parcel parcel = Parcel.obtain();
        // The token has to be the first thing in the parcel, because a Binder stub checks the
        // interface token before it reads any arguments.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Always uses transaction code 7, whatever the parcel holds. On success the reply is returned
     * still open, and the caller must read it and then recycle it.
     */
    public final Parcel transactForReply(Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(7, parcel, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
