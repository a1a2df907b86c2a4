/*
 * Constant state whose new drawables are all the shared EmptyDrawable instance; it reports no
 * changing configurations and keeps nothing from the zag it is built with.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.base.zag;

public final class EmptyDrawableState extends Drawable.ConstantState {
    public EmptyDrawableState(zag drawable) {
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return EmptyDrawable.getInstance();
    }
}
