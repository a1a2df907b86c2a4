/*
 * Abstract binding that keeps references to a title, an action button, an icon and a list, each
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final RecyclerView itemList;
    public final AppCompatTextView titleText;

    /**
     * Arguments arrive as title, button, icon, then list, an order that differs from the field
     * declarations.
     */
    public RecyclerListBinding(Object obj, View view, int i, AppCompatTextView appcompattextview, AppCompatButton appcompatbutton, AppCompatImageView appcompatimageview, RecyclerView recyclerview) {
        super(obj, view, i);

        this.actionButton = appcompatbutton;
        this.iconView = appcompatimageview;
        this.itemList = recyclerview;
        this.titleText = appcompattextview;

    }
}
