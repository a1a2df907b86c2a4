/*
 * Lets the user pick an image, crop it to a square and save it as a playlist or song thumbnail,
 * returning the saved path to the caller. initViews configures the cropper and launches
 * GalleryActivity at once. onGalleryResult loads the chosen media id into the cropper, and
 * onSetImageUriComplete reveals the done button. Tapping done resolves the target path, locks the
 * screen, disables app open ads and saves asynchronously, after which onCropImageComplete sets the
 * result and finishes. The "crop" intent extra picks both the destination and the analytics event
 * names, while backEnabled, cropping and croppedPath link the done handler, back handling,
 * onResume and the completion callback.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.crop;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.Objects;

import unnamed.ActivityCropBinding;
import unnamed.ActivityResultLauncher;
import unnamed.ActivityState;
import unnamed.AnalyticsTracker;
import unnamed.AppOpenCallback;
import unnamed.AppViewModel;
import unnamed.DefaultConstructorMarker;
import unnamed.Function0;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.Qualifier;
import unnamed.StartActivityForResult;
import unnamed.ThumbnailPaths;
import unnamed.Toasts;
import unnamed.Unit;
import unnamed.ViewAnimations;
import unnamed.ViewExtensions;

public final class CropActivity extends BaseActivity<ActivityCropBinding> implements CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener, AppOpenCallback {
    public static final Companion Companion = new Companion(null);

    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity starts; its results go to onGalleryResult.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher;

    /**
     * Resolved on first access through getAppOpenManager; it receives this activity as the ad
     * callback in onResume and is disabled once saving starts.
     */
    public final Lazy appOpenManager$delegate;

    public final Lazy viewModel$delegate;

    /**
     * Destination file of the save: empty until the done handler resolves it, then copied into the
     * result intent by onCropImageComplete.
     */
    public String croppedPath;
    // Set once saving starts; stops the app open ad callback from being registered again on resume.
    public boolean cropping;
    /**
     * Cleared when done is tapped, so neither the back icon nor system back can leave during the
     * save; nothing sets it back to true.
     */
    public boolean backEnabled;


    public CropActivity() {
        this.croppedPath = "";
        this.backEnabled = true;
        final CropActivity activity = CropActivity.this;

        this.galleryLauncher = this.registerForActivityResult(new StartActivityForResult(), (result) -> CropActivity.onGalleryResult(activity, result));


        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.appOpenManager$delegate = LazyKt.lazy(mode, new CropActivity$AppOpenManagerInjector(this, (Qualifier) null, (Function0) null));
        this.viewModel$delegate = LazyKt.lazy(mode, new CropActivity$ViewModelInjector(this, (Qualifier) null, (Function0) null));
    }


    @Override
    public int getLayoutId() {
        return com.obrinex.musicplayer.audioplayer.music.R.layout.activity_crop;
    }

    @Override
    public void initViews() {
        String type;
        // String.valueOf turns a missing extra into the text "null", so an absent extra matches
        // neither branch and logs nothing.
        if (Objects.equals((type = String.valueOf(this.getIntent().getStringExtra("crop"))), "thumb_playlist")) {
            AnalyticsTracker.Companion.getInstance().logEvent("CropPlaylistScr_Show");
        } else if (Objects.equals(type, "thumb_song")) {
            AnalyticsTracker.Companion.getInstance().logEvent("CropSongScr_Show");
        }

        ((ActivityCropBinding) this.getViewBinding()).cropImageView.setAspectRatio(1, 1);
        ((ActivityCropBinding) this.getViewBinding()).cropImageView.setOnCropImageCompleteListener(CropActivity.this);
        ((ActivityCropBinding) this.getViewBinding()).cropImageView.setOnSetImageUriCompleteListener(CropActivity.this);
        ((ActivityCropBinding) this.getViewBinding()).cropImageView.setShowProgressBar(true);
        // The cropper stays empty until onGalleryResult supplies an image.
        this.openGallery();
        final AppCompatImageView ivBack = ((ActivityCropBinding) this.getViewBinding()).ivBack;
        ViewExtensions.setOnClick(ivBack, (it) -> {
            if (this.backEnabled) {
                String crop = String.valueOf(this.getIntent().getStringExtra("crop"));
                if (Objects.equals(crop, "thumb_playlist")) {
                    AnalyticsTracker.Companion.getInstance().logEvent("CropPlaylistScr_BtBack_Clicked");
                } else if (Objects.equals(crop, "thumb_song")) {
                    AnalyticsTracker.Companion.getInstance().logEvent("CropSongScr_BtBack_Clicked");
                }
                // Result code 0 is RESULT_CANCELED, so the caller receives no path.
                this.setResult(0);
                this.finish();
            }
            return Unit.INSTANCE;
        });

        final AppCompatImageView ivDone = ((ActivityCropBinding) this.getViewBinding()).ivDone;
        ViewExtensions.setOnClick(ivDone, (it) -> {
            // Back is blocked and the done button swapped for a spinner before any work starts, so
            // a second tap cannot begin another save.
            this.backEnabled = false;
            AppCompatImageView doneView = ((ActivityCropBinding) this.getViewBinding()).ivDone;
            ViewExtensions.hide(doneView);
            ProgressBar progressBar = ((ActivityCropBinding) this.getViewBinding()).progressBar;
            ViewExtensions.show(progressBar);
            String crop = String.valueOf(this.getIntent().getStringExtra("crop"));
            String path;
            if (Objects.equals(crop, "thumb_playlist")) {
                AnalyticsTracker.Companion.getInstance().logEvent("CropPlaylistScr_BtSave_Clicked");
                path = ThumbnailPaths.getPlaylistThumbPath(this);
            } else if (Objects.equals(crop, "thumb_song")) {
                AnalyticsTracker.Companion.getInstance().logEvent("CropSongScr_BtSave_Clicked");
                path = ThumbnailPaths.getSongThumbPath(this);
            } else {
                path = "";
            }
            this.croppedPath = path;
            // A missing or unrecognized "crop" extra leaves the path empty; the activity then
            // shows an error and cancels instead of saving.
            if (this.croppedPath.length() == 0) {
                Toasts.showToast(this, com.obrinex.musicplayer.audioplayer.music.R.string.tv_error, null, 2, null);
                this.setResult(0);
                this.finish();
                return Unit.INSTANCE;
            }
            File file = new File(this.croppedPath);
            // Any earlier thumbnail at the same path is removed before the cropper writes the new
            // one.
            if (file.exists()) {
                file.delete();
            }
            // Marks the save as started, which stops onResume from registering the ad callback
            // again; the lock view then covers the screen and app open ads are turned off until
            // the activity ends.
            this.cropping = true;
            View lock = ((ActivityCropBinding) this.getViewBinding()).lock;
            ViewExtensions.show(lock);
            this.getAppOpenManager().disable();
            // The async save reports back through onCropImageComplete, which builds the result.
            Uri uri = Uri.fromFile(file);
            ((ActivityCropBinding) this.getViewBinding()).cropImageView.saveCroppedImageAsync(uri);
            return Unit.INSTANCE;
        });

    }


    @Override
    public void onShowAd(AppOpenAd appOpenAd, AppOpenManager appOpenManager) {
        // Every callback checks that the activity is still alive, because ad and cropper callbacks
        // can arrive after it has finished.
        if (ActivityState.isAlive(this)) {
            this.showLoadingView();
            appOpenAd.show(this);
        }
    }

    @Override
    public void onAdFinished() {
        if (ActivityState.isAlive(this)) {
            this.hideLoadingView();
        }
    }

    public final void openGallery() {
        Intent intent = new Intent(this, GalleryActivity.class);
        galleryLauncher.launch(intent);
    }

    private static void onGalleryResult(CropActivity activity, ActivityResult result) {
        final CropActivity cropActivity = activity;


        if (!ActivityState.isAlive(cropActivity)) {
            return;
        }
        if (result != null) {
            final Intent data = result.getData();
            // -1 is RESULT_OK; any other code or a missing intent falls through to finish, leaving
            // the default canceled result.
            if (result.getResultCode() == -1 && data != null) {

                Uri f = MediaStore.Files.getContentUri("external");

                // The picker returns a media id in the "id" extra, which becomes the last path
                // segment of the external files URI; for id 42 the URI ends in /42, and a missing
                // extra appends -1.
                Uri uri = Uri.withAppendedPath(f, String.valueOf(data.getLongExtra("id", -1)));

                ((ActivityCropBinding) cropActivity.getViewBinding()).cropImageView.setImageUriAsync(uri);

                return;
            }
        }

        cropActivity.finish();
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        final CropActivity mainActivity = this;
        if (!ActivityState.isAlive(mainActivity)) {
            return;
        }
        // Only a successful crop returns RESULT_OK along with the saved path and the original
        // "crop" value; a failure shows an error and cancels, and both cases close the activity.
        if ((result != null) && result.isSuccessful()) {
            String crop = String.valueOf(getIntent().getStringExtra("crop"));

            final Intent intent = new Intent();

            intent.putExtra("path", this.croppedPath);
            intent.putExtra("crop", crop);

            mainActivity.setResult(-1, intent);

        } else {
            Toasts.showToast(mainActivity, com.obrinex.musicplayer.audioplayer.music.R.string.tv_error, null, 2, null);
            mainActivity.setResult(0);
        }

        mainActivity.finish();
    }

    @Override
    public void onBackPressed() {
        if (this.backEnabled) {
            // System back logs an event only for the playlist case, unlike the back icon, which
            // logs both cases.
            if (Objects.equals(String.valueOf(this.getIntent().getStringExtra("crop")), "thumb_playlist")) {
                AnalyticsTracker.Companion.getInstance().logEvent("CropPlaylistScr_CropkeyBack_Clicked");
            }
            super.onBackPressed();
        }
    }


    @Override
    public void onResume() {
        // Skipped once saving has begun, so a later resume does not hand ad callbacks back to this
        // activity while ads are disabled.
        if (!this.cropping)
            this.getAppOpenManager().setCallback(this);
        super.onResume();

    }

    @Override
    public void releaseResources() {
        // Listeners are cleared as well, so the cropper cannot call into this activity after
        // release.
        this.getViewModel().release();

        ((ActivityCropBinding) this.getViewBinding()).cropImageView.setOnCropImageCompleteListener(null);
        ((ActivityCropBinding) this.getViewBinding()).cropImageView.setOnSetImageUriCompleteListener(null);
    }

    @Override
    public void onAdLoading() {
        final CropActivity mainActivity = this;
        if (ActivityState.isAlive(mainActivity)) {
            mainActivity.showLoadingView();
        }
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        final CropActivity mainActivity = this;
        if (!ActivityState.isAlive(mainActivity))
            return;
        // Only a loaded image reveals and animates the done button, so saving cannot start before
        // an image is present; a load error cancels and closes.
        if ((error == null) && (uri != null)) {
            final AppCompatImageView ivDone = ((ActivityCropBinding) mainActivity.getViewBinding()).ivDone;
            ViewExtensions.show(ivDone);
            ViewAnimations.animate(((ActivityCropBinding) mainActivity.getViewBinding()).ivDone).enter().duration(500L).start();
        } else {
            Toasts.showToast(mainActivity, com.obrinex.musicplayer.audioplayer.music.R.string.tv_error, null, 2, null);
            mainActivity.setResult(0);
            mainActivity.finish();
        }
    }


    public static final class Companion {
        public Companion() {
        }

        /* synthetic */ public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each call returns the same instance, since the lazy holder resolves it only once.
     */
    public final AppOpenManager getAppOpenManager() {
        return (AppOpenManager) this.appOpenManager$delegate.getValue();
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModel$delegate.getValue();
    }
}
