/*
 * Binds the history row layout: an icon, the app name, a count text and a usage-time text under a
 * ConstraintLayout root that also serves as containerView. The inflate overloads build the layout
 * and pass it to bind, which looks up the four children in order and throws, naming the first one
 * absent.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;
import com.syrinia.widget.FontTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewHolderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView appIcon;

  @NonNull
  public final FontTextView appName;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final FontTextView count;

  @NonNull
  public final FontTextView usageTime;

  private ViewHolderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView appIcon, @NonNull FontTextView appName,
      @NonNull ConstraintLayout containerView, @NonNull FontTextView count,
      @NonNull FontTextView usageTime) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.containerView = containerView;
    this.count = count;
    this.usageTime = usageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and adding is a separate step, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so any break leaves it naming the view that failed, and
    // the error path below relies on this.
    missingId: {
      id = R.id.appIcon;
      SimpleDraweeView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      FontTextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      // The container is the root itself, so this step has no id and no lookup to fail; a root
      // that is not a ConstraintLayout throws ClassCastException here, before count and usageTime
      // are searched.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.count;
      FontTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.usageTime;
      FontTextView usageTime = rootView.findViewById(id);
      if (usageTime == null) {
        break missingId;
      }

      return new ViewHolderHistoryBinding((ConstraintLayout) rootView, appIcon, appName,
          containerView, count, usageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
