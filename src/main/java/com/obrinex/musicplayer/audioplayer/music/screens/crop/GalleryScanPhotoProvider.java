/*
 * Feeds GalleryActivity's lazy ScanPhoto, which the activity first reads in onBeforeDestroy to
 * stop the scan.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.crop;

import android.content.ComponentCallbacks;

import com.obrinex.musicplayer.audioplayer.music.data.photo.ScanPhoto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the ScanPhoto from the Koin scope of the given component.
public final class GalleryScanPhotoProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public GalleryScanPhotoProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // Qualifier and parameters are null as passed by GalleryActivity, so the default ScanPhoto
      // definition in the component's scope is returned.
      return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ScanPhoto.class), this.qualifier, this.parameters);
   }
}
