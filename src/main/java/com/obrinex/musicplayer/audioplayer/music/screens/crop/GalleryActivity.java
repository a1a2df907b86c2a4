/*
 * Shows the device photos and returns the chosen photo's id to the caller, such as CropActivity's
 * gallery launcher. initViews starts the scan at once when PermissionUtils reports the read
 * permission as held, and otherwise launches the permission request. Selecting a photo sets
 * RESULT_OK with an id extra; back, cancel and denial end the screen without one. Four
 * Koin-resolved collaborators are held lazily. Ad callbacks follow the same alive-check pattern as
 * CropActivity.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.crop;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.obrinex.ads.appopen.EcoAppOpenAd;
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.data.photo.PhotoModel;
import com.obrinex.musicplayer.audioplayer.music.data.photo.ScanPhoto;
import com.google.android.gms.ads.appopen.AppOpenAd;

import util.PermissionUtils;
import presentation.PlaylistPresenter;

import adapter.ActivityUtilsKt;

import app.ads.AppOpenCallback;
import app.databinding.PlaylistFragmentBinding;
import app.dialogs.permission.PermissionListener;
import app.dialogs.permission.ReadMediaPermissionDialog;
import app.photo.ui.PhotoAdapter;
import app.photo.ui.PhotoSelectListener;
import app.res.LayoutIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.qualifier.Qualifier;

public final class GalleryActivity extends BaseActivity<PlaylistFragmentBinding> implements AppOpenCallback, PermissionListener, PhotoSelectListener, PlaylistPresenter {
   public final Lazy viewModel$delegate;
   public final Lazy appOpenManager$delegate;
   /**
    * The permission dialog is dismissed by both onGranted and onDenied.
    */
   public final Lazy dialog$delegate;
   public final Lazy scanPhoto$delegate;
   /**
    * Has no initializer; getPermissionLauncher throws until setPermissionLauncher has assigned it,
    * so it must be set before initViews can request the permission.
    */
   public ActivityResultLauncher<String> permissionLauncher;
   /**
    * Same rule as permissionLauncher; onGranted needs it to open the app settings screen.
    */
   public ActivityResultLauncher<Intent> appDetailLauncher;

   public GalleryActivity() {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      GalleryActivity activity = this;
      this.scanPhoto$delegate = LazyKt.lazy(mode, new GalleryScanPhotoProvider(activity, (Qualifier)null, (Function0)null));
      this.viewModel$delegate = LazyKt.lazy(mode, new GalleryViewModelProvider(activity, (Qualifier)null, (Function0)null));
      this.appOpenManager$delegate = LazyKt.lazy(mode, new GalleryAppOpenManagerProvider(activity, (Qualifier)null, (Function0)null));
      this.dialog$delegate = LazyKt.lazy(mode, new GalleryDialogProvider(activity, (Qualifier)null, (Function0)null));
   }

   public final ScanPhoto getScanPhoto() {
      return (ScanPhoto)this.scanPhoto$delegate.getValue();
   }

   public final PhotoAdapter getViewModel() {
      return (PhotoAdapter)this.viewModel$delegate.getValue();
   }

   private final AppOpenManager getAppOpenManager() {
      return (AppOpenManager)this.appOpenManager$delegate.getValue();
   }

   public final ReadMediaPermissionDialog getDialog() {
      return (ReadMediaPermissionDialog)this.dialog$delegate.getValue();
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.activity_gallery;
   }

   @Override
   public void initViews() {
      ((PlaylistFragmentBinding)this.getBinding()).setPresenter(this);
      PermissionUtils.init(this);
      // With the permission already held the scan starts at once; otherwise the request goes out
      // through permissionLauncher, which must already be set.
      if (PermissionUtils.hasPermission(this, PermissionUtils.getPermission())) {
         PermissionUtils.startScan(this);
      } else {
         this.getPermissionLauncher().launch(PermissionUtils.getPermission());
      }

   }

   @Override
   public void onBeforeDestroy() {
      // Stops the photo scan when the screen is torn down.
      this.getScanPhoto().stopScanPhoto();
   }

   @Override
   public void onAdLoaded(AppOpenAd appOpenAd, AppOpenManager appOpenManager) {
      Intrinsics.checkNotNullParameter(appOpenAd, "appOpenAd");
      Intrinsics.checkNotNullParameter(appOpenManager, "appOpenManager");
      // Ad callbacks do nothing once the activity is no longer alive; a loaded ad is shown over
      // the loading view.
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
         this.hideLoadingView();
      }

   }

   public final ActivityResultLauncher<String> getPermissionLauncher() {
      ActivityResultLauncher<String> launcher = this.permissionLauncher;
      if (launcher != null) {
         return launcher;
      } else {
         // Throws UninitializedPropertyAccessException, so the return after it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
         return null;
      }
   }

   public final void setPermissionLauncher(ActivityResultLauncher<String> launcher) {
      Intrinsics.checkNotNullParameter(launcher, "<set-?>");
      this.permissionLauncher = launcher;
   }

   public final ActivityResultLauncher<Intent> getAppDetailLauncher() {
      ActivityResultLauncher<Intent> launcher = this.appDetailLauncher;
      if (launcher != null) {
         return launcher;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("appDetailLauncher");
         return null;
      }
   }

   public final void setAppDetailLauncher(ActivityResultLauncher<Intent> launcher) {
      Intrinsics.checkNotNullParameter(launcher, "<set-?>");
      this.appDetailLauncher = launcher;
   }

   @Override
   public void onPhotoSelected(PhotoModel photoModel) {
      Intrinsics.checkNotNullParameter(photoModel, "photoModel");
      Intent resultIntent = new Intent();
      // The id is read back under the same key by CropActivity.onGalleryResult and turned into a
      // MediaStore Files URI there.
      resultIntent.putExtra("id", photoModel.getId());
      this.setResult(-1, resultIntent);
      this.finish();
   }

   @Override
   public void onGranted() {
      this.getDialog().dismiss();
      // Opens the system app-details settings page for this package, addressed by a package: URI,
      // through appDetailLauncher.
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");

      try {
         intent.setData(Uri.parse("package:" + this.getPackageName()));
         this.getAppDetailLauncher().launch(intent);
      } catch (Throwable ignored) {
         // Failing to open the app settings screen is ignored.
      }

   }

   @Override
   public void onDenied() {
      // Finishes without setResult, so the caller receives the default RESULT_CANCELED and
      // CropActivity closes as well.
      this.getDialog().dismiss();
      this.finish();
   }

   /**
    * An explicit cancel, with the same outcome as back.
    */
   public void onCancel() {
      this.setResult(0);
      this.finish();
   }

   @Override
   public void onBackClick() {
      // The presenter's back action goes through onBackPressed so that it also sets the cancel
      // result.
      onBackPressed();
   }

   @Override
   public void onBackPressed() {
      // The result is set before the default back handling runs, so the caller sees
      // RESULT_CANCELED.
      this.setResult(0);
      super.onBackPressed();
   }

   @Override
   public void onResume() {
      // Unlike CropActivity, the callback is registered on every resume, with no saving state to
      // check.
      this.getAppOpenManager().setCallback(this);
      super.onResume();
   }
}
