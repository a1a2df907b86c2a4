/*
 * Base for ad views that inflate a data-binding layout into themselves, start hidden, and request
 * an ad through AdsRequest with themselves as the listener. A successful load stores the model,
 * binds the first app through the subclass, forwards to the caller's listener and makes the view
 * visible. A failure hides the view and forwards the error. A show is recorded once per load,
 * either right after loading or later when the window gains focus, and only while the view is
 * attached and shown and has focus. Detaching clears the binding and marks the view destroyed, so
 * isViewReady then stays false.
 */
package com.obrinex.ads.adscross.base;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ads.adscross.model.AdModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.obrinex.ads.adscross.api.AdListener;
import com.obrinex.ads.adscross.api.AdsRequest;
import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewGroupKt;

public abstract class BaseAdsView<T extends ViewDataBinding> extends FrameLayout implements AdListener {

  public AdListener listener;
  public T binding;
  public boolean visibleToUser;
  public boolean loaded;
  @Nullable public AdModel adModel;
  public boolean destroyed;
  /**
   * Starts true so a view that never gets a focus callback can still record a show right after
   * loading.
   */
  public boolean hasWindowFocus = true;
  public String linkTracking = "";



  public BaseAdsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }


  // Default-argument constructor: bit 2 of the mask means attrs was left out
  public BaseAdsView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }


  public BaseAdsView(Context context){
    this(context,null);
  }


  public final void initView(){
    // This runs inside the base constructor, so getLayoutId and setupListeners run before any
    // subclass field is initialized.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),getLayoutId(),this,false);
    addView(getViewBinding().getRoot());
    setVisibility(View.GONE);
    setupListeners();
    ViewGroupKt.forEach(this, NoOpViewAction.INSTANCE);
  }

  @Override public void onLoaded(AdModel adModel) {

    // A result that arrives after detach is dropped, so the caller's listener is not told either.
    if(!isViewReady()) {
      return;
    }

    setAdModel(adModel);
    setLoaded(true);
    AdModel.Apps apps = adModel.getData().getApps();
    assert apps != null;
    // The model must list at least one app, because first throws NoSuchElementException on an
    // empty list. Only that first app is bound and tracked.
    bindApp(CollectionsKt.first(apps.getList()));

    if (listener != null) listener.onLoaded(adModel);
    setVisibility(View.VISIBLE);

    // Records the show at once if the view already has focus and is on screen; otherwise
    // onWindowFocusChanged records it later. The visibleToUser flag limits this to one show per
    // load.
    if (getHasWindowFocus() && !isVisibleToUser() && isShown() && isViewReady()) {
      setVisibleToUser(true);
      trackShow();
    }
  }

  @Override public void onFailed(@NonNull String e) {
    // This checks only the destroyed flag, so a failure reported before attach still reaches the
    // listener.
    if(destroyed) return;
    setLoaded(false) ;
    setVisibility(View.GONE);
    onError(e);
    if (listener != null) listener.onFailed(e);
  }

  public abstract void onError(@NonNull String e) ;
  public abstract void bindApp(@NonNull AdModel.App app) ;


  public boolean isLoaded() {
    return loaded;
  }


  public void setLoaded(boolean loaded) {
    this.loaded = loaded;
  }


  @Nullable public AdModel getAdModel() {
    return adModel;
  }


  public final T getViewBinding() {
    return requireNonNull(binding);
  }

  public abstract int getLayoutId();

  public abstract void setupListeners();


  public final void trackShow(){
    // Nothing is sent until a model with data and an app list is set. Each event carries the host
    // app package, the event type, the ad id and the first app's package.
    if(getAdModel() == null || getAdModel().getData() == null || getAdModel().getData().getApps() == null) return;
    AdModel model = getAdModel();

      AdsRequest.Companion.track(
        model.getData().getAppPackage(),
        AdsRequest.Companion.SHOW,
        model.getData().getId(),
        CollectionsKt.first(model.getData().getApps().getList()).getAppPackage()
      );
  }


  public final void trackClick(){
    if(getAdModel() == null || getAdModel().getData() == null || getAdModel().getData().getApps() == null) return;
    AdModel model = getAdModel();

      AdsRequest.Companion.track(
        model.getData().getAppPackage(),
        AdsRequest.Companion.CLICK,
        model.getData().getId(),
        CollectionsKt.first(model.getData().getApps().getList()).getAppPackage()
      );
  }


  public boolean isVisibleToUser() {
    return visibleToUser;
  }

  public void setAdModel(@Nullable AdModel adModel) {
    this.adModel = adModel;
  }


  public void setVisibleToUser(boolean visibleToUser) {
    this.visibleToUser = visibleToUser;
  }


  public final void attachTo(@NonNull ViewGroup viewGroup) {
      viewGroup.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }


  @Override public void onDetachedFromWindow() {
    // Later getViewBinding calls now throw, and destroyed keeps late results from being handled.
    binding = null;
    destroyed = true;
    super.onDetachedFromWindow();
  }


  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    setHasWindowFocus(hasWindowFocus);
    if(hasWindowFocus) {
      if(isViewReady() && isLoaded() && !isVisibleToUser() &&
        isShown()) {
        setVisibleToUser(true);
        trackShow();
      }
    }
  }

  public boolean getHasWindowFocus() {
    return hasWindowFocus;
  }


  public void setHasWindowFocus(boolean hasWindowFocus) {
    this.hasWindowFocus = hasWindowFocus;
  }


  public final boolean isViewReady() {
    return binding != null && isAttachedToWindow() && !destroyed;
  }

  public String getLinkTracking() {
    return linkTracking;
  }

  public void setLinkTracking(@NonNull String link){
    linkTracking = link;
  }


  public void loadAd(@NonNull String unitId, @Nullable AdListener listener) {
    loadAd(unitId, listener, null);
  }


  public final void loadAd(@NonNull String unitId, @Nullable AdListener listener,
    @Nullable String unitBundle) {
    this.listener = listener;
    // These are reset before the request, so the new result starts hidden and can record one fresh
    // show.
    setLoaded(false);
    setVisibleToUser(false);
    setVisibility(View.GONE);
    AdsRequest.Companion.load(unitId, this, unitBundle);
  }
}
