/*
 * Inflates or wraps the app-select row layout and exposes its icon, name and container views as
 * final fields, so a holder can set them without repeated lookups. Both inflate overloads pass the
 * new view to bind, which finds each child by id and throws if one is absent. The root
 * LinearLayout is also containerView.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;
import com.syrinia.widget.FontTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewHolderAppSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView appIcon;

  @NonNull
  public final FontTextView appName;

  @NonNull
  public final LinearLayout containerView;

  private ViewHolderAppSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView appIcon, @NonNull FontTextView appName,
      @NonNull LinearLayout containerView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAppSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching
    // happens in the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_app_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAppSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, so the error below names the first missing child.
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

      // No lookup here: the container is the root itself, so containerView and getRoot return the
      // same object.
      LinearLayout containerView = (LinearLayout) rootView;

      return new ViewHolderAppSelectBinding((LinearLayout) rootView, appIcon, appName,
          containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
