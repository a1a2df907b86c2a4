package com.obrinex.ads.adscross;

import android.graphics.drawable.Drawable;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.OneArgFunction;
import unnamed.UnitValue;

/**
 * Runs the optional callback once the image request finishes, whatever its result.
 */
public final class AllDiskCacheCallback extends LambdaBase implements OneArgFunction {
  public final NoArgFunction<UnitValue> callback;

  public AllDiskCacheCallback(NoArgFunction<UnitValue> callback) {
    super(1);
    this.callback = callback;
  }

  /**
   * The drawable is not used and is null when loading failed. The action still runs.
   */
  public final void onDrawableReady(Drawable it) {
    NoArgFunction<UnitValue> action = this.callback;
    if (action != null) {
      action.invoke();
    }
  }

  @Override
  public Object invoke(Object value) {
    // Casting null succeeds, so a failed load also triggers the action.
    this.onDrawableReady((Drawable)value);
    return UnitValue.INSTANCE;
  }
}
