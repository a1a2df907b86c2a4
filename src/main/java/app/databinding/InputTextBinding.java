/*
 * Keeps typed references to a title, a subtitle and an edit field, supplied by a subclass that has
 * already located them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InputTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView btSave;
    @NonNull
    public final AppCompatEditText inputEdit;
    public final AppCompatEditText edt;

    public InputTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatEditText inputEdit) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // btSave and edt are not separate widgets: they are given the subtitle view and the edit
        // field, so code using either name reaches the same view as subtitleText or inputEdit.
        this.btSave = subtitleText;
        this.inputEdit = inputEdit;
        this.edt = inputEdit;
    }
}
