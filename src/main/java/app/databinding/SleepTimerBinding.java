/*
 * Concrete binding for a layout of timer options that turns clicks on six views into calls on a
 * SleepTimerDialog. The constructor maps sixteen slots, passes the text and image views to
 * MenuItemBinding, keeps the five option rows itself, creates one OnClickListener per clickable
 * view and calls invalidateAll last. The next executeBindings sees the full-rebind bit and
 * attaches the listeners. Each click then reaches _internalCallbackOnClick with its id, which
 * calls the dialog held in model at that moment. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;
import sleeptimer.dialog.SleepTimerDialog;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class SleepTimerBinding extends MenuItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.img_check_off, 7);
        sViewsWithIds.put(ViewIds.tv_sleep_off, 8);
        sViewsWithIds.put(ViewIds.img_check_15_minute, 9);
        sViewsWithIds.put(ViewIds.txt_check_15_minute, 10);
        sViewsWithIds.put(ViewIds.img_check_30_minute, 11);
        sViewsWithIds.put(ViewIds.txt_check_30_minute, 12);
        sViewsWithIds.put(ViewIds.img_check_1_hour, 13);
        sViewsWithIds.put(ViewIds.iv_sleep_custom_minutes, 14);
        sViewsWithIds.put(ViewIds.tv_sleep_custom_minutes, 15);
    }

    public final FrameLayout frameRoot;
    public final LinearLayoutCompat optionOneHour;
    public final LinearLayoutCompat optionOff;
    public final LinearLayoutCompat optionCustomMinutes;
    public final LinearLayoutCompat optionThirtyMinutes;
    public final LinearLayoutCompat optionFifteenMinutes;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener timer60ClickListener;
    public final View.OnClickListener customTimerClickListener;
    public final View.OnClickListener timer15ClickListener;
    public final View.OnClickListener timer30ClickListener;
    public final View.OnClickListener offClickListener;
    public long mDirtyFlags = -1L;

    public SleepTimerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Uses sixteen slots: 0 is the root frame, 1 to 6 are the clickable views located by tag,
        // and the id table fills 7 to 15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    public SleepTimerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 6 to 15 go to MenuItemBinding in its constructor's positional order, while slots 0
        // to 5 are kept in this class.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[6], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[14], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[12]);

        // Clears the tags of each view that was located by tag rather than by id, leaving those
        // tags empty after mapping.
        this.title.setTag(null);
        this.frameRoot = (FrameLayout) objArr[0];
        this.frameRoot.setTag(null);
        this.optionOff = (LinearLayoutCompat) objArr[1];
        this.optionOff.setTag(null);
        this.optionFifteenMinutes = (LinearLayoutCompat) objArr[2];
        this.optionFifteenMinutes.setTag(null);
        this.optionThirtyMinutes = (LinearLayoutCompat) objArr[3];
        this.optionThirtyMinutes.setTag(null);
        this.optionOneHour = (LinearLayoutCompat) objArr[4];
        this.optionOneHour.setTag(null);
        this.optionCustomMinutes = (LinearLayoutCompat) objArr[5];
        this.optionCustomMinutes.setTag(null);

        setRootTag(view);
        // Listener ids match the slot index of each option row: optionOff 1, optionFifteenMinutes
        // 2, optionThirtyMinutes 3, optionOneHour 4 and optionCustomMinutes 5. The cancel
        // listener, id 6, goes on title.
        this.cancelClickListener = new OnClickListener(this, 6);
        this.timer60ClickListener = new OnClickListener(this, 4);
        this.customTimerClickListener = new OnClickListener(this, 5);
        this.timer15ClickListener = new OnClickListener(this, 2);
        this.timer30ClickListener = new OnClickListener(this, 3);
        this.offClickListener = new OnClickListener(this, 1);
        // Runs last because it sets the full-rebind bit, so the next executeBindings() attaches listeners that
        // must already be assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, because the field starts at -1 and
        // invalidateAll then sets it to 2.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops a pending model bit. executeBindings() never reads that
            // bit, so nothing is lost.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(SleepTimerDialog sleeptimerdialog) {
        this.model = sleeptimerdialog;
        synchronized (this) {
            // executeBindings() does not check this bit. handleClick reads this.model on every click, so a new
            // model takes effect without rewiring listeners.
            this.mDirtyFlags |= 1L;
        }
        // Notifies property callbacks for id 8, then schedules a rebind pass that attaches nothing
        // when only bit 0 is set.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and resets under the lock, so a flag raised while bindings run survives
            // for the next pass. Example: after construction the snapshot is 2 and the six
            // listeners attach; after a later setModel alone it is 1 and nothing changes.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Click listeners are attached only on a full rebind (bit 1)
        if ((dirtyFlags & 2L) != 0) {
            // title gets the cancel listener, so a click on it calls onCancelClicked.
            this.title.setOnClickListener(this.cancelClickListener);
            this.optionOff.setOnClickListener(this.offClickListener);
            this.optionFifteenMinutes.setOnClickListener(this.timer15ClickListener);
            this.optionThirtyMinutes.setOnClickListener(this.timer30ClickListener);
            this.optionOneHour.setOnClickListener(this.timer60ClickListener);
            this.optionCustomMinutes.setOnClickListener(this.customTimerClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Each case copies model into a local before the null check. With no model set, every
        // click does nothing, and ids outside 1 to 6 are ignored.
        switch (i) {
            case 1:
                SleepTimerDialog model = this.model;
                if (model != null) {
                    model.onOffClicked();
                    return;
                }
                return;
            case 2:
                SleepTimerDialog model2 = this.model;
                if (model2 != null) {
                    // Example: a tap on optionFifteenMinutes carries id 2 and lands here.
                    model2.onTimer15Clicked();
                    return;
                }
                return;
            case 3:
                SleepTimerDialog model3 = this.model;
                if (model3 != null) {
                    model3.onTimer30Clicked();
                    return;
                }
                return;
            case 4:
                SleepTimerDialog model4 = this.model;
                if (model4 != null) {
                    model4.onTimer60Clicked();
                    return;
                }
                return;
            case 5:
                SleepTimerDialog model5 = this.model;
                if (model5 != null) {
                    model5.onCustomTimerClicked();
                    return;
                }
                return;
            case 6:
                SleepTimerDialog model6 = this.model;
                if (model6 != null) {
                    model6.onCancelClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (8 == variableId) {
            // A value of another type throws ClassCastException. Null is stored and returns true,
            // after which clicks do nothing.
            setModel((SleepTimerDialog) variable);
        } else {
            // Other ids are not variables of this layout, and false tells the caller the value was
            // not applied.
            return false;
        }
        return true;
    }
}
