package rewarded;

import ads.resources.AdEventListener;
import ads.resources.IdRes;
import app.data.AppAds;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a rewarded (or, with {@code interstitial}, a reward-interstitial) in-house ad on its screen:
 * the ad's HTML in the screen's web view, a countdown of the ad's seconds, then the close button.
 * A reward interstitial whose ad says autoClose closes by itself when the countdown ends.
 */
public final class RewardedAds {
    private final AppCompatActivity activity;
    private final boolean interstitial;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdEventListener listener;
    private boolean closed;

    public RewardedAds(AppCompatActivity activity, boolean interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    /** Shows {@code ad} and returns the web view it is shown in. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public WebView show(AppAds ad, AdEventListener listener) {
        this.listener = listener;
        WebView webView = activity.findViewById(IdRes.webView);
        View loading = activity.findViewById(IdRes.pdLoadingWV);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (loading != null) loading.setVisibility(View.GONE);
            }
        });
        webView.loadDataWithBaseURL(null, ad.getHtmlStr() != null ? ad.getHtmlStr() : "", "text/html", "utf-8", null);
        View close = activity.findViewById(IdRes.ivClose);
        close.setOnClickListener(v -> close());
        countDown(ad, Math.max(0, ad.getCountDown()));
        if (listener != null) listener.onAdShowed();
        return webView;
    }

    private void countDown(AppAds ad, int seconds) {
        TextView text = activity.findViewById(IdRes.tvCountdown);
        if (seconds > 0) {
            text.setVisibility(View.VISIBLE);
            text.setText(String.valueOf(seconds));
            handler.postDelayed(() -> countDown(ad, seconds - 1), 1000L);
            return;
        }
        text.setVisibility(View.GONE);
        activity.findViewById(IdRes.ivClose).setVisibility(View.VISIBLE);
        if (interstitial && ad.getAutoClose()) close();
    }

    private void close() {
        if (closed) return;
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (listener != null) listener.onAdClosed();
        activity.finish();
    }

    private final class JsBridge {
        @JavascriptInterface
        public void onInstallButtonClick(String link) {
            handler.post(() -> {
                if (listener != null) listener.onAdClicked();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception ignored) {
                    // no app opens the link
                }
            });
        }
    }
}
