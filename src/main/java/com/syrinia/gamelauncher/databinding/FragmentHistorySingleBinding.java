/*
 * Binds the fragment_history_single layout, a FrameLayout root holding a list and an included
 * loading view. It follows the same inflate-then-bind path: lookups run in order, the included
 * view is wrapped by ViewOxoLoadingBinding, and any absent child aborts with a
 * NullPointerException naming its id.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrinia.gamelauncher.R;

public final class FragmentHistorySingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView historyList;

  @NonNull
  public final ViewOxoLoadingBinding progressBar;

  private FragmentHistorySingleBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView historyList, @NonNull ViewOxoLoadingBinding progressBar) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static FragmentHistorySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorySingleBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to the shared error at the end.
    int id;
    // If historyList is missing, the break happens before progressBar is looked up, so only the
    // first absent id is ever reported.
    missingId: {
      id = R.id.historyList;
      EpoxyRecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      ViewOxoLoadingBinding binding_progressBar = ViewOxoLoadingBinding.bind(progressBar);

      // Throws ClassCastException if the root passed in is not a FrameLayout. This is checked only
      // after both children are found.
      return new FragmentHistorySingleBinding((FrameLayout) rootView, historyList,
          binding_progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
