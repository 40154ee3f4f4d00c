/*
 * Wraps the views of the layout_news_native_ad layout in typed, non-null fields so callers can
 * reach them without their own lookups. Both inflate overloads load the layout and then hand its
 * root to bind. bind looks up each required child by ID in a fixed order and throws at the first
 * one it cannot find. nativeOuterView is not looked up: it is the root itself, cast to
 * RelativeLayout.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class LayoutNewsNativeAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adOptionsView;

  @NonNull
  public final TextView breakpoint;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final FrameLayout nativeIconImageContainer;

  @NonNull
  public final FrameLayout nativeMediaContainer;

  /**
   * Always the same object as rootView, because bind fills both from the one root cast.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  @NonNull
  public final TextView nativePrivacyInformationIconImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final TextView sponsored;

  public LayoutNewsNativeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adOptionsView, @NonNull TextView breakpoint, @NonNull Button nativeCta,
      @NonNull ImageView nativeIconImage, @NonNull FrameLayout nativeIconImageContainer,
      @NonNull FrameLayout nativeMediaContainer, @NonNull RelativeLayout nativeOuterView,
      @NonNull TextView nativePrivacyInformationIconImage, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle, @NonNull TextView sponsored) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.breakpoint = breakpoint;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativeIconImageContainer = nativeIconImageContainer;
    this.nativeMediaContainer = nativeMediaContainer;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.sponsored = sponsored;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes from XML are not applied until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params. The manual
    // addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsNativeAdBinding bind(@NonNull View rootView) {
    // Holds the ID being checked at each step, so that after a break the code below can name
    // exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at its end; only a root
    // with every required child reaches the return inside it.
    missingId: {
      id = R.id.ad_options_view;
      FrameLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.breakpoint;
      TextView breakpoint = ViewBindings.findChildViewById(rootView, id);
      if (breakpoint == null) {
        break missingId;
      }

      id = R.id.native_cta;
      Button nativeCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_icon_image;
      ImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconImage == null) {
        break missingId;
      }

      id = R.id.native_icon_image_container;
      FrameLayout nativeIconImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconImageContainer == null) {
        break missingId;
      }

      id = R.id.native_media_container;
      FrameLayout nativeMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaContainer == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused as the outer view, so a root that is
      // not a RelativeLayout fails with a ClassCastException rather than the missing-view error.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

      id = R.id.native_privacy_information_icon_image;
      TextView nativePrivacyInformationIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativePrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = ViewBindings.findChildViewById(rootView, id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.sponsored;
      TextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and nativeOuterView end up as the same
      // reference.
      return new LayoutNewsNativeAdBinding((RelativeLayout) rootView, adOptionsView, breakpoint,
          nativeCta, nativeIconImage, nativeIconImageContainer, nativeMediaContainer,
          nativeOuterView, nativePrivacyInformationIconImage, nativeText, nativeTitle, sponsored);
    }
    // getResourceName turns the numeric ID into a qualified name. For example, if only native_cta
    // is absent, id still holds R.id.native_cta, and the message names that entry instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
