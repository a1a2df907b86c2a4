package com.obrinex.musicplayer.audioplayer.music.ui.scan;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;

import unnamed.ActivityScanBinding;
import unnamed.ActivityUtils;
import unnamed.EventTracker;
import unnamed.ScanClickListener;
import unnamed.ScanFilter;
import unnamed.ScanViewModel;
import unnamed.StopScanDialog;
import unnamed.StopScanDialogListener;
import unnamed.ViewExt;
import unnamed.bl2;
import unnamed.ei0;
import unnamed.fh1;
import unnamed.fy0;
import unnamed.gh1;
import unnamed.ky0;
import unnamed.ny0;
import unnamed.wn2;
import unnamed.ws0;
import unnamed.xx0;

public final class ScanActivity extends BaseActivity<ActivityScanBinding> implements ScanClickListener, StopScanDialogListener {
    public final fy0 viewModel;
    public final fy0 stopScanDialog;

    final class DialogParametersProducer extends xx0<fh1> implements ei0<fh1> {
        DialogParametersProducer() {
            super(0);
        }

        @Override
        public final fh1 a() {
            return gh1.b(ScanActivity.this);
        }
    }

    public ScanActivity() {
        ny0 mode = ny0.NONE;
        this.viewModel = ky0.b(mode, new ScanViewModelProvider(this, null, new ScanComponentProvider(this), null));
        this.stopScanDialog = ky0.b(ny0.SYNCHRONIZED, new ScanDialogProvider(this, null, new DialogParametersProducer()));
    }

    public static final ScanViewModel access$getViewModel(ScanActivity scanActivity) {
        return scanActivity.getViewModel();
    }

    public static final void showSuccessAnimation(ScanActivity scanActivity) {
        ws0.f(scanActivity, "this$0");
        if (ActivityUtils.isAlive(scanActivity)) {
            ((ActivityScanBinding) scanActivity.getViewBinding()).lottieScan.setRepeatCount(0);
            ((ActivityScanBinding) scanActivity.getViewBinding()).lottieScan.setAnimation("success.json");
            wn2.h(((ActivityScanBinding) scanActivity.getViewBinding()).lottieScan).b().e(500L).t();
            ((ActivityScanBinding) scanActivity.getViewBinding()).lottieScan.t();
        }
    }

    public final StopScanDialog getStopScanDialog() {
        return (StopScanDialog) this.stopScanDialog.getValue();
    }

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel.getValue();
    }

    // State 0 means scanning, state 2 means the scan has finished.
    public static final void onScanStateChanged(ScanActivity scanActivity, Integer state) {
        ws0.f(scanActivity, "this$0");
        if (ActivityUtils.isAlive(scanActivity)) {
            if (state != null && state.intValue() == 0) {
                ((ActivityScanBinding) scanActivity.getViewBinding()).txtScan.setText(scanActivity.getText(R.string.tv_scanning_media));
                ((ActivityScanBinding) scanActivity.getViewBinding()).txtStatus.setText(scanActivity.getText(R.string.tv_scanning_media));
                LinearLayoutCompat linearLayoutCompat = ((ActivityScanBinding) scanActivity.getViewBinding()).layoutSelect;
                ws0.e(linearLayoutCompat, "viewBinding.layoutSelect");
                ViewExt.gone(linearLayoutCompat);
                LinearLayoutCompat linearLayoutCompat2 = ((ActivityScanBinding) scanActivity.getViewBinding()).layoutScanning;
                ws0.e(linearLayoutCompat2, "viewBinding.layoutScanning");
                ViewExt.visible(linearLayoutCompat2);
                ((ActivityScanBinding) scanActivity.getViewBinding()).txtScan.setAlpha(0.5f);
            } else if (state != null && state.intValue() == 2) {
                ((ActivityScanBinding) scanActivity.getViewBinding()).lottieScan.h();
                wn2.h(((ActivityScanBinding) scanActivity.getViewBinding()).lottieScan).c().e(500L).l(() -> showSuccessAnimation(scanActivity)).t();
                ((ActivityScanBinding) scanActivity.getViewBinding()).txtStatus.setText(scanActivity.getText(R.string.tv_added_to_music_player));
                AppCompatTextView appCompatTextView = ((ActivityScanBinding) scanActivity.getViewBinding()).txtAudioPath;
                ws0.e(appCompatTextView, "viewBinding.txtAudioPath");
                ViewExt.gone(appCompatTextView);
                LinearLayoutCompat linearLayoutCompat3 = ((ActivityScanBinding) scanActivity.getViewBinding()).layoutSelect;
                ws0.e(linearLayoutCompat3, "viewBinding.layoutSelect");
                ViewExt.gone(linearLayoutCompat3);
                ((ActivityScanBinding) scanActivity.getViewBinding()).txtScan.setAlpha(1.0f);
                ((ActivityScanBinding) scanActivity.getViewBinding()).txtScan.setText(scanActivity.getText(R.string.tv_done));
            }
        }
    }

    public final void observeViewModel() {
        getViewModel().getScanState().g(this, state -> onScanStateChanged(this, state));
        getViewModel().getProgress().g(this, progress -> onProgressChanged(this, progress));
        getViewModel().setOnStartScan(new StartScanAction());
        getViewModel().setOnBack(new BackAction());
    }

    public static final void onProgressChanged(ScanActivity scanActivity, Integer progress) {
        ws0.f(scanActivity, "this$0");
        scanActivity.getViewBinding().setProgress(progress);
    }

    @Override
    public void onCancelStopScan() {
        EventTracker.Companion.getInstance().logEvent("DialogScanScr_Cancel_Clicked");
        getViewModel().resumeScan();
        getStopScanDialog().dismiss();
    }

    @Override
    public void onExclude30sClick() {
        ScanFilter filter = getViewModel().getFilter();
        filter.setExclude30s(true ^ getViewModel().getFilter().isExclude30s());
        getViewBinding().setViewModel(getViewModel());
    }

    @Override
    public void onExclude50KbClick() {
        getViewModel().getFilter().setExclude50Kb(!getViewModel().getFilter().isExclude50Kb());
        getViewBinding().setViewModel(getViewModel());
    }

    @Override
    public void release() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initViews() {
        EventTracker.Companion.getInstance().logEvent("ScanScr_Show");
        getViewBinding().setViewModel(getViewModel());
        getViewBinding().setListener(this);
        observeViewModel();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onConfirmStopScan() {
        EventTracker.Companion.getInstance().logEvent("DialogScanScr_StopScan_Clicked");
        getViewModel().stopScan();
        getStopScanDialog().dismiss();
        finish();
    }

    @Override
    public void onExclude60sClick() {
        ScanFilter filter = getViewModel().getFilter();
        filter.setExclude60s(true ^ getViewModel().getFilter().isExclude60s());
        getViewBinding().setViewModel(getViewModel());
    }

    // While scanning, asks before stopping; after a finished scan, reports success to the caller.
    @Override
    public void onBackPressed() {
        EventTracker.Companion.getInstance().logEvent("ScanScr_IconBack_Clicked");
        if (getViewModel().getCurrentState() == 1) {
            getViewModel().pauseScan();
            getStopScanDialog().show();
            return;
        }
        if (getViewModel().getCurrentState() == 2) {
            setResult(-1, getIntent());
        }
        finish();
    }

    public final class StartScanAction extends xx0 implements ei0<bl2> {
        StartScanAction() {
            super(0);
        }

        @Override
        public bl2 a() {
            execute();
            return bl2.a;
        }

        public final void execute() {
            ((ActivityScanBinding) ScanActivity.this.getViewBinding()).lottieScan.t();
            ScanFilter filter = ScanActivity.access$getViewModel(ScanActivity.this).getFilter();
            if (filter.isExclude30s()) {
                EventTracker.Companion.getInstance().logEvent("ScanScr_Exclude30s_Clicked");
            }
            if (filter.isExclude60s()) {
                EventTracker.Companion.getInstance().logEvent("ScanScr_Exclude60s_Clicked");
            }
            if (filter.isExclude50Kb()) {
                EventTracker.Companion.getInstance().logEvent("ScanScr_Exclude50KB_Clicked");
            }
            EventTracker.Companion.getInstance().logEvent("ScanScr_Clicked");
        }
    }

    public final class BackAction extends xx0 implements ei0<bl2> {
        BackAction() {
            super(0);
        }

        @Override
        public bl2 a() {
            execute();
            return bl2.a;
        }

        public final void execute() {
            ScanActivity.this.onBackPressed();
        }
    }
}
