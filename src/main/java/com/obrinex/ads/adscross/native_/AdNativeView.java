package com.obrinex.ads.adscross.native_;

import android.content.Context;
import android.view.View;

import com.obrinex.ads.adscross.base.BaseAdsView;
import com.obrinex.ads.adscross.model.AdModel;

import unnamed.KotlinChecks;
import unnamed.LambdaBase;
import unnamed.Layouts;
import unnamed.NativeViewBinding;
import unnamed.NoArgFunction;
import unnamed.UnitValue;
import unnamed.UrlUtils;

/**
 * Native in-house ad view. bindApp fills the icon, title, description and tracking link from one
 * AdModel.App.
 */
public final class AdNativeView extends BaseAdsView<NativeViewBinding> {

    // ====================== INIT ======================

    public AdNativeView(Context context) {
        super(context, null, 2, null);
        KotlinChecks.checkParameter(context, "context");
    }

    // ====================== OVERRIDE ======================

    @Override
    public void onError(String message) {
        // Errors are ignored. The view keeps whatever was bound last.
        KotlinChecks.checkParameter(message, "message");
    }

    @Override
    public void bindApp(AdModel.App app) {
        KotlinChecks.checkParameter(app, "app");

        String fullIcon = KotlinChecks.concat("https://crossapi.example", app.getIcon());

        setIcon(fullIcon);

        setTitle(app.getTitle());
        setContent(app.getDescribes());
        // onTrackingClick opens this stored link. An empty string turns click-through off.
        setLickTracking(app.getLinkTracking());
    }

    @Override
    public int getLayoutId() {
        return Layouts.native_view;
    }

    @Override
    public void setupListeners() {
        ((NativeViewBinding) getViewBinding()).policyButton.setOnClickListener(v -> onPolicyClick(AdNativeView.this, v));
        ((NativeViewBinding) getViewBinding()).adContainer.setOnClickListener(v -> onTrackingClick(AdNativeView.this, v));
    }

    // ====================== UI HELPERS ======================

    public final void setContent(String content) {
        KotlinChecks.checkParameter(content, "content");
        ((NativeViewBinding) getViewBinding()).contentText.setText(content);
    }

    public final void setIcon(Object any) {
        KotlinChecks.checkParameter(any, "any");

        // Passed to the icon loader. When invoked, it hides the placeholder that covers the icon.
        class IconLoadCallback extends LambdaBase implements NoArgFunction {

            public IconLoadCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                hideIcon();
                return UnitValue.INSTANCE;
            }

            public final void hideIcon() {
                // The load can end after the view is torn down, so the binding is touched only
                // while isViewReady holds.
                if (isViewReady()) {
                    bindingOf(AdNativeView.this).iconPlaceholder.setVisibility(View.GONE);
                }
            }
        }

        ((NativeViewBinding) getViewBinding()).iconView.load(any, new IconLoadCallback());
    }

    public final void setLickTracking(String link) {
        KotlinChecks.checkParameter(link, "link");
        setLinkTracking(link);
    }

    public final void setTitle(String title) {
        KotlinChecks.checkParameter(title, "title");
        ((NativeViewBinding) getViewBinding()).titleText.setText(title);
    }

    // ====================== CLICK HANDLERS ======================

    public static final void onTrackingClick(AdNativeView adView, View view) {
        KotlinChecks.checkParameter(adView, "this$0");

        // With no tracking link there is nothing to open, and the click is not counted.
        if (adView.getLinkTracking().isEmpty()) return;

        // The click is recorded before the browser is opened.
        adView.trackClick();

        Context context = adView.getContext();
        KotlinChecks.checkExpression(context, "context");
        UrlUtils.openUrl(context, adView.getLinkTracking());
    }

    public static final void onPolicyClick(AdNativeView adView, View view) {
        KotlinChecks.checkParameter(adView, "this$0");

        Context context = adView.getContext();
        KotlinChecks.checkExpression(context, "context");
        // Always opens the same fixed policy page, whichever app is bound.
        UrlUtils.openUrl(context, "https://policy.example/inhouse-ads");
    }

    /**
     * Static accessor that IconLoadCallback uses to reach the binding.
     */
    public static final NativeViewBinding bindingOf(AdNativeView view) {
        return view.getViewBinding();
    }
}
