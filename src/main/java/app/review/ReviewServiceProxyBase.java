/*
 * Shared plumbing for proxies to the review service. It keeps the remote binder and builds request
 * parcels that begin with the service's interface token. It sends each parcel one-way and recycles
 * it afterwards.
 */
package app.review;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewServiceProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ReviewServiceProxyBase(IBinder iBinder, String str) {
        this.binder = iBinder;
        // The descriptor is always the review service name; str is not stored.
        this.descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    // One-way transaction; the parcel is always recycled afterwards.
    public final void transactAndRecycle(int i, Parcel parcel) throws RemoteException {
        try {
            // Sends code 2 with flag 1 (FLAG_ONEWAY). The call returns without waiting for the
            // remote side, so no reply parcel is passed.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
