/*
 * Feeds GalleryActivity's lazy permission dialog, so Koin is only queried on the first getDialog
 * call, which happens in onGranted or onDenied.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.crop;

import android.content.ComponentCallbacks;

import app.dialogs.permission.ReadMediaPermissionDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the ReadMediaPermissionDialog from the Koin scope of the given component.
public final class GalleryDialogProvider extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public GalleryDialogProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // Qualifier and parameters are null as passed by GalleryActivity, so the default
      // ReadMediaPermissionDialog definition is fetched from the component's scope.
      return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ReadMediaPermissionDialog.class), this.qualifier, this.parameters);
   }
}
