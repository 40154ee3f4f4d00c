/*
 * Binds the tag view-holder layout to typed fields so that callers reach the tag label without
 * their own lookups. inflate creates the views and passes the root to bind, which wraps it with
 * its text child. getRoot and containerView both return the same LinearLayout, the root.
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

public final class ViewHolderTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final FontTextView tagName;

  private ViewHolderTagBinding(@NonNull LinearLayout root, @NonNull LinearLayout containerView,
      @NonNull FontTextView tagName) {
    this.root = root;
    this.containerView = containerView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout parameters and returns the new view itself,
    // which the next step adds to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used directly as the container; if the layout root were another type, this
      // cast would fail before any lookup.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.tagName;
      // A null result means the layout has no view with this id, and it sends control out of the
      // block to the error path.
      FontTextView tagName = (FontTextView) rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      return new ViewHolderTagBinding((LinearLayout) rootView, containerView, tagName);
    }
    // The break leaves id set to the id that was not found, so the exception names the missing
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
