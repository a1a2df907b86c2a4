/*
 * Binds the current song into a quick player bar and keeps its play/pause icon, progress
 * indicator, theme colors and visible controls in step with the music manager. Outside callers
 * push updates: bindSong for a new song, updateProgress for the position, onPlayStateChanged or
 * refreshPlayIcon for the play state, and showPlayBar or hidePlayBar to swap the info layout and
 * the overlay group. Tapping the play icon toggles playback and tapping the more icon asks for the
 * queue, each after logging an analytics event. Several updates return early unless isReadyToUse
 * reports true.
 */
package com.obrinex.musicplayer.audioplayer.music.views;

import app.ui.ContextExtensions;
import app.ui.GradientExtensions;
import app.ui.ThemeCatalog;
import app.ui.ViewAnimationsKt;

import analytics.Analytics;
import analytics.TrackingHelper;

import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import app.theme.ThemeModel;

import com.obrinex.musicplayer.audioplayer.music.base.BaseViewMusic;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import kotlin.jvm.internal.Intrinsics;

import app.res.DrawableResources;
import app.res.LayoutIds;

import app.base.BaseViewListener;

import app.databinding.SongItemBinding;

public final class BottomPlayingView extends BaseViewMusic<SongItemBinding> {
    public BottomPlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Rebinds only when a song is already bound and equals the given one, so an updated copy of
     * the current song refreshes the bar while other songs are ignored.
     */
    public final void refreshSongIfCurrent(SongModel songModel) {
        SongModel current = getViewBinding().getSong();
        if (current == null)
            return;
        if (Intrinsics.areEqual(current, songModel))
            getViewBinding().setSong(songModel);
    }

    public final void showPlayBar() {
        if (!this.isReadyToUse())
            return;
        // The info layout is set to gone and drops out of layout, while hidePlayBar only makes the
        // overlay group invisible, so the group keeps its space.
        LinearLayoutCompat tapToPlayView = ((SongItemBinding) this.getViewBinding()).infoLayout;
        ViewAnimationsKt.hideGone(tapToPlayView);
        Group playBarGroup = ((SongItemBinding) this.getViewBinding()).overlayGroup;
        ViewAnimationsKt.showWithCallback$default(playBarGroup, null, 1, null);
    }

    public final void hidePlayBar() {
        if (!this.isReadyToUse())
            return;
        LinearLayoutCompat tapToPlayView = ((SongItemBinding) this.getViewBinding()).infoLayout;
        ViewAnimationsKt.showWithCallback$default(tapToPlayView, null, 1, null);
        Group playBarGroup = ((SongItemBinding) this.getViewBinding()).overlayGroup;
        ViewAnimationsKt.setInvisible(playBarGroup);
    }

    public final void refreshPlayIcon() {
        this.updatePlayIcon();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.bottom_player_layout;
    }

    /**
     * setSelected(true) is what lets a marquee TextView scroll. setTheme$default with mask 1
     * applies the selected theme, and both icons get debounced click listeners.
     */
    @Override
    public void initView() {
        ((SongItemBinding) this.getViewBinding()).artistText.setSelected(true);
        setTheme$default(this, null, 1, null);
        AppCompatImageView button = ((SongItemBinding) this.getViewBinding()).playIcon;
        ViewAnimationsKt.setDebouncedClickListener(button, (view) -> onPlayPauseClicked(this, view));
        button = ((SongItemBinding) this.getViewBinding()).moreIcon;
        ViewAnimationsKt.setDebouncedClickListener(button, (view) -> onQueueClicked(this, view));
    }

    public final void onPlayStateChanged() {
        this.updatePlayIcon();
    }

    public final void updatePlayIcon() {
        if (this.isReadyToUse()) {
            // The icon shows pause while playing and play otherwise.
            int iconRes = this.getMusicManager().isPlaying() ? DrawableResources.all_ic_pause : DrawableResources.all_ic_play;

            ((SongItemBinding) this.getViewBinding()).playIcon.setImageResource(iconRes);
        }

    }

    public final void setTheme(ThemeModel theme) {
        // A null theme falls back to the selected theme, which both the rounded layout and the
        // root background then use.
        ThemeModel currentTheme = (ThemeModel) (theme == null ? ThemeCatalog.getSelectedTheme() : theme);

        ((SongItemBinding) this.getViewBinding()).roundedLayout.applyTheme(currentTheme);
        this.applyBackground(currentTheme);
    }

    public static void setTheme$default(BottomPlayingView view, ThemeModel theme, int mask, Object marker) {
        if ((mask & 1) != 0) {
            theme = (ThemeModel) null;
        }

        view.setTheme(theme);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public final void applyBackground(ThemeModel theme) {
        if (theme == null) {
            theme = ThemeCatalog.getSelectedTheme();
        }
        // Themes with a range use the drawable resource at getEndIndex as the background; the rest
        // get a left-to-right gradient of their start and end colors.
        if (theme.hasRange()) {
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getContext(), theme.getEndIndex());
            ((SongItemBinding) this.getViewBinding()).rootLayout.setBackground(drawable);
            return;
        }
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        int[] colors = new int[2];
        Context context = this.getContext();
        colors[0] = ContextExtensions.getColorFromRes(context, theme.getStartColor());
        Context context1 = this.getContext();
        colors[1] = ContextExtensions.getColorFromRes(context1, theme.getEndColor());
        GradientDrawable gradient = GradientExtensions.createGradient(0.0F, 0.0F, 0.0F, 0.0F, orientation, colors);

        ((SongItemBinding) this.getViewBinding()).rootLayout.setBackground(gradient);
    }

    /**
     * Deselects artistText before setting the song and reselects it in a posted task, so the
     * marquee starts again for the newly bound text.
     */
    public final void bindSong(SongModel songModel) {
        ((SongItemBinding) this.getViewBinding()).artistText.setSelected(false);
        ((SongItemBinding) this.getViewBinding()).setSong(songModel);
        this.updatePlayIcon();
        BottomPlayingView self = this;
        this.post(() -> startMarquee(self));
    }

    public final void updateProgress(long position, long duration) {
        if (this.isReadyToUse()) {
            // Percentage played: for example, position 45000 and duration 180000 give 4500000 /
            // 180000 = 25. The multiply happens in long so large positions do not overflow, and
            // duration must not be zero, since long division by zero throws.
            int progress = (int) (position * (long) 100 / duration);
            // Skipping an unchanged value avoids restarting the animated setProgressCompat for
            // repeated equal values.
            if (progress != ((SongItemBinding) this.getViewBinding()).progressIndicator.getProgress()) {
                ((SongItemBinding) this.getViewBinding()).progressIndicator.setProgressCompat(progress, true);
            }
        }

    }

    public static final void startMarquee(BottomPlayingView this$0) {
        if (this$0.isReadyToUse())
            ((SongItemBinding) this$0.getViewBinding()).artistText.setSelected(true);

    }

    public static final Unit onPlayPauseClicked(BottomPlayingView this$0, View it) {
        // The event is chosen from the state before the toggle: pause when playing, or play plus a
        // play-start tracking call when paused.
        if (this$0.getMusicManager().isPlaying()) {
            Analytics.Companion.getInstance().logEvent("QuickBar_Pause_Clicked");
        } else {
            Analytics.Companion.getInstance().logEvent("QuickBar_Play_Clicked");
            TrackingHelper.INSTANCE.trackPlayStart("quick_bar");

            Log.d("PlayerLog", "t_quick_bar: ");

        }
        this$0.getMusicManager().togglePlayPause();
        return Unit.INSTANCE;
    }

    public static final Unit onQueueClicked(BottomPlayingView this$0, View it) {
        Analytics.Companion.getInstance().logEvent("QuickBar_Queue_Clicked");
        // The queue is shown only when a listener is set; the analytics event is logged either
        // way.
        BaseViewListener listener = this$0.getBaseViewListener();
        if (listener != null)
            listener.showQueue();
        return Unit.INSTANCE;
    }

}
