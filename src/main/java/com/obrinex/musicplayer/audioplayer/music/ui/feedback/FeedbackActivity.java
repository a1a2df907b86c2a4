/*
 * Shows a feedback screen where the user can toggle six topic chips and type free text, then
 * passes both to IntentUtils.sendFeedback and closes. setupData wires the back button, the icon, a
 * listener on each chip and the send button. Each chip toggle goes through onChipCheckedChanged,
 * which keeps selectedItems in step with the chips and restyles the chip. The send handler reads
 * selectedItems at click time, so the message holds the chips checked when the button is pressed.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.feedback;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityFeedbackBinding;
import unnamed.ImageViewExtensions;
import unnamed.IntentUtils;
import unnamed.ResourceUtils;
import unnamed.ViewExtensions;
import unnamed.bl2;
import unnamed.ei0;
import unnamed.fy0;
import unnamed.gi0;
import unnamed.gn;
import unnamed.ky0;
import unnamed.ta2;
import unnamed.ws0;

public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * Holds the six chips from the view binding in layout order, chip1 to chip6; it reads
     * getViewBinding, so getChips must not be called before the binding exists.
     */
    public final fy0 chips = ky0.a(new ei0<List<Chip>>() {
        @Override
        public final List<Chip> a() {
            Chip chip = ((ActivityFeedbackBinding) FeedbackActivity.this.getViewBinding()).chip1;
            ws0.e(chip, "viewBinding.chip1");
            Chip chip2 = ((ActivityFeedbackBinding) FeedbackActivity.this.getViewBinding()).chip2;
            ws0.e(chip2, "viewBinding.chip2");
            Chip chip3 = ((ActivityFeedbackBinding) FeedbackActivity.this.getViewBinding()).chip3;
            ws0.e(chip3, "viewBinding.chip3");
            Chip chip4 = ((ActivityFeedbackBinding) FeedbackActivity.this.getViewBinding()).chip4;
            ws0.e(chip4, "viewBinding.chip4");
            Chip chip5 = ((ActivityFeedbackBinding) FeedbackActivity.this.getViewBinding()).chip5;
            ws0.e(chip5, "viewBinding.chip5");
            Chip chip6 = ((ActivityFeedbackBinding) FeedbackActivity.this.getViewBinding()).chip6;
            ws0.e(chip6, "viewBinding.chip6");
            return gn.i(new Chip[]{chip, chip2, chip3, chip4, chip5, chip6});
        }
    });
    /**
     * Texts of the chips currently checked, in the order they were checked; listeners add and
     * remove entries as chips toggle.
     */
    public final List<String> selectedItems = new ArrayList<>();

    /**
     * Static accessor used by the send button's anonymous handler to reach the list.
     */
    public static final List getSelectedItems(FeedbackActivity activity) {
        return activity.selectedItems;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setupData() {
        AppCompatImageView appCompatImageView = ((ActivityFeedbackBinding) getViewBinding()).ivBack;
        ws0.e(appCompatImageView, "viewBinding.ivBack");
        ViewExtensions.setOnClickListener(appCompatImageView, new gi0() {
            @Override
            public Object k(Object o) {
                FeedbackActivity.this.finish();
                return bl2.a;
            }
        });
        AppCompatImageView appCompatImageView2 = ((ActivityFeedbackBinding) getViewBinding()).ivIcon;
        ws0.e(appCompatImageView2, "viewBinding.ivIcon");
        ImageViewExtensions.setImageResource(appCompatImageView2, R.drawable.all_ic_logo_feedback);
        // Every chip gets the same listener, so selection state for all six lives only in
        // selectedItems.
        for (Chip chip : getChips()) {
            FeedbackActivity activity = this;
            chip.setOnCheckedChangeListener((button, z) -> onChipCheckedChanged(activity, chip, button, z));
        }
        AppCompatTextView appCompatTextView = ((ActivityFeedbackBinding) getViewBinding()).btSendFeedback;
        ws0.e(appCompatTextView, "viewBinding.btSendFeedback");
        ViewExtensions.setOnClickListener(appCompatTextView, new gi0() {
            @Override
            public Object k(Object o) {
                // The typed text passed through ta2.n0; an empty edit field gives a length of zero
                // here.
                String text = ta2.n0(String.valueOf(((ActivityFeedbackBinding) FeedbackActivity.this.getViewBinding()).edtFeedback.getText())).toString();
                // Nothing to send without typed text or a selected topic
                if (text.length() == 0 && FeedbackActivity.getSelectedItems(FeedbackActivity.this).isEmpty()) {
                    return bl2.a;
                }
                // The topics are appended using the list's toString. For example, text "Slow" with
                // chips "Ads" then "Crash" checked gives "Slow\n\n[Ads, Crash]", and text "Hi"
                // with no chips gives "Hi\n\n[]".
                String feedback = text + "\n\n" + FeedbackActivity.getSelectedItems(FeedbackActivity.this);
                // The activity finishes right after handing off the message, so the screen closes
                // once the feedback is passed on.
                IntentUtils.sendFeedback(FeedbackActivity.this, feedback);
                FeedbackActivity.this.finish();
                return bl2.a;
            }
        });
    }

    /**
     * Checking adds the chip's text to selectedItems and applies the selected style. Unchecking
     * removes one matching entry and restores the plain style, so the list and the chip looks
     * change together.
     */
    public static final void onChipCheckedChanged(FeedbackActivity feedbackActivity, Chip chip, CompoundButton compoundButton, boolean z) {
        ws0.f(feedbackActivity, "this$0");
        ws0.f(chip, "$chip");
        if (z) {
            List<String> list = feedbackActivity.selectedItems;
            CharSequence text = chip.getText();
            list.add(text.toString());
            feedbackActivity.selectChip(chip);
            return;
        }
        List<String> list2 = feedbackActivity.selectedItems;
        CharSequence text2 = chip.getText();
        // remove deletes only the first equal string; a text not in the list leaves the list
        // unchanged.
        list2.remove(text2.toString());
        feedbackActivity.unselectChip(chip);
    }

    /**
     * Plain look: regular text style, no outline, gray text on a light gray background.
     */
    public final void unselectChip(Chip chip) {
        chip.setTextAppearanceResource(R.style.Theme_GenderChip);
        chip.setChipStrokeWidth(0.0f);
        chip.setTextColor(ResourceUtils.getColor(this, R.color.gray_828282));
        chip.setChipBackgroundColorResource(R.color.gray_e5e5e5);
    }

    /**
     * Selected look: bold text, an outline one _1sdp wide and colored like the text, over a light
     * orange background.
     */
    public final void selectChip(Chip chip) {
        chip.setTextAppearanceResource(R.style.Theme_GenderChipBold);
        chip.setChipStrokeColorResource(R.color.orange_9f73da);
        chip.setChipStrokeWidth(chip.getResources().getDimension(R.dimen._1sdp));
        chip.setTextColor(ResourceUtils.getColor(this, R.color.orange_9f73da));
        chip.setChipBackgroundColorResource(R.color.orange_ffedd9);
    }

    /**
     * Returns the six-chip list held by the chips field.
     */
    public final List<Chip> getChips() {
        return (List) this.chips.getValue();
    }
}
