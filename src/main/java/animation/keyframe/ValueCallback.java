package animation.keyframe;

import P1.a_2;

import androidx.annotation.Nullable;

/**
 * Supplies a value for an animation. By default it returns the value it holds.
 */
public class ValueCallback<T> {

    public final ValueInterpolator<T> helper = new ValueInterpolator<>();
    @Nullable public T value;
    @Nullable public a_2<?, ?> animation;

    public ValueCallback() {
        value = null;
    }

    public ValueCallback(@Nullable T value) {
        this.value = value;
    }

    /**
     * The base version ignores the frame data and returns the held value. Subclasses override it
     * to derive a value per frame.
     */
    @Nullable public T getValue(ValueInterpolator<T> interpolator) {
        return value;
    }

    public final void setAnimation(a_2<?, ?> animation) {
        this.animation = animation;
    }

    /**
     * Fills the helper with the given frame data and returns the value for it.
     */
    public final T getValueAt(float startFrame, float endFrame, T startValue, T endValue,
                              float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        // The one helper field is refilled on every call instead of allocating an object per
        // frame.
        return getValue(this.helper
                .interpolate(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }
}
