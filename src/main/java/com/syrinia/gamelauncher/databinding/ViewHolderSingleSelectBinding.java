/*
 * Binds the single-select view-holder layout, whose only named child is a radio button, to a typed
 * field. inflate builds the view tree and passes it to bind, which finds the button and wraps it
 * together with the root.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewHolderSingleSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialRadioButton rbItem;

  private ViewHolderSingleSelectBinding(@NonNull FrameLayout root,
      @NonNull MaterialRadioButton rbItem) {
    this.root = root;
    this.rbItem = rbItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout parameters, and the returned view
    // is the inflated root; it is added to the parent in the next step, and only when requested.
    View root = inflater.inflate(R.layout.view_holder_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSingleSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rbItem;
      // findViewById searches the root and all of its descendants, so the button may sit at any
      // depth in the layout.
      MaterialRadioButton rbItem = (MaterialRadioButton) rootView.findViewById(id);
      if (rbItem == null) {
        break missingId;
      }

      // The root is cast only once the button is found, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ViewHolderSingleSelectBinding((FrameLayout) rootView, rbItem);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
