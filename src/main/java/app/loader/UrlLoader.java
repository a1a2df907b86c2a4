/*
 * Adapts java.net.URL models to whichever GlideUrl-to-InputStream loader the registry provides.
 * Each URL is wrapped in a GlideUrl and handed to that loader, so the URL-level loading behaviour
 * is whatever the GlideUrl loader does.
 */
package app.loader;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class UrlLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> concreteLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        this.concreteLoader = concreteLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL url, int width, int height, Options optionMap) {

        // Width, height and options pass through unchanged, so TIMEOUT and similar options reach
        // the delegate.
        return concreteLoader.buildLoadData(new GlideUrl(url), width, height,  optionMap);
    }

    @Override
    public boolean handles(URL url) {
        // Claims every URL; any refusal has to come from the delegate's LoadData.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Looks up the delegate from the registry each time a loader is built, so it uses
            // whichever GlideUrl loader is registered at that point.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }

    }
}
