/*
 * Glide model loader that turns a GlideUrl into an InputStream through HttpUrlFetcher, reusing one
 * instance for equal URLs via a ModelCache. A Factory holds a single cache of up to 500 entries
 * and shares it with every loader it builds. The read timeout for each fetch comes from the
 * TIMEOUT option in the request's Options.
 */
package app.loader;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {


    /**
     * Memory-only option with a default of 2500, passed to HttpUrlFetcher as its timeout in
     * milliseconds.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",2500);

    /**
     * May be null, and then no deduplication happens.
     */
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl glideUrlModel, int width, int height, Options optionMap) {

        // Use an equal cached url if there is one, otherwise cache this one.
        GlideUrl distinct = glideUrlModel;
        if (modelCache != null) {
            // Width and height are fixed at 0, so the cache key depends on the URL alone.
            distinct = this.modelCache.get(glideUrlModel, 0, 0);
            if (distinct == null) {
                this.modelCache.put(glideUrlModel, 0, 0, glideUrlModel);
                distinct = glideUrlModel;
            }
        }
        // The Options lookup falls back to the 2500 default when the request sets no timeout.
        return new ModelLoader.LoadData<>(distinct, new HttpUrlFetcher(distinct, optionMap.get(TIMEOUT).intValue()));
    }

    @Override
    public boolean handles(GlideUrl url) {
        // Accepts every GlideUrl, so this loader never declines a model.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }

    }
}
