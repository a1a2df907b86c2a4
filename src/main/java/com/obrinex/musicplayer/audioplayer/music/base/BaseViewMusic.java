/*
 * Frame layout base for music UI pieces: it inflates a subclass-chosen data-binding layout during
 * construction, then calls initView. setup injects the MusicManager and DataStore, and their
 * getters throw if read before that. The activity and the listener are set separately. On detach,
 * onPreDetach runs first, then the binding, activity and listener are dropped, and isReadyToUse
 * turns false.
 */
package com.obrinex.musicplayer.audioplayer.music.base;

import app.music.listener.MusicManager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewListener;

public abstract class BaseViewMusic<T extends ViewDataBinding> extends FrameLayout {

    public Activity activity;

    public BaseViewListener baseViewListener;

    public T binding;

    public DataStore dataStore;
    /**
     * Starts true from construction, so isReadyToUse is already true before the first attach; it
     * is false only after a detach.
     */
    public boolean isAttached;

    public MusicManager musicManager;

    /**
     * Called from the base constructor before subclass field initializers run, so it and initView
     * should not rely on subclass fields.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public BaseViewMusic(Context context) {
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set
    public BaseViewMusic(Context context, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
    }

    public BaseViewMusic(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.isAttached = true;
        inflateBinding();
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final void attachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final BaseViewListener getBaseViewListener() {
        return this.baseViewListener;
    }

    public final DataStore getDataStore() {
        DataStore dataStore = this.dataStore;
        if (dataStore != null) {
            return dataStore;
        }
        // This call always throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("dataStore");
        return null;
    }

    public final MusicManager getMusicManager() {
        MusicManager musicManager = this.musicManager;
        if (musicManager != null) {
            return musicManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicManager");
        return null;
    }

    public final T getViewBinding() {
        T viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        return viewBinding;
    }

    public final void inflateBinding() {
        this.binding = (T) DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), this, false);
        addView(getViewBinding().getRoot());
        initView();
    }

    public final boolean isReadyToUse() {
        // Requires both the attached flag and a live binding; after a detach the binding stays
        // null even if the view is attached again.
        return this.isAttached && hasBinding();
    }

    /**
     * Hook for subclasses; it runs while the binding, activity and listener are still set.
     */
    public void onPreDetach() {
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        this.isAttached = true;
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        // onPreDetach must run before the references are cleared, or it would see them already
        // null.
        onPreDetach();
        this.isAttached = false;
        this.binding = null;
        this.activity = null;
        this.baseViewListener = null;
        super.onDetachedFromWindow();
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setBaseViewListener(BaseViewListener baseViewListener) {
        this.baseViewListener = baseViewListener;
    }

    public final void setDataStore(DataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "<set-?>");
        this.dataStore = dataStore;
    }

    public final void setMusicManager(MusicManager musicManager) {
        Intrinsics.checkNotNullParameter(musicManager, "<set-?>");
        this.musicManager = musicManager;
    }

    /**
     * Both dependencies must be supplied here, or through their setters, before getMusicManager or
     * getDataStore is read.
     */
    public final void setup(MusicManager musicManager, DataStore dataStore) {
        Intrinsics.checkNotNullParameter(musicManager, "musicManager");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        setMusicManager(musicManager);
        setDataStore(dataStore);
    }

    public final boolean hasBinding() {
        return this.binding != null;
    }

    /**
     * Same effect as setBaseViewListener, but it rejects null.
     */
    public final void registerListener(BaseViewListener baseViewListener) {
        Intrinsics.checkNotNullParameter(baseViewListener, "baseViewListener");
        this.baseViewListener = baseViewListener;
    }
}
