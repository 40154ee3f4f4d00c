/*
 * Binds the screenshot view-holder layout to typed fields: inflate builds the view tree and passes
 * it to bind, which finds the child views and wraps them in one object. The private root returned
 * by getRoot and the public containerView are the same FrameLayout.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;

public final class ViewHolderScreenshotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView thumbnail;

  private ViewHolderScreenshotBinding(@NonNull FrameLayout root, @NonNull FrameLayout containerView,
      @NonNull ImageView thumbnail) {
    this.root = root;
    this.containerView = containerView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters; the view
    // is added below only when asked, so root stays the inflated view and not the parent.
    View root = inflater.inflate(R.layout.view_holder_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderScreenshotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the container, so it needs no lookup; a root that is not a FrameLayout
      // throws ClassCastException here instead of the missing-view error.
      FrameLayout containerView = (FrameLayout) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ViewHolderScreenshotBinding((FrameLayout) rootView, containerView, thumbnail);
    }
    // Only the break above reaches this line, and id still holds the id that was not found, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
