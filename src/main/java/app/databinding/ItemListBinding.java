/*
 * Abstract binding that keeps references to an icon, a list and a title view, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final RecyclerView itemList;
    public final RecyclerView songsRecyc;
    public final AppCompatTextView titleText;

    public ItemListBinding(Object obj, View view, int i, AppCompatImageView appcompatimageview, RecyclerView recyclerview, AppCompatTextView appcompattextview) {
        super(obj, view, i);

        this.iconView = appcompatimageview;
        // itemList and songsRecyc are both assigned the single RecyclerView argument, so they
        // refer to the same view.
        this.itemList = recyclerview;
        this.songsRecyc = recyclerview;
        this.titleText = appcompattextview;

    }
}
