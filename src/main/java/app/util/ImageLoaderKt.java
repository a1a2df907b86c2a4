/*
 * Loads an image model into an ImageView with Glide and reports success or failure through an
 * optional boolean callback.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderKt {
    public static final void loadImage(ImageView imageView, Object obj, final Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // Glide is bound to the application context, so the request is not paused or cleared by an
        // activity or fragment lifecycle. Only the target view ties it to the screen.
        Glide.with(imageView.getContext().getApplicationContext()).load(obj).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException glideException, Object obj2, Target<Drawable> target, boolean z) {
                Intrinsics.checkNotNullParameter(target, "target");
                Function1<? super Boolean, Unit> function12 = function1;
                if (function12 == null) {
                    return false;
                }
                function12.invoke(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object obj2, Target<Drawable> target, DataSource dataSource, boolean z) {
                Intrinsics.checkNotNullParameter(drawable, "resource");
                Intrinsics.checkNotNullParameter(obj2, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                Function1<? super Boolean, Unit> function12 = function1;
                if (function12 == null) {
                    return false;
                }
                function12.invoke(true);
                // Returning false lets Glide set the drawable on the view itself, after the
                // callback has run with true.
                return false;
            }
        }).into(imageView);
    }

    // Fills in the default arguments for the bits set in the mask.
    public static void loadImage$default(ImageView imageView, Object obj, Function1 function1, int i, Object obj2) {
        // Bit 2 of the mask makes the callback null.
        loadImage(imageView, obj, (i & 2) != 0 ? null : function1);
    }
}
