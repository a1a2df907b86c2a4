/*
 * Binder base for the review callback interface. It registers itself under the callback descriptor
 * and checks the interface token on incoming calls. It then passes each call to
 * onTransactInternal, which subclasses override to decode it.
 */
package app.review;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewCallbackBase extends Binder implements IInterface {
    public ReviewCallbackBase(String str) {
        // attachInterface always uses the callback descriptor, whatever str holds, null included.
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user range go to the system handler first.
        if (i <= 16777215) {
            // Throws SecurityException when the caller wrote a different interface token, so
            // mismatched calls never reach decoding.
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        // Reached both for user-range codes and for higher codes that Binder.onTransact did not
        // handle.
        return onTransactInternal(i, parcel, parcel2, i2);
    }
}
