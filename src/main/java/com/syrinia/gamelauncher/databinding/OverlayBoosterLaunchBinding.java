/*
 * Binds the message text and the Lottie animation view of the overlay_booster_launch layout to
 * typed fields. inflate loads the layout and passes its root to bind. bind looks up both children
 * and throws if either is missing, naming the first one absent. The root is kept as a FrameLayout.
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

public final class OverlayBoosterLaunchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView boostMessage;

  @NonNull
  public final LottieAnimationView boosterAnimation;

  public OverlayBoosterLaunchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView boostMessage, @NonNull LottieAnimationView boosterAnimation) {
    this.rootView = rootView;
    this.boostMessage = boostMessage;
    this.boosterAnimation = boosterAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBoosterLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBoosterLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the code adds the view itself afterwards. That ordering
    // lets bind run on the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.overlay_booster_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBoosterLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boostMessage;
      TextView boostMessage = ViewBindings.findChildViewById(rootView, id);
      if (boostMessage == null) {
        break missingId;
      }

      // The lookup is typed through ViewBindings' generic return, so a view with this ID that is
      // not a LottieAnimationView fails with a ClassCastException at this assignment.
      id = R.id.boosterAnimation;
      LottieAnimationView boosterAnimation = ViewBindings.findChildViewById(rootView, id);
      if (boosterAnimation == null) {
        break missingId;
      }

      return new OverlayBoosterLaunchBinding((FrameLayout) rootView, boostMessage,
          boosterAnimation);
    }
    // Reached only through a break, with id set to the first missing child, either boostMessage or
    // boosterAnimation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
