/*
 * Binds the fragment_record_item_menu layout, a FrameLayout root with one required RecyclerView,
 * through inflate and bind. With a single lookup, it checks and throws directly instead of using a
 * labeled block.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;

public final class FragmentRecordItemMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than finding
   * a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView menuList;

  private FragmentRecordItemMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.container = container;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordItemMenuBinding bind(@NonNull View rootView) {
    // Casts before any lookup, so a root that is not a FrameLayout throws ClassCastException even
    // if menuList exists.
    FrameLayout container = (FrameLayout) rootView;

    RecyclerView menuList = (RecyclerView) rootView.findViewById(R.id.menuList);
    if (menuList == null) {
      // Resolves the id to its package:type/entry name so the exception message identifies the
      // missing view.
      String missingId = rootView.getResources().getResourceName(R.id.menuList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentRecordItemMenuBinding((FrameLayout) rootView, container, menuList);
  }
}
