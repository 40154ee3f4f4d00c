/*
 * Binds the hot-news row layout: title, source, publish date, a separator text and a thumbnail
 * image, all under a ConstraintLayout root that is also exposed as containerView. Both inflate
 * overloads pass the view to bind, which resolves the five children in a fixed order and throws,
 * naming the missing id, at the first one not found. Fields are final, so a binding stays tied to
 * the view it was built from.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewHolderHotNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView source;

  @NonNull
  public final SimpleDraweeView thumbnail;

  @NonNull
  public final TextView title;

  private ViewHolderHotNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull TextView publishDate,
      @NonNull TextView separator, @NonNull TextView source, @NonNull SimpleDraweeView thumbnail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.publishDate = publishDate;
    this.separator = separator;
    this.source = source;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching follows, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderHotNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root and is cast before any lookup, so a root of another type fails
      // with ClassCastException before any id check; every break below happens after id has been
      // assigned.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.publishDate;
      TextView publishDate = rootView.findViewById(id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      SimpleDraweeView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewHolderHotNewsBinding((ConstraintLayout) rootView, containerView, publishDate,
          separator, source, thumbnail, title);
    }
    // The ids are tried as publishDate, separator, source, thumbnail, title; for example, a layout
    // missing both source and title fails with the resource name of source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
