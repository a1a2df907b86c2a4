/*
 * Runs the feedback screen: the user checks any of six issue chips and may type free text, then
 * submits both through the feedback email helper and closes the screen. Each chip's listener keeps
 * selectedTags in step with what is checked and swaps the chip between its selected and unselected
 * styles. Every tap, focus and submit is also logged to analytics.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.feedback;

import analytics.Analytics;
import app.databinding.FeedbackBinding;
import app.res.ColorIds;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StyleResources;
import app.dimen.SdpDimens;
import analytics.EventTracker;
import app.ui.ContextExtensions;
import app.ui.ImageLoaderKt;
import app.ui.IntentExtensions;
import app.ui.ViewAnimationsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FeedbackActivity
		extends BaseActivity<FeedbackBinding> {

	// ── Chips ─────────────────────────────────────────────────────────────────

	public final Lazy<List<Chip>> chipLazy =
			LazyKt.lazy(() -> Arrays.asList(new Chip[]{
					getBinding().chip1,
					getBinding().chip2,
					getBinding().chip3,
					getBinding().chip4,
					getBinding().chip5,
					getBinding().chip6
			}));

	public final List<Chip> getChips() {
		return chipLazy.getValue();
	}

	/**
	 * Holds the display text of checked chips in the order they were checked; unchecking removes
	 * the entry by that text.
	 */
	public final List<String> selectedTags = new ArrayList<>();

	// ── Activity lifecycle ────────────────────────────────────────────────────

	@Override
	public int getLayoutId() {
		return LayoutIds.activity_feedback;
	}

	@Override
	public void initViews() {
		Analytics.Companion.getTracker().logEvent("FeedbackScr_Show");

		ViewAnimationsKt.setDebouncedClickListener(getBinding().ivBack, v -> {
			Analytics.Companion.getTracker().logEvent("FeedbackScr_Back_Clicked");
			finish();
			return Unit.INSTANCE;
		});

		ImageLoaderKt.loadImage(getBinding().ivIcon, DrawableResources.all_ic_logo_feedback);

		// Chip selection toggle
		int index = 0;
		for (Object item : getChips()) {
			final int chipIndex = index++;
			Chip chip = (Chip) item;
			chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
				if (isChecked) {
					// The chip's position picks the analytics reason code, so reordering the list
					// changes the logged reasons; chip6, at index 5, falls through to "other".
					String reason = switch (chipIndex) {
						case 0 -> "cannot_scan";
						case 1 -> "bad_ui";
						case 2 -> "lost_library";
						case 3 -> "many_ads";
						case 4 -> "music_stop";
						default -> "other";
					};
					EventTracker.INSTANCE.logEvent("FeedbackScr_IssueTag_Clicked", "reason", reason);
					// The label text, not the reason code, is what ends up in the email body.
					selectedTags.add(chip.getText().toString());
					styleSelectedChip(chip);
				} else {
					selectedTags.remove(chip.getText().toString());
					styleUnselectedChip(chip);
				}
			});
		}

		getBinding().edtFeedback.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				Analytics.Companion.getTracker().logEvent("FeedbackScr_FeedbackText_Clicked");
			}
		});

		ViewAnimationsKt.setDebouncedClickListener(getBinding().btSendFeedback, v -> {
			Analytics.Companion.getTracker().logEvent("FeedbackScr_Submit_Clicked");
			String feedbackText = kotlin.text.StringsKt.trim(
					String.valueOf(getBinding().edtFeedback.getText())).toString();

			// With blank (or whitespace-only) text and no chips checked, the click does nothing
			// and the screen stays open.
			if (feedbackText.length() == 0 && selectedTags.isEmpty()) {
				return Unit.INSTANCE;
			}

			// Body is the trimmed text, a space, then, only if tags exist, two newlines and the
			// list's toString; e.g. "slow" with one tag "Bad UI" gives "slow \n\n[Bad UI]".
			IntentExtensions.sendFeedbackEmail(
					this,
					feedbackText + " " + (selectedTags.isEmpty() ? "" : "\n\n" + selectedTags));

			finish();
			return Unit.INSTANCE;
		});
	}

	@Override
	public void onBeforeDestroy() {
	}

	// ── Chip styling ──────────────────────────────────────────────────────────

	public final void styleUnselectedChip(Chip chip) {
		// Resets everything styleSelectedChip sets, including dropping the stroke to zero width.
		chip.setTextAppearanceResource(StyleResources.Theme_GenderChip);
		chip.setChipStrokeWidth(0f);
		chip.setTextColor(ContextExtensions.getColorFromRes(this, ColorIds.gray_828282));
		chip.setChipBackgroundColorResource(ColorIds.gray_e5e5e5);
	}

	public final void styleSelectedChip(Chip chip) {
		chip.setTextAppearanceResource(StyleResources.Theme_GenderChipBold);
		chip.setChipStrokeColorResource(ColorIds.orange_9f73da);
		chip.setChipStrokeWidth(chip.getResources().getDimension(SdpDimens._1sdp));
		chip.setTextColor(ContextExtensions.getColorFromRes(this, ColorIds.orange_9f73da));
		chip.setChipBackgroundColorResource(ColorIds.orange_ffedd9);
	}
}
