/*
 * Maps layout resource ids to the generated binding classes for five ad layouts, so the data
 * binding runtime can bind an inflated view. getDataBinder first turns a layout id into a local
 * index through layoutIndex. It then checks the view's tag against the layout's expected tag
 * before building the binding. getLayoutId works the other way, from a tag string back to a layout
 * id through InnerLayoutIdLookup. Both tables list the same five layouts.
 */
package com.obrinex.ads.adscross;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.obrinex.ads.adscross.databinding.AppViewBinding;
import com.obrinex.ads.adscross.databinding.BannerViewBinding;
import com.obrinex.ads.adscross.databinding.InterstitialViewBinding;
import com.obrinex.ads.adscross.databinding.MoreAppBinding;
import com.obrinex.ads.adscross.databinding.NativeViewBinding;
import com.obrinex.musicplayer.audioplayer.music.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local index from 1 to 5. SparseIntArray.get returns 0 for
   * any id not listed, and the lookups below treat 0 as an unknown layout.
   */
  public static final SparseIntArray layoutIndex = new SparseIntArray(5);
  static {
    layoutIndex.put(R.layout.app_view, 1);
    layoutIndex.put(R.layout.banner_view, 2);
    layoutIndex.put(R.layout.interstitial_view, 3);
    layoutIndex.put(R.layout.more_app, 4);
    layoutIndex.put(R.layout.native_view, 5);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Declares the library's base adapters mapper as this mapper's only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.banner_view gives 2, which selects the banner case. An unlisted id
    // gives 0 and falls through to return null.
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so it is rejected instead of
      // bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag with the _0 suffix is accepted; any other tag on a known layout throws.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No multi-root case exists for these layouts, so after the tag check even a known layout
    // returns null.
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
    // Returns 0 for a null or unknown tag, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These bindings have no variables, so no variable id has a name.
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to its layout resource id, the reverse of the tag checks in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/app_view_0", R.layout.app_view);
      sKeys.put("layout/banner_view_0", R.layout.banner_view);
      sKeys.put("layout/interstitial_view_0", R.layout.interstitial_view);
      sKeys.put("layout/more_app_0", R.layout.more_app);
      sKeys.put("layout/native_view_0", R.layout.native_view);
    }
  }
}
