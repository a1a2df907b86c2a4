/*
 * Wires the confirm dialog. mapBindings fills four slots: the root, two buttons found by tag, and
 * the message text found by its id. Each button gets a listener that routes back to
 * _internalCallbackOnClick with a source id, and a click calls onConfirm for id 1 or onCancel for
 * id 2 on the current viewModel, doing nothing if none is set. Listeners are attached in
 * executeBindings only when invalidateAll's 0x2 flag is set; setViewModel raises 0x1 instead, so a
 * new model is picked up on the next click without re-attaching.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.actions.ConfirmActions;
import app.res.ViewIds;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Only the message text is looked up by id, in slot 3. Slots 0 to 2 are found by binding tag,
    // which is why their tags are cleared below and messageText's is not.
    viewsWithIds.put(ViewIds.tvMessage, 3);
  }

  @NonNull
  public final FrameLayout rootLayout;
  public final View.OnClickListener cancelClickListener;
  public final View.OnClickListener confirmClickListener;

  public ConfirmDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
    );
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source id 2 is the cancel path and 1 the confirm path. These ids must match the cases in
    // _internalCallbackOnClick.
    cancelClickListener = new OnClickListener(this, 2);
    confirmClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ConfirmActions viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Only a full invalidate sets 0x2; a pass triggered by setViewModel alone carries just 0x1 and
    // skips this block. For example, after the constructor's invalidateAll the flags are 0x2, so
    // the left button gets the confirm listener and the right button the cancel one.
    if ((dirtyFlags & 0x2L) != 0) {

        this.leftButton.setOnClickListener(this.confirmClickListener);
        this.rightButton.setOnClickListener(this.cancelClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {

        // Copied to a local so that the null check and the call use the same reference.
        ConfirmActions viewModel = this.viewModel;

        if (viewModel != null) {
          viewModel.onConfirm();
        }

      } break;
      case 2: {

        ConfirmActions viewModel = this.viewModel;

        if (viewModel != null) {
          viewModel.onCancel();
        }

      } break;
    }
  }
  public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (10 == variableId) {
            setViewModel((ConfirmActions) variable);
        } else {
            return false;
        }
        return true;
    }
}
