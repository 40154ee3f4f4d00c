/*
 * Binds a single badge view that the view_badge layout adds straight into a caller-supplied
 * parent. Unlike the other bindings, inflate has no detached form: the layout is inflated into the
 * parent, and bind then takes that parent as the root. rootView is therefore the caller's
 * container and not a view from the layout.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class ViewBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View menuItemBadge;

  public ViewBadgeBinding(@NonNull View rootView, @NonNull View menuItemBadge) {
    this.rootView = rootView;
    this.menuItemBadge = menuItemBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes the error name the parameter, because the two-argument inflate
    // below attaches into the parent right away.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches into parent whenever parent is non-null. bind then
    // searches the parent, which now holds the badge, for menuItemBadge.
    inflater.inflate(R.layout.view_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When bind is called with a parent, the search covers the whole container, so an existing
      // view with the same ID in that parent can be the one returned.
      id = R.id.menuItemBadge;
      View menuItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuItemBadge == null) {
        break missingId;
      }

      return new ViewBadgeBinding(rootView, menuItemBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
