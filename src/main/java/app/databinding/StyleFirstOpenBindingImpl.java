/*
 * Concrete binding that wires two views of its layout to the methods of a click handler. Its
 * constructor maps eight slots, stores the views, and creates two OnClickListener callbacks,
 * numbered 1 and 2, that route back to _internalCallbackOnClick(). It then schedules a full
 * rebind, whose only work is attaching those callbacks to thirdTextView and tvSkip. The handler is
 * read at click time, so setListener() changes what a click does without reattaching anything.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import actions.FirstOpenClickHandler;
import app.res.ViewIds;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class StyleFirstOpenBindingImpl extends StyleFirstOpenBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Views found by id go to slots 3 to 7; slots 0 to 2 are the root, thirdTextView and tvSkip.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    // views
    public final androidx.appcompat.widget.AppCompatTextView tvSkip;

    // listeners
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;

    static {
        viewsWithIds.put(ViewIds.recyclerStyle,3);
        viewsWithIds.put(ViewIds.appCompatTextView31,4);
        viewsWithIds.put(ViewIds.appCompatTextView32,5);
        viewsWithIds.put(ViewIds.statusView,6);
        viewsWithIds.put(ViewIds.ivBackground,7);
    }

    public StyleFirstOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public StyleFirstOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[6]
            );
        // Tags are cleared only on the three views that have binding slots; the views found by id
        // keep theirs.
        this.thirdTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.tvSkip = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new OnClickListener(this, 1);
        // Each number selects a case in _internalCallbackOnClick(): 1 calls onContinue() and 2
        // calls onSkip().
        this.clickListener2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit that attaches the click listeners, and it is the only bit
            // executeBindings() tests.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

	@Override
    public void setListener(FirstOpenClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 makes a pass run, but the pass attaches nothing for it, because the
            // callbacks read listener when a click arrives.
            dirtyFlags |= 0x1L;
        }
        // 10 is the id that setVariable() accepts for the handler.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; for example, setListener() alone leaves
        // flags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.thirdTextView.setOnClickListener(this.clickListener1);
            this.tvSkip.setOnClickListener(this.clickListener2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        switch(id) {
        case 1: {
            // localize variables for thread safety
            FirstOpenClickHandler androidViewViewOnClickListenerListener = listener;


            boolean androidViewViewOnClickListenerListenerJavaLangObjectNull = false;



            // Testing the local copy rather than the field means a setListener(null) on another
            // thread between the check and the call cannot throw here.
            androidViewViewOnClickListenerListenerJavaLangObjectNull = (androidViewViewOnClickListenerListener) != (null);
            if (androidViewViewOnClickListenerListenerJavaLangObjectNull) {








                // Reached from callback 1, which is attached to thirdTextView.
                androidViewViewOnClickListenerListener.onContinue();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            FirstOpenClickHandler androidViewViewOnClickListenerListener = listener;


            boolean androidViewViewOnClickListenerListenerJavaLangObjectNull = false;



            androidViewViewOnClickListenerListenerJavaLangObjectNull = (androidViewViewOnClickListenerListener) != (null);
            if (androidViewViewOnClickListenerListenerJavaLangObjectNull) {








                // Reached from callback 2, which is attached to tvSkip.
                androidViewViewOnClickListenerListener.onSkip();
            }
            break;
        }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (10 == variableId) {
            // The cast has no check, so a value for id 10 that is not a FirstOpenClickHandler
            // throws ClassCastException.
            setListener((FirstOpenClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
