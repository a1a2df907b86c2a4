package animation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Easing of the squeeze-back ad: a fast start that settles gently (cubic curve 0.2, 0, 0, 1).
 */
public final class SqueezeInterpolator implements Interpolator {

    private final Interpolator curve = new PathInterpolator(0.2f, 0f, 0f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
