/*
 * Resolves data-binding objects for five layouts by resource id and by view tag. getDataBinder
 * turns a layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against that layout's expected tag string and constructs the
 * matching binding class. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names variable ids. A layout this mapper does not know yields null or 0, and
 * collectDependencies lists two further mappers.
 */
package com.syrinia.gamelauncher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrinia.gamelauncher.databinding.ActivityPostBindingImpl;
import com.syrinia.gamelauncher.databinding.LayoutChatCommentBindingImpl;
import com.syrinia.gamelauncher.databinding.LayoutChatPostBindingImpl;
import com.syrinia.gamelauncher.databinding.LayoutChatPostFullBindingImpl;
import com.syrinia.gamelauncher.databinding.LayoutNetworkStateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of these five.
   */
  private static final int LAYOUT_ACTIVITYPOST = 1;

  private static final int LAYOUT_LAYOUTCHATCOMMENT = 2;

  private static final int LAYOUT_LAYOUTCHATPOST = 3;

  private static final int LAYOUT_LAYOUTCHATPOSTFULL = 4;

  private static final int LAYOUT_LAYOUTNETWORKSTATE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_comment, LAYOUT_LAYOUTCHATCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_post, LAYOUT_LAYOUTCHATPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_post_full, LAYOUT_LAYOUTCHATPOSTFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_state, LAYOUT_LAYOUTNETWORKSTATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_chat_post maps to 3. Any other resource id maps to 0, skips the
    // switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged root throws, unlike an unknown layout, which returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOST: {
          // The tag must match exactly. A known layout id whose view carries a different tag
          // throws IllegalArgumentException rather than returning null.
          if ("layout/activity_post_0".equals(tag)) {
            return new ActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATCOMMENT: {
          if ("layout/layout_chat_comment_0".equals(tag)) {
            return new LayoutChatCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATPOST: {
          if ("layout/layout_chat_post_0".equals(tag)) {
            return new LayoutChatPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATPOSTFULL: {
          if ("layout/layout_chat_post_full_0".equals(tag)) {
            return new LayoutChatPostFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_post_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKSTATE: {
          if ("layout/layout_network_state_0".equals(tag)) {
            return new LayoutNetworkStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_state is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, a missing tag on views[0] throws. Every other path returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key maps to 0 instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Order: the base-adapters mapper first, then the epoxy one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 1, "viewModel", is the variable id that ActivityPostBindingImpl.setVariable accepts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag. Each key is the exact tag that
   * getDataBinder checks for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/layout_chat_comment_0", R.layout.layout_chat_comment);
      sKeys.put("layout/layout_chat_post_0", R.layout.layout_chat_post);
      sKeys.put("layout/layout_chat_post_full_0", R.layout.layout_chat_post_full);
      sKeys.put("layout/layout_network_state_0", R.layout.layout_network_state);
    }
  }
}
