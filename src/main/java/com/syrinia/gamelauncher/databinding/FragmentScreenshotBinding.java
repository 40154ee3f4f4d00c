/*
 * Binds the screenshot layout and exposes its screenshot list and its swipe-refresh view by their
 * concrete types. inflate creates the tree and always passes it to bind. bind requires both views
 * to be present and otherwise throws with the name of the first ID that is missing.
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

public final class FragmentScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView screenshotList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView screenshotList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.screenshotList = screenshotList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here, so bind receives the layout root itself.
    // Attaching is done afterwards only when the caller asks, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenshotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, screenshotList then swipeRefresh, and id keeps whichever one
    // failed so the code after the block can report it.
    missingId: {
      id = R.id.screenshotList;
      EpoxyRecyclerView screenshotList = rootView.findViewById(id);
      if (screenshotList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentScreenshotBinding((ConstraintLayout) rootView, screenshotList,
          swipeRefresh);
    }
    // If swipeRefresh is absent, for example, id still holds R.id.swipeRefresh, and the message
    // ends with its resource name, such as com.syrinia.gamelauncher:id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
