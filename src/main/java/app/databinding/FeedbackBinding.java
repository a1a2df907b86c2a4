/*
 * Base binding for the feedback screen: it keeps typed references to the toolbar, back and icon
 * images, title and content texts, a free-text field, a group of six chips and the send button. A
 * subclass supplies every view to the constructor, which stores each one in a final field of the
 * same name, so the fields are set once and never change. The class only holds views and adds no
 * behavior of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btSendFeedback;
    @NonNull
    public final com.google.android.material.chip.Chip chip1;
    @NonNull
    public final com.google.android.material.chip.Chip chip2;
    @NonNull
    public final com.google.android.material.chip.Chip chip3;
    @NonNull
    public final com.google.android.material.chip.Chip chip4;
    @NonNull
    public final com.google.android.material.chip.Chip chip5;
    @NonNull
    public final com.google.android.material.chip.Chip chip6;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtFeedback;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    /**
     * Uses a custom view type from the app itself rather than a platform or library widget.
     */
    @NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContentRate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleRate;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this parameter order; the
     * slot numbers it reads from the mapped array follow the id table instead, which is why they
     * are not in sequence. Being final, each field must be assigned here exactly once, and adding
     * a view means adding both a parameter and an assignment.
     */
    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView appCompatTextView4, androidx.appcompat.widget.AppCompatTextView btSendFeedback, com.google.android.material.chip.Chip chip1, com.google.android.material.chip.Chip chip2, com.google.android.material.chip.Chip chip3, com.google.android.material.chip.Chip chip4, com.google.android.material.chip.Chip chip5, com.google.android.material.chip.Chip chip6, com.google.android.material.chip.ChipGroup chipGroup, androidx.appcompat.widget.AppCompatEditText edtFeedback, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivIcon, com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView, androidx.appcompat.widget.LinearLayoutCompat toolBar, androidx.appcompat.widget.AppCompatTextView tvContentRate, androidx.appcompat.widget.AppCompatTextView tvTitleRate) {
        // Calls the base constructor before any field is set, because Java requires the superclass
        // to be built first.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView4 = appCompatTextView4;
        this.btSendFeedback = btSendFeedback;
        this.chip1 = chip1;
        this.chip2 = chip2;
        this.chip3 = chip3;
        this.chip4 = chip4;
        this.chip5 = chip5;
        this.chip6 = chip6;
        // The chip group is kept alongside the six chips, so callers can work with the group as a
        // whole or with each chip separately.
        this.chipGroup = chipGroup;
        this.edtFeedback = edtFeedback;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.statusView = statusView;
        this.toolBar = toolBar;
        this.tvContentRate = tvContentRate;
        this.tvTitleRate = tvTitleRate;
    }
}
