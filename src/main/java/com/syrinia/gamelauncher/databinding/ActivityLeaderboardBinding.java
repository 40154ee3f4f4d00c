/*
 * Holds typed references to the activity_leaderboard layout: a FrameLayout root with a ComposeView
 * and a FragmentContainerView beneath it. inflate builds the layout and hands the root to bind.
 * bind looks up both views by id and either returns a full binding or throws, naming the first
 * missing id.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityLeaderboardBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; if attachToParent is true it is added to parent by hand, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // compose_view is checked before fragment_container, so it is the one reported when both are
      // missing.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityLeaderboardBinding((FrameLayout) rootView, composeView, fragmentContainer);
    }
    // id holds whichever lookup failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
