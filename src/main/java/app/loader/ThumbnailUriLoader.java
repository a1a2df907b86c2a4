/*
 * Glide model loader that serves thumbnails for MediaStore video URIs through ThumbFetcher's video
 * fetcher. It takes a request only when the target is thumbnail sized and the TARGET_FRAME option
 * asks for the default frame. Any other request gets null, so Glide falls back to other loaders,
 * such as a full video decoder.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

public class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public ThumbnailUriLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options optionMap) {
        // Both checks must pass: a request for a specific frame time or for a large size returns
        // null here.
        if (MediaStoreUtil.isThumbnailSize(width, height) && isOriginalSizeRequested(optionMap)) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
        }
        return null;
    }
    
    @Override
    public boolean handles(Uri uri) {
        // Only MediaStore video URIs are claimed; image URIs are left to other loaders.
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    // True only when the default frame (-1) is requested.
    public final boolean isOriginalSizeRequested(Options options) {
        Long size = options.get(VideoDecoder.TARGET_FRAME);
        return size != null && size.longValue() == -1L;
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailUriLoader(context);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
