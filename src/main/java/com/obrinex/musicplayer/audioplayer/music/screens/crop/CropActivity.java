/*
 * Lets the user crop a picture to a square and hands the saved file's path back to the caller. The
 * image comes from the input_uri extra or, when that extra is absent, from GalleryActivity, whose
 * returned id is turned into a MediaStore URI. CropImageView loads and saves asynchronously and
 * reports back through onSetImageUriComplete and onCropImageComplete. Pressing done picks the
 * output path from the crop extra, locks back navigation and detaches the app-open ad callback.
 * The save then runs and its completion sets the result intent.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.crop;

import app.ui.MusicUtilsKt;
import app.ui.PreferencesKt;
import app.ui.ViewAnimationsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.ads.appopen.EcoAppOpenAd;
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.cropper.CropImageView;
import com.google.android.gms.ads.appopen.AppOpenAd;

import analytics.Analytics;

import adapter.ActivityUtilsKt;

import app.ads.AppOpenCallback;
import app.databinding.CropBinding;
import app.res.LayoutIds;
import app.res.StringResources;
import app.ui.adapter.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.qualifier.Qualifier;

import com.github.florent37.viewanimator.ViewAnimator;

import java.io.File;

public final class CropActivity extends BaseActivity<CropBinding> implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener, AppOpenCallback {
   public static final CropActivity.Companion Companion = new CropActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Resolved through Koin on the first getAppOpenManager call rather than at construction;
    * SYNCHRONIZED makes concurrent first calls share one instance.
    */
   public final Lazy appOpenManager$delegate;
   public final Lazy cropViewModel$delegate;
   /**
    * Filled in by onDoneClicked and read back by onCropImageComplete, so it names the file the
    * save wrote; it stays empty until done is pressed.
    */
   public String outputPath;
   /**
    * Starts true and is cleared for good once a save begins, so both the back icon and the system
    * back do nothing while saving.
    */
   public boolean canGoBack;
   /**
    * Set when saving starts; onResume then skips re-registering the ad callback that onDoneClicked
    * cleared.
    */
   public boolean saving;
   /**
    * Registered in the constructor because registerForActivityResult must be called before the
    * activity is started.
    */
   public final ActivityResultLauncher<Intent> galleryLauncher;

   public CropActivity() {
      CropActivity activity = this;
      this.appOpenManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CropAppOpenManagerProvider(activity, (Qualifier)null, (Function0)null));
      this.cropViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CropViewModelProvider(activity, (Qualifier)null, (Function0)null));
      this.outputPath = "";
      this.canGoBack = true;
      this.galleryLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onGalleryResult(activity, result));
   }

   private final AppOpenManager getAppOpenManager() {
      return (AppOpenManager)this.appOpenManager$delegate.getValue();
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.activity_crop;
   }

   @Override
   public void initViews() {
      Analytics.Companion.getInstance().logEvent("CropScr_Show");
      CropImageView cropImageView = ((CropBinding)this.getBinding()).cropImage;
      // Keeps the crop frame at a 1:1 ratio.
      cropImageView.setAspectRatio(1, 1);
      cropImageView.setOnCropImageCompleteListener(this);
      cropImageView.setOnSetImageUriCompleteListener(this);
      cropImageView.setShowProgressBar(true);
      // Releasing the overlay only logs an analytics event; the rectangle passed in is not used.
      cropImageView.setOnSetCropOverlayReleasedListener(rect -> onCropOverlayReleased(rect));
      String imageUri = this.getIntent().getStringExtra("input_uri");
      // A caller-provided URI is loaded directly; without one the gallery is opened and the load
      // happens in onGalleryResult instead.
      if (imageUri != null) {
         Uri uri = Uri.parse(imageUri);
         ((CropBinding)this.getBinding()).cropImage.setImageUriAsync(uri);
      } else {
         this.openGallery();
      }

      AppCompatImageView backView = ((CropBinding)this.getBinding()).imageButtonOne;
      Intrinsics.checkNotNullExpressionValue(backView, "ivBack");
      CropActivity activity = this;
      // Both buttons route to static handlers that take the activity explicitly and return Unit,
      // as the listener's Kotlin function type expects.
      ViewAnimationsKt.setDebouncedClickListener(backView, view -> onBackClicked(activity, view));
      AppCompatImageView doneView = ((CropBinding)this.getBinding()).imageButtonTwo;
      Intrinsics.checkNotNullExpressionValue(doneView, "ivDone");
      ViewAnimationsKt.setDebouncedClickListener(doneView, view -> onDoneClicked(activity, view));
   }

   @Override
   public void onBeforeDestroy() {
      // Stops the loading dialog's progress and detaches both listeners, so an async load or save
      // that finishes after teardown is not delivered to this activity.
      this.getCropViewModel().stopProgress();
      ((CropBinding)this.getBinding()).cropImage.setOnCropImageCompleteListener(null);
      ((CropBinding)this.getBinding()).cropImage.setOnSetImageUriCompleteListener(null);
   }

   @Override
   public void onAdLoaded(AppOpenAd appOpenAd, AppOpenManager appOpenManager) {
      Intrinsics.checkNotNullParameter(appOpenAd, "appOpenAd");
      Intrinsics.checkNotNullParameter(appOpenManager, "appOpenManager");
      // Each ad callback does nothing once isActivityAlive reports false; otherwise the loading
      // view is put up before the ad is shown on this activity.
      if (ActivityUtilsKt.isActivityAlive(this)) {
         this.showLoadingView();
         appOpenAd.show(this);
      }

   }

   @Override
   public void onAdLoadRequested(EcoAppOpenAd ecoAppOpenAd, AppOpenManager appOpenManager) {
      Intrinsics.checkNotNullParameter(ecoAppOpenAd, "ecoAppOpenAd");
      Intrinsics.checkNotNullParameter(appOpenManager, "appOpenManager");
      if (ActivityUtilsKt.isActivityAlive(this)) {
         this.showLoadingView();
         ecoAppOpenAd.show(this);
      }

   }

   @Override
   public void onAdDismissed() {
      if (ActivityUtilsKt.isActivityAlive(this)) {
         this.showLoadingView();
      }

   }

   @Override
   public void onAdShown() {
      if (ActivityUtilsKt.isActivityAlive(this)) {
         // The ad is on screen now, so the loading view put up in onAdLoaded or onAdLoadRequested
         // is removed.
         this.hideLoadingView();
      }

   }

   public final LoadingDialog getCropViewModel() {
      return (LoadingDialog)this.cropViewModel$delegate.getValue();
   }

   /**
    * Opens GalleryActivity for a result; the pick or cancel arrives in onGalleryResult through
    * galleryLauncher.
    */
   public final void openGallery() {
      Intent intent = new Intent(this, GalleryActivity.class);
      this.galleryLauncher.launch(intent);
   }

   // Loads the photo picked in the gallery, or closes the screen when nothing was picked.
   public static final void onGalleryResult(CropActivity activity, ActivityResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (ActivityUtilsKt.isActivityAlive(activity)) {
         Intent data = it.getData();
         // -1 is RESULT_OK; a cancel or missing data closes the crop screen, since there is then
         // no image to crop.
         if (it.getResultCode() == -1 && data != null) {
            Uri collection = MediaStore.Files.getContentUri("external");
            Intrinsics.checkNotNullExpressionValue(collection, "getContentUri(...)");
            // The id extra comes from GalleryActivity.onPhotoSelected and falls back to -1 if
            // absent; an id of 42 becomes the last path segment 42 of the external Files
            // collection URI.
            long fileId = data.getLongExtra("id", -1L);
            Uri uri = Uri.withAppendedPath(collection, String.valueOf(fileId));
            ((CropBinding)activity.getBinding()).cropImage.setImageUriAsync(uri);
         } else {
            activity.finish();
         }
      }

   }

   public static final Unit onBackClicked(CropActivity activity, View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // While a save is running canGoBack is false, so the tap is ignored instead of cancelling
      // mid-write.
      if (activity.canGoBack) {
         Analytics.Companion.getInstance().logEvent("CropScr_Back_Clicked");
         // 0 is RESULT_CANCELED, telling the caller no image was produced.
         activity.setResult(0);
         activity.finish();
      }

      return Unit.INSTANCE;
   }

   public static final Unit onDoneClicked(CropActivity activity, View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Analytics.Companion.getInstance().logEvent("CropScr_Save_Clicked");
      // Back is locked first so the user cannot leave between here and onCropImageComplete; the
      // done icon is then swapped for the progress bar.
      activity.canGoBack = false;
      AppCompatImageView doneView = ((CropBinding)activity.getBinding()).imageButtonTwo;
      Intrinsics.checkNotNullExpressionValue(doneView, "ivDone");
      ViewAnimationsKt.hideGone(doneView);
      ProgressBar progressBar = ((CropBinding)activity.getBinding()).loadingBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
      ViewAnimationsKt.makeVisibleOpaque(progressBar);
      // String.valueOf turns a missing extra into the text "null", which matches neither mode and
      // so reaches the empty-path error branch below.
      String cropMode = String.valueOf(activity.getIntent().getStringExtra("crop"));
      String path = "";
      if (Intrinsics.areEqual(cropMode, "thumb_playlist")) {
         path = MusicUtilsKt.getPlaylistThumbnailCacheDir(activity);
      } else if (Intrinsics.areEqual(cropMode, "thumb_song")) {
         path = MusicUtilsKt.getThumbnailCacheDir(activity);
      }

      activity.outputPath = path;
      // An unknown mode leaves path empty: the user sees the error toast and the caller gets a
      // cancel.
      if (path.length() == 0) {
         PreferencesKt.showToastRes$default(activity, StringResources.tv_error, null, 2, null);
         activity.setResult(0);
         activity.finish();
         return Unit.INSTANCE;
      } else {
         File file = new File(activity.outputPath);
         // Any earlier file at the output path is removed before the cropped image is written
         // there.
         if (file.exists()) {
            file.delete();
         }

         activity.saving = true;
         View lockView = ((CropBinding)activity.getBinding()).divider;
         Intrinsics.checkNotNullExpressionValue(lockView, "lock");
         ViewAnimationsKt.makeVisibleOpaque(lockView);
         // Removes this activity as the ad callback for the rest of the save; saving keeps
         // onResume from adding it back.
         activity.getAppOpenManager().clearCallback();
         Uri outputUri = Uri.fromFile(file);
         ((CropBinding)activity.getBinding()).cropImage.saveCroppedImageAsync(outputUri);
         return Unit.INSTANCE;
      }
   }

   /**
    * Receives the released overlay rectangle but only logs an analytics event.
    */
   public static final void onCropOverlayReleased(Rect rect) {
      Analytics.Companion.getInstance().logEvent("CropScr_Crop_Clicked");
   }

   @Override
   public void onResume() {
      // Once saving, the callback cleared in onDoneClicked stays cleared even if the activity is
      // paused and resumed.
      if (!this.saving) {
         this.getAppOpenManager().setCallback(this);
      }

      super.onResume();
   }

   @Override
   public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
      if (ActivityUtilsKt.isActivityAlive(this)) {
         // A successful load reveals the done button and fades it from alpha 0 to 1 over 500 ms; a
         // failed load shows an error and returns a cancel.
         if (error == null && uri != null) {
            AppCompatImageView doneView = ((CropBinding)this.getBinding()).imageButtonTwo;
            Intrinsics.checkNotNullExpressionValue(doneView, "ivDone");
            ViewAnimationsKt.makeVisibleOpaque(doneView);
            ViewAnimator.animate(((CropBinding)this.getBinding()).imageButtonTwo).alpha(0f, 1f).duration(500L).start();
         } else {
            PreferencesKt.showToastRes$default(this, StringResources.tv_error, null, 2, null);
            this.setResult(0);
            this.finish();
         }

      }
   }

   @Override
   public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
      if (ActivityUtilsKt.isActivityAlive(this)) {
         // A null or unsuccessful result ends in an error toast and a cancel; on success the
         // caller gets outputPath plus the crop mode it passed in, echoed back under the same key.
         if (result != null && result.isSuccessful()) {
            String crop = String.valueOf(this.getIntent().getStringExtra("crop"));
            Intent resultIntent = new Intent();
            resultIntent.putExtra("path", this.outputPath);
            resultIntent.putExtra("crop", crop);
            this.setResult(-1, resultIntent);
            this.finish();
         } else {
            PreferencesKt.showToastRes$default(this, StringResources.tv_error, null, 2, null);
            this.setResult(0);
            this.finish();
         }

      }
   }

   @Override
   public void onBackPressed() {
      // Ignores the system back press while a save is running, matching the back icon's check.
      if (this.canGoBack) {
         super.onBackPressed();
      }

   }

   /**
    * Holds no members; its only instance is the static Companion field.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
