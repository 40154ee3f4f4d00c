/*
 * Binds the screen-recorder layout. inflate builds the view tree, and bind looks up the ad view,
 * the settings button, the record button, the tab layout and the view pager by ID, then passes
 * them to the private constructor. The title bar is an included layout, so it is found as a plain
 * View and wrapped in its own LayoutMainTitleBarBinding. Its children are reached through that
 * nested object rather than through direct fields. A missing view stops binding with an exception
 * that names its ID.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrinia.gamelauncher.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mopub.mobileads.MoPubView;

public final class FragmentScreenRecorderBinding implements ViewBinding {
  @NonNull
  public final MoPubView adView;

  @NonNull
  public final ImageView btnRecordSetting;

  @NonNull
  public final FloatingActionButton recordAction;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the nested binding for the included title bar, built from the view with ID titleBar in
   * this layout.
   */
  @NonNull
  public final LayoutMainTitleBarBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentScreenRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoPubView adView, @NonNull ImageView btnRecordSetting,
      @NonNull FloatingActionButton recordAction, @NonNull TabLayout tabLayout,
      @NonNull LayoutMainTitleBarBinding titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnRecordSetting = btnRecordSetting;
    this.recordAction = recordAction;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout root bind
    // expects, while a parent, if given, still supplies layout params. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_screen_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenRecorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves the error path knowing which view
    // was missing.
    missingId: {
      id = R.id.adView;
      MoPubView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnRecordSetting;
      ImageView btnRecordSetting = rootView.findViewById(id);
      if (btnRecordSetting == null) {
        break missingId;
      }

      id = R.id.recordAction;
      FloatingActionButton recordAction = rootView.findViewById(id);
      if (recordAction == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is fetched as a plain View because only the nested binding knows the child
      // views of the included layout.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always gets a real view. It also
      // runs before viewPager is checked.
      LayoutMainTitleBarBinding binding_titleBar = LayoutMainTitleBarBinding.bind(titleBar);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so any other root type throws a
      // ClassCastException.
      return new FragmentScreenRecorderBinding((ConstraintLayout) rootView, adView,
          btnRecordSetting, recordAction, tabLayout, binding_titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
