/*
 * Runs the music scan screen: three rows toggle the under-30 s, under-60 s and under-50 KB
 * exclusion flags on the view model's scan model, and LiveData observers redraw the screen as scan
 * state and progress change. ScanViewModel is built lazily through ViewModelProvider with a
 * MediaScanner that works on an IO coroutine scope, so it outlives a configuration change. Back,
 * or the scan button, pauses a running scan and asks through StopScanDialog; confirming stops and
 * closes, cancelling resumes. The caller gets RESULT_OK only when back is pressed in state 2, the
 * finished scan.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.scan;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;

import analytics.EventTracker;
import app.common.MediaScanner;
import app.databinding.ScanBaseBinding;
import app.res.LayoutIds;
import app.ui.ViewAnimationsKt;
import com.github.florent37.viewanimator.ViewAnimator;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import scan.ScanHandler;
import scan.ScanViewModel;

/**
 * Deep scan of the storage for music, with filters (under 30 s, under 60 s, under 50 KB). Returns
 * RESULT_OK once a scan has finished, so the main screen reloads its library.
 */
public final class ScanActivity extends BaseActivity<ScanBaseBinding> implements ScanHandler, StopScanDialog.StopScanDialogListener {
    /**
     * Created on first access with LazyThreadSafetyMode.NONE, so there is no locking around that
     * first read.
     */
    public final Lazy<ScanViewModel> viewModel;
    public final Lazy<StopScanDialog> stopScanDialog;

    public ScanActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // With this activity as the ViewModelStoreOwner the factory runs only when no
        // ScanViewModel is stored yet, so a recreated activity gets the existing instance back.
        this.viewModel = LazyKt.lazy(mode, () -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // MediaScanner gets the application context rather than the activity, and a scope
                // whose SupervisorJob keeps one failed child coroutine from cancelling its
                // siblings.
                return (T) new ScanViewModel(new MediaScanner(getApplicationContext(),
                        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()))));
            }
        }).get(ScanViewModel.class));
        // The activity serves as both the dialog's context and its listener for stop and cancel.
        this.stopScanDialog = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new StopScanDialog(this, this));
    }

    public static final ScanViewModel access$getViewModel(ScanActivity scanActivity) {
        return scanActivity.getViewModel();
    }

    /**
     * Runs 500 ms after the fade-out posted in onScanStateChanged; the alive check matters because
     * the delayed post can land after finish. The success animation plays once (repeat count 0)
     * and fades in over 500 ms.
     */
    public static final void showSuccessAnimation(ScanActivity scanActivity) {
        Intrinsics.checkNotNullParameter(scanActivity, "this$0");
        if (scanActivity.isActivityAlive()) {
            ((ScanBaseBinding) scanActivity.getBinding()).lottieView.setRepeatCount(0);
            ((ScanBaseBinding) scanActivity.getBinding()).lottieView.setAnimation("success.json");
            ViewAnimator.animate(((ScanBaseBinding) scanActivity.getBinding()).lottieView).alpha(0f, 1f).duration(500L).start();
            ((ScanBaseBinding) scanActivity.getBinding()).lottieView.playAnimation();
        }
    }

    public final StopScanDialog getStopScanDialog() {
        return this.stopScanDialog.getValue();
    }

    public final ScanViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    // State 0 means scanning, state 2 means the scan has finished.
    public static final void onScanStateChanged(ScanActivity scanActivity, Integer state) {
        Intrinsics.checkNotNullParameter(scanActivity, "this$0");
        // States other than 0 and 2, and null, leave the screen unchanged, and every update is
        // skipped once the activity is no longer alive.
        if (scanActivity.isActivityAlive()) {
            // Scanning: the filter layout is hidden, the scanning layout shown and the status text
            // dimmed to half opacity.
            if (state != null && state.intValue() == 0) {
                ((ScanBaseBinding) scanActivity.getBinding()).textTwo.setText(scanActivity.getText(R.string.tv_scanning_media));
                scanActivity.getViewModel().setTitle(String.valueOf(scanActivity.getText(R.string.tv_scanning_media)));
                LinearLayoutCompat linearLayoutCompat = ((ScanBaseBinding) scanActivity.getBinding()).selectLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "viewBinding.layoutSelect");
                ViewAnimationsKt.hideGone(linearLayoutCompat);
                LinearLayoutCompat linearLayoutCompat2 = ((ScanBaseBinding) scanActivity.getBinding()).scanningLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "viewBinding.layoutScanning");
                ViewAnimationsKt.makeVisibleOpaque(linearLayoutCompat2);
                ((ScanBaseBinding) scanActivity.getBinding()).textTwo.setAlpha(0.5f);
            } else if (state != null && state.intValue() == 2) {
                ((ScanBaseBinding) scanActivity.getBinding()).lottieView.cancelAnimation();
                ViewAnimator.animate(((ScanBaseBinding) scanActivity.getBinding()).lottieView).alpha(1f, 0f).duration(500L).start();
                ((ScanBaseBinding) scanActivity.getBinding()).lottieView.postDelayed(() -> showSuccessAnimation(scanActivity), 500L);
                // The title and status text switch to the added and done strings, while the audio
                // path line and the filter layout are hidden and the status text returns to full
                // opacity.
                scanActivity.getViewModel().setTitle(String.valueOf(scanActivity.getText(R.string.tv_added_to_music_player)));
                AppCompatTextView appCompatTextView = ((ScanBaseBinding) scanActivity.getBinding()).textThree;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "viewBinding.txtAudioPath");
                ViewAnimationsKt.hideGone(appCompatTextView);
                LinearLayoutCompat linearLayoutCompat3 = ((ScanBaseBinding) scanActivity.getBinding()).selectLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "viewBinding.layoutSelect");
                ViewAnimationsKt.hideGone(linearLayoutCompat3);
                ((ScanBaseBinding) scanActivity.getBinding()).textTwo.setAlpha(1.0f);
                ((ScanBaseBinding) scanActivity.getBinding()).textTwo.setText(scanActivity.getText(R.string.tv_done));
            }
        }
    }

    public final void observeViewModel() {
        // Observers are bound to this activity's lifecycle, so updates stop once it is destroyed;
        // the onStartScan hook runs StartScanAction, which plays the animation and logs the chosen
        // filters.
        getViewModel().getScanState().observe(this, state -> onScanStateChanged(this, state));
        getViewModel().getProgress().observe(this, progress -> onProgressChanged(this, progress));
        getViewModel().setOnStartScan(() -> {
            new StartScanAction().execute();
            return Unit.INSTANCE;
        });
    }

    public static final void onProgressChanged(ScanActivity scanActivity, Integer progress) {
        Intrinsics.checkNotNullParameter(scanActivity, "this$0");
        if (scanActivity.isActivityAlive()) {
            // The progress count goes straight into the binding, null included.
            scanActivity.getBinding().setCount(progress);
        }
    }

    @Override
    public void onCancelStopScan() {
        EventTracker.Companion.getInstance().logEvent("DialogScanScr_Cancel_Clicked");
        // Resumes the scan that onBackPressed paused, then closes the dialog.
        getViewModel().resumeScan();
        getStopScanDialog().dismiss();
    }

    public void onExclude30sClick() {
        // Flips the flag and rebinds the view model so the binding re-reads it; the 60 s and 50 KB
        // toggles follow the same pattern.
        getViewModel().getScanModel().setExcludeLessThan30s(!getViewModel().getScanModel().getExcludeLessThan30s());
        getBinding().setViewModel(getViewModel());
    }

    public void onExclude50KbClick() {
        getViewModel().getScanModel().setExcludeLessThan50Kb(!getViewModel().getScanModel().getExcludeLessThan50Kb());
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_scan;
    }

    @Override
    public void initViews() {
        EventTracker.Companion.getInstance().logEvent("ScanScr_Show");
        // The title is set before the view model is bound so the first draw already shows the
        // scanning text; observeViewModel comes last, after the binding has its view model and
        // handler.
        getViewModel().setTitle(String.valueOf(getText(R.string.tv_scanning_media)));
        getBinding().setViewModel(getViewModel());
        getBinding().setHandler(this);
        ViewAnimationsKt.setDebouncedClickListener(getBinding().linearLayoutThree, v -> {
            onExclude30sClick();
            return Unit.INSTANCE;
        });
        ViewAnimationsKt.setDebouncedClickListener(getBinding().linearLayoutFour, v -> {
            onExclude60sClick();
            return Unit.INSTANCE;
        });
        ViewAnimationsKt.setDebouncedClickListener(getBinding().linearLayoutFive, v -> {
            onExclude50KbClick();
            return Unit.INSTANCE;
        });
        observeViewModel();
    }

    @Override
    public boolean shouldUseFullscreen() {
        return true;
    }

    @Override
    public void onScanClick() {
        // The scan button goes through the same back handling, so it asks before stopping a
        // running scan.
        onBackPressed();
    }

    /**
     * The handler's pause, stop and cancel callbacks toggle the 30 s, 60 s and 50 KB filters
     * respectively.
     */
    @Override
    public void onPauseClick() {
        onExclude30sClick();
    }

    @Override
    public void onStopClick() {
        onExclude60sClick();
    }

    @Override
    public void onCancelClick() {
        onExclude50KbClick();
    }

    @Override
    public void onConfirmStopScan() {
        EventTracker.Companion.getInstance().logEvent("DialogScanScr_StopScan_Clicked");
        // Stops the scan and closes without setResult, so the caller receives RESULT_CANCELED.
        getViewModel().stopScan();
        getStopScanDialog().dismiss();
        finish();
    }

    public void onExclude60sClick() {
        getViewModel().getScanModel().setExcludeLessThan60s(!getViewModel().getScanModel().getExcludeLessThan60s());
        getBinding().setViewModel(getViewModel());
    }

    // While scanning (started or running), asks before stopping; after a finished scan, reports success to the caller.
    @Override
    public void onBackPressed() {
        EventTracker.Companion.getInstance().logEvent("ScanScr_IconBack_Clicked");
        // States 0 and 1 pause the scan and show the dialog instead of leaving; state 2 sets
        // RESULT_OK (-1) with the launching intent, and any other state closes with no result.
        int state = getViewModel().getCurrentState();
        if (state == 0 || state == 1) {
            getViewModel().pauseScan();
            getStopScanDialog().show();
            return;
        }
        if (getViewModel().getCurrentState() == 2) {
            setResult(-1, getIntent());
        }
        finish();
    }

    /**
     * Works on the outer activity's binding and view model; execute runs when the view model fires
     * onStartScan.
     */
    public final class StartScanAction {
        StartScanAction() {
        }

        public final void execute() {
            ((ScanBaseBinding) ScanActivity.this.getBinding()).lottieView.playAnimation();
            // One event is logged per enabled filter, then ScanScr_Clicked, so with the 30 s and
            // 50 KB filters on three events are logged.
            if (getViewModel().getScanModel().getExcludeLessThan30s()) {
                EventTracker.Companion.getInstance().logEvent("ScanScr_Exclude30s_Clicked");
            }
            if (getViewModel().getScanModel().getExcludeLessThan60s()) {
                EventTracker.Companion.getInstance().logEvent("ScanScr_Exclude60s_Clicked");
            }
            if (getViewModel().getScanModel().getExcludeLessThan50Kb()) {
                EventTracker.Companion.getInstance().logEvent("ScanScr_Exclude50KB_Clicked");
            }
            EventTracker.Companion.getInstance().logEvent("ScanScr_Clicked");
        }
    }
}
