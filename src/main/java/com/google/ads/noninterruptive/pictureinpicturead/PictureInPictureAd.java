package com.google.ads.noninterruptive.pictureinpicturead;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.noninterruptive.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Set;

/** An ad view class that displays picture-in-picture ads. */
public final class PictureInPictureAd extends FrameLayout
    implements android.app.Application.ActivityLifecycleCallbacks {

  private static final String TAG = "PictureInPictureAd";
  private static final float RATIO_OF_SCREEN_HEIGHT = 0.25f;
  /**
   * OFFSET goes straight to setX/setY, so it is in pixels, not dp.
   */
  private static final int OFFSET = 60;
  /**
   * The threshold is in pixels. Tap versus drag on lift uses 10. Intercepting a child's touch uses
   * 5 times that, 50.
   */
  private static final int DRAG_THRESHOLD = 10;
  /**
   * The lock is static, so it is shared by every instance. It only guards scheduling; the actual
   * view work runs later on the UI thread.
   */
  private static final Object stateLock = new Object();

  private AdPosition currentPosition = AdPosition.BOTTOM_RIGHT;
  private AdView adView;
  private Activity activity;
  private final Handler closeButtonHandler = new Handler(Looper.getMainLooper());
  private PictureInPictureAdEventCallback adEventCallback;
  private float dX;
  private float dY;
  private float initialTouchX;
  private float initialTouchY;

  private boolean isAdGloballyVisible = false;
  private FrameLayout closeButtonContainer;
  private ImageButton closeButton;

  public enum AdPosition {
    /** Align the ad at the bottom right corner of the activity. */
    BOTTOM_RIGHT,

    /** Align the ad at the bottom left corner of the activity. */
    BOTTOM_LEFT,

    /** Align the ad at the top left corner of the activity. */
    TOP_LEFT,

    /** Align the ad at the top right corner of the activity. */
    TOP_RIGHT
  }

  /**
   * Constructs a new PictureInPictureAd associated with the given activity. The ad is not
   * automatically displayed. Make a call to {@link #show()} to show the ad.
   *
   * <p>This is the default constructor that automatically adds logic to manage the visibility of the
   * ad when the parent activity is paused or resumed. If your app manually manages the visibility
   * of the ad, it is recommended to use {@link #PictureInPictureAd(Activity, boolean)} instead.
   *
   * @param activity The activity that the ad will be displayed in. Cannot be null.
   */
  public PictureInPictureAd(Activity activity) {
    // This constructor registers for activity lifecycle callbacks. Registration happens only when
    // the application context is an Application.
    this(activity, /* manageVisibility= */ true);
  }

  /**
   * Constructs a new PictureInPictureAd associated with the given activity. The ad is not
   * automatically displayed. Make a call to {@link #show()} to show the ad.
   *
   * @param activity The activity that the ad will be displayed in. Cannot be null.
   * @param manageVisibility If true, automatically manages the visibility of the ad based on the
   *     activity's lifecycle. Set to false if you want to manually control the ad's visibility.
   */
  public PictureInPictureAd(Activity activity, boolean manageVisibility) {
    super(activity);
    this.activity = activity;
    if (manageVisibility) {
      Context applicationContext = activity.getApplicationContext();
      if (applicationContext instanceof Application) {
        ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
      }
    }
  }

  /**
   * Loads a picture-in-picture ad with the specified ad unit ID and ad request.
   *
   * <p>While the ad is loaded, it's not automatically displayed. Make a call to {@link #show()} to
   * show the ad.
   *
   * @param adUnitId The ad unit ID of the ad.
   * @param adRequest The ad request to load the ad with.
   * @param callback The callback to be notified when the ad is loaded.
   * @param adEventCallback The callback to be notified when the ad fires events such as ad
   *     impression and ad click.
   */
  public void load(
      String adUnitId,
      AdRequest adRequest,
      PictureInPictureAdLoadCallback callback,
      PictureInPictureAdEventCallback adEventCallback) {

    if (activity == null) {
      Log.e(TAG, "Activity cannot be null.");
      return;
    }
    // The ad listeners below capture the adEventCallback parameter, not this field. Each one
    // null-checks it, so a null callback is allowed.
    this.adEventCallback = adEventCallback;

    // Load the ad.
    activity.runOnUiThread(
        () -> {

          // Create and configure the AdView.
          adView = new AdView(getContext());
          adView.setAdSize(getPictureInPictureAdSize());

          // Create the layout params for this view.
          FrameLayout.LayoutParams currentLayoutParams =
              new FrameLayout.LayoutParams(
                  FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
          setLayoutParams(currentLayoutParams);
          setBackgroundColor(Color.BLACK);
          setVisibility(android.view.View.GONE);

          // Add the ad view to this view.
          addView(adView);
          adView.setAdUnitId(adUnitId);

          adView.setAdListener(
              new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                  callback.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdClicked() {
                  if (adEventCallback != null) {
                    adEventCallback.onAdClicked();
                  }
                }

                @Override
                public void onAdClosed() {
                  if (adEventCallback != null) {
                    adEventCallback.onAdClosed();
                  }
                }

                @Override
                public void onAdImpression() {
                  if (adEventCallback != null) {
                    adEventCallback.onAdImpression();
                  }
                }

                @Override
                public void onAdLoaded() {
                  callback.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                  if (adEventCallback != null) {
                    adEventCallback.onAdOpened();
                  }
                }
              });

          adView.setOnPaidEventListener(
              adValue -> {
                if (adEventCallback != null) {
                  adEventCallback.onAdPaid(adValue);
                }
              });

          // Copy data from the provided AdRequest to a new AdRequest.
          AdRequest.Builder builder = new AdRequest.Builder();
          // The two placement keys go into the AdMob extras bundle taken from the caller's
          // request, or into a new bundle when it has none.
          Bundle networkExtrasBundle = adRequest.getNetworkExtrasBundle(AdMobAdapter.class);
          if (networkExtrasBundle == null) {
            networkExtrasBundle = new Bundle();
          }
          networkExtrasBundle.putString("is_raycast", "1");
          networkExtrasBundle.putString("ni_ad_placement_type", "pip");
          builder.addNetworkExtrasBundle(AdMobAdapter.class, networkExtrasBundle);

          // Only the network extras, keywords, content URLs, request agent and ad string are
          // copied. Any other setting on the caller's request is not carried over.
          if (adRequest.getKeywords() != null) {
            Set<String> keywords = adRequest.getKeywords();
            for (String keyword : keywords) {
              builder.addKeyword(keyword);
            }
          }
          if (adRequest.getContentUrl() != null) {
            builder.setContentUrl(adRequest.getContentUrl());
          }
          if (adRequest.getNeighboringContentUrls() != null) {
            builder.setNeighboringContentUrls(adRequest.getNeighboringContentUrls());
          }
          if (adRequest.getRequestAgent() != null) {
            builder.setRequestAgent(adRequest.getRequestAgent());
          }
          if (adRequest.getAdString() != null) {
            builder.setAdString(adRequest.getAdString());
          }
          adView.loadAd(builder.build());
        });
  }

  /**
   * Shows the PictureInPictureAd in the specified position of the given activity. Call this only
   * after a successful {@link #load load}.
   *
   * @param activity The activity to display the ad in. If null, the ad is not shown.
   * @param adPosition The position to show the ad.
   */
  public void show(Activity activity, AdPosition adPosition) {
    // The position and activity are stored even when activity is null. In that case show() does
    // nothing until a resume sets a new activity.
    currentPosition = adPosition;
    this.activity = activity;
    if (activity != null) {
      show(activity, adPosition, /* animated= */ true);
    }
  }

  /**
   * Shows the PictureInPictureAd in the current position. Call this only after a successful {@link
   * #load load}.
   */
  public void show() {
    if (activity != null) {
      show(activity, currentPosition, /* animated= */ true);
    }
  }

  /**
   * Hides the PictureInPictureAd. You can call {@link #show() show()} afterwards to show the ad
   * again.
   */
  public void hide() {
    synchronized (stateLock) {
      // Ensure the ad has been loaded.
      if (adView == null) {
        Log.e(TAG, "Ad has not been loaded yet. Please call hide() after a successful ad load.");
        return;
      }

      runOnMainThread(
          () -> {
            // Cancels a pending close-button creation so it cannot be added after hiding.
            closeButtonHandler.removeCallbacks(createCloseButtonRunnable);
            removeFromParent();
            // Cleared so that onActivityResumed does not bring the ad back.
            isAdGloballyVisible = false;
            // Remove the close button UI
            if (closeButtonContainer != null) {
              // Dropping the container lets createCloseButton build a new one on the next show.
              removeView(closeButtonContainer);
              closeButtonContainer = null;
            }
            setVisibility(android.view.View.GONE);
            if (adEventCallback != null) {
              adEventCallback.onAdHidden();
            }
          });
    }
  }

  /**
   * Removes the loaded picture-in-picture ad. After this, you have to call {@link #load load} to
   * load a new ad before {@link #show() show} can be called again.
   */
  public void destroy() {
    Context applicationContext = getContext().getApplicationContext();
    if (applicationContext instanceof Application) {
      ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
    }
    synchronized (stateLock) {
      // Ensure the ad has been loaded.
      if (adView == null) {
        Log.e(
            TAG,
            "Ad has not been loaded yet. Please call destroy() after a successful ad load.");
        return;
      }

      runOnMainThread(
          () -> {
            closeButtonHandler.removeCallbacks(createCloseButtonRunnable);
            removeFromParent();
            if (closeButtonContainer != null) {
              removeView(closeButtonContainer);
              closeButtonContainer = null;
            }
            closeButton = null;
            adView.destroy();
            removeView(adView);
            // With adView null, show, hide and destroy only log until load runs again.
            adView = null;
            setVisibility(android.view.View.GONE);
            if (adEventCallback != null) {
              adEventCallback.onAdDestroyed();
            }
          });
    }
  }

  private void show(final Activity activity, final AdPosition adPosition, final boolean animated) {
    synchronized (stateLock) {
      // Ensure the activity referenced by this action still exists.
      if (activity == null) {
        Log.e(TAG, "Activity cannot be null.");
        return;
      }

      activity.runOnUiThread(
          () -> {
            // Ensure the ad has been loaded.
            if (adView == null) {
              Log.e(
                  TAG, "Ad has not been loaded yet. Please call show() after a successful ad load.");
              return;
            }
            // Set before the root view lookup so that onActivityResumed shows the ad again later.
            isAdGloballyVisible = true;

            // Find the rootView of the activity to add the PiPView to it.
            android.view.ViewGroup rootView =
                (android.view.ViewGroup) activity.findViewById(android.R.id.content);
            if (rootView == null) {
              Log.e(TAG, "Could not find root view of the activity.");
              return;
            }

            // Add the PiP view to the rootView.
            addToParent(rootView);
            // INVISIBLE rather than GONE, so the view is measured and laid out and gets a real
            // width and height before it is placed and revealed.
            setVisibility(INVISIBLE);

            post(
                new Runnable() {
                  @Override
                  public void run() {
                    View parent = (View) getParent();
                    if (parent == null) {
                      return;
                    }

                    float screenWidth = parent.getWidth();
                    float screenHeight = parent.getHeight();
                    float adWidth = getWidth();
                    float adHeight = getHeight();

                    // Width and height stay 0 until the first layout pass. The runnable reposts
                    // itself until they are known.
                    if (adWidth == 0 || adHeight == 0) {
                      post(this);
                      return;
                    }

                    float finalX;
                    float finalY;

                    // For example, with a 1080x2000 parent, a 600x600 ad and BOTTOM_RIGHT, the
                    // result is x = 1080-600-60 = 420 and y = 2000-600-60 = 1340.
                    switch (adPosition) {
                      case TOP_LEFT:
                        finalX = OFFSET;
                        finalY = OFFSET;
                        break;
                      case BOTTOM_LEFT:
                        finalX = OFFSET;
                        finalY = screenHeight - adHeight - OFFSET;
                        break;
                      case TOP_RIGHT:
                        finalX = screenWidth - adWidth - OFFSET;
                        finalY = OFFSET;
                        break;
                      case BOTTOM_RIGHT:
                      default:
                        finalX = screenWidth - adWidth - OFFSET;
                        finalY = screenHeight - adHeight - OFFSET;
                        break;
                    }

                    // Y is set first, and the ad slides in horizontally from just off the edge on
                    // its own side.
                    if (animated) {
                      setY(finalY);
                      if (adPosition == AdPosition.TOP_LEFT
                          || adPosition == AdPosition.BOTTOM_LEFT) {
                        setX(-adWidth);
                      } else {
                        setX(screenWidth);
                      }
                      setVisibility(android.view.View.VISIBLE);
                      animate().x(finalX).setDuration(300).start();
                    } else {
                      setX(finalX);
                      setY(finalY);
                      setVisibility(android.view.View.VISIBLE);
                    }
                    // The position is recorded only after the ad has actually been placed.
                    setCurrentPosition(PictureInPictureAd.this, adPosition);
                  }
                });

            // Removing the pending runnable first leaves only one scheduled. The close button
            // appears 3000 ms after the latest show.
            closeButtonHandler.removeCallbacks(createCloseButtonRunnable);
            closeButtonHandler.postDelayed(createCloseButtonRunnable, 3000);
          });
    }
  }

  private boolean isShowing() {
    // Counts as showing only when the view is both VISIBLE and attached to a parent.
    return getVisibility() == VISIBLE && getParent() != null;
  }

  private void runOnMainThread(Runnable action) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      action.run();
    } else {
      closeButtonHandler.post(action);
    }
  }

  private void removeFromParent() {
    if (getParent() instanceof android.view.ViewGroup) {
      ((android.view.ViewGroup) getParent()).removeView(this);
    }
  }

  private void addToParent(ViewGroup rootView) {
    if (getParent() instanceof android.view.ViewGroup) {
      ((android.view.ViewGroup) getParent()).removeView(this);
    }
    rootView.addView(this);
  }

  private AdSize getPictureInPictureAdSize() {
    DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
    // The ad is a square whose side is a quarter of the screen height in dp. For example, 2400 px
    // at density 3.0 gives 800 dp, so the ad is 200x200 dp.
    int adSizeInDp = (int) ((metrics.heightPixels / metrics.density) * RATIO_OF_SCREEN_HEIGHT);
    return new AdSize(adSizeInDp, adSizeInDp);
  }

  private void snapToCornerBasedOnLocation() {
    View parent = (View) getParent();
    if (parent == null) {
      return;
    }

    // The quadrant is chosen from the ad's center. For example, x 300 with width 600 gives a
    // center of 600; in a 1080-wide parent that is at or past 540, so the ad snaps right.
    float adCenterX = getX() + getWidth() / 2f;
    float adCenterY = getY() + getHeight() / 2f;

    boolean isTopHalf = adCenterY < parent.getHeight() / 2.0;

    AdPosition newPosition;
    if (isTopHalf) {
      boolean isLeftHalf = adCenterX < parent.getWidth() / 2.0;
      newPosition = isLeftHalf ? AdPosition.TOP_LEFT : AdPosition.TOP_RIGHT;
    } else {
      boolean isLeftHalf = adCenterX < parent.getWidth() / 2.0;
      newPosition = isLeftHalf ? AdPosition.BOTTOM_LEFT : AdPosition.BOTTOM_RIGHT;
    }

    snapToCorner(newPosition, true);
  }

  private void snapToCorner(final AdPosition position, final boolean animated) {
    currentPosition = position;
    // Runs through activity, so an activity must be set when this is called.
    activity.runOnUiThread(
        () -> {
          View parent = (View) getParent();
          if (parent == null) {
            return;
          }

          // Retries after layout when the view has no size yet.
          if (getWidth() == 0 || getHeight() == 0) {
            post(() -> snapToCorner(position, animated));
            return;
          }

          float finalX,
              finalY,
              screenWidth = parent.getWidth(),
              screenHeight = parent.getHeight(),
              adWidth = getWidth(),
              adHeight = getHeight();

          switch (position) {
            case TOP_LEFT:
              finalX = OFFSET;
              finalY = OFFSET;
              break;
            case BOTTOM_LEFT:
              finalX = OFFSET;
              finalY = screenHeight - adHeight - OFFSET;
              break;
            case TOP_RIGHT:
              finalX = screenWidth - adWidth - OFFSET;
              finalY = OFFSET;
              break;
            case BOTTOM_RIGHT:
            default:
              finalX = screenWidth - adWidth - OFFSET;
              finalY = screenHeight - adHeight - OFFSET;
              break;
          }

          if (animated) {
            animate().x(finalX).y(finalY).setDuration(300).start();
          } else {
            setX(finalX);
            setY(finalY);
          }
        });
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Get the touch position
    float touchX = event.getRawX();
    float touchY = event.getRawY();

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Save the initial touch position and calculate the offset
        initialTouchX = touchX;
        initialTouchY = touchY;
        // This stores the offset from the finger to the view's corner, so dragging keeps the grab
        // point. For example, view x 400 and touch at 450 give dX -50; moving the finger to 600
        // puts the view at 550.
        dX = getX() - initialTouchX;
        dY = getY() - initialTouchY;
        return false; // Allow the event to be passed to child views (like the close button)

      case MotionEvent.ACTION_MOVE:
        // If the touch has moved beyond a certain threshold, we are dragging, not clicking.
        // Intercept the event and pass it to onTouchEvent.
        float moveThreshold = DRAG_THRESHOLD * 5; // Using a slightly larger threshold for interception
        if (Math.abs(touchX - initialTouchX) > moveThreshold ||
            Math.abs(touchY - initialTouchY) > moveThreshold) {
          return true;
        }
        break;
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    View parent = (View) getParent();
    if (parent == null) {
      return false;
    }

    // Get the touch position
    float touchX = event.getRawX();
    float touchY = event.getRawY();

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        // Calculate new position
        float newX = touchX + dX;
        float newY = touchY + dY;

        // Constrain the new position within the screen bounds
        newX = Math.max(0, Math.min(newX, parent.getWidth() - getWidth()));
        newY = Math.max(0, Math.min(newY, parent.getHeight() - getHeight()));

        // Move the view
        setX(newX);
        setY(newY);
        return true;

      case MotionEvent.ACTION_UP:
        // Snap to a corner on lift, but only if the user has dragged significantly
        // so that small, unintentional touches don't trigger a snap.
        boolean isDragging = Math.max(
            Math.abs(touchX - initialTouchX), Math.abs(touchY - initialTouchY)) > DRAG_THRESHOLD;

        // A lift within 10 px of the start is consumed without snapping.
        if (isDragging) {
          snapToCornerBasedOnLocation();
        }
        return true;
    }

    return super.onTouchEvent(event);
  }

  @Override
  public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {
    // Adopts whichever activity resumes and shows the ad again without animation if it was visible
    // before.
    this.activity = activity;
    if (isAdGloballyVisible) {
      show(activity, currentPosition, /* animated= */ false);
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // Only detaches when the current activity pauses. isAdGloballyVisible is kept, so the next
    // resume restores the ad.
    if (this.activity == activity) {
      this.removeFromParent();
      this.activity = null;
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    if (this.activity == activity) {
      this.activity = null;
    }
  }

  //--------------------------------CLOSE BUTTON CREATION-----------------------------------------
  private final Runnable createCloseButtonRunnable = () -> createCloseButton();

  private void createCloseButton() {
    // Created at most once per show. hide and destroy remove the container, so the next show
    // builds it again.
    if (closeButtonContainer != null) {
      return; // Already created
    }

    closeButton = new ImageButton(getContext());

    // Create a circular background drawable
    android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
    shape.setShape(android.graphics.drawable.GradientDrawable.OVAL);
    shape.setColor(Color.argb(204, 48, 48, 48)); // Dark grey with 80% opacity
    closeButton.setBackground(shape);
    int padding = Utils.dpToPx(getContext(), 6);
    closeButton.setPadding(padding, padding, padding, padding);
    closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

    // Use a standard Android system icon for the 'X'
    try {
      closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
      closeButton.setColorFilter(Color.argb(204, 242, 242, 242)); // White with 80% opacity
    } catch (Exception e) {
      // The button stays usable without the icon.
    }

    closeButton.setOnClickListener(
        v -> {
          // Closing only hides the ad, so show() can bring it back without a new load.
          this.hide();
        });

    // Container for the button
    closeButtonContainer = new FrameLayout(getContext());
    closeButtonContainer.addView(closeButton, new FrameLayout.LayoutParams(
        Utils.dpToPx(getContext(), 30), Utils.dpToPx(getContext(), 30),
        android.view.Gravity.CENTER));

    // Add the container to the PiPView itself
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(
            Utils.dpToPx(getContext(), 40), Utils.dpToPx(getContext(), 40),
            android.view.Gravity.TOP | android.view.Gravity.LEFT);
    // Added after the AdView, so the button is drawn on top of the ad at its top-left corner.
    addView(closeButtonContainer, params);
  }

  /** Sets the current position of the given ad. */
  public static void setCurrentPosition(PictureInPictureAd ad, AdPosition adPosition) {
    ad.currentPosition = adPosition;
  }
}
