/*
 * A child-view callback that does nothing; BaseAdsView passes its one shared instance to a forEach
 * over its children.
 */
package com.obrinex.ads.adscross.base;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewAction extends Lambda<Unit> implements Function1<View, Unit> {

  public final static NoOpViewAction INSTANCE = new NoOpViewAction();

  public NoOpViewAction() {
    super(1);
  }


  @Override public Unit invoke(View view) {
    return Unit.INSTANCE;
  }
}
