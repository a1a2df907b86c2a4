/*
 * Builds the equalizer binding from its layout. mapBindings fills 23 slots: slot 0 is the
 * ConstraintLayout root, found by tag, and slots 1 to 22 are the views whose ids appear in
 * viewsWithIds. The constructor casts each slot to the type EqualizerBinding expects and passes it
 * in that constructor's order, then clears the root's tag, tags the root with this binding and
 * schedules one rebind. There are no variables or observed fields, so setVariable and
 * onFieldChange return false and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.galbezaTest.Galbeza;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.google.android.material.tabs.TabLayout;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public class EqualizerBindingImpl extends EqualizerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The index values are the slot numbers used in the casts below. Several ids have names
        // that differ from the fields they fill: appCompatTextView12 in slot 3 becomes headerText,
        // viewPager in slot 5 becomes pager, linearLayoutCompat2 in slot 19 becomes sliderRow, and
        // viewAll in slot 22 becomes viewAllButton.
        viewsWithIds.put(ViewIds.statusView, 1);
        viewsWithIds.put(ViewIds.ivBack, 2);
        viewsWithIds.put(ViewIds.appCompatTextView12, 3);
        viewsWithIds.put(ViewIds.swOnOff, 4);
        viewsWithIds.put(ViewIds.viewPager, 5);
        viewsWithIds.put(ViewIds.tabLayout, 6);
        viewsWithIds.put(ViewIds.equalizerHolder, 7);
        viewsWithIds.put(ViewIds.equalizerContainer, 8);
        viewsWithIds.put(ViewIds.seekBar1, 9);
        viewsWithIds.put(ViewIds.textView1, 10);
        viewsWithIds.put(ViewIds.seekBar2, 11);
        viewsWithIds.put(ViewIds.textView2, 12);
        viewsWithIds.put(ViewIds.seekBar3, 13);
        viewsWithIds.put(ViewIds.textView3, 14);
        viewsWithIds.put(ViewIds.seekBar4, 15);
        viewsWithIds.put(ViewIds.textView4, 16);
        viewsWithIds.put(ViewIds.seekBar5, 17);
        viewsWithIds.put(ViewIds.textView5, 18);
        viewsWithIds.put(ViewIds.linearLayoutCompat2, 19);
        viewsWithIds.put(ViewIds.bootBass, 20);
        viewsWithIds.put(ViewIds.boot3D, 21);
        viewsWithIds.put(ViewIds.viewAll, 22);
    }

    public EqualizerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest index in viewsWithIds, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    public EqualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order. For example, slot 21
        // (boot3D) goes to boostKnob and slot 20 (bootBass) goes to bassKnob. Swapping them still
        // compiles, since both are Galbeza.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (Galbeza) bindings[21]
            , (Galbeza) bindings[20]
            , (LinearLayoutCompat) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[19]
            , (VerticalSeekBar) bindings[9]
            , (VerticalSeekBar) bindings[11]
            , (VerticalSeekBar) bindings[13]
            , (VerticalSeekBar) bindings[15]
            , (VerticalSeekBar) bindings[17]
            , (StatusView) bindings[1]
            , (SwitchCompat) bindings[4]
            , (TabLayout) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (View) bindings[22]
            , (ViewPager2) bindings[5]
            );
        // rootLayout is read from the base field here because the super call has just stored slot
        // 0 in it. Only the root is found by tag, so its tag is the only one cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. hasPendingBindings stays true until executeBindings
                // resets the flags to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * All bits are set by the field initializer until invalidateAll narrows them to 0x1.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
