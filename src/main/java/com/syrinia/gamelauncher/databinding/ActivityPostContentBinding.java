/*
 * View binding for activity_post_content. inflate loads the layout and optionally attaches it to a
 * parent. bind looks up the single required child, the fragment container, and throws if it is
 * missing.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;

public final class ActivityPostContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityPostContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view explicitly. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostContentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps to the error path with id still holding the missing
    // view's id, which names it in the message.
    missing_id: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missing_id;
      }
      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityPostContentBinding((RelativeLayout) rootView, fragmentContainer);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
