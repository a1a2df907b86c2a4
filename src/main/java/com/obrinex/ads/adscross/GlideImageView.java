package com.obrinex.ads.adscross;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import unnamed.DiskCachePolicy;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestOptions;
import unnamed.NoArgFunction;
import unnamed.OneArgFunction;
import unnamed.StyleableIds;
import unnamed.UnitValue;

public final class GlideImageView extends AppCompatImageView {

  /**
   * Null when built from code through the one-argument constructor.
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
    TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.GlideImageView);
    // -1 means the attribute is absent. If both are set, glide_load wins and the cached load never
    // runs.
    int glideLoad = a.getResourceId(StyleableIds.GlideImageView_glide_load, -1);
    int glideCacheAllImages = a.getResourceId(StyleableIds.GlideImageView_glide_load_cache, -1);
    // Only the resource ids are needed, so the array is released before any load starts.
    a.recycle();
    if (glideLoad != -1) {
      loadWithoutDiskCache(glideLoad, null);
    } else if (glideCacheAllImages != -1) {
      loadWithDiskCache(glideCacheAllImages, null);
    }
  }

  @SuppressLint("CheckResult")
  public final <T> ImageRequestBuilder<T> addListener(
      ImageRequestBuilder<T> builder,
      OneArgFunction<? super T, UnitValue> callback
  ) {
    builder.addListener(new ImageLoadListener(callback));
    return builder;
  }

  public final void loadWithoutDiskCache(Object any, NoArgFunction<UnitValue> callback) {
    // The application context ties the request to the application's lifecycle, not to a screen's.
    ImageRequestOptions options = Glide.with(getContext().getApplicationContext())
        .load(any)
        .diskCacheStrategy(DiskCachePolicy.NONE);
    // The wrapper runs the callback on both success and failure. A null callback just loads the
    // image.
    addListener((ImageRequestBuilder) options, new NoDiskCacheCallback(callback))
        .into(this);
  }

  /**
   * Caches full image data on disk.
   */
  public final void loadWithDiskCache(Object any, NoArgFunction<UnitValue> callback) {
    ImageRequestOptions options = Glide.with(getContext().getApplicationContext())
        .load(any)
        .diskCacheStrategy(DiskCachePolicy.ALL);
    addListener((ImageRequestBuilder) options, new AllDiskCacheCallback(callback))
        .into(this);
  }
}
