/*
 * Holds typed references to the views of the overlay_floating_booster layout and builds them from
 * an inflated view tree. Both inflate overloads end in bind. The two-argument form inflates with
 * no parent and nothing attached. The three-argument form inflates against the parent, adds the
 * root to it only when attachToParent is true, then calls bind. bind looks up six required
 * children in a fixed order and builds the holder only if every one is found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.syrinia.ui_floating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrinia.ui_floating.R;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

public final class OverlayFloatingBoosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView boostAnim;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView ramInfo;

  @NonNull
  public final CircularProgressView ramProgress;

  @NonNull
  public final FrameLayout ramProgressLayout;

  @NonNull
  public final TextView ramTitle;

  public OverlayFloatingBoosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView boostAnim, @NonNull LinearLayout linearLayout,
      @NonNull TextView ramInfo, @NonNull CircularProgressView ramProgress,
      @NonNull FrameLayout ramProgressLayout, @NonNull TextView ramTitle) {
    this.rootView = rootView;
    this.boostAnim = boostAnim;
    this.linearLayout = linearLayout;
    this.ramInfo = ramInfo;
    this.ramProgress = ramProgress;
    this.ramProgressLayout = ramProgressLayout;
    this.ramTitle = ramTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayFloatingBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayFloatingBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to the parent is decided by attachToParent alone;
    // the parent still supplies layout parameters, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.overlay_floating_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayFloatingBoosterBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.boostAnim;
      // Searches the descendants of rootView for the id and returns null when none matches.
      LottieAnimationView boostAnim = ViewBindings.findChildViewById(rootView, id);
      if (boostAnim == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ramInfo;
      TextView ramInfo = ViewBindings.findChildViewById(rootView, id);
      if (ramInfo == null) {
        break missingId;
      }

      id = R.id.ramProgress;
      CircularProgressView ramProgress = ViewBindings.findChildViewById(rootView, id);
      if (ramProgress == null) {
        break missingId;
      }

      id = R.id.ramProgressLayout;
      FrameLayout ramProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (ramProgressLayout == null) {
        break missingId;
      }

      id = R.id.ramTitle;
      TextView ramTitle = ViewBindings.findChildViewById(rootView, id);
      if (ramTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout, else ClassCastException.
      return new OverlayFloatingBoosterBinding((ConstraintLayout) rootView, boostAnim,
          linearLayout, ramInfo, ramProgress, ramProgressLayout, ramTitle);
    }
    // Turns the id held at the break into its resource name, so the message names the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
