/*
 * Hosts a native ad inside a ConstraintLayout. After inflation it posts the creation of a 30dp
 * round info button, and a click on that button shows a dialog. The dialog is built lazily on
 * first use and is shared with setInfoAdsCallback, which passes a request handler to it.
 * setNativeAd forwards the ad to the public mediaView field only when that field has been set.
 */
package com.obrinex.ads.nativead;

import ads.resources.AdRequestHandler;
import ads.resources.DrawableRes;

import kotlin.Lazy;
import kotlin.LazyKt;

import dialog.InfoAdsDialog;

import nativedata.NativeAd2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppExtensionsKt;
import app.util.ImageLoaderKt;

import com.obrinex.ads.nativead.view.EcoMediaView;

public final class EcoNativeAdView extends ConstraintLayout {

    public EcoMediaView mediaView;
    /**
     * Both the info button click and setInfoAdsCallback call getValue, so whichever runs first
     * builds the single dialog and the other reuses it.
     */
    public final Lazy<InfoAdsDialog> dialogInfoAds = LazyKt.lazy(() -> createDialogInfoAds(getContext()));

    private static InfoAdsDialog createDialogInfoAds(Context context) {
        return new InfoAdsDialog(context);
    }

    public EcoNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EcoNativeAdView(Context context) {
        this(context, null);
    }
    
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // post queues the work on the UI thread instead of adding a child during inflation, so the
        // button is added after the XML children are in place. Each call to scheduleInfoButton
        // adds one more button.
        scheduleInfoButton();
    }

    private void addInfoButton() {
        // A 30dp square with 5.5dp padding on every side leaves 19dp for the icon.
        int sizeInPx = AppExtensionsKt.dpToPx(getContext(), 30);
        int paddingInPx = AppExtensionsKt.dpToPx(getContext(), 5.5f);
        AppCompatImageView btnInfo = new AppCompatImageView(getContext());
        btnInfo.setBackgroundResource(DrawableRes.bg_ripple_circle);
        btnInfo.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
        // mask 2 leaves the third argument at its default
        ImageLoaderKt.loadImage(btnInfo, DrawableRes.ic_info_round, null, 2, null);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(sizeInPx, sizeInPx);
        // 0 is the parent's id
        params.i = 0;
        params.v = 0;
        btnInfo.setLayoutParams(params);
        addView(btnInfo);
        btnInfo.setOnClickListener(view -> dialogInfoAds.getValue().show());
    }

    public final void scheduleInfoButton() {
        post(this::addInfoButton);
    }

    public void setCallToActionViews(View... views) {
        // All given views share this one listener, and passing no views changes nothing.
        OnClickListener onClickListener = view -> {
            // clicks are consumed without further action
        };
        for (View view : views) {
            view.setOnClickListener(onClickListener);
        }
    }

    public void setInfoAdsCallback(AdRequestHandler ecoInfoAdsCallback) {
        dialogInfoAds.getValue().setCallback(ecoInfoAdsCallback);
    }

    public void setMediaView(EcoMediaView ecoMediaView) {

    }

    public void setNativeAd(NativeAd2 nativeAd) {
        // While mediaView is null, the ad is ignored.
        if (mediaView != null) {
            mediaView.setNativeAd(nativeAd);
        }
    }
}
