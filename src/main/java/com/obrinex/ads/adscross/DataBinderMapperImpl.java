package com.obrinex.ads.adscross;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppViewBinding;
import unnamed.BannerViewBinding;
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.InterstitialViewBinding;
import unnamed.LayoutIds;
import unnamed.MoreAppBinding;
import unnamed.NativeViewBinding;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Maps each layout id to a dense index 1 to 5. SparseIntArray.get returns 0 for an unknown key,
   * so index 0 must stay unused.
   */
  public static final SparseIntArray layoutIndex = new SparseIntArray(5);
  static {
    layoutIndex.put(LayoutIds.app_view, 1);
    layoutIndex.put(LayoutIds.banner_view, 2);
    layoutIndex.put(LayoutIds.interstitial_view, 3);
    layoutIndex.put(LayoutIds.more_app, 4);
    layoutIndex.put(LayoutIds.native_view, 5);
  }
  @Override
  public List<BinderMapper> collectDependencies() {
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(1);
    // Bindings from the base adapters module are looked up through this dependency as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
    // A layout id not listed here gives 0, skips the switch and returns null.
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal exactly "layout/<name>_0". Any other tag, even for a listed layout,
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/app_view_0".equals(tag)) {
            return new AppViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/banner_view_0".equals(tag)) {
            return new BannerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/interstitial_view_0".equals(tag)) {
            return new InterstitialViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for interstitial_view is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/more_app_0".equals(tag)) {
            return new MoreAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for more_app is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/native_view_0".equals(tag)) {
            return new NativeViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for native_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinders(BindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag, like a null one, gives 0 rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same five tag strings as the switch above. Adding a layout means updating this
     * map, layoutIndex and the switch together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/app_view_0", LayoutIds.app_view);
      sKeys.put("layout/banner_view_0", LayoutIds.banner_view);
      sKeys.put("layout/interstitial_view_0", LayoutIds.interstitial_view);
      sKeys.put("layout/more_app_0", LayoutIds.more_app);
      sKeys.put("layout/native_view_0", LayoutIds.native_view);
    }
  }
}
