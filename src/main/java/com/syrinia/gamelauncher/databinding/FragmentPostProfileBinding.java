/*
 * Binds the fragment_post_profile layout, whose root is a CoordinatorLayout containing a
 * collapsing app bar, profile header views, and a tab bar with a pager. bind looks up all eleven
 * children in the order of the constructor parameters and stores them through the private
 * constructor in final public fields. No child here is an included layout, so every field holds
 * the view itself. inflate and bind share one failure path that throws a NullPointerException
 * naming the first absent id.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrinia.gamelauncher.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPostProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final TextView joinDate;

  @NonNull
  public final TextView joinPeriod;

  @NonNull
  public final TabLayout profileTabLayout;

  /**
   * Typed as the androidx.viewpager ViewPager, not ViewPager2, so it uses the adapter and listener
   * API of that class.
   */
  @NonNull
  public final ViewPager profileViewPager;

  /**
   * Looked up under R.id.seperator. The field name and the id differ, so a text search for one
   * will not find the other.
   */
  @NonNull
  public final TextView separator;

  @NonNull
  public final Space spaceProfileHeader;

  /**
   * Held as SimpleDraweeView, so image loading goes through the drawee API of that library.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userName;

  private FragmentPostProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView editProfile, @NonNull TextView joinDate, @NonNull TextView joinPeriod,
      @NonNull TabLayout profileTabLayout, @NonNull ViewPager profileViewPager,
      @NonNull TextView separator, @NonNull Space spaceProfileHeader,
      @NonNull SimpleDraweeView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.editProfile = editProfile;
    this.joinDate = joinDate;
    this.joinPeriod = joinPeriod;
    this.profileTabLayout = profileTabLayout;
    this.profileViewPager = profileViewPager;
    this.separator = separator;
    this.spaceProfileHeader = spaceProfileHeader;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params during inflation. It receives the root through
   * addView only when attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostProfileBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to the shared error at the end.
    int id;
    // The eleven checks run top to bottom. For example, with join_date and user_name both missing,
    // the block breaks at join_date and user_name is never queried.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      ImageView editProfile = rootView.findViewById(id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.join_date;
      TextView joinDate = rootView.findViewById(id);
      if (joinDate == null) {
        break missingId;
      }

      id = R.id.join_period;
      TextView joinPeriod = rootView.findViewById(id);
      if (joinPeriod == null) {
        break missingId;
      }

      id = R.id.profileTabLayout;
      TabLayout profileTabLayout = rootView.findViewById(id);
      if (profileTabLayout == null) {
        break missingId;
      }

      id = R.id.profileViewPager;
      ViewPager profileViewPager = rootView.findViewById(id);
      if (profileViewPager == null) {
        break missingId;
      }

      id = R.id.seperator;
      TextView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.space_profile_header;
      Space spaceProfileHeader = rootView.findViewById(id);
      if (spaceProfileHeader == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout last; any other root type throws ClassCastException
      // even when every child exists.
      return new FragmentPostProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, editProfile, joinDate, joinPeriod, profileTabLayout,
          profileViewPager, separator, spaceProfileHeader, userAvatar, userName);
    }
    // id still holds the value set just before the failed lookup, so getResourceName resolves the
    // missing view, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
