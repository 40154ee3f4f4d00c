/*
 * Binds the empty-record layout and exposes its text view and image view as final fields. Both
 * inflate overloads delegate to bind, which finds the two children by id under the
 * ConstraintLayout root.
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

public final class ViewHolderEmptyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final ImageView imageView;

  private ViewHolderEmptyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView fontTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fontTextView = fontTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEmptyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEmptyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is done next, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_empty_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEmptyRecordBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id naming it, and the two lookups run in order, so if both
    // are absent the error reports fontTextView.
    missingId: {
      id = R.id.fontTextView;
      FontTextView fontTextView = rootView.findViewById(id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewHolderEmptyRecordBinding((ConstraintLayout) rootView, fontTextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
