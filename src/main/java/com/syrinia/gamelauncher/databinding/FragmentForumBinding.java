/*
 * Inflates or wraps the forum screen layout and exposes its root RelativeLayout with six required
 * children: a settings icon, a fragment container, a tab strip, a view pager and a titled header.
 * Both inflate overloads end in bind, which looks the children up by id in declaration order and
 * throws with the first missing id's resource name rather than returning a partial binding.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrinia.gamelauncher.R;
import com.syrinia.widget.FontTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentForumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView forumSettings;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ViewPager viewPager;

  private FragmentForumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView forumSettings, @NonNull FragmentContainerView fragmentContainer,
      @NonNull TabLayout tabLayout, @NonNull FontTextView title,
      @NonNull LinearLayout titleContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.forumSettings = forumSettings;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleContainer = titleContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only, and the explicit addView below attaches the root,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records id before searching, so any break carries the failing id out of this block
    // to the throw.
    missingId: {
      id = R.id.forum_settings;
      ImageView forumSettings = rootView.findViewById(id);
      if (forumSettings == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // tabLayout and viewPager are both required, so a layout missing either stops the bind, and
      // if both are absent tab_layout is reported because it is checked first.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and any other root type throws
      // ClassCastException.
      return new FragmentForumBinding((RelativeLayout) rootView, forumSettings, fragmentContainer,
          tabLayout, title, titleContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
