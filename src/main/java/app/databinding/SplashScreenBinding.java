/*
 * Binds the splash screen layout, which has no variables or observed data, by resolving five views
 * and handing them to the superclass. The static id table maps four view ids to slots 1 to 4,
 * while slot 0, the root ConstraintLayout, comes from its binding tag. Binding passes only read
 * and clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SplashScreenBinding extends ConstraintBinding
  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    // initialize
    static
    {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.guideline, 1);
      sViewsWithIds.put(ViewIds.ivLogo, 2);
      sViewsWithIds.put(ViewIds.tvLogo, 3);
      sViewsWithIds.put(ViewIds.progress, 4);
    }
    
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x1, so a pass is always pending
     * after construction.
     */
    public long mDirtyFlags = -1;

    public SplashScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Five slots: slot 0 for the root plus the four slots in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            sIncludes, sViewsWithIds));
    }

    public SplashScreenBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings)
    {
        // Slots follow the superclass's parameter order, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (Guideline) bindings[1],
            (AppCompatImageView) bindings[2],
            (ProgressBar) bindings[4],
            (AppCompatImageView) bindings[3]
            );
      this.constraintLayout.setTag(null);
      setRootTag(root);
      // rebind dependencies
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        switch (localFieldId) 
        {
        }
        return false;
    }
    
    @Override
    public void executeBindings() 
    {
        long dirtyFlags = 0;
        synchronized(this) 
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    
    @Override
    public boolean hasPendingBindings() 
    {
        synchronized(this) 
        {
            if (mDirtyFlags != 0) 
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() 
    {
        synchronized(this) 
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id returns false.
        return false;
    }
}
