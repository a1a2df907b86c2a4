/*
 * Abstract binding for a menu item layout that holds ten views (two action views, a description
 * image, five icon views, and subtitle and title texts) plus a bindable model of type
 * SleepTimerDialog. The constructor only stores the views it is given. Subclasses supply setModel
 * to change the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sleeptimer.dialog.SleepTimerDialog;

/**
 * @see SleepTimerDialog
 */
public abstract class MenuItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView action1;
    @NonNull
    public final AppCompatImageView action2;
    @NonNull
    public final AppCompatImageView description;
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final AppCompatImageView icon3;
    @NonNull
    public final AppCompatTextView icon4;
    @NonNull
    public final AppCompatTextView icon5;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    @Bindable
    public SleepTimerDialog model;

    /**
     * Parameters map to fields by position: bitmap becomes action1 and desc becomes action2, while
     * the rest keep their names. flag is passed on to ViewDataBinding as the local field count.
     */
    public MenuItemBinding(
        Object bindingComponent, View color, int flag, AppCompatTextView bitmap, AppCompatImageView desc, AppCompatImageView description, AppCompatImageView icon1,
        AppCompatImageView icon2, AppCompatImageView icon3, AppCompatTextView icon4, AppCompatTextView icon5, AppCompatTextView subtitle,
        AppCompatTextView title
    ) {
        super(
            bindingComponent,
            color,
            flag
        );
        this.action1 = bitmap;
        this.action2 = desc;
        this.description = description;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * The parameter is nullable, so implementations have to accept a null model.
     */
    public abstract void setModel(@Nullable SleepTimerDialog model);
}
