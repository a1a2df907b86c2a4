/*
 * Shows one in-house ad as a banner. The base view requests the ad and, once it loads, passes the
 * first listed app to bindApp, which fills the icon, title, description and click link. Tapping
 * the link view records a click and opens the stored link, and tapping the policy view opens the
 * ad policy page.
 */
package com.obrinex.ads.adscross.banner;

import android.content.Context;
import android.view.View;

import com.obrinex.ads.adscross.base.BaseAdsView;
import com.obrinex.ads.adscross.model.AdModel;

import kotlin.jvm.functions.Function0;

import app.util.AppExtensionsKt;
import com.obrinex.ads.adscross.api.AdsRequest;
import com.obrinex.ads.adscross.databinding.BannerViewBinding;
import com.obrinex.musicplayer.audioplayer.music.R;

public final class AdBannerView extends BaseAdsView<BannerViewBinding> {

  public AdBannerView(Context context) {
    // Mask 2 tells the base constructor to drop the attribute set, so the layout is built with
    // null attributes.
    super(context,null,2,null);
  }

  @Override public void onError(String message) {
  }

  @Override public void bindApp(AdModel.App app) {
    // The model's icon value is a path on the ad server.
    setIcon(AdsRequest.iconUrl(app.getIcon()));
    setTitle(app.getTitle());
    setContent(app.getDescribes());
    setLickTracking(app.getLinkTracking());
  }


  @Override public int getLayoutId() {
    return R.layout.banner_view;
  }

  @Override public void setupListeners() {
    BannerViewBinding binding = getViewBinding();
    binding.policyView.setOnClickListener(v -> {
      AppExtensionsKt.openUrl(getContext(),"https://policy.crossads.example/inhouse-ads");
    });

    binding.linkView.setOnClickListener(v -> {
      // Until an ad has bound, the link is the empty default, so a tap neither tracks nor opens
      // anything.
      if(getLinkTracking().isEmpty())
        return;
      trackClick();
      AppExtensionsKt.openUrl(getContext(),getLinkTracking());
    });
  }


  public final void setContent(String value) {
    getViewBinding().contentView.setText(value);
  }


  public final void setIcon(Object any) {
    // Hides the loading indicator once the icon load finishes
    class HideIconAction
extends kotlin.jvm.internal.Lambda<kotlin.Unit>
 implements Function0<kotlin.Unit > {
		HideIconAction() {
			super(0);
		}

		private void hideLoading() {
			// The load can finish after the view is detached, and this check keeps it from
			// touching the cleared binding, which getViewBinding would reject.
			if(isViewReady()) {
				getViewBinding().loadingView.setVisibility(View.GONE);
			}
		}

		@Override
		public kotlin.Unit invoke() {
			hideLoading();
			return kotlin.Unit.INSTANCE;
		}
	}

    HideIconAction action = new HideIconAction();
    getViewBinding().iconView.loadWithoutDiskCache(any,action );
  }


  public final void setTitle(String value) {
    getViewBinding().titleView.setText(value);
  }

  public final void setLickTracking(String link){
    setLinkTracking(link);
  }



}
