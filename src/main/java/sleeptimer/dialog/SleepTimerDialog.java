package sleeptimer.dialog;

import analytics.Analytics;

import kotlin.Unit;

import adapter.BaseDialog;

import android.view.Gravity;
import android.widget.ImageView;

import app.databinding.MenuItemBinding;
import app.res.DrawableResources;
import app.res.LayoutIds;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.model.SleepTimeState;

import kotlin.jvm.functions.Function1;

// Dialog cho phép người dùng chọn thời gian hẹn giờ ngủ
public final class SleepTimerDialog extends BaseDialog<MenuItemBinding> {

    // Trạng thái hiện tại của timer, được truyền từ ngoài vào (-1: tắt, 15/30/60 phút hoặc thời gian tùy chỉnh)
    public final SleepTimeState sleepTimeState;

    // Callback khi người dùng chọn một thời gian (-1 nếu tắt)
    public Function1<? super Integer, Unit> timeSelectedListener;

    @Override public boolean isPersistent() {
        return false;
    }

    @Override public boolean isFullScreen() {
        return false;
    }

    // Đặt dialog nằm chính giữa màn hình

    @Override public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_sleep_timer;
    }

// Truyền vào context (hoặc activity) và trạng thái timer hiện tại

    public SleepTimerDialog(BaseActivity<?> context, SleepTimeState sleepTimeState) {
        super(context); // Gọi constructor cha
        this.sleepTimeState = sleepTimeState; // Lưu trạng thái timer để hiển thị UI đúng
    }

    @Override
    public void setupViews() {
        getBinding().setModel(this); // Gán model (this) vào binding
        updateCheckedState(); // Hiển thị tick tương ứng với trạng thái timer hiện tại
    }

    @Override
    public void showSafely() {
        super.showSafely();
        Analytics.Companion.getInstance().logEvent("SleepTimer_Show");
        // getState() is read again on each show, so the ticks reflect the state object's current
        // value rather than the one seen at setup.
        updateCheckedState();

    }

    /**
     * Clears all five ticks before setting exactly one, so an earlier selection never stays
     * ticked. Any state other than 15, 30, 60 or -1 ticks the custom row. A custom time of exactly
     * 30 therefore shows as the 30-minute preset.
     */
    public void updateCheckedState() {
        int sleepTimeState = this.sleepTimeState.getState();
        MenuItemBinding binding = getBinding(); // Truy cập binding để lấy các ImageView
        setUncheckedIcon(binding.action2);
        setUncheckedIcon(binding.icon1);
        setUncheckedIcon(binding.description);
        setUncheckedIcon(binding.icon2);
        setUncheckedIcon(binding.icon3);
        switch (sleepTimeState) {
            case 15:

                setCheckedIcon(binding.action2);
                break;

            case 30:
                setCheckedIcon(binding.icon1);
                break;

            case 60:
                setCheckedIcon(binding.description);
                break;

            case -1:

                setCheckedIcon(binding.icon2);
                break;

            default:

                setCheckedIcon(binding.icon3);
                break;
        }
    }

    public void setCheckedIcon(ImageView imgv) {

        imgv.setImageResource(DrawableResources.ic_tick);

    }

    public void setUncheckedIcon(ImageView imgv) {

        imgv.setImageResource(DrawableResources.ic_un_tick);

    }

    /**
     * Only this handler closes the dialog; the selection handlers below do not dismiss.
     */
    public void onCancelClicked() {
        Analytics.Companion.getInstance().logEvent("SleepTimer_Cancel_Clicked");
        dismiss();

    }

    /**
     * With no listener set, a click only logs the event.
     */
    public void onTimer15Clicked() {
        Analytics.Companion.getInstance().logEvent("SleepTimer_OnTimer15_Clicked");
        if (timeSelectedListener != null) {
            timeSelectedListener.invoke(15);
        }
    }

    public void onTimer30Clicked() {
        Analytics.Companion.getInstance().logEvent("SleepTimer_OnTimer30_Clicked");
        if (timeSelectedListener != null) {
            timeSelectedListener.invoke(30);
        }
    }

    public void onTimer60Clicked() {
        Analytics.Companion.getInstance().logEvent("SleepTimer_OnTimer60_Clicked");
        if (timeSelectedListener != null) {
            timeSelectedListener.invoke(60);
        }
    }

    public void onOffClicked() {
        Analytics.Companion.getInstance().logEvent("SleepTimer_Off_Clicked");
        if (timeSelectedListener != null) {
            timeSelectedListener.invoke(-1); // -1 nghĩa là tắt timer
        }

    }

    /**
     * Code 4 differs from every preset value (15, 30, 60, -1), so the listener can tell the custom
     * choice apart.
     */
    public void onCustomTimerClicked() {
        Analytics.Companion.getInstance().logEvent("SleepTimer_CustomTimer_Clicked");
        if (timeSelectedListener != null) {
            timeSelectedListener.invoke(4); // 4 là lựa chọn thời gian tùy chỉnh
        }


    }

    /**
     * Sets the same public field; each call replaces the previous listener.
     */
    public void setTimeSelectedListener(Function1<? super Integer, Unit> listener) {
        this.timeSelectedListener = listener;
    }

}
