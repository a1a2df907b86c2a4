/*
 * Wires an EcoListAppActivity to its ad controller: it sets up inset reporting, the system back
 * press, the close and back views, and the controller's close and loaded callbacks. Each exit path
 * calls onAdFailed on the controller's listener when both the controller and the listener exist,
 * then finishes the activity. Loaded app ads are stored on the activity and then shown.
 */
package app.listads;

import ads.resources.AdEventListener;
import ads.resources.IdRes;

import app.data.AppAds;

import a0.InsetsCompat;
import a0.ViewInsetsHelper;

import android.view.View;

import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.ads.listapp.ListAppAdController;

import e.BackCallback;

import e9.Function2;

import f9.Intrinsics;

import Q8.Unit;

public final class ListAppAdsKt {

    /**
     * Each insets dispatch on the decor view is forwarded to onInsetsApplied with the caller's
     * callback.
     */
    public static final void applyInsetsListener(EcoListAppActivity activity, Function2<? super Integer, ? super Integer, Unit> onInsets) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ViewInsetsHelper.setInsetsListener(
                activity.getWindow().getDecorView(),
                (v, insets) -> onInsetsApplied(onInsets, v, insets)
        );
    }

    /**
     * The callback receives (top system-bar inset, bottom navigation-bar inset), for example (63,
     * 126), and a null callback is skipped. The result is InsetsCompat.CONSUMED rather than the
     * incoming insets.
     */
    public static final InsetsCompat onInsetsApplied(Function2<? super Integer, ? super Integer, Unit> onInsets, View v, InsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "<unused var>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        int statusTop = insets.getInsets(InsetsCompat.Type.systemBars()).top;
        int navBottom = insets.getInsets(InsetsCompat.Type.navigationBars()).bottom;
        if (onInsets != null) onInsets.invoke(statusTop, navBottom);
        return InsetsCompat.CONSUMED;
    }



    public static final void setupActivity(EcoListAppActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        // A back press runs the same report-then-finish path as the close and back views.
        activity.getOnBackPressedDispatcher().addCallback(activity, new BackCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ListAppAdController current = activity.getAdController();
                if (current != null) {
                    AdEventListener t = current.getAdListener();
                    if (t != null) t.onAdFailed();
                }
                activity.finish();
            }
        });

        // A view missing from the layout is skipped, so no listener is set for it.
        View closeAd = activity.findViewById(IdRes.layoutCloseAd);
        if(closeAd!=null){
            closeAd.setOnClickListener((v) -> onCloseAdClicked(activity, v));
        }
        View back = activity.findViewById(IdRes.ivBack);
        if(back!=null){
            back.setOnClickListener((v) -> onBackClicked(activity, v));
        }


        // Listeners go only on the controller present at setup; a controller assigned afterwards
        // gets none.
        ListAppAdController controller = activity.getAdController();
        if(controller!=null){
            controller.setOnCloseListener(()->closeAdAndFinish(controller, activity));
            controller.setOnAppAdsLoadedListener((appAds)->onAppAdsLoaded(activity, appAds));
        }

    }

    /**
     * Calls onAdFailed when the controller and its listener exist, then always finishes; v is
     * unused.
     */
    public static final void onCloseAdClicked(EcoListAppActivity activity, View v) {
        ListAppAdController controller = activity.getAdController();
        if (controller != null) {
            AdEventListener t = controller.getAdListener();
            if (t != null)
                t.onAdFailed();
        }

        activity.finish();
    }

    /**
     * Same steps as onCloseAdClicked: report failure if possible, then finish.
     */
    public static final void onBackClicked(EcoListAppActivity activity, View v) {
        ListAppAdController controller = activity.getAdController();
        if (controller != null) {
            AdEventListener t = controller.getAdListener();
            if (t != null) t.onAdFailed();
        }
        activity.finish();
    }


    /**
     * The ads are stored on the activity before showAppAds is called; Unit.INSTANCE satisfies the
     * listener's return type.
     */
    public static final Unit onAppAdsLoaded(EcoListAppActivity activity, AppAds appAds) {
        Intrinsics.checkNotNullParameter(appAds, "appAds");
        activity.setAppAds(appAds);
        activity.showAppAds();
        return Unit.INSTANCE;
    }


    /**
     * The controller is the one captured at setup, not re-read from the activity.
     */
    public static final Unit closeAdAndFinish(ListAppAdController  controller, EcoListAppActivity activity) {
        AdEventListener t = controller.getAdListener();
        if (t != null) t.onAdFailed();
        activity.finish();
        return Unit.INSTANCE;
    }
}
