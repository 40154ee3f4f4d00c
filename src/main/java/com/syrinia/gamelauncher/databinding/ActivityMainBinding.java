/*
 * Holds typed references to the activity_main layout: a FrameLayout root with a plain boosterView,
 * a FrameLayout fragment_container, an overlay FragmentContainerView and an included section
 * wrapped in its own LayoutMainContentBinding. bind checks each view in order and throws, naming
 * the first missing id. The nested section is bound by LayoutMainContentBinding.bind, not field by
 * field here.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View boosterView;

  /**
   * Unlike the other activity layouts shown, fragment_container here is a FrameLayout rather than
   * a FragmentContainerView.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutMainContentBinding mainContent;

  @NonNull
  public final FragmentContainerView overlayContainer;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull View boosterView,
      @NonNull FrameLayout fragmentContainer, @NonNull LayoutMainContentBinding mainContent,
      @NonNull FragmentContainerView overlayContainer) {
    this.rootView = rootView;
    this.boosterView = boosterView;
    this.fragmentContainer = fragmentContainer;
    this.mainContent = mainContent;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.boosterView;
      View boosterView = ViewBindings.findChildViewById(rootView, id);
      if (boosterView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mainContent;
      // Only the view's presence is checked here; its typed fields come from the nested bind call
      // below.
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // If this nested bind throws, that exception propagates from here, before overlayContainer
      // is checked and outside the missingId path.
      LayoutMainContentBinding binding_mainContent = LayoutMainContentBinding.bind(mainContent);

      id = R.id.overlayContainer;
      FragmentContainerView overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and mainContent is stored as its
      // binding rather than as the raw view.
      return new ActivityMainBinding((FrameLayout) rootView, boosterView, fragmentContainer,
          binding_mainContent, overlayContainer);
    }
    // id names the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
