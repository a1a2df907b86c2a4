/*
 * Client-side proxy for the review service binder. requestInAppReview writes the string, the
 * Bundle and the callback binder after the interface token, then sends the parcel as a one-way
 * transaction.
 */
package app.review;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceProxy extends ReviewServiceProxyBase implements IInAppReviewService {
    public ReviewServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override
    public final void requestInAppReview(String str, Bundle bundle, IInAppReviewServiceCallback callback) throws RemoteException {
        // The parcel already starts with the interface token; the fields after it must follow in
        // the order the receiving side reads them.
        Parcel parcelObtainRequestParcel = obtainRequestParcel();
        parcelObtainRequestParcel.writeString(str);
        ParcelHelper.writeParcelable(parcelObtainRequestParcel, bundle);
        ParcelHelper.writeBinder(parcelObtainRequestParcel, callback);
        transactAndRecycle(2, parcelObtainRequestParcel);
    }
}
