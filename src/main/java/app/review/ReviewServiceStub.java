/*
 * Turns a binder into an IInAppReviewService. If queryLocalInterface finds a same-process
 * implementation, it is returned directly; otherwise calls go through a new ReviewServiceProxy. A
 * null binder gives null.
 */
package app.review;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReviewServiceStub extends ReviewCallbackBase implements IInAppReviewService {
    public static IInAppReviewService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        return iInterfaceQueryLocalInterface instanceof IInAppReviewService ? (IInAppReviewService) iInterfaceQueryLocalInterface : new ReviewServiceProxy(iBinder);
    }

    protected ReviewServiceStub() {
        super(null);
    }
}
