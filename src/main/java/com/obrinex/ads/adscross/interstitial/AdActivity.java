/*
 * Full-screen interstitial that shows one in-house ad passed to it as JSON. The launcher puts the
 * model into the intent together with an identifier string, which the activity later uses as the
 * broadcast action for its result. onCreate parses the model, reports result 484 and finishes if
 * the model has no apps. Otherwise it binds the first app and wires the policy, click, close and
 * finish controls, and both close and finish report 485. A show is recorded the first time the
 * window gains focus, and a click is recorded before the app's link opens.
 */
package com.obrinex.ads.adscross.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.ads.adscross.model.AdModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.obrinex.ads.adscross.databinding.InterstitialViewBinding;
import com.obrinex.ads.adscross.api.AdsRequest;
import com.obrinex.ads.adscross.api.AdsRequest;
import app.util.AppExtensionsKt;
import kotlin.collections.CollectionsKt;

public final class AdActivity extends AppCompatActivity {

  /**
   * The marker constructor only delegates, so launcher acts as a plain instance.
   */
  public static final Launcher launcher = new Launcher(null);
  /**
   * Inflated on first access through BindingInitializer, which onCreate triggers before
   * setContentView.
   */
  public final Lazy binding = LazyKt.lazy(
    new BindingInitializer());
  /**
   * Set on the first focus gain so that later focus changes do not record another show.
   */
  public boolean shown = false;
  @Nullable public AdModel adModel;

  public static final class Launcher {

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    public Launcher() {
    }

    public final void start(@NonNull Activity activity,
      @NonNull  AdModel adModel,@NonNull String identifier) {
      Intent intent = new Intent(activity,AdActivity.class);
      // The model crosses the intent as a string, so this Gson output and the parse in onCreate
      // must agree on its JSON shape.
      intent.putExtra("extra_admodel", new GsonBuilder()
        .create()
        .toJson(adModel));
      intent.putExtra("identifier", identifier);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // With SINGLE_TOP, an instance already at the top of its task receives the intent instead of
      // a new one being created.
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      activity.startActivity(intent);
    }
  }

  public final void trackClick(AdModel adModel){
    if(adModel.getData() == null || adModel.getData().getApps() == null) return;
      AdsRequest.Companion.track(
        adModel.getData().getAppPackage(),
        AdsRequest.Companion.CLICK,
        adModel.getData().getId(),
        CollectionsKt.first(adModel.getData().getApps().getList()).getAppPackage()
      );
  }


  public final void trackShow(AdModel adModel){
    if(adModel.getData() == null || adModel.getData().getApps() == null) return;
      AdsRequest.Companion.track(
        adModel.getData().getAppPackage(),
        AdsRequest.Companion.SHOW,
        adModel.getData().getId(),
        CollectionsKt.first(adModel.getData().getApps().getList()).getAppPackage()
      );
  }

  public final void setTitle(String value) {
    getBinding().titleView.setText(value);
  }


  public final void bindApp(AdModel.App app) {
    setIcon(AdsRequest.iconUrl(app.getIcon()));
    setTitle(app.getTitle());
    setContent(app.getDescribes());

  }


  public final void setContent(String value) {
    getBinding().contentView.setText(value);
  }

  public final void setIcon(Object any) {

    // Hides the loading indicator once the icon load finishes
    class HideLoadingAction
      extends Lambda<Unit> implements Function0<Unit> {
      HideLoadingAction() {
        super(0);
      }

      private void hideLoading() {
        // The icon can finish loading while the screen is closing, and this check and catch keep a
        // late callback from touching the views.
        if(!isFinishing() && !isDestroyed()) {
          try {
            AdActivity.bindingOf(AdActivity.this).loadingView
              .setVisibility(View.GONE);
          } catch (Throwable ignored) {
          }
        }
      }

      @Override
      public Unit invoke() {
        hideLoading();
        return Unit.INSTANCE;
      }
    }

    HideLoadingAction action = new HideLoadingAction();
    getBinding().iconView.loadWithDiskCache(any,  action);
  }


  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if(hasFocus && !shown) {
      shown = true;
      if (adModel != null)
        trackShow(adModel);
    }
  }

  public final InterstitialViewBinding getBinding() {
    return (InterstitialViewBinding) binding.getValue();
  }


  /**
   * Empty so that the back button cannot dismiss the ad; the close and finish buttons, which
   * report the result, dismiss it.
   */
  @Override public void onBackPressed() {

  }


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getBinding().getRoot());
    // Zero animations here and in finish make the screen appear and leave with no transition.
    overridePendingTransition(0,0);
    getBinding().setLifecycleOwner(this);
    Object modelObj = null;
    if(getIntent() != null) {
      String admodelStr = getIntent().getStringExtra("extra_admodel");
      // A missing or empty JSON extra finishes the screen at once with no broadcast.
      if(admodelStr == null || admodelStr.isEmpty()) {
        finish();
        return;
      }
    }else {
      finish();
      return;
    }
    try {
      // A parse error is caught and becomes a null model, which the check below treats like a
      // model with no apps.
      modelObj = new Gson()
        .fromJson(getIntent()
          .getStringExtra("extra_admodel"), AdModel.class);
    } catch (Throwable e) {
      modelObj = null;
    }

    AdModel model = (AdModel) modelObj;
    if(model == null || model.getData() == null || (model.getData().getApps()==null ||
        model.getData().getApps().getList() == null ||
        model.getData().getApps().getList().isEmpty())
      ) {
      // The launcher's identifier is the broadcast action, so the receiver registered under that
      // action by the interstitial hears result 484.
      Intent intent = new Intent(getIntent().getStringExtra("identifier"));
      intent.putExtra("result_code", 484);
      sendBroadcast(intent);
      finish();
      return;
    }

    adModel = model;
    assert model.getData().getApps() != null;
    AdModel.App app = CollectionsKt.first(model.getData().getApps().getList());
    getBinding().policyView.setOnClickListener(v -> AppExtensionsKt.openUrl(this,"https://policy.crossads.example/inhouse-ads"));

    getBinding().appView.setOnClickListener(v -> {
      // The link comes from the first app captured in onCreate, and an empty link makes the tap do
      // nothing.
      String linkTracking = app.getLinkTracking();
      if(linkTracking.isEmpty()) return;
      if (adModel != null) {
        trackClick(adModel);
        AppExtensionsKt.openUrl(this,linkTracking);
      }
    });
    getBinding().closeButton.setOnClickListener(v -> {
      // The receiver treats any result code other than -1 as closed, so 485 here reports a normal
      // close.
      Intent intent = new Intent(this.getIntent().getStringExtra("identifier"));
      intent.putExtra("result_code", 485);
      sendBroadcast(intent);
      finish();
    });
    getBinding().finishButton.setOnClickListener(v -> {
      Intent intent = new Intent(this.getIntent().getStringExtra("identifier"));
      intent.putExtra("result_code", 485);
      sendBroadcast(intent);
      finish();
    });

    bindApp(app);
  }

  public static final InterstitialViewBinding bindingOf(AdActivity activity) {
    return activity.getBinding();
  }

  @Override public void finish() {
    super.finish();
    overridePendingTransition(0,0);
  }

  final class BindingInitializer
    extends Lambda<InterstitialViewBinding> implements Function0<InterstitialViewBinding> {
    BindingInitializer() {
      super(0);
    }

    @Override
    public InterstitialViewBinding invoke() {
      return InterstitialViewBinding.inflate(AdActivity.this
        .getLayoutInflater());
    }
  }
}
