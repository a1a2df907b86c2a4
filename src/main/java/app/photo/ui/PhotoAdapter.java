/*
 * RecyclerView adapter that shows a growing list of photos in gallery item views and reports taps
 * to an optional listener. addPhotos appends photos and triggers a full refresh.
 * onCreateViewHolder inflates an item layout with a lazily created inflater. onBindViewHolder
 * binds the photo at the position and installs a debounced click handler that forwards that photo
 * to whatever listener is set when the tap happens.
 */
package app.photo.ui;

import app.ui.ViewAnimationsKt;

import app.databinding.ItemGalleryBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.data.photo.PhotoModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    public final Context context;
    /**
     * Created from the adapter's context on the first getInflater call, then reused for every
     * inflation.
     */
    public final Lazy inflater$delegate;
    /**
     * Null until setListener is called; taps before then are ignored.
     */
    public PhotoSelectListener listener;
    public final List<PhotoModel> photos;

    public static final LayoutInflater inflater_delegate$lambda$0(PhotoAdapter photoAdapter) {
        Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
        return LayoutInflater.from(photoAdapter.context);
    }

    /**
     * Click callback body: it reads the listener at tap time, not at bind time, so a listener set
     * after binding still receives taps.
     */
    public static final Unit onBindViewHolder$lambda$3$lambda$2(PhotoAdapter photoAdapter, PhotoModel photoModel, View view) {
        Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(photoModel, "$photoModel");
        Intrinsics.checkNotNullParameter(view, "it");
        PhotoSelectListener photoSelectListener = photoAdapter.listener;
        if (photoSelectListener != null) {
            photoSelectListener.onPhotoSelected(photoModel);
        }
        return Unit.INSTANCE;
    }

    public PhotoAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.inflater$delegate = LazyKt.lazy(() -> {
            return inflater_delegate$lambda$0(this);
        });
        this.photos = new ArrayList();
    }

    private final LayoutInflater getInflater() {
        return (LayoutInflater) this.inflater$delegate.getValue();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void addPhotos(List<PhotoModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.photos.addAll(list);
        notifyDataSetChanged();
    }

    public final void setListener(PhotoSelectListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder photoViewHolder, int i) {
        Intrinsics.checkNotNullParameter(photoViewHolder, "holder");
        final PhotoModel photoModel = this.photos.get(i);
        photoViewHolder.bind(photoModel);
        View view = photoViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Reinstalled on each bind, capturing the photo currently at this position.
        ViewAnimationsKt.setDebouncedClickListener(view, it -> onBindViewHolder$lambda$3$lambda$2(this, photoModel, it));
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself.
        ItemGalleryBinding inflate = ItemGalleryBinding.inflate(getInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PhotoViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }
}
