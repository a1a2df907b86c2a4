/*
 * Shows the music manager's current queue in a RecyclerView with swipe-to-dismiss rows and scrolls
 * to the song now playing. setupAdapter builds the adapter at most once, and releaseAdapter clears
 * it so a later setup can build a fresh one. The view counts as open while it is visible, which
 * onShown sets. closeView and onPreDetach both release the adapter.
 */
package com.obrinex.musicplayer.audioplayer.music.views.songlist;

import app.ui.RecyclerViewExtensions;
import app.ui.SongModelExKtKt;
import app.ui.ViewAnimationsKt;

import analytics.Analytics;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SongQueueAdapter;
import app.adapter.SongViewBinder;
import app.adapter.SwipeDismissCallback;
import app.databinding.ItemListBinding;
import app.res.LayoutIds;

import adapter.ActivityUtilsKt;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.base.BaseViewMusic;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import java.util.Collection;
import java.util.List;

import app.base.BaseViewListener;

public final class SongListView extends BaseViewMusic<ItemListBinding> {

    /**
     * A null value means the list is not set up. setupAdapter returns early while this is
     * non-null, so it must be cleared before the list can be rebuilt.
     */
    public SongQueueAdapter songAdapter;

    public SongListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The listener gets onBackClicked first and then onMainViewBack. It is fetched again for each
     * call, so a null listener simply skips that notification.
     */
    public static void onBackClick(SongListView songListView, View it) {
        Analytics.Companion.getInstance().logEvent("SongQueueScr_Back_Clicked");

        final BaseViewListener songListListener = songListView.getBaseViewListener();
        if (songListListener != null) songListListener.onBackClicked();

        final BaseViewListener baseListener = songListView.getBaseViewListener();
        if (baseListener != null) baseListener.onMainViewBack(songListView);
    }

    @Override
    public void onPreDetach() {
        releaseAdapter();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.song_list_view;
    }

    @Override
    public void initView() {
        SongListView songListView = this;
        getViewBinding().iconView.setOnClickListener(it -> onBackClick(songListView, it));
    }

    public final void releaseAdapter() {
        final SongQueueAdapter adapter = songAdapter;
        if (adapter != null) {
            adapter.release();
        }
        songAdapter = null;
        // With no binding there is no RecyclerView to detach, so only the adapter reference is
        // dropped.
        if (!hasBinding()) return;
        getViewBinding().itemList.setAdapter(null);
    }

    /** The queue list counts as open while it is shown (onShown) and not hidden again. */
    public final boolean isOpened() {
        return ViewAnimationsKt.isVisible(this);
    }

    public final void closeView() {
        // A closed view is left alone. Otherwise the adapter is released before the listener is
        // told to go back.
        if (!isOpened()) return;
        releaseAdapter();

        final BaseViewListener baseListener = getBaseViewListener();
        if (baseListener != null) baseListener.onMainViewBack(this);
    }

    public final void setupAdapter(BaseActivity<?> activity) {
        // Nothing is built for an activity that is no longer alive, or when an adapter already
        // exists.
        if (!ActivityUtilsKt.isActivityAlive(activity) || songAdapter != null) return;

        final SongQueueAdapter adapter = new SongQueueAdapter(activity, getMusicManager(), getDataStore());
        songAdapter = adapter;
        adapter.attach(activity);

        final SwipeDismissCallback swipeDismissCallback = new SwipeDismissCallback();
        // Swipe actions are forwarded to the adapter, which also receives the touch helper that
        // drives them.
        swipeDismissCallback.setActionListener(songAdapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeDismissCallback);

        final SongQueueAdapter songQueueAdapter = songAdapter;
        if (songQueueAdapter != null) {
            songQueueAdapter.setItemTouchHelper(itemTouchHelper);
        }

        final RecyclerView songsRecyc = getViewBinding().itemList;
        // Uses the function's default orientation and reverse layout values
        RecyclerViewExtensions.setLinearLayout(songsRecyc, 1, false);

        getViewBinding().itemList.setAdapter(songAdapter);

        itemTouchHelper.attachToRecyclerView(getViewBinding().itemList);

        final Collection queue = getMusicManager().getQueue();
        // The queue is copied into a list so that indexOf gives a row index. For example, if the
        // current song is the third entry, the list scrolls to position 2.
        final List songs = CollectionsKt.toList(queue);
        final RecyclerView songsRecyc4 = getViewBinding().itemList;
        SongViewBinder.bindSongList(songsRecyc4, songs);

        final SongModel song = SongModelExKtKt.findSongById(getMusicManager().getCurrentSong(), songs);
        // If the current song is not in the queue, the list keeps its default scroll position.
        if (song == null) return;

        final int pos = songs.indexOf(song);
        getViewBinding().itemList.scrollToPosition(pos);
    }

    public final void onShown() {
        // Making the view visible is what isOpened reports as open.
        ViewAnimationsKt.makeVisibleOpaque(this);
        Analytics.Companion.getInstance().logEvent("SongQueueScr_Show");
    }
}
