/*
 * Loads a native ad and, when shown, shrinks the activity's content into a rounded card that sits
 * above the ad view, then puts the content back when the ad is hidden or destroyed. load builds an
 * AdLoader, rebuilds the caller's request with a placement tag, and passes a new instance to the
 * load callback. show rewraps the content view's first child on the UI thread, then
 * showSqueezeBackAd locks orientation and animates the wrapper down. hide and destroy go through
 * dismissSqueezeBackAd, which animates back, restores the hierarchy and unlocks orientation. A
 * static isShowing flag, shared by all instances, makes show refuse while it is set, and a
 * lifecycle callback destroys the ad with its activity.
 */
package com.google.ads.noninterruptive.squeezebackad;

import animation.SqueezeInterpolator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.lang.ref.WeakReference;

import nativeads.NativeAdCardView;

/**
 * Instances come only from load, through the private constructor, once a native ad has arrived.
 */
public final class SqueezeBackAd {
  static final String TAG = "SqueezeBackAd";
  /**
   * Used for both the squeeze animation and the restore animation.
   */
  private static final long ANIMATION_DURATION_MS = 400;
  /**
   * Counted from the end of the squeeze animation, so the close button appears about 3400 ms after
   * the squeeze starts.
   */
  private static final long SHOW_CLOSE_BUTTON_DELAY_MS = 3000;
  /**
   * Counted from the start of the squeeze animation, so the overlay outlasts the 400 ms animation
   * by 600 ms.
   */
  private static final int AD_INTERACTION_DISABLED_MS = 1000;
  /**
   * Applied to both axes of the wrapper around its centre, e.g. 1080x2400 px content is drawn at
   * 648x1440 px, leaving the ad view visible around it.
   */
  private static final float CONTENT_SCALE_FACTOR = 0.6f;

  private final SqueezeBackAdEventCallback eventCallback;
  private final NativeAdCardView squeezeBackAdView;
  /**
   * Per-instance lock around show, hide, destroy and the end of the restore animation; it does not
   * span separate instances.
   */
  private final Object stateLock = new Object();
  private final NativeAd nativeAd;
  /**
   * Held weakly so the ad does not keep the activity alive; each method re-reads it and returns
   * early once it is cleared.
   */
  private final WeakReference<Activity> weakActivityRef;

  /**
   * Created in show and set back to null by the revert runnable or the failure path; hide and
   * destroy treat null as nothing on screen.
   */
  private FrameLayout contentWrapper;
  private FrameLayout adContainer;
  /**
   * Once set by destroy it is never cleared, so show and hide refuse from then on.
   */
  private volatile boolean isBeingDestroyed = false;
  /**
   * Set only after the rewrap succeeds; the restore animation runs it once and then clears it.
   */
  private Runnable revertViewRunnable;
  private final Application application;
  /**
   * Cleared after unregistering so a later destroy call does not unregister it again.
   */
  private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

  // Ensure only one ad can be shown at a time across the entire application.
  private static volatile boolean isShowing = false;

  // Handler for all animation-related delayed tasks.
  private final Handler animationHandler = new Handler(Looper.getMainLooper());

  /**
   * Registers the lifecycle callback straight away, so each instance stays registered with the
   * Application until destroy runs.
   */
  private SqueezeBackAd(Activity activity, NativeAd nativeAd,
      SqueezeBackAdEventCallback eventCallback) {
    this.weakActivityRef = new WeakReference<>(activity);
    this.application = activity.getApplication();
    this.nativeAd = nativeAd;
    this.eventCallback = eventCallback;
    // Built once here and reused by every show of this instance.
    squeezeBackAdView = new NativeAdCardView(activity, nativeAd);
    // Register a lifecycle callback to automatically destroy the ad when the Activity is finished.
    this.lifecycleCallbacks =
        new Application.ActivityLifecycleCallbacks() {
          @Override
          public void onActivityDestroyed(Activity act) {
            // Identity check against the weakly held activity: events for other activities are
            // ignored, and once the reference is cleared nothing matches.
            if (act == weakActivityRef.get()) {
              Log.w(TAG, "The ad is being auto-destroying from Activity lifecycle.");
              destroy();
            }
          }

          @Override
          public void onActivityCreated(Activity act, Bundle savedInstanceState) {}

          @Override
          public void onActivityStarted(Activity act) {}

          @Override
          public void onActivityResumed(Activity act) {}

          @Override
          public void onActivityPaused(Activity act) {}

          @Override
          public void onActivityStopped(Activity act) {}

          @Override
          public void onActivitySaveInstanceState(Activity act, Bundle outState) {}
        };
    // Paired with the unregister call at the start of destroy.
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  /**
   * Swapping in a no-op listener means a tap during or after the restore animation cannot call
   * hide again.
   */
  private void disableCloseButton() {
    squeezeBackAdView.hideCloseButton();
    squeezeBackAdView.setCloseListener(() -> {});
  }

  /**
   * If the activity is gone, nothing runs at all: no restore, no onAdHidden and no onDismissed.
   */
  private void dismissSqueezeBackAd(Runnable onDismissed) {
    Activity activity = weakActivityRef.get();
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            disableCloseButton();
            // Animates from whatever the current scale is back to 1.0, so a dismiss during the
            // squeeze starts from part-way.
            contentWrapper
                .animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(ANIMATION_DURATION_MS)
                .setInterpolator(new SqueezeInterpolator())
                .setListener(
                    new AnimatorListenerAdapter() {
                      @Override
                      public void onAnimationEnd(Animator animation) {
                        // Runs under the lock so it is serialised with this instance's show, hide
                        // and destroy. The hierarchy is restored before isShowing is cleared and
                        // listeners are told, and onDismissed runs last, so destroy's teardown
                        // happens after the content is back in place.
                        synchronized (stateLock) {
                          if (revertViewRunnable != null) {
                            revertViewRunnable.run();
                            revertViewRunnable = null;
                          }
                          isShowing = false;
                          eventCallback.onAdHidden();
                          SqueezeBackAd.this.unlockScreenOrientation();
                          if (onDismissed != null) {
                            onDismissed.run();
                          }
                        }
                      }
                    })
                .start();
          }
        });
  }

  /**
   * A null nativeAdOptions is replaced by a default built with media aspect ratio value 3. Results
   * reach the caller only through the two callbacks.
   */
  public static void load(
      Activity activity,
      String adUnitId,
      AdRequest adRequest,
      NativeAdOptions nativeAdOptions,
      SqueezeBackAdLoadCallback loadCallback,
      SqueezeBackAdEventCallback eventCallback) {
    NativeAdOptions adOptions =
        nativeAdOptions == null
            ? new NativeAdOptions.Builder()
                .setMediaAspectRatio(3)
                .build()
            : nativeAdOptions;
    AdLoader adLoader =
        new AdLoader.Builder(activity, adUnitId)
            .forNativeAd(
                nativeAd -> {
                  // Paid events are wired before the instance is handed over, so none arrive
                  // before the caller has it.
                  nativeAd.setOnPaidEventListener(eventCallback::onAdPaid);
                  // Each loaded native ad yields a new instance for the caller, who releases it
                  // with destroy.
                  loadCallback.onAdLoaded(new SqueezeBackAd(activity, nativeAd, eventCallback));
                })
            .withAdListener(
                new AdListener() {
                  @Override
                  public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "SqueezeBackAd: failed to load the squeeze back ad.");
                    loadCallback.onAdFailedToLoad(loadAdError);
                  }

                  @Override
                  public void onAdClicked() {
                    eventCallback.onAdClicked();
                  }

                  @Override
                  public void onAdImpression() {
                    eventCallback.onAdImpression();
                  }
                })
            .withNativeAdOptions(adOptions)
            .build();
    // The request is rebuilt so its AdMob extras can carry the placement tag; only the fields
    // copied below reach the request that is sent.
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    Bundle extras = adRequest.getNetworkExtrasBundle(AdMobAdapter.class);
    // When the caller gave no AdMob extras, a fresh bundle carries the tag instead.
    if (extras == null) {
      extras = new Bundle();
    }
    // Add ad placement type extra to the bundle.
    extras.putString("ni_ad_placement_type", "sqb");
    adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
    // Each optional field is copied only when the caller set it, leaving the builder's own default
    // otherwise.
    if (adRequest.getKeywords() != null) {
      for (String keyword : adRequest.getKeywords()) {
        adRequestBuilder.addKeyword(keyword);
      }
    }
    if (adRequest.getContentUrl() != null) {
      adRequestBuilder.setContentUrl(adRequest.getContentUrl());
    }
    if (adRequest.getNeighboringContentUrls() != null) {
      adRequestBuilder.setNeighboringContentUrls(adRequest.getNeighboringContentUrls());
    }
    if (adRequest.getRequestAgent() != null) {
      adRequestBuilder.setRequestAgent(adRequest.getRequestAgent());
    }
    if (adRequest.getAdString() != null) {
      adRequestBuilder.setAdString(adRequest.getAdString());
    }
    adLoader.loadAd(adRequestBuilder.build());
  }

  /**
   * Pins the current orientation family but still lets the sensor flip within it, e.g. portrait
   * may turn upside down but not to landscape. Because show refuses landscape, the portrait branch
   * is the one taken from show.
   */
  private void lockScreenOrientation() {
    Activity activity = weakActivityRef.get();
    if (activity == null) {
      Log.e(TAG, "The ad failed to show because the activity is null.");
      return;
    }
    if (activity.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE) {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } else {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }
  }

  /**
   * Called only at the end of show's UI runnable, after contentWrapper exists.
   */
  private void showSqueezeBackAd() {
    Activity activity = weakActivityRef.get();
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            lockScreenOrientation();
            // Briefly prevent users from interacting with the ad at the start.
            squeezeBackAdView.showOverlay();
            // Posted on animationHandler so destroy can cancel it along with the close-button
            // reveal.
            animationHandler.postDelayed(
                squeezeBackAdView::hideOverlay, AD_INTERACTION_DISABLED_MS);
            // Add the animation.
            contentWrapper
                .animate()
                .scaleX(CONTENT_SCALE_FACTOR)
                .scaleY(CONTENT_SCALE_FACTOR)
                .setDuration(ANIMATION_DURATION_MS)
                .setInterpolator(new SqueezeInterpolator())
                .setListener(
                    new AnimatorListenerAdapter() {
                      // onAdShown fires when the wrapper reaches its 0.6 scale, not when show is
                      // called.
                      @Override
                      public void onAnimationEnd(Animator animation) {
                        // The animation has finished.
                        eventCallback.onAdShown();
                        // Show the close button after a delay; pressing it hides the ad.
                        animationHandler.postDelayed(
                            this::scheduleCloseButton, SHOW_CLOSE_BUTTON_DELAY_MS);
                      }

                      // The listener is set before the button becomes visible, so the button never
                      // shows without a handler.
                      private void scheduleCloseButton() {
                        squeezeBackAdView.setCloseListener(this::onCloseClicked);
                        squeezeBackAdView.showCloseButton();
                      }

                      // Disabling first stops repeated taps from queuing more hide calls; hide
                      // itself checks state under the lock.
                      private void onCloseClicked() {
                        disableCloseButton();
                        hide();
                      }
                    })
                .start();
          }
        });
  }

  /**
   * Resets the request to SCREEN_ORIENTATION_UNSPECIFIED, whatever it was before
   * lockScreenOrientation ran.
   */
  private void unlockScreenOrientation() {
    Activity activity = weakActivityRef.get();
    if (activity == null) {
      Log.e(TAG, "The ad failed to show because the activity is null.");
      return;
    }
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  /**
   * The checks run in order, and each failure only logs and returns, with no callback. The view
   * work is posted to the UI thread, so the ad is not yet on screen when show returns.
   */
  public void show() {
    synchronized (stateLock) {
      if (isShowing) {
        Log.e(
            TAG,
            "Failed to show because an ad is already showing. Only one SqueezeBackAd can be "
                + "displayed at a time. Please close the current ad before showing a new one.");
        return;
      }
      if (isBeingDestroyed) {
        Log.e(TAG, "SqueezeBackAd: failed to show because the ad is being destroyed.");
        return;
      }
      Activity activity = weakActivityRef.get();
      if (activity == null) {
        Log.e(TAG, "Failed to show because the activity is null.");
        return;
      }
      if (activity.isFinishing()) {
        Log.e(TAG, "Failed to show because the activity is finishing.");
        return;
      }
      // Only portrait is accepted here, so lockScreenOrientation later pins portrait.
      if (activity.getResources().getConfiguration().orientation
          == Configuration.ORIENTATION_LANDSCAPE) {
        Log.e(TAG, "Failed to show. The ad currently only support portraits orientation.");
        return;
      }
      activity.runOnUiThread(
          new Runnable() {
            @Override
            public void run() {
              ViewGroup contentView =
                  (ViewGroup) activity.findViewById(android.R.id.content);
              // Only the first child is moved into the wrapper; any further children of the
              // content view stay where they are.
              if (contentView == null || contentView.getChildCount() == 0) {
                Log.e(
                    TAG, "Failed to show because the root view group is null or has no children.");
                return;
              }
              // Set before the rewrap so the catch block can reset it on failure.
              isShowing = true;
              View contentChild = contentView.getChildAt(0);
              try {
                // Read before the child is detached and reused on the wrapper so the scaled card
                // still has a background.
                Drawable contentBackground = contentChild.getBackground();
                // Modify the view hierarchy.
                contentView.removeView(contentChild);
                contentWrapper = new FrameLayout(activity);
                // Make the content wrapper consume all touches.
                contentWrapper.setClickable(true);
                contentWrapper.addView(contentChild);
                if (contentBackground != null) {
                  // Reuse the original content's background.
                  contentWrapper.setBackground(contentBackground);
                } else {
                  // Get the default window background from the theme.
                  TypedValue typedValue = new TypedValue();
                  activity
                      .getTheme()
                      .resolveAttribute(android.R.attr.windowBackground, typedValue, true);
                  // A resource id of 0 means no resource was resolved for the window background,
                  // so plain white is used.
                  if (typedValue.resourceId != 0) {
                    contentWrapper.setBackgroundResource(typedValue.resourceId);
                  } else {
                    contentWrapper.setBackgroundColor(Color.WHITE);
                  }
                }
                // Converts dp to pixels, e.g. density 2.75 gives 11 px elevation and a 22 px
                // corner radius.
                float density = activity.getResources().getDisplayMetrics().density;
                // Elevate the wrapped content above the ad view.
                contentWrapper.setElevation(4 * density);
                // Clip the wrapped content to its rounded outline.
                contentWrapper.setClipToOutline(true);
                contentWrapper.setOutlineProvider(
                    new ViewOutlineProvider() {
                      @Override
                      public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(
                            0, 0, view.getWidth(), view.getHeight(), 8 * density);
                      }
                    });
                // Add a container to hold both the ad view and the wrapped content.
                adContainer = new FrameLayout(activity);
                // Lets the container apply system window insets, so the ad and wrapper are laid
                // out inside them.
                adContainer.setFitsSystemWindows(true);
                adContainer.addView(squeezeBackAdView);
                adContainer.addView(contentWrapper);
                // Index 0 puts the container where the content child used to be.
                contentView.addView(adContainer, 0);
                // Undoes the rewrap in reverse order and puts the child back at index 0; it runs
                // only from the restore animation's end handler.
                revertViewRunnable = () -> {
                  contentWrapper.removeView(contentChild);
                  adContainer.removeView(squeezeBackAdView);
                  adContainer.removeView(contentWrapper);
                  contentView.removeView(adContainer);
                  contentView.addView(contentChild, 0);
                  // Revert to the original content as much as possible.
                  contentWrapper = null;
                  adContainer = null;
                };
              } catch (Exception e) {
                // Rolls everything back so a later show starts from a clean state.
                Log.e(TAG, "Failed to modify view hierarchy. Not showing.", e);
                // If the content has been removed, re-add it to the activity.
                if (contentChild.getParent() == null) {
                  contentView.addView(contentChild, 0);
                }
                isShowing = false;
                contentWrapper = null;
                adContainer = null;
                revertViewRunnable = null;
                return;
              }
              // Reached only when the rewrap succeeded.
              showSqueezeBackAd();
            }
          });
    }
  }

  /**
   * Requires both the shared flag and this instance's wrapper, so a hide on an instance that never
   * showed its own ad is refused.
   */
  public void hide() {
    synchronized (stateLock) {
      if (isBeingDestroyed) {
        Log.e(TAG, "The ad is being destroyed. Not hiding.");
        return;
      }
      if (!isShowing || contentWrapper == null) {
        Log.e(TAG, "The ad is not showing. Not hiding.");
        return;
      }
      dismissSqueezeBackAd(null);
    }
  }

  /**
   * Unregistering and clearing the handler happen on every call, before the repeat check. After
   * that the teardown runs once: if the ad is on screen it waits for the restore animation,
   * otherwise it runs at once.
   */
  public void destroy() {
    synchronized (stateLock) {
      if (lifecycleCallbacks != null) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks = null;
      }
      // Cancels any pending overlay hide and close-button reveal, so neither fires after destroy.
      animationHandler.removeCallbacksAndMessages(null);
      if (isBeingDestroyed) {
        Log.e(TAG, "The ad is already being destroyed.");
        return;
      }
      isBeingDestroyed = true;
      if (isShowing && contentWrapper != null) {
        Log.w(TAG, "The ad is still being shown. Hiding before destroying the ad.");
        dismissSqueezeBackAd(
            () -> {
              nativeAd.destroy();
              squeezeBackAdView.destroy();
              eventCallback.onAdDestroyed();
            });
      } else {
        nativeAd.destroy();
        squeezeBackAdView.destroy();
        eventCallback.onAdDestroyed();
      }
    }
  }
}
