package com.obrinex.ads.adscross;

import unnamed.ImageDataSource;
import unnamed.ImageLoadException;
import unnamed.ImageRequestListener;
import unnamed.ImageTarget;
import unnamed.OneArgFunction;

/**
 * Forwards the loaded resource, or null on failure, to the callback.
 */
public final class ImageLoadListener implements ImageRequestListener {

   public final OneArgFunction listener;

   public ImageLoadListener(OneArgFunction listener) {
      this.listener = listener;
   }

   /**
    * On failure the callback receives null, so every callback must accept a null argument.
    */
   @Override
   public boolean onLoadFailed(ImageLoadException e, Object model, ImageTarget target, boolean isFirstResource) {
      OneArgFunction callback = this.listener;
      if (callback != null) {
         callback.invoke((Object)null);
      }

      // Returning false lets Glide go on and update the target as usual, such as showing an error
      // drawable.
      return false;
   }

   @Override
   public boolean onResourceReady(Object resource, Object model, ImageTarget target, ImageDataSource dataSource, boolean isFirstResource) {
      OneArgFunction callback = this.listener;
      if (callback != null) {
         callback.invoke(resource);
      }

      return false;
   }
}
