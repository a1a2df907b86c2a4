/*
 * Feeds GalleryActivity's lazy PhotoAdapter behind getViewModel; the lookup waits until that
 * getter is first called.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.crop;

import app.photo.ui.PhotoAdapter;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the PhotoAdapter from the Koin scope of the given component.
public final class GalleryViewModelProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public GalleryViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // Both stored values are null from GalleryActivity, so Koin returns its default PhotoAdapter
      // definition from the component's scope.
      return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(PhotoAdapter.class), this.qualifier, this.parameters);
   }
}
