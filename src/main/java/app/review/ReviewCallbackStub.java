/*
 * Decodes incoming callback transactions. Code 2 carries an optional Bundle, which is read and
 * delivered to onResult. Any other code is reported as not handled by returning false.
 */
package app.review;

import android.os.Bundle;
import android.os.Parcel;

public abstract class ReviewCallbackStub extends ReviewCallbackBase implements IInAppReviewServiceCallback {
    public ReviewCallbackStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 2) {
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper.finishRead(parcel);
            onResult(bundle);
            return true;
        }
        return false;
    }
}
