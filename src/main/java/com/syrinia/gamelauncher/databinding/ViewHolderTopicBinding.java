/*
 * Binds the topic view-holder layout, a LinearLayout root with a title text view, to typed fields.
 * inflate creates the view tree and hands it to bind, which finds the title and returns one object
 * holding both. The root is exposed twice, as getRoot and as containerView.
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

import com.syrinia.gamelauncher.R;

public final class ViewHolderTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView title;

  private ViewHolderTopicBinding(@NonNull LinearLayout root, @NonNull LinearLayout containerView,
      @NonNull TextView title) {
    this.root = root;
    this.containerView = containerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the same R class that is imported above. Attach stays false so the
    // parent's layout parameters apply, and any adding to the parent is done in the next step.
    View root = inflater.inflate(com.syrinia.gamelauncher.R.layout.view_holder_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed for the container because it is the root itself, cast to LinearLayout.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.title;
      // findViewById returns null when no view under the root has this id, and that case leaves
      // the block.
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewHolderTopicBinding((LinearLayout) rootView, containerView, title);
    }
    // Control gets here only from the break, with id naming the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
