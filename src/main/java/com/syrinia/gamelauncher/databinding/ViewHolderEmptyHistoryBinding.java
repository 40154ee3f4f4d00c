/*
 * Wraps the empty-history layout, whose root is a FrameLayout and whose child views are not
 * referenced, so the binding holds only that root. The inflate overloads build the layout and hand
 * it to bind.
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

public final class ViewHolderEmptyHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewHolderEmptyHistoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and is attached afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_empty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEmptyHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a FrameLayout.
    return new ViewHolderEmptyHistoryBinding((FrameLayout) rootView);
  }
}
