package com.obrinex.ads.adscross;

import android.graphics.drawable.Drawable;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.OneArgFunction;
import unnamed.UnitValue;

/**
 * Runs the optional callback once the image request finishes, whatever its result.
 */
public final class NoDiskCacheCallback extends LambdaBase implements OneArgFunction {
  public final NoArgFunction<UnitValue> callback;

  public NoDiskCacheCallback(NoArgFunction<UnitValue> callback) {
    super(1);
    this.callback = callback;
  }

  /**
   * The drawable is ignored and may be null after a failed load. The action runs either way.
   */
  public final void onDrawableReady(Drawable it) {
    NoArgFunction<UnitValue> action = this.callback;
    if (action != null) {
      action.invoke();
    }
  }

  @Override
  public Object invoke(Object value) {
    // A null value casts without error, so failures reach onDrawableReady too.
    this.onDrawableReady((Drawable)value);
    return UnitValue.INSTANCE;
  }
}
