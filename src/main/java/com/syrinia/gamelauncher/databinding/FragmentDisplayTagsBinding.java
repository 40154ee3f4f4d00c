/*
 * Inflates or wraps the tag display layout and exposes its root RelativeLayout with a back icon, a
 * restriction container, a tag list and a titled header. Both inflate overloads end in bind, which
 * resolves the five children by id in declaration order and builds the binding only when all are
 * found, otherwise throwing with the first missing id's resource name.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrinia.gamelauncher.R;
import com.syrinia.widget.FontTextView;

public final class FragmentDisplayTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout restriction;

  @NonNull
  public final EpoxyRecyclerView rvTags;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private FragmentDisplayTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull LinearLayout restriction,
      @NonNull EpoxyRecyclerView rvTags, @NonNull FontTextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.restriction = restriction;
    this.rvTags = rvTags;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here, and addView below does the attaching, so it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_display_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break exits with id set to the failing lookup, which the throw after this block turns into
    // a readable name.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.restriction;
      LinearLayout restriction = rootView.findViewById(id);
      if (restriction == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      // rv_tags is resolved as an EpoxyRecyclerView, so a plain RecyclerView with that id would
      // fail the implicit cast rather than break to the missing-id error.
      EpoxyRecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentDisplayTagsBinding((RelativeLayout) rootView, backIcon, restriction,
          rvTags, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
