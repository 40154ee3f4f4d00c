/*
 * Binds the app-selection layout. It exposes the root LinearLayout a second time as container,
 * along with an EpoxyRecyclerView, a SearchView and an offset view. bind takes container directly
 * from the root and looks up the other three by ID, throwing with the resource name of the first
 * one missing. inflate always goes through bind, so callers get the same checks either way.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrinia.gamelauncher.R;

public final class FragmentSelectionBinding implements ViewBinding {
  /**
   * This is the same object as getRoot(), because bind assigns it by casting rootView and does no
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EpoxyRecyclerView rvApps;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  /**
   * This is typed only as View, so bind checks that it exists but not what class it is.
   */
  @NonNull
  public final View topOffsetView;

  private FragmentSelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EpoxyRecyclerView rvApps, @NonNull SearchView searchView,
      @NonNull View topOffsetView) {
    this.rootView = rootView;
    this.container = container;
    this.rvApps = rvApps;
    this.searchView = searchView;
    this.topOffsetView = topOffsetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the layout root. attachToParent
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is no ID check here because the root is itself the container. This step cannot raise
      // the missing-view error, but a root that is not a LinearLayout throws a ClassCastException.
      // id is still unassigned at this point, which is fine because every break below comes after
      // id is set.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rvApps;
      EpoxyRecyclerView rvApps = rootView.findViewById(id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.topOffsetView;
      View topOffsetView = rootView.findViewById(id);
      if (topOffsetView == null) {
        break missingId;
      }

      return new FragmentSelectionBinding((LinearLayout) rootView, container, rvApps, searchView,
          topOffsetView);
    }
    // This is reached with id holding the first ID among rvApps, searchView and topOffsetView that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
