/*
 * Client proxy that sends raw binder transactions under a fixed interface descriptor. Callers take
 * a parcel from obtainParcel, write their arguments, and pass it to transactAndRead, which returns
 * the reply for them to read and recycle.
 */
package app.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReferrerServiceProxy implements IInterface {

    public final IBinder binder;

    public final String descriptor;

    public ReferrerServiceProxy(IBinder binder) {
        this.binder = binder;
        descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    public final Parcel transactAndRead(Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 waits for the reply; readException rethrows any
            // exception the service wrote into it.
            binder.transact(1, parcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException ex) {
            obtain.recycle();
            throw ex;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
