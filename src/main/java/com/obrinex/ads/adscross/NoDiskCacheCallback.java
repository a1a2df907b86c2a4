/*
 * Turns a no-argument callback into the one-argument function that ImageLoadListener calls, for
 * loads made without a disk cache. The delivered drawable is ignored.
 */
package com.obrinex.ads.adscross;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Runs the optional callback once the image request finishes, whatever its result.
 */
public final class NoDiskCacheCallback extends Lambda implements Function1 {
  public final Function0<Unit> callback;

  public NoDiskCacheCallback(Function0<Unit> callback) {
    // Arity 1 matches the single value that invoke receives.
    super(1);
    this.callback = callback;
  }

  public final void onDrawableReady(Drawable it) {
    Function0<Unit> action = this.callback;
    if (action != null) {
      action.invoke();
    }
  }

  @Override
  public Object invoke(Object value) {
    // A failed load passes null, and the cast lets null through, so the callback runs in both
    // cases.
    this.onDrawableReady((Drawable)value);
    return Unit.INSTANCE;
  }
}
