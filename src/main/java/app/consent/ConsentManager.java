/*
 * Runs the User Messaging Platform consent flow for a BaseActivity. requestConsentInfo fetches the
 * consent status asynchronously. Its success or failure callback reports to onResult and then, if
 * an activity was remembered, moves to the UI thread to show the form or to hide the loading view.
 * showConsentFormIfNeeded decides on each call whether to show the form, keep the loading view up
 * while the request is in flight, or give up, using the shared flags showPending, loading,
 * formShowing and consentHandled. markPendingShow must run first, and nothing in this class clears
 * consentHandled once it is set.
 */
package app.consent;

import android.app.Activity;
import android.util.Log;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;

import adapter.ActivityUtilsKt;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import prefs.PrefsHelper;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {

    /**
     * Held weakly, so the async callbacks find null once the activity is gone; reset clears it.
     */
    public WeakReference<BaseActivity<?>> activityRef;
    /**
     * Null until requestConsentInfo runs, and every status getter below treats null as not
     * required, not available and not allowed.
     */
    public ConsentInformation consentInformation;
    /**
     * Set by markPendingShow and cleared by reset; while it is false, showConsentFormIfNeeded only
     * hides the loading view.
     */
    public boolean showPending;
    /**
     * True from requestConsentInfo until either update callback runs; it makes
     * showConsentFormIfNeeded show the loading view instead of resetting.
     */
    public boolean loading;
    /**
     * Optional listener, called with TRUE after a successful info update and FALSE after a failed
     * one; this class never assigns it.
     */
    public Function1<? super Boolean, Unit> onResult;
    /**
     * True from the moment the form is launched until onFormResult runs.
     */
    public boolean formShowing;
    public long lastFormShownTime;
    /**
     * With refreshNeeded, a form marked as showing for more than this many milliseconds while
     * consent is still required counts as stale and is launched again.
     */
    public final long timeoutMillis = 5000L;

    public boolean consentHandled;

    /**
     * Stores activity as the target for later callbacks on every call, including calls that return
     * early.
     */
    public final void showConsentFormIfNeeded(BaseActivity<?> activity, boolean refreshNeeded) {
        this.activityRef = new WeakReference<>(activity);
        if (!this.showPending || this.consentHandled) {
            activity.hideLoadingView();
            return;
        }
        // Example: the form was launched at t=0 and this call comes at t=6000 with refreshNeeded
        // while the status is still 2. Since 6000 > 5000, formShowing is cleared and the form is
        // launched again below. At t=3000 the flag stays set and the call only hides the loading
        // view.
        if (this.formShowing && refreshNeeded) {
            long now = System.currentTimeMillis();
            ConsentInformation consentInformation = this.consentInformation;
            // Status 2: consent is still required.
            if (consentInformation == null || consentInformation.getConsentStatus() != 2) {
                this.formShowing = false;
                this.consentHandled = true;
                reset();
                activity.hideLoadingView();
                return;
            } else if (now - this.lastFormShownTime > this.timeoutMillis) {
                this.formShowing = false;
            }
        }
        if (this.formShowing) {
            activity.hideLoadingView();
            return;
        }
        if (canShowConsentForm()) {
            activity.hideLoadingView();
            this.formShowing = true;
            this.lastFormShownTime = System.currentTimeMillis();
            loadAndShowForm(activity, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return ConsentManager.onFormResult(ConsentManager.this, activity, ((Boolean) obj).booleanValue());
                }
            });
        } else if (this.loading) {
            activity.showLoadingView();
        } else {
            activity.hideLoadingView();
            reset();
        }
    }

    /**
     * Bit value 2 in mask marks refreshNeeded as omitted, and it then defaults to false; handler
     * is ignored.
     */
    public static void showConsentFormIfNeeded$default(ConsentManager consentManager, BaseActivity baseActivity, boolean refreshNeeded, int mask, Object handler) {
        if ((mask & 2) != 0) {
            refreshNeeded = false;
        }
        consentManager.showConsentFormIfNeeded(baseActivity, refreshNeeded);
    }

    /**
     * Runs for either result value: it clears formShowing, marks consent handled, drops the
     * pending state and notifies the activity.
     */
    public static final Unit onFormResult(ConsentManager consentManager, final BaseActivity baseActivity, boolean result) {
        consentManager.formShowing = false;
        consentManager.consentHandled = true;
        consentManager.reset();
        // The isConsentShown guard means onConsentAccepted runs at most once per activity, even if
        // this method is reached again.
        if (ActivityUtilsKt.isActivityAlive(baseActivity) && !baseActivity.isConsentShown()) {
            baseActivity.setConsentShown(true);
            baseActivity.onConsentAccepted();
        }
        return Unit.INSTANCE;
    }

    public static void requestConsentInfo$default(ConsentManager consentManager, Activity activity, boolean refreshNeeded, int mask, Object handler) {
        if ((mask & 2) != 0) {
            refreshNeeded = false;
        }
        consentManager.requestConsentInfo(activity, refreshNeeded);
    }

    /**
     * Leaves consentHandled, loading and formShowing as they are.
     */
    public final void reset() {
        this.activityRef = null;
        this.showPending = false;
    }

    /**
     * Returns false before any request has been made.
     */
    public final boolean canRequestAds() {
        ConsentInformation consentInformation = this.consentInformation;
        return consentInformation != null && consentInformation.canRequestAds();
    }

    public final boolean isConsentHandled() {
        return this.consentHandled;
    }

    public final boolean canShowConsentForm() {
        return isConsentRequired() && isFormAvailable();
    }

    public final boolean isFormAvailable() {
        ConsentInformation consentInformation = this.consentInformation;
        return consentInformation != null && consentInformation.isConsentFormAvailable();
    }

    public final boolean isConsentRequired() {
        ConsentInformation consentInformation = this.consentInformation;
        return consentInformation != null && consentInformation.getConsentStatus() == 2;
    }

    // True when the status is 3 (obtained).
    public final boolean isConsentObtained() {
        ConsentInformation consentInformation = this.consentInformation;
        return consentInformation != null && consentInformation.getConsentStatus() == 3;
    }

    /**
     * Has no effect once consent is handled, so the flow cannot be armed again.
     */
    public final void markPendingShow() {
        if (this.consentHandled) {
            return;
        }
        this.showPending = true;
    }

    /**
     * Sets loading before the asynchronous request; the listeners may fire after this method
     * returns.
     */
    public final void requestConsentInfo(Activity activity, boolean refreshNeeded) {
        this.loading = true;
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // refreshNeeded only adds debug settings to the request here; it does not bypass anything.
        if (refreshNeeded) {
            // Force a debug geography and register this device as a test device.
            ConsentDebugSettings debug = new ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(1)
                    .addTestDeviceHashedId(new DeviceIdHasher().getHashedAndroidId(activity))
                    .build();
            builder.setConsentDebugSettings(debug);
        }
        ConsentRequestParameters params = builder.build();
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        consentInfo.requestConsentInfoUpdate(activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public final void onConsentInfoUpdateSuccess() {
                        ConsentManager.onConsentInfoUpdated(ConsentManager.this);
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public final void onConsentInfoUpdateFailure(FormError formError) {
                        ConsentManager.onConsentInfoFailed(ConsentManager.this, formError);
                    }
                }
        );

        // Assigned after the request is issued; the status getters read this object from then on.
        this.consentInformation = consentInfo;
    }

    /**
     * Clears loading and reports success, then reruns showConsentFormIfNeeded on the UI thread for
     * the remembered activity. This is how an earlier call that only showed the loading view goes
     * on to show the form.
     */
    public static final void onConsentInfoUpdated(final ConsentManager consentManager) {
        consentManager.loading = false;
        Function1<? super Boolean, Unit> resultCallback = consentManager.onResult;
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.TRUE);
        }
        WeakReference<BaseActivity<?>> weakReference = consentManager.activityRef;
        if (weakReference != null) {
            final BaseActivity<?> activity = weakReference.get();
            if (activity != null && ActivityUtilsKt.isActivityAlive(activity)) {
                activity.runOnUiThread(() -> showFormOnUi(consentManager, activity));
            }
        }
    }

    /**
     * Passes mask 2, so refreshNeeded is always false on this path.
     */
    public static final void showFormOnUi(ConsentManager consentManager, BaseActivity act){
        showConsentFormIfNeeded$default(consentManager, act, false, 2, null);
    }


    /**
     * Checks canShowConsentForm again; when it fails, callback receives FALSE at once. Through
     * onFormResult that still marks consent handled.
     */
    public final void loadAndShowForm(BaseActivity<?> activity, Function1<? super Boolean, Unit> callback) {
        if (canShowConsentForm()) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentForm.OnConsentFormDismissedListener() {
                @Override
                public final void onConsentFormDismissed(FormError formError) {
                    ConsentManager.onFormDismissed(activity, callback, formError);
                }
            });
        } else if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * Reports TRUE whether or not an error came back. If the activity is no longer alive the
     * callback is skipped, and formShowing and consentHandled keep their values.
     */
    public static final void onFormDismissed(BaseActivity activity,
                                       Function1<? super Boolean, Unit> onResult, FormError error) {
        Log.d("ConsentDebug", "form dismissed, error=" + (error != null ? error.getMessage() : null));
        if (ActivityUtilsKt.isActivityAlive(activity)) {
            if(onResult != null) {
                onResult.invoke(Boolean.TRUE);
            }
        }
    }

    /**
     * Clears loading and reports FALSE, then hides the loading view and resets on the UI thread.
     * consentHandled stays false, so the flow can be armed and requested again.
     */
    public static final void onConsentInfoFailed(ConsentManager consentManager, FormError it) {
        consentManager.loading = false;
        Function1<? super Boolean, Unit> onResult = consentManager.onResult;
        if (onResult != null) {
            onResult.invoke(Boolean.FALSE);
        }
        WeakReference<BaseActivity<?>> weakReference = consentManager.activityRef;
        if (weakReference != null) {
            BaseActivity baseActivity = weakReference.get();
            if (baseActivity != null && ActivityUtilsKt.isActivityAlive(baseActivity)) {
                baseActivity.runOnUiThread(() -> hideLoadingOnUi(baseActivity, consentManager));
            }

        }
    }

    public static final void hideLoadingOnUi(BaseActivity act,
                                              ConsentManager consentManager){
        act.hideLoadingView();
        consentManager.reset();
    }



    /**
     * Opens the privacy options form whatever the current consent status; callback gets TRUE on
     * dismissal only if the activity is still alive.
     */
    public final void showPrivacyOptions(final BaseActivity<?> activity,
                                         final Function1<? super Boolean, Unit> callback) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity,
                new ConsentForm.OnConsentFormDismissedListener() {
                    @Override
                    public final void onConsentFormDismissed(FormError formError) {
                        ConsentManager.onPrivacyOptionsDismissed(activity, callback, formError);
                    }
                });
    }

    public static final void onPrivacyOptionsDismissed(BaseActivity activity,
                                                 Function1<? super Boolean, Unit> onResult,
                                                 FormError error) {
        if (ActivityUtilsKt.isActivityAlive(activity) && onResult != null) {
            onResult.invoke(Boolean.TRUE);
        }
    }


    /**
     * True only when the stored is_consent_policy flag is set, ads are not yet allowed and consent
     * is unhandled; before any request canRequestAds is false, so only the flag and consentHandled
     * decide.
     */
    public final boolean needsConsentForm() {
        return PrefsHelper.INSTANCE.getBoolean("is_consent_policy") &&
                !canRequestAds() && !this.consentHandled;
    }

}
