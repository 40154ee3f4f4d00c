/*
 * Holds typed references to the video player screen's root FrameLayout and its seven required
 * children, each found by ID under a given root. inflate builds the layout and hands it to bind,
 * and bind can also take a view that is already inflated. Either path throws if any of the seven
 * views is absent, so every field is non-null once a binding exists.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.syrinia.gamelauncher.R;
import com.syrinia.gamelauncher.ui.player.CustomGSYVideoPlayer;

/**
 * Binding for the video player screen: the player, its compose overlay and the ad row.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows ViewBinding's return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomGSYVideoPlayer player;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Space playerBottomContainerSpace;

  @NonNull
  public final LinearLayout adActions;

  @NonNull
  public final MaxAdView adView;

  @NonNull
  public final ImageView closeAd;

  @NonNull
  public final TextView subscribeAction;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull CustomGSYVideoPlayer player,
      @NonNull ComposeView composeView,
      @NonNull Space playerBottomContainerSpace,
      @NonNull LinearLayout adActions,
      @NonNull MaxAdView adView,
      @NonNull ImageView closeAd,
      @NonNull TextView subscribeAction) {
    this.rootView = rootView;
    this.player = player;
    this.composeView = composeView;
    this.playerBottomContainerSpace = playerBottomContainerSpace;
    this.adActions = adActions;
    this.adView = adView;
    this.closeAd = closeAd;
    this.subscribeAction = subscribeAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, passing attachToParent as false keeps parent.addView from being reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each lookup breaks out of this block at the first missing view. The return inside runs only
    // when all seven are found, so reaching the code after the block means a view is missing.
    missingId: {
      id = R.id.player;
      CustomGSYVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.playerBottomContainerSpace;
      Space playerBottomContainerSpace = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomContainerSpace == null) {
        break missingId;
      }

      id = R.id.adActions;
      LinearLayout adActions = ViewBindings.findChildViewById(rootView, id);
      if (adActions == null) {
        break missingId;
      }

      id = R.id.adView;
      MaxAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.closeAd;
      ImageView closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.subscribeAction;
      TextView subscribeAction = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAction == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, player, composeView, playerBottomContainerSpace, adActions, adView, closeAd, subscribeAction);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example one
    // ending in id/closeAd, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
