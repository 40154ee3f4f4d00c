/*
 * Binds the fragment_history layout to typed fields. Inflation produces the root view, bind looks
 * up each required child by id in a fixed order, and a private constructor stores the found views
 * in final public fields. Both inflate overloads pass through bind, so lookup and failure handling
 * live in one place. The progressBar and titleBar children are included layouts, and each is
 * wrapped by its own binding class before being stored. If any lookup fails, no binding is created
 * and a NullPointerException names the missing id.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syrinia.gamelauncher.R;
import com.mopub.mobileads.MoPubView;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot. Only bind creates instances, so it is set once
   * and never replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoPubView adView;

  @NonNull
  public final TextView alertButton;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final ViewPager2 dateTab;

  @NonNull
  public final ViewPager2 historyPager;

  @NonNull
  public final FrameLayout permissionTips;

  /**
   * Holds the nested binding for the included loading view rather than the view itself. Its root
   * is the view found under R.id.progressBar.
   */
  @NonNull
  public final ViewOxoLoadingBinding progressBar;

  @NonNull
  public final LayoutSubTitleBarBinding titleBar;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MoPubView adView,
      @NonNull TextView alertButton, @NonNull ImageView alertIcon, @NonNull TextView alertMessage,
      @NonNull ViewPager2 dateTab, @NonNull ViewPager2 historyPager,
      @NonNull FrameLayout permissionTips, @NonNull ViewOxoLoadingBinding progressBar,
      @NonNull LayoutSubTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.alertButton = alertButton;
    this.alertIcon = alertIcon;
    this.alertMessage = alertMessage;
    this.dateTab = dateTab;
    this.historyPager = historyPager;
    this.permissionTips = permissionTips;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attach, so parent only supplies layout params; the root is
   * then added by hand. With attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to the shared error at the end.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view in
    // lookup order. For example, if alertIcon is absent, id stays R.id.alertIcon and the checks
    // after it never run.
    missingId: {
      id = R.id.adView;
      MoPubView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.alert_button;
      TextView alertButton = rootView.findViewById(id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.alertIcon;
      ImageView alertIcon = rootView.findViewById(id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = rootView.findViewById(id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.date_tab;
      ViewPager2 dateTab = rootView.findViewById(id);
      if (dateTab == null) {
        break missingId;
      }

      id = R.id.history_pager;
      ViewPager2 historyPager = rootView.findViewById(id);
      if (historyPager == null) {
        break missingId;
      }

      id = R.id.permissionTips;
      FrameLayout permissionTips = rootView.findViewById(id);
      if (permissionTips == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind can itself throw if the included layout lacks its own required children.
      ViewOxoLoadingBinding binding_progressBar = ViewOxoLoadingBinding.bind(progressBar);

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutSubTitleBarBinding binding_titleBar = LayoutSubTitleBarBinding.bind(titleBar);

      // The cast runs only after every lookup succeeds, and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, adView, alertButton, alertIcon,
          alertMessage, dateTab, historyPager, permissionTips, binding_progressBar,
          binding_titleBar);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with something
    // like id/alertIcon after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
