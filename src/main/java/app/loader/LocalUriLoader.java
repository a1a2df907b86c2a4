/*
 * Glide model loader that serves thumbnails for MediaStore image URIs through ThumbFetcher. It
 * declines larger sizes, so other registered loaders handle them.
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
import com.bumptech.glide.signature.ObjectKey;

public class LocalUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public LocalUriLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options optionMap) {

        // Only thumbnail-sized targets are served; returning null tells Glide this loader cannot
        // produce the data, and the request moves on to other loaders.
        if (MediaStoreUtil.isThumbnailSize(width, height)){
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context,uri));
        }

        return null;
    }

    @Override
    public boolean handles(Uri uri) {
        // Only MediaStore image URIs are claimed; other URIs go to other loaders.
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }


    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new LocalUriLoader(context);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
