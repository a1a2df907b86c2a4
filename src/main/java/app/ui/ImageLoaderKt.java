/*
 * Loads images into ImageViews, and bitmaps for callbacks, through Glide, using the shared context
 * from AppContext for every request except getDefaultBitmap, which uses the caller's application
 * context. Each ImageView loader first calls clearImage to cancel the view's pending request and
 * blank it. It then builds a request with its own placeholder, error, crop and size options. Song
 * loaders all pick their source the same way: the thumbnail path from PlaylistThumbs, or the
 * SongModel itself when that path is empty or points into app assets. The $default methods fill in
 * omitted arguments, chosen by a bitmask, before delegating.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.load.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.res.DrawableResources;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import app.util.window.AppContext;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public final class ImageLoaderKt {
    /**
     * Cancels any request Glide still has running for this view, so a slow earlier load cannot
     * land on top of a newer one, then removes the shown drawable.
     */
    public static final void clearImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        try {
            Glide.with(AppContext.INSTANCE.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
        } catch (Throwable th) {
            // failures while clearing are ignored
        }
    }

    /**
     * Attaches a listener that calls function1 with the loaded resource on success and with null
     * on failure; a null function1 makes both outcomes silent. The same builder is returned so the
     * call can sit inside a request chain.
     */
    @SuppressLint({"CheckResult"})
    public static final <T> RequestBuilder<T> setLoadListener(RequestBuilder<T> glideRequestBuilder, final Function1<? super T, Unit> function1) {
        Intrinsics.checkNotNullParameter(glideRequestBuilder, "<this>");
        glideRequestBuilder.addListener(new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                Intrinsics.checkNotNullParameter(target, "target");
                Function1<? super T, Unit> callback = function1;
                if (callback != null) {
                    callback.invoke(null);
                }
                // Returning false leaves the failure unhandled here, so Glide still applies the
                // request's error drawable to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                Function1<? super T, Unit> callback = function1;
                if (callback != null) {
                    callback.invoke(resource);
                }
                // False again lets Glide deliver the resource to the target as usual; the callback
                // only observes it.
                return false;
            }
        });
        return glideRequestBuilder;
    }

    /**
     * obj is any model Glide accepts, such as a drawable resource id, a Uri or a file path; no
     * placeholder is shown while loading.
     */
    public static final void loadImage(ImageView imageView, Object obj) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(obj, "path");
        clearImage(imageView);
        Glide.with(AppContext.INSTANCE.getContext()).load(obj).into(imageView);
    }

    public static final void loadImageWithPlaceholder(ImageView imageView, Object obj, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(obj, "path");
        clearImage(imageView);
        ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(obj).placeholder(i)).into(imageView);
    }

    /**
     * Skips both the memory cache and the disk cache, so an image rewritten at the same path is
     * read anew on every call.
     */
    public static final void loadImageWithDiskCache(ImageView imageView, Object obj, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(obj, "path");
        clearImage(imageView);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(obj).placeholder(i)).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }

    /**
     * Bit 2 of the mask marks the placeholder as omitted, and the default folder drawable is used
     * instead.
     */
    public static void loadImageWithDiskCache$default(ImageView imageView, Object obj, int i, int i2, Object obj2) {
        if ((i2 & 2) != 0) {
            i = DrawableResources.all_ic_default_folder;
        }
        loadImageWithDiskCache(imageView, obj, i);
    }

    /**
     * override(i) asks for an i by i image, centre-cropped, with the default music drawable shown
     * until it loads.
     */
    public static final void loadMusicImage(ImageView imageView, Object obj, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(obj, "path");
        clearImage(imageView);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(obj).placeholder(DrawableResources.all_ic_default_music)).centerCrop()).override(i)).into(imageView);
    }

    /**
     * An omitted size becomes 200, so the request is for a 200 by 200 image.
     */
    public static void loadMusicImage$default(ImageView imageView, Object obj, int i, int i2, Object obj2) {
        if ((i2 & 2) != 0) {
            i = 200;
        }
        loadMusicImage(imageView, obj, i);
    }

    /**
     * Requests the image scaled to i wide by i2 high, with no placeholder and no crop.
     */
    public static final void loadImageResized(ImageView imageView, Object obj, int i, int i2) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(obj, "path");
        clearImage(imageView);
        ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(obj).override(i, i2)).into(imageView);
    }

    @SuppressLint({"CheckResult"})
    public static final void loadAlbumArt(ImageView imageView, AlbumModel albumModel, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(albumModel, "albumModel");
        clearImage(imageView);
        BaseRequestOptions requestOptions = new RequestOptions();
        // A size of 0 means no override, so Glide sizes the image to the view.
        if (i != 0) {
            requestOptions.override(i);
        }
        Uri uriWithAppendedId = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumModel.getId());
        Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
        ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(uriWithAppendedId).placeholder(DrawableResources.all_ic_default_album)).apply(requestOptions).into(imageView);
    }

    /**
     * An omitted size becomes 0, which leaves the request unresized.
     */
    public static void loadAlbumArt$default(ImageView imageView, AlbumModel albumModel, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        loadAlbumArt(imageView, albumModel, i);
    }

    /**
     * Uses the artwork of the artist's first song at 200 by 200, with the default artist drawable
     * as placeholder.
     */
    public static final void loadArtistImage(ImageView imageView, ArtistModel artistModel) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(artistModel, "artistModel");
        clearImage(imageView);
        SongModel firstSong = CollectionsKt.firstOrNull(artistModel.getSongs());
        // An artist with no songs shows the default artist drawable directly.
        if (firstSong == null) {
            loadImage(imageView, Integer.valueOf(DrawableResources.all_ic_default_artists));
        } else {
            loadSongImageWithPlaceholder(imageView, firstSong, 200, DrawableResources.all_ic_default_artists);
        }
    }

    /**
     * Loads a 100 by 100 centre-cropped bitmap off-view and hands it to function2 together with
     * uuid. The uuid comes back unchanged, so a caller with several requests in flight can match
     * each result to its request. On failure function2 receives a null bitmap.
     */
    public static final void loadSongBitmap(SongModel songModel, String uuid, Function2<? super Bitmap, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(songModel, "songModel");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        String songThumbnailPath = PlaylistThumbs.getSongThumbnailPath(songModel);
        RequestOptions options = new RequestOptions();
        if (songThumbnailPath.length() == 0 || StringsKt.startsWith(songThumbnailPath, "file:///android_asset/", false)) {
            BaseRequestOptions requestBuilder = ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).asBitmap().load(songModel).error(DrawableResources.all_ic_default_music)).apply(options).centerCrop();
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "centerCrop(...)");
            // submit(100, 100) starts the load without a view target; the listener is the only way
            // the result reaches the caller.
            setLoadListener((RequestBuilder<Bitmap>) requestBuilder, bitmap -> onModelBitmapLoaded(function2, uuid, bitmap)).submit(100, 100);
        } else {
            BaseRequestOptions requestBuilder = ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).asBitmap().load(songThumbnailPath).error(DrawableResources.all_ic_default_music)).apply(options).centerCrop();
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "centerCrop(...)");
            setLoadListener((RequestBuilder<Bitmap>) requestBuilder, bitmap -> onPathBitmapLoaded(function2, uuid, bitmap)).submit(100, 100);
        }
    }

    /**
     * Forwards the bitmap, null after a failed load, with uuid to function2 and does nothing when
     * function2 is null; Unit is returned to satisfy the Function1 the listener expects.
     */
    public static final Unit onModelBitmapLoaded(Function2<? super Bitmap, ? super String, Unit> function2, String uuid, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        if (function2 != null) {
            function2.invoke(bitmap, uuid);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onPathBitmapLoaded(Function2<? super Bitmap, ? super String, Unit> function2, String uuid, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        if (function2 != null) {
            function2.invoke(bitmap, uuid);
        }
        return Unit.INSTANCE;
    }

    /**
     * get() blocks the calling thread until the default music drawable is decoded. Any failure,
     * including a call from a thread where Glide refuses to block, yields null.
     */
    public static final Bitmap getDefaultBitmap(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Bitmap bitmap;
        try {
            bitmap = (Bitmap) Glide.with(context.getApplicationContext()).asBitmap().load(DrawableResources.all_ic_default_music).submit().get();
        } catch (Throwable th) {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Unlike the placeholder variant, this shows nothing while loading and the default music
     * drawable only if the load fails.
     */
    @SuppressLint({"CheckResult"})
    public static final void loadSongImage(ImageView imageView, SongModel songModel, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(songModel, "songModel");
        clearImage(imageView);
        String songThumbnailPath = PlaylistThumbs.getSongThumbnailPath(songModel);
        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        // A size of 0 skips the override, so the image follows the view's size.
        if (i != 0) {
            requestOptions.override(i);
        }
        if (songThumbnailPath.length() == 0 || StringsKt.startsWith(songThumbnailPath, "file:///android_asset/", false)) {
            ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(songModel).error(DrawableResources.all_ic_default_music)).apply(requestOptions).into(imageView);
        } else {
            ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(songThumbnailPath).error(DrawableResources.all_ic_default_music)).apply(requestOptions).into(imageView);
        }
    }

    /**
     * Bit 2 of the mask marks the size as omitted, which becomes 0 (no resize).
     */
    public static void loadSongImage$default(ImageView imageView, SongModel songModel, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        loadSongImage(imageView, songModel, i);
    }

    /**
     * Loads song art like loadSongImage, but a failed load shows a background gradient instead of
     * a drawable resource.
     */
    @SuppressLint({"CheckResult"})
    public static final void loadSongImageWithGradient(ImageView imageView, SongModel songModel, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(songModel, "songModel");
        clearImage(imageView);
        String songThumbnailPath = PlaylistThumbs.getSongThumbnailPath(songModel);
        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        if (i != 0) {
            requestOptions.override(i);
        }
        // The gradient is built once per call with its default arguments, before the source is
        // chosen.
        GradientDrawable gradientDrawableCreateBackgroundGradient = GradientExtensions.createBackgroundGradient$default(null, 1, null);
        if (songThumbnailPath.length() == 0 || StringsKt.startsWith(songThumbnailPath, "file:///android_asset/", false)) {
            ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(songModel).error(gradientDrawableCreateBackgroundGradient)).apply(requestOptions).into(imageView);
        } else {
            ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(songThumbnailPath).error(gradientDrawableCreateBackgroundGradient)).apply(requestOptions).into(imageView);
        }
    }

    /**
     * An omitted size becomes 0, leaving the image unresized.
     */
    public static void loadSongImageWithGradient$default(ImageView imageView, SongModel songModel, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        loadSongImageWithGradient(imageView, songModel, i);
    }

    /**
     * Shows placeholder i2 while loading and centre-crops the result; a size i of 0 skips the
     * override.
     */
    @SuppressLint({"CheckResult"})
    public static final void loadSongImageWithPlaceholder(ImageView imageView, SongModel songModel, int i, int i2) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(songModel, "songModel");
        clearImage(imageView);
        String songThumbnailPath = PlaylistThumbs.getSongThumbnailPath(songModel);
        BaseRequestOptions placeholderOptions = new RequestOptions().placeholder(i2);
        Intrinsics.checkNotNullExpressionValue(placeholderOptions, "placeholder(...)");
        RequestOptions options = (RequestOptions) placeholderOptions;
        if (i != 0) {
            options.override(i);
        }
        if (songThumbnailPath.length() == 0 || StringsKt.startsWith(songThumbnailPath, "file:///android_asset/", false)) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(songModel).placeholder(i2)).centerCrop()).apply(options).into(imageView);
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with(AppContext.INSTANCE.getContext()).load(songThumbnailPath).placeholder(i2)).centerCrop()).apply(options).into(imageView);
        }
    }

    /**
     * Bit 2 of the mask supplies size 200 and bit 4 supplies the default music drawable; with mask
     * 6 both defaults apply.
     */
    public static void loadSongImageWithPlaceholder$default(ImageView imageView, SongModel songModel, int i, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i = 200;
        }
        if ((i3 & 4) != 0) {
            i2 = DrawableResources.all_ic_default_music;
        }
        loadSongImageWithPlaceholder(imageView, songModel, i, i2);
    }
}
