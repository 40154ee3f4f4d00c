/*
 * Binds the layout_main_content layout under a ConstraintLayout root: a FrameLayout container, a
 * BottomNavigationView, a View used as an underline, and an included loading layout exposed as its
 * own ViewOxoLoadingBinding. bind looks these up by id in order and throws for the first absent
 * one. The nested binding is created from the found view before the lookup continues.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class LayoutMainContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Holds a nested binding rather than a View. It is built by passing the view found under
   * R.id.progressBar to ViewOxoLoadingBinding.bind.
   */
  @NonNull
  public final ViewOxoLoadingBinding progressBar;

  @NonNull
  public final View underline;

  public LayoutMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull BottomNavigationView navigation,
      @NonNull ViewOxoLoadingBinding progressBar, @NonNull View underline) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.navigation = navigation;
    this.progressBar = progressBar;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root, and parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before looking it up, so the throw after the block names whichever view
    // was missing first.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // handled by the nested bind on the next line.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This runs before underline is looked up, so anything thrown inside the nested bind
      // surfaces before a missing underline would be reported.
      ViewOxoLoadingBinding binding_progressBar = ViewOxoLoadingBinding.bind(progressBar);

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new LayoutMainContentBinding((ConstraintLayout) rootView, mainContainer, navigation,
          binding_progressBar, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
