/*
 * Supplies the LoadingDialog behind CropActivity.getCropViewModel, resolved through a synchronized
 * Lazy only on first access.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.crop;

import android.content.ComponentCallbacks;

import app.ui.adapter.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the LoadingDialog from the Koin scope of the given component.
public final class CropViewModelProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public CropViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // Qualifier and parameters both arrive as null from CropActivity, so Koin returns its
      // default LoadingDialog definition, which the getter casts back.
      return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(LoadingDialog.class), this.qualifier, this.parameters);
   }
}
