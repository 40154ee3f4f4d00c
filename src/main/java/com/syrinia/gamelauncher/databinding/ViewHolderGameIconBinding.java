/*
 * Binds the game-icon layout, a FrameLayout root wrapping a LinearLayout container with an icon
 * and a name. Unlike the app-select binding, containerView here is a separate child found by id,
 * not the root, so all three children are checked. bind is the single path from an inflated view
 * to a binding.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;
import com.syrinia.widget.FontTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewHolderGameIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView appIcon;

  @NonNull
  public final FontTextView appName;

  @NonNull
  public final LinearLayout containerView;

  private ViewHolderGameIconBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView appIcon, @NonNull FontTextView appName,
      @NonNull LinearLayout containerView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGameIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGameIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and it is attached in the next step, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_game_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGameIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, name, container, and the first null jumps past the return with id still
    // pointing at the missing view.
    missingId: {
      id = R.id.appIcon;
      SimpleDraweeView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      FontTextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      return new ViewHolderGameIconBinding((FrameLayout) rootView, appIcon, appName, containerView);
    }
    // Reached only through a break, so id is the missing child's id and its resource name
    // identifies it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
