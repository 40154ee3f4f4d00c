/*
 * Binds the empty-news layout, a ConstraintLayout holding a text view, a button and an image, and
 * exposes each as a final field for the holder to fill in. Inflation goes through bind, which
 * resolves the three children in order and stops at the first one missing.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;
import com.syrinia.widget.FontTextView;
import com.google.android.material.button.MaterialButton;

public final class ViewHolderEmptyNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final MaterialButton goToLauncher;

  @NonNull
  public final ImageView imageView;

  private ViewHolderEmptyNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView fontTextView, @NonNull MaterialButton goToLauncher,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fontTextView = fontTextView;
    this.goToLauncher = goToLauncher;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEmptyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEmptyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and adding happens below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_empty_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEmptyNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null breaks out of this block the message
    // below reports the child that was not found; for example, a layout lacking goToLauncher fails
    // after fontTextView is found and names goToLauncher.
    missingId: {
      id = R.id.fontTextView;
      FontTextView fontTextView = rootView.findViewById(id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.goToLauncher;
      MaterialButton goToLauncher = rootView.findViewById(id);
      if (goToLauncher == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewHolderEmptyNewsBinding((ConstraintLayout) rootView, fontTextView, goToLauncher,
          imageView);
    }
    // getResourceName turns the numeric id into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
