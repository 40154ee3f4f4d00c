/*
 * Holds typed references to the views of the activity_ad_free layout so that callers need no id
 * lookups of their own. Both inflate overloads build the view tree from that layout and then call
 * bind. bind finds each required child by id in a fixed order. It either returns a binding whose
 * fields are all non-null or throws, naming the first id it could not find. getRoot returns the
 * top-level ConstraintLayout.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrinia.gamelauncher.R;

public final class ActivityAdFreeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout backTouchArea;

  @NonNull
  public final LottieAnimationView bear;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView maxFreeHourHint;

  @NonNull
  public final TextView remainingHour;

  @NonNull
  public final LinearLayout subscribeAction;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatButton watchVideo;

  /**
   * Takes views that bind has already found; calling it directly skips the missing-view checks, so
   * every argument must already be non-null.
   */
  public ActivityAdFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout backTouchArea, @NonNull LottieAnimationView bear,
      @NonNull LinearLayout bottomContainer, @NonNull FragmentContainerView fragmentContainer,
      @NonNull TextView hint, @NonNull TextView hintTitle, @NonNull TextView maxFreeHourHint,
      @NonNull TextView remainingHour, @NonNull LinearLayout subscribeAction,
      @NonNull TextView title, @NonNull FrameLayout titleBar, @NonNull AppCompatButton watchVideo) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backTouchArea = backTouchArea;
    this.bear = bear;
    this.bottomContainer = bottomContainer;
    this.fragmentContainer = fragmentContainer;
    this.hint = hint;
    this.hintTitle = hintTitle;
    this.maxFreeHourHint = maxFreeHourHint;
    this.remainingHour = remainingHour;
    this.subscribeAction = subscribeAction;
    this.title = title;
    this.titleBar = titleBar;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when asked to; attaching is done by addView below, while
    // passing parent still lets the root get layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_ad_free, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdFreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view, skipping
    // the constructor call.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first, with backIcon
      // ahead of the rest, is reported.
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backTouchArea;
      LinearLayout backTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (backTouchArea == null) {
        break missingId;
      }

      id = R.id.bear;
      LottieAnimationView bear = ViewBindings.findChildViewById(rootView, id);
      if (bear == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintTitle;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.maxFreeHourHint;
      TextView maxFreeHourHint = ViewBindings.findChildViewById(rootView, id);
      if (maxFreeHourHint == null) {
        break missingId;
      }

      id = R.id.remainingHour;
      TextView remainingHour = ViewBindings.findChildViewById(rootView, id);
      if (remainingHour == null) {
        break missingId;
      }

      id = R.id.subscribeAction;
      LinearLayout subscribeAction = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.watchVideo;
      AppCompatButton watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAdFreeBinding((ConstraintLayout) rootView, backIcon, backTouchArea, bear,
          bottomContainer, fragmentContainer, hint, hintTitle, maxFreeHourHint, remainingHour,
          subscribeAction, title, titleBar, watchVideo);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception rather than a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
