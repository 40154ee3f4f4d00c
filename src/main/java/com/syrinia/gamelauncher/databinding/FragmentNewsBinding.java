/*
 * Binds the fragment_news layout, which holds a pull-to-refresh container and a list. It follows
 * the same path as the other bindings: inflate builds the root, bind looks up rv_news and then
 * swipeRefresh, and the constructor stores both in final fields beside the root returned by
 * getRoot.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvNews, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with addView after
   * inflation.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to the shared error at the end.
    int id;
    // Lookup order is rv_news, then swipeRefresh; when both are absent, only rv_news is named.
    missingId: {
      id = R.id.rv_news;
      EpoxyRecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // After both lookups pass, this fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentNewsBinding((ConstraintLayout) rootView, rvNews, swipeRefresh);
    }
    // Resolves the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
