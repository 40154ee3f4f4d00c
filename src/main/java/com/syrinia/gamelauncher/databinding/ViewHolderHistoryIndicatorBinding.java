/*
 * Binds the date, previous and next arrows and total usage text of a view_holder_history_indicator
 * header, and exposes its RelativeLayout root again as dateTab. inflate loads the layout detached,
 * adds it to the parent only when asked, and passes the root to bind. bind checks four children in
 * order and throws at the first one missing. dateTab comes from the root cast, not a lookup.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class ViewHolderHistoryIndicatorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * The same object as rootView, because bind takes both from the one root.
   */
  @NonNull
  public final RelativeLayout dateTab;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final TextView totalUsageTime;

  public ViewHolderHistoryIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull RelativeLayout dateTab, @NonNull ImageView next, @NonNull ImageView prev,
      @NonNull TextView totalUsageTime) {
    this.rootView = rootView;
    this.date = date;
    this.dateTab = dateTab;
    this.next = next;
    this.prev = prev;
    this.totalUsageTime = totalUsageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHistoryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderHistoryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps bind working on the same root whether or
    // not attachToParent is set; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_history_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderHistoryIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is date, next, prev, totalUsageTime. For example, if next and prev are both
    // absent, the error names next.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The cast sits between lookups and never breaks, so id keeps R.id.date here, and a later
      // failure always overwrites it before the throw.
      RelativeLayout dateTab = (RelativeLayout) rootView;

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.totalUsageTime;
      TextView totalUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (totalUsageTime == null) {
        break missingId;
      }

      // The root is cast once more for rootView, which makes rootView and dateTab the same
      // reference.
      return new ViewHolderHistoryIndicatorBinding((RelativeLayout) rootView, date, dateTab, next,
          prev, totalUsageTime);
    }
    // id holds the first missing child's ID, and getResourceName turns it into a qualified name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
