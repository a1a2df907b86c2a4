/*
 * Holds typed references to four views of a scrolling content layout: a NestedScrollView, a
 * StatusView, a Toolbar and a title text. A concrete subclass finds these views and passes them to
 * the constructor, which stores each one once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentScrollBinding extends ViewDataBinding {
    public final androidx.core.widget.NestedScrollView nestedScroll;
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Arguments are stored as given, with no null check. _localFieldCount goes to ViewDataBinding,
     * which uses it to size its tracking of observed fields.
     */
    public ContentScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView nestedScroll
        , com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScroll = nestedScroll;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
