/*
 * Binds the check icon and name text of a view_holder_display_tag row, with its LinearLayout root
 * also exposed as containerView. inflate loads the layout detached, adds it only when asked, and
 * passes the root to bind. bind casts the root first and then looks up the two children, throwing
 * at the first one missing.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class ViewHolderDisplayTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same reference as rootView, because bind takes it from the root cast and not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final ImageView iconChecked;

  @NonNull
  public final TextView name;

  public ViewHolderDisplayTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull ImageView iconChecked, @NonNull TextView name) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.iconChecked = iconChecked;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDisplayTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDisplayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_display_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDisplayTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, which is fine: it never breaks to the throw below,
      // so id is always set by the time that code reads it. A root of the wrong type fails here
      // with a ClassCastException.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.iconChecked;
      ImageView iconChecked = ViewBindings.findChildViewById(rootView, id);
      if (iconChecked == null) {
        break missingId;
      }

      // This is reached only after iconChecked was found, so a missing name reports R.id.name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewHolderDisplayTagBinding((LinearLayout) rootView, containerView, iconChecked,
          name);
    }
    // getResourceName turns the failing ID, iconChecked or name, into its qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
