/*
 * Binds the record menu item layout: a FrameLayout root, also exposed as menuContainer, holding
 * one title TextView. inflate hands the inflated root to bind, which looks up title and throws
 * naming its id if absent.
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

import com.syrinia.gamelauncher.R;

public final class ViewHolderRecordMenuItemBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final TextView title;

  public ViewHolderRecordMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout menuContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRecordMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRecordMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent; it
    // is added afterwards only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_record_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRecordMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout menuContainer = (FrameLayout) rootView;

      id = R.id.title;
      // The search covers the views below rootView, so title must be a descendant; on a miss id
      // already holds R.id.title for the error message.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewHolderRecordMenuItemBinding((FrameLayout) rootView, menuContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
