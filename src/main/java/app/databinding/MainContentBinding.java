/*
 * Declares a binding over a content screen's views. The constructor stores each view reference
 * once in a public final field, and setTheme, left to a subclass, takes a nullable
 * ThemeToolbarListener. toolbarPanel is itself a nested binding, so its views are reached through
 * it. layoutAd and rvBottomTheme are second names for objects that other fields already hold.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import toolbar.ThemeToolbarListener;

public abstract class MainContentBinding extends ViewDataBinding {

    /**
     * The ThemeToolbarListener handed to setTheme; it may be null.
     */
    public ThemeToolbarListener mTheme;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2 backgroundFirst;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2 backgroundSecond;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.blur.RealtimeBlurView blurView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final app.databinding.BackgroundCardBinding toolbarPanel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat controlsLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutAd;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView rvBottomTheme;
    @androidx.annotation.NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView;

    public MainContentBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2 backgroundFirst, com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2 backgroundSecond, com.obrinex.musicplayer.audioplayer.music.blur.RealtimeBlurView blurView, androidx.appcompat.widget.AppCompatButton actionButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, app.databinding.BackgroundCardBinding toolbarPanel, androidx.appcompat.widget.AppCompatImageView coverImage, androidx.appcompat.widget.LinearLayoutCompat controlsLayout, android.view.View divider, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backgroundFirst = backgroundFirst;
        this.backgroundSecond = backgroundSecond;
        this.blurView = blurView;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.toolbarPanel = toolbarPanel;
        this.coverImage = coverImage;
        this.controlsLayout = controlsLayout;
        // layoutAd gets the controlsLayout argument itself, so both fields name one
        // LinearLayoutCompat and a change made through either shows on the same view.
        this.layoutAd = controlsLayout;
        this.divider = divider;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // rvBottomTheme likewise refers to the recyclerView object; it has no parameter of its
        // own.
        this.rvBottomTheme = recyclerView;
        this.statusView = statusView;
    }

    public abstract void setTheme(@androidx.annotation.Nullable ThemeToolbarListener theme);
}
