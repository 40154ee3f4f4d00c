/*
 * Binds the fragment_launcher layout to typed fields. inflate produces the root view, bind walks
 * eleven required child ids in a fixed order, and the private constructor stores the results once
 * in final fields. The included progressBar and titleBar views are passed to ViewOxoLoadingBinding
 * and LayoutMainTitleBarBinding, so callers reach their children through those nested bindings. A
 * single labeled block routes every failed lookup to one exception that names the first id not
 * found.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrinia.gamelauncher.R;
import com.syrinia.widget.FontTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mopub.mobileads.MoPubView;

public final class FragmentLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoPubView adView;

  @NonNull
  public final FloatingActionButton addAction;

  @NonNull
  public final ImageView btnNotifyBox;

  @NonNull
  public final ImageView btnVolume;

  @NonNull
  public final EpoxyRecyclerView gameList;

  @NonNull
  public final RelativeLayout historyBanner;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ViewOxoLoadingBinding progressBar;

  @NonNull
  public final LayoutMainTitleBarBinding titleBar;

  @NonNull
  public final FontTextView todayPlayTime;

  /**
   * Typed only as View, since the lookup under R.id.view asks for no subclass. Callers must cast
   * to use anything more specific.
   */
  @NonNull
  public final View view;

  private FragmentLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull MoPubView adView,
      @NonNull FloatingActionButton addAction, @NonNull ImageView btnNotifyBox,
      @NonNull ImageView btnVolume, @NonNull EpoxyRecyclerView gameList,
      @NonNull RelativeLayout historyBanner, @NonNull ImageView historyIcon,
      @NonNull ViewOxoLoadingBinding progressBar, @NonNull LayoutMainTitleBarBinding titleBar,
      @NonNull FontTextView todayPlayTime, @NonNull View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.addAction = addAction;
    this.btnNotifyBox = btnNotifyBox;
    this.btnVolume = btnVolume;
    this.gameList = gameList;
    this.historyBanner = historyBanner;
    this.historyIcon = historyIcon;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.todayPlayTime = todayPlayTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attach, and the root is added through addView only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLauncherBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to the shared error at the end.
    int id;
    missingId: {
      id = R.id.adView;
      MoPubView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addAction;
      FloatingActionButton addAction = rootView.findViewById(id);
      if (addAction == null) {
        break missingId;
      }

      id = R.id.btnNotifyBox;
      ImageView btnNotifyBox = rootView.findViewById(id);
      if (btnNotifyBox == null) {
        break missingId;
      }

      id = R.id.btn_volume;
      ImageView btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.gameList;
      EpoxyRecyclerView gameList = rootView.findViewById(id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.historyBanner;
      RelativeLayout historyBanner = rootView.findViewById(id);
      if (historyBanner == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      ImageView historyIcon = rootView.findViewById(id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found, so a failure inside the nested bind
      // surfaces before later ids such as todayPlayTime are checked.
      ViewOxoLoadingBinding binding_progressBar = ViewOxoLoadingBinding.bind(progressBar);

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // titleBar is wrapped with the main title-bar binding here, not the sub title-bar binding
      // used by the history screen.
      LayoutMainTitleBarBinding binding_titleBar = LayoutMainTitleBarBinding.bind(titleBar);

      id = R.id.todayPlayTime;
      FontTextView todayPlayTime = rootView.findViewById(id);
      if (todayPlayTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast waits until every child is found. A wrong root type therefore
      // shows as ClassCastException only when the layout is otherwise complete.
      return new FragmentLauncherBinding((ConstraintLayout) rootView, adView, addAction,
          btnNotifyBox, btnVolume, gameList, historyBanner, historyIcon, binding_progressBar,
          binding_titleBar, todayPlayTime, view);
    }
    // Reached only through a break. id then holds, for example, R.id.btn_volume if that was the
    // first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
