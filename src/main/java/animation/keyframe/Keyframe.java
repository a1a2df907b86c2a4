/*
 * Holds one segment of an animated value: a start and end value, the frames where the segment
 * begins and ends, and optional interpolators. getStartProgress and getEndProgress turn those
 * frames into fractions of the composition's duration, and the result is cached in startProgress
 * and endProgress. containsProgress then tests a progress against the half-open range from start
 * to end. Without a composition the range is simply 0 to 1. The typed getters cast the generic
 * values to Float or Integer on first use and cache them in sentinel-valued fields.
 */
package animation.keyframe;

import com.airbnb.lottie.LottieComposition;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

/**
 * Data class that holds a start and end value. It also has optional Interpolators and
 * start frame time and end frame time. Both Interpolator and time can be left blank.
 */
public class Keyframe<T> {
    /**
     * When null, the progress getters skip the frame maths and report the full 0 to 1 range.
     */
    @Nullable public final LottieComposition composition;

    /**
     * No constructor sets these, so they stay null unless a caller assigns them.
     */
    public PointF startPoint = null;
    public PointF endPoint = null;

    public final T startValue;
    /**
     * Unlike startValue this is not final, so a caller may replace the end value after
     * construction.
     */
    public T endValue;
    /**
     * The normalized (0 to 1) percentage into the animation where this keyframe starts
     */
    public float startProgress = Float.MIN_VALUE;
    /**
     * The normalized (0 to 1) percentage into the animation where this keyframe ends
     */
    public float endProgress = Float.MIN_VALUE;

    // -3.9876458E06F and 784923401 mark a cached value that has not been read yet
    @SuppressWarnings("FieldCanBeLocal") public float startValueFloat = -3.9876458E06F;
    @SuppressWarnings("FieldCanBeLocal") public float endValueFloat = -3.9876458E06F;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    @SuppressWarnings("CanBeFinal") @Nullable public final Interpolator interpolator;
    @SuppressWarnings("CanBeFinal") @Nullable public final Interpolator xInterpolator;
    @SuppressWarnings("CanBeFinal") @Nullable public final Interpolator yInterpolator;
    public final float startFrame;
    @Nullable public Float endFrame;

    /**
     * Builds a static keyframe whose start and end values are the same, with no composition, so it
     * covers progress 0 to 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(@Nullable LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(@Nullable LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * The range is half-open, so a boundary progress belongs to the following keyframe. For
     * example, with start 0.25 and end 0.5, a progress of 0.5 returns false.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * Returns the progress into the animation (from 0 to 1) where this keyframe starts.
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }

        // Float.MIN_VALUE means not yet computed. The result is cached, so composition.getStartFrame() and
        // composition.getDurationFrames() are read only on the first call.
        if (startProgress == Float.MIN_VALUE) {
            // For example, startFrame 30, a composition start frame of 0 and 120 duration frames
            // give 0.25.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    /**
     * Returns the progress into the animation (from 0 to 1) where this keyframe ends.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }

        // Cached on the same Float.MIN_VALUE sentinel as startProgress.
        if (endProgress == Float.MIN_VALUE) {
            //noinspection ConstantConditions
            if (endFrame == null) {
                // A null endFrame makes this keyframe run to the end of the animation.
                endProgress = 1f;
            } else {
                // Adds the keyframe's own span to its start progress rather than subtracting the
                // composition start again. For example, start 0.25 plus (60 - 30) / 120 gives 0.5.
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    /**
     * True only when the plain, x and y interpolators are all null.
     */
    public boolean hasNoInterpolator() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Leaves out the x and y interpolators and the cached progress fields.
     */
    @Override public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }

    public float getStartValueFloat() {
        // Unboxing throws ClassCastException if startValue is not a Float, and
        // NullPointerException if it is null.
        if (startValueFloat == -3.9876458E06F) {
            startValueFloat = (Float) startValue;
        }
        return startValueFloat;
    }

    public float getEndValueFloat() {
        if (endValueFloat == -3.9876458E06F) {
            endValueFloat = (Float) endValue;
        }
        return endValueFloat;
    }

    public int getStartValueInt() {
        // Same caching as the float getters; the cast fails unless the value is a non-null
        // Integer.
        if (startValueInt == 784923401) {
            startValueInt = (Integer) startValue;
        }
        return startValueInt;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (Integer) endValue;
        }
        return endValueInt;
    }
}
