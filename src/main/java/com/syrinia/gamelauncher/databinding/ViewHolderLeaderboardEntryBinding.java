/*
 * Holds typed references to the views of the leaderboard entry layout. Both inflate overloads
 * inflate the layout and hand its root to bind, which finds each required child by id in field
 * order, throws naming the first one absent, and builds the instance; getRoot returns the top
 * FrameLayout.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrinia.gamelauncher.R;

public final class ViewHolderLeaderboardEntryBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animatedTrophy;

  /** The view used to bind the App Name */
  @NonNull
  public final TextView appName;

  /** The container view for this leaderboard entry */
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TextView indicator;

  /** The container of the leaderboard entry indicator */
  @NonNull
  public final FrameLayout indicatorContainer;

  public ViewHolderLeaderboardEntryBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animatedTrophy, @NonNull TextView appName,
      @NonNull FrameLayout containerView, @NonNull TextView indicator,
      @NonNull FrameLayout indicatorContainer) {
    this.rootView = rootView;
    this.animatedTrophy = animatedTrophy;
    this.appName = appName;
    this.containerView = containerView;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLeaderboardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLeaderboardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater builds fitting layout params; the view is attached
    // here when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_leaderboard_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLeaderboardEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id naming the first view not found;
    // later views are not searched.
    missingId: {
      id = R.id.animatedTrophy;
      LottieAnimationView animatedTrophy = ViewBindings.findChildViewById(rootView, id);
      if (animatedTrophy == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than searched for; a root that is
      // not a FrameLayout throws ClassCastException.
      FrameLayout containerView = (FrameLayout) rootView;

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      return new ViewHolderLeaderboardEntryBinding((FrameLayout) rootView, animatedTrophy, appName,
          containerView, indicator, indicatorContainer);
    }
    // Turns the id into a resource name, for example package:id/appName when appName is absent,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
