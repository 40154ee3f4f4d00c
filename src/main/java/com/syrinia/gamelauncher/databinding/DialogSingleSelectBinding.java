/*
 * Inflates or wraps the single-select dialog layout and exposes its root FrameLayout with a
 * progress bar, a list, a submit button and a title. The two inflate overloads end in bind, which
 * resolves the four children by id in the order they are declared and stops at the first one
 * missing. A successful bind always yields non-null fields, so callers can use them without null
 * checks.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrinia.widget.FontTextView;
import com.syrinia.gamelauncher.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSingleSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView singleList;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final FontTextView title;

  private DialogSingleSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView singleList,
      @NonNull MaterialButton submitButton, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.singleList = singleList;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is not attached and its root layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the FrameLayout LayoutParams for that
    // parent, and attachToParent true then adds it, which requires parent to be non-null.
    View root = inflater.inflate(com.syrinia.gamelauncher.R.layout.dialog_single_select, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leaves id at the failing lookup, so the message below names only the first
    // missing view: if both singleList and title were absent, singleList would be reported.
    missingId: {
      // The progress bar id is read from the app R.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.syrinia.gamelauncher.R.id.singleList;
      RecyclerView singleList = rootView.findViewById(id);
      if (singleList == null) {
        break missingId;
      }

      id = com.syrinia.gamelauncher.R.id.submit_button;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Title id from the app R.
      id = com.syrinia.gamelauncher.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // bind also accepts an existing view, but that view must be a FrameLayout or this cast
      // throws.
      return new DialogSingleSelectBinding((FrameLayout) rootView, progressBar, singleList,
          submitButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
