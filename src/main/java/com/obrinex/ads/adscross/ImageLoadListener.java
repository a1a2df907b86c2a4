/*
 * A Glide request listener that reports each load outcome to one optional callback. It passes the
 * resource on success and null on failure.
 */
package com.obrinex.ads.adscross;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the loaded resource, or null on failure, to the callback.
 */
public final class ImageLoadListener<T> implements RequestListener<T> {

   public final Function1 listener;

   public ImageLoadListener(Function1 listener) {
      this.listener = listener;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
      Function1 callback = this.listener;
      if (callback != null) {
         callback.invoke((Object)null);
      }

      // Returning false lets Glide continue its normal failure handling, such as showing the error
      // drawable.
      return false;
   }

   @Override
   public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
      Function1 callback = this.listener;
      if (callback != null) {
         callback.invoke(resource);
      }

      // Returning false here too lets Glide still set the resource into the target after the
      // callback has run.
      return false;
   }
}
