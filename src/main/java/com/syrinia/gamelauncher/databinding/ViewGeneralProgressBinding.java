/*
 * Binds the progress bar of the view_general_progress layout and exposes the root a second time as
 * progressContainer. inflate loads the layout detached, optionally adds it to the parent, and
 * calls bind. bind needs only one lookup, the progress bar, and throws if it is absent. The root
 * must be a FrameLayout.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class ViewGeneralProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar idProgressBar;

  /**
   * The same object as rootView, because bind fills it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout progressContainer;

  public ViewGeneralProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar idProgressBar, @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.idProgressBar = idProgressBar;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeneralProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeneralProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only provides layout params; attaching through addView
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.view_general_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeneralProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_progress_bar;
      ProgressBar idProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idProgressBar == null) {
        break missingId;
      }

      // No lookup: the root is reused, so this step cannot take the missing-view path and only
      // fails if the root is not a FrameLayout.
      FrameLayout progressContainer = (FrameLayout) rootView;

      return new ViewGeneralProgressBinding((FrameLayout) rootView, idProgressBar,
          progressContainer);
    }
    // Only id_progress_bar can reach this line, since it is the only ID ever assigned before a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
