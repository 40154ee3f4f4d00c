/*
 * Binds the layout_native_ad_carousel_game layout for a native ad card: title, description, an
 * icon in its own container, a media container, a call-to-action button, a sponsored label and an
 * ad-options area. bind resolves eight child views by id in a fixed order and takes the outer view
 * from the root itself. It throws for the first id it cannot find, and otherwise returns a binding
 * whose fields reach each view.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutNativeAdCarouselGameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final TextView nativeDescription;

  @NonNull
  public final ShapeableImageView nativeIconImage;

  @NonNull
  public final FrameLayout nativeIconImageContainer;

  @NonNull
  public final FrameLayout nativeMediaContainer;

  /**
   * Set to the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final TextView sponsored;

  public LayoutNativeAdCarouselGameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adOptionsView, @NonNull Button nativeCta,
      @NonNull TextView nativeDescription, @NonNull ShapeableImageView nativeIconImage,
      @NonNull FrameLayout nativeIconImageContainer, @NonNull FrameLayout nativeMediaContainer,
      @NonNull RelativeLayout nativeOuterView, @NonNull TextView nativeTitle,
      @NonNull TextView sponsored) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.nativeCta = nativeCta;
    this.nativeDescription = nativeDescription;
    this.nativeIconImage = nativeIconImage;
    this.nativeIconImageContainer = nativeIconImageContainer;
    this.nativeMediaContainer = nativeMediaContainer;
    this.nativeOuterView = nativeOuterView;
    this.nativeTitle = nativeTitle;
    this.sponsored = sponsored;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdCarouselGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdCarouselGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card root comes back for bind, and parent shapes only its layout
    // params.
    View root = inflater.inflate(R.layout.layout_native_ad_carousel_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdCarouselGameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // If native_media_container is missing, the break leaves id at that value, and the outer view,
    // native_title and sponsored are never reached.
    missingId: {
      id = R.id.ad_options_view;
      LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.native_cta;
      Button nativeCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_description;
      TextView nativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (nativeDescription == null) {
        break missingId;
      }

      id = R.id.native_icon_image;
      ShapeableImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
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

      // The outer view is the root itself, so no lookup is made. The cast does not update id, so a
      // root of the wrong type fails with ClassCastException rather than the named
      // NullPointerException.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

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

      // Both rootView and nativeOuterView receive the root, already confirmed by the earlier cast
      // to be a RelativeLayout.
      return new LayoutNativeAdCarouselGameBinding((RelativeLayout) rootView, adOptionsView,
          nativeCta, nativeDescription, nativeIconImage, nativeIconImageContainer,
          nativeMediaContainer, nativeOuterView, nativeTitle, sponsored);
    }
    // Only reached via a break. The message carries the resource name of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
