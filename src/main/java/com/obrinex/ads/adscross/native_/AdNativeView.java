/*
 * Android view that shows one App from AdModel as a native ad. bindApp converts the icon value to
 * a URL with AdsRequest.iconUrl, loads it, then fills in the title, description and tracking link.
 * The inherited base view supplies the binding, link storage and trackClick, and setupListeners
 * attaches two handlers. A tap on the ad container reports a click and opens the stored tracking
 * link, but only when that link is non-empty. The policy button always opens a fixed page.
 */
package com.obrinex.ads.adscross.native_;

import android.content.Context;
import android.view.View;

import com.obrinex.ads.adscross.base.BaseAdsView;
import com.obrinex.ads.adscross.model.AdModel;

import app.util.AppExtensionsKt;
import com.obrinex.ads.adscross.api.AdsRequest;
import com.obrinex.ads.adscross.databinding.NativeViewBinding;
import com.obrinex.musicplayer.audioplayer.music.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdNativeView extends BaseAdsView<NativeViewBinding> {

    // ====================== INIT ======================

    public AdNativeView(Context context) {
        super(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // ====================== OVERRIDE ======================

    @Override
    public void onError(String message) {
        // Errors are dropped, and the view shows no fallback content.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void bindApp(AdModel.App app) {
        Intrinsics.checkNotNullParameter(app, "app");

        // The model's icon value is passed through AdsRequest.iconUrl before loading, so the model
        // does not have to store a full URL.
        String fullIcon = AdsRequest.iconUrl(app.getIcon());

        setIcon(fullIcon);

        setTitle(app.getTitle());
        setContent(app.getDescribes());
        // Until a non-empty link is stored here, onTrackingClick returns without doing anything.
        setLickTracking(app.getLinkTracking());
    }

    @Override
    public int getLayoutId() {
        return R.layout.native_view;
    }

    /**
     * Both lambdas pass this view to static handlers. A tap anywhere on adContainer counts as an
     * ad click.
     */
    @Override
    public void setupListeners() {
        ((NativeViewBinding) getViewBinding()).policyButton.setOnClickListener(v -> onPolicyClick(AdNativeView.this, v));
        ((NativeViewBinding) getViewBinding()).adContainer.setOnClickListener(v -> onTrackingClick(AdNativeView.this, v));
    }

    // ====================== UI HELPERS ======================

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        ((NativeViewBinding) getViewBinding()).contentText.setText(content);
    }

    /**
     * This takes any source that loadWithoutDiskCache accepts; bindApp passes a URL string.
     */
    public final void setIcon(Object any) {
        Intrinsics.checkNotNullParameter(any, "any");

        // Callback given to loadWithoutDiskCache; when it is invoked, it hides iconPlaceholder so
        // that iconView shows.
        class IconLoadCallback extends Lambda implements Function0 {

            public IconLoadCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                hideIcon();
                return Unit.INSTANCE;
            }

            public final void hideIcon() {
                // The isViewReady guard stops the callback from touching the binding while the
                // view is not ready.
                if (isViewReady()) {
                    bindingOf(AdNativeView.this).iconPlaceholder.setVisibility(View.GONE);
                }
            }
        }

        ((NativeViewBinding) getViewBinding()).iconView.loadWithoutDiskCache(any, new IconLoadCallback());
    }

    /**
     * The link is stored through the inherited setLinkTracking, and onTrackingClick reads it back
     * with getLinkTracking.
     */
    public final void setLickTracking(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        setLinkTracking(link);
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((NativeViewBinding) getViewBinding()).titleText.setText(title);
    }

    // ====================== CLICK HANDLERS ======================

    public static final void onTrackingClick(AdNativeView adView, View view) {
        Intrinsics.checkNotNullParameter(adView, "this$0");

        // With an empty link, no click is tracked and nothing opens, for example when
        // link_tracking was blank or absent in the JSON.
        if (adView.getLinkTracking().isEmpty()) return;

        // The click is reported before the tracking URL is handed to openUrl.
        adView.trackClick();

        Context context = adView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppExtensionsKt.openUrl(context, adView.getLinkTracking());
    }

    public static final void onPolicyClick(AdNativeView adView, View view) {
        Intrinsics.checkNotNullParameter(adView, "this$0");

        Context context = adView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // This URL is fixed and does not depend on the bound app.
        AppExtensionsKt.openUrl(context, "https://policy.example/inhouse-ads");
    }

    /**
     * Static accessor that lets the local callback class inside setIcon reach this view's binding.
     */
    public static final NativeViewBinding bindingOf(AdNativeView view) {
        return view.getViewBinding();
    }
}
