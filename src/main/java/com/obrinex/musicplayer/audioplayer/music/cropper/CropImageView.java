package com.obrinex.musicplayer.audioplayer.music.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a picture with a crop window of a fixed aspect ratio that the user drags over it, and
 * writes the part under the window to a file as JPEG. Loading and saving run off the main thread;
 * the results come back to the listeners on the main thread.
 */
public class CropImageView extends FrameLayout {

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public interface OnSetCropOverlayReleasedListener {
        void onCropOverlayReleased(Rect rect);
    }

    /** Outcome of saveCroppedImageAsync: the written file's uri, or the error. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private static final int MAX_SIZE = 2048;

    private final ImageView imageView;
    private final ProgressBar progressBar;
    private final CropOverlay overlay;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService worker = Executors.newSingleThreadExecutor();
    private OnSetImageUriCompleteListener uriListener;
    private OnCropImageCompleteListener cropListener;
    private OnSetCropOverlayReleasedListener releasedListener;
    private Bitmap bitmap;
    private int aspectX = 1;
    private int aspectY = 1;
    private boolean showProgressBar = true;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new CropOverlay(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectX = Math.max(1, aspectRatioX);
        this.aspectY = Math.max(1, aspectRatioY);
        overlay.resetWindow();
    }

    public void setShowProgressBar(boolean show) {
        this.showProgressBar = show;
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.uriListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.cropListener = listener;
    }

    public void setOnSetCropOverlayReleasedListener(OnSetCropOverlayReleasedListener listener) {
        this.releasedListener = listener;
    }

    /** Loads the picture at uri (scaled down to at most 2048 px a side). */
    public void setImageUriAsync(Uri uri) {
        setBusy(true);
        worker().execute(() -> {
            Bitmap loaded = null;
            Exception error = null;
            try {
                loaded = decode(uri);
                if (loaded == null) error = new IllegalStateException("Cannot decode " + uri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = loaded;
            final Exception failure = error;
            mainHandler.post(() -> {
                setBusy(false);
                if (result != null) {
                    bitmap = result;
                    imageView.setImageBitmap(result);
                    overlay.resetWindow();
                }
                if (uriListener != null) uriListener.onSetImageUriComplete(this, uri, failure);
            });
        });
    }

    /** Crops the picture to the window and writes it as JPEG to outputUri. */
    public void saveCroppedImageAsync(Uri outputUri) {
        final Bitmap source = bitmap;
        final RectF bitmapRect = windowInBitmap();
        setBusy(true);
        worker().execute(() -> {
            Exception error = null;
            try {
                if (source == null || bitmapRect == null) throw new IllegalStateException("No image");
                int left = Math.max(0, Math.round(bitmapRect.left));
                int top = Math.max(0, Math.round(bitmapRect.top));
                int width = Math.min(source.getWidth() - left, Math.round(bitmapRect.width()));
                int height = Math.min(source.getHeight() - top, Math.round(bitmapRect.height()));
                Bitmap cropped = Bitmap.createBitmap(source, left, top, Math.max(1, width), Math.max(1, height));
                try (OutputStream out = getContext().getContentResolver().openOutputStream(outputUri)) {
                    if (out == null) throw new IllegalStateException("Cannot write " + outputUri);
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } catch (Exception e) {
                error = e;
            }
            final CropResult result = new CropResult(outputUri, error);
            mainHandler.post(() -> {
                setBusy(false);
                if (cropListener != null) cropListener.onCropImageComplete(this, result);
            });
        });
    }

    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (bounds.outWidth / sample > MAX_SIZE || bounds.outHeight / sample > MAX_SIZE) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void setBusy(boolean busy) {
        progressBar.setVisibility(busy && showProgressBar ? VISIBLE : GONE);
    }

    private ExecutorService worker() {
        if (worker.isShutdown()) worker = Executors.newSingleThreadExecutor();
        return worker;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        worker.shutdown();
    }

    /** The shown picture's bounds in view coordinates. */
    private RectF imageBounds() {
        if (bitmap == null) return null;
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        return rect;
    }

    /** The crop window mapped back into bitmap pixels. */
    private RectF windowInBitmap() {
        if (bitmap == null) return null;
        Matrix inverse = new Matrix();
        if (!imageView.getImageMatrix().invert(inverse)) return null;
        RectF rect = new RectF(overlay.window);
        rect.offset(-imageView.getPaddingLeft(), -imageView.getPaddingTop());
        inverse.mapRect(rect);
        return rect;
    }

    /** Dims everything outside the crop window, draws its border, and lets the user drag it. */
    private final class CropOverlay extends View {
        final RectF window = new RectF();
        private final Paint dim = new Paint();
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float lastX;
        private float lastY;

        CropOverlay(Context context) {
            super(context);
            dim.setColor(Color.argb(140, 0, 0, 0));
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        void resetWindow() {
            RectF bounds = imageBounds();
            if (bounds == null || bounds.isEmpty()) {
                post(this::resetWindowNow);
                return;
            }
            float width = bounds.width() * 0.9f;
            float height = width * aspectY / aspectX;
            if (height > bounds.height() * 0.9f) {
                height = bounds.height() * 0.9f;
                width = height * aspectX / aspectY;
            }
            window.set(bounds.centerX() - width / 2, bounds.centerY() - height / 2, bounds.centerX() + width / 2, bounds.centerY() + height / 2);
            invalidate();
        }

        private void resetWindowNow() {
            RectF bounds = imageBounds();
            if (bounds != null && !bounds.isEmpty()) resetWindow();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            post(this::resetWindowNow);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (window.isEmpty()) return;
            Path outside = new Path();
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            outside.addRect(window, Path.Direction.CW);
            canvas.drawPath(outside, dim);
            canvas.drawRect(window, border);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    RectF bounds = imageBounds();
                    if (bounds == null) return true;
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    dx = Math.max(bounds.left - window.left, Math.min(dx, bounds.right - window.right));
                    dy = Math.max(bounds.top - window.top, Math.min(dy, bounds.bottom - window.bottom));
                    window.offset(dx, dy);
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (releasedListener != null) {
                        Rect rect = new Rect();
                        window.round(rect);
                        releasedListener.onCropOverlayReleased(rect);
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
