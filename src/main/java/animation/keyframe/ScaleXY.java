/*
 * Mutable pair of horizontal and vertical scale factors. The no-arg constructor gives the identity
 * scale of 1 by 1, and isEqualTo compares both factors with exact float equality.
 */
package animation.keyframe;

import androidx.annotation.NonNull;

public class ScaleXY {
    public float scaleX;

    public float scaleY;

    public ScaleXY(float sx, float sy) {
        this.scaleX = sx;
        this.scaleY = sy;
    }

    public ScaleXY() {
        this(1f, 1f);
    }

    public boolean isEqualTo(float sx, float sy) {
        return scaleX == sx && scaleY == sy;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float sx, float sy) {
        scaleX = sx;
        scaleY = sy;
    }

    @Override
    @NonNull
    public String toString() {
        // Scales 2 and 3 print as "2.0x3.0".
        return getScaleX() + "x" + getScaleY();
    }
}
