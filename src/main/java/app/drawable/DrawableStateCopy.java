/*
 * Holds two configuration masks for a drawable and creates new zak drawables that share this
 * state. The copy constructor carries both masks over from another state, or leaves them at zero
 * when given null.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.base.zak;

public final class DrawableStateCopy extends Drawable.ConstantState {
    public int changingConfigurations;
    public int childConfigurations;

    public DrawableStateCopy(DrawableStateCopy drawableStateCopy) {
        if (drawableStateCopy != null) {
            this.changingConfigurations = drawableStateCopy.changingConfigurations;
            this.childConfigurations = drawableStateCopy.childConfigurations;
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Only changingConfigurations is reported; childConfigurations is copied but not read in
        // this class.
        return this.changingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        return new zak(this);
    }
}
