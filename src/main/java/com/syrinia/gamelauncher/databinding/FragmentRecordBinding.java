/*
 * Binds the fragment_record layout, a ConstraintLayout holding recordList and a swipeRefresh
 * container. It inflates the layout and then runs bind, which finds both children, stores them in
 * final fields, and throws a NullPointerException naming the first id it cannot find.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrinia.gamelauncher.R;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recordList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recordList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and added to parent afterwards only on request.
   * attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to the shared error at the end.
    int id;
    // recordList is checked before swipeRefresh, so it is the one reported when both are missing.
    missingId: {
      id = R.id.recordList;
      EpoxyRecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Once both lookups succeed, this throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentRecordBinding((ConstraintLayout) rootView, recordList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
