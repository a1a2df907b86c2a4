/*
 * An image view that loads a drawable through Glide, either from an XML attribute during
 * construction or on demand. The attribute chooses the disk cache mode: glide_load loads with no
 * disk cache, and glide_load_cache caches everything. Each load attaches an ImageLoadListener that
 * wraps a callback adapter, so an optional no-argument callback runs when the request succeeds or
 * fails.
 */
package com.obrinex.ads.adscross;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obrinex.musicplayer.audioplayer.music.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GlideImageView extends AppCompatImageView {

  /**
   * Kept for loadFromAttributes; it is null when the view is created with the one-argument
   * constructor.
   */
  public final AttributeSet attrs;

  public GlideImageView(Context ctx) {
    this(ctx, null);
  }

  public GlideImageView(Context ctx, AttributeSet attrs) {
    super(ctx, attrs);
    this.attrs = attrs;
    loadFromAttributes();
  }

  @SuppressLint("Recycle")
  public final void loadFromAttributes() {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GlideImageView);
    // -1 marks an attribute that is absent or not a resource reference.
    int glideLoad = a.getResourceId(R.styleable.GlideImageView_glide_load, -1);
    int glideCacheAllImages = a.getResourceId(R.styleable.GlideImageView_glide_load_cache, -1);
    a.recycle();
    // glide_load takes priority, so the cached load runs only when glide_load is absent.
    if (glideLoad != -1) {
      loadWithoutDiskCache(glideLoad, null);
    } else if (glideCacheAllImages != -1) {
      loadWithDiskCache(glideCacheAllImages, null);
    }
  }

  @SuppressLint("CheckResult")
  public final <T> RequestBuilder<T> addListener(
      RequestBuilder<T> builder,
      Function1<? super T, Unit> callback
  ) {
    // The listener is added to the builder that is returned, so the into call that follows carries
    // it.
    builder.addListener(new ImageLoadListener<T>(callback));
    return builder;
  }

  public final void loadWithoutDiskCache(Object any, Function0<Unit> callback) {
    // Uses the application context, so the request is not tied to an activity's lifecycle.
    RequestBuilder<Drawable> options = Glide.with(getContext().getApplicationContext())
        .load(any)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    addListener((RequestBuilder) options, new NoDiskCacheCallback(callback))
        .into(this);
  }

  /**
   * Caches full image data on disk.
   */
  public final void loadWithDiskCache(Object any, Function0<Unit> callback) {
    RequestBuilder<Drawable> options = Glide.with(getContext().getApplicationContext())
        .load(any)
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    addListener((RequestBuilder) options, new AllDiskCacheCallback(callback))
        .into(this);
  }
}
