/*
 * Groups several child animated drawables into one drawable that subclasses fill through
 * createLayers. The constructor stores the layers, makes this drawable their callback, then passes
 * them to onLayersSet. Bounds, color, start and stop are forwarded to every layer. The group draws
 * its own content first, then each layer in array order, and it counts as running while any layer
 * or the group itself runs.
 */
package app.drawable2;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.animator.AnimatorUtils;

public abstract class LayerGroupDrawable extends AnimatedDrawable {
    public int color;
    public AnimatedDrawable[] layers;

    public abstract AnimatedDrawable[] createLayers();

    public LayerGroupDrawable() {
        // createLayers runs inside this constructor, so a subclass override runs before that
        // subclass's own field initializers and constructor body and must not depend on them.
        AnimatedDrawable[] animatedDrawableArrCreateLayers = createLayers();
        this.layers = animatedDrawableArrCreateLayers;
        // With this drawable as each layer's callback, a layer's invalidate requests reach the
        // group.
        attachLayers();
        onLayersSet(animatedDrawableArrCreateLayers);
    }

    public final void attachLayers() {
        AnimatedDrawable[] animatedDrawableArr = this.layers;
        if (animatedDrawableArr != null) {
            for (AnimatedDrawable animatedDrawable : animatedDrawableArr) {
                animatedDrawable.setCallback(this);
            }
        }
    }

    public void onLayersSet(AnimatedDrawable... animatedDrawableArr) {
    }

    @Override
    public void drawContent(Canvas canvas) {
    }

    @Override
    public int getColor() {
        return this.color;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawLayers(canvas);
    }

    public void drawLayers(Canvas canvas) {
        AnimatedDrawable[] animatedDrawableArr = this.layers;
        if (animatedDrawableArr != null) {
            for (AnimatedDrawable animatedDrawable : animatedDrawableArr) {
                // Each layer draws between save and restoreToCount, so a transform or clip one
                // layer sets on the canvas does not leak into the next layer.
                int iSave = canvas.save();
                animatedDrawable.draw(canvas);
                canvas.restoreToCount(iSave);
            }
        }
    }

    @Override
    public boolean isRunning() {
        return AnimatorUtils.isAnyRunning(this.layers) || super.isRunning();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        for (AnimatedDrawable animatedDrawable : this.layers) {
            // Every layer gets the same bounds rect as the group, so all layers share one drawing
            // area.
            animatedDrawable.setBounds(rect);
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        // Returning null gives the group no animator of its own; its animation comes from the
        // layers started in start().
        return null;
    }

    @Override
    public void start() {
        super.start();
        AnimatorUtils.startAll(this.layers);
    }

    @Override
    public void stop() {
        super.stop();
        AnimatorUtils.stopAll(this.layers);
    }

    @Override
    public void setColor(int i) {
        this.color = i;
        // Going through getLayerCount means a null layers array gives zero iterations instead of
        // an exception.
        for (int i2 = 0; i2 < getLayerCount(); i2++) {
            getLayer(i2).setColor(i);
        }
    }

    public int getLayerCount() {
        AnimatedDrawable[] animatedDrawableArr = this.layers;
        if (animatedDrawableArr == null) {
            return 0;
        }
        return animatedDrawableArr.length;
    }

    public AnimatedDrawable getLayer(int i) {
        AnimatedDrawable[] animatedDrawableArr = this.layers;
        if (animatedDrawableArr == null) {
            return null;
        }
        // The index is not range-checked, so a value outside 0 to length minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return animatedDrawableArr[i];
    }
}
