/*
 * Gives typed access to the dialog_confirm layout: a LinearLayout root with a message TextView and
 * two MaterialButtons. inflate builds the hierarchy and passes its root to bind, which resolves
 * the three children by id in a fixed order and throws on the first that is absent, so a returned
 * binding has all three set.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syrinia.gamelauncher.R;

/**
 * Binding for a confirmation dialog: a message with cancel and action buttons.
 */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Only bind calls this, and only once all three children have been found.
   */
  private DialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content,
      @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.content = content;
    this.cancelButton = cancelButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, then cancelButton, then actionButton; if cancelButton is absent the
    // block breaks with id set to R.id.cancelButton, actionButton is never searched, and the
    // exception names cancelButton's resource.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout.
      return new DialogConfirmBinding((LinearLayout) rootView, content, cancelButton, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
