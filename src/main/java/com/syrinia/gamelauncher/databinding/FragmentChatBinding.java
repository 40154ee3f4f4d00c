/*
 * Inflates or wraps the chat screen layout and exposes its root CoordinatorLayout with fourteen
 * required child views, among them the post and tag lists, the swipe-to-refresh wrapper, user
 * details, sign-in and edit buttons and a fragment container. Both inflate overloads end in bind,
 * which looks the children up by id in the order the fields are declared and builds a binding only
 * when all fourteen are found. Otherwise it throws with the resource name of the first absent id,
 * so a layout that drops or renames any of these ids fails at bind time.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrinia.gamelauncher.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView admin;

  @NonNull
  public final FloatingActionButton editActionButton;

  @NonNull
  public final RelativeLayout emptyHintForAll;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final FrameLayout hintContainer;

  @NonNull
  public final TextView hintPostMessage;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final EpoxyRecyclerView rvTags;

  @NonNull
  public final TextView separator;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userName;

  private FragmentChatBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView admin,
      @NonNull FloatingActionButton editActionButton, @NonNull RelativeLayout emptyHintForAll,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TextView gameName,
      @NonNull FrameLayout hintContainer, @NonNull TextView hintPostMessage,
      @NonNull RecyclerView rvPost, @NonNull EpoxyRecyclerView rvTags, @NonNull TextView separator,
      @NonNull MaterialButton signInButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SimpleDraweeView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.admin = admin;
    this.editActionButton = editActionButton;
    this.emptyHintForAll = emptyHintForAll;
    this.fragmentContainer = fragmentContainer;
    this.gameName = gameName;
    this.hintContainer = hintContainer;
    this.hintPostMessage = hintPostMessage;
    this.rvPost = rvPost;
    this.rvTags = rvTags;
    this.separator = separator;
    this.signInButton = signInButton;
    this.swipeRefresh = swipeRefresh;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach step, so the CoordinatorLayout's own layout_ attributes are
    // dropped and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams of the parent's
    // type without adding the view, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // failed, and control then skips the constructor and reaches the throw.
    missingId: {
      // findViewById searches rootView and its whole subtree, so these children may sit at any
      // depth of the layout, not only directly under the root.
      id = R.id.admin;
      TextView admin = rootView.findViewById(id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.editActionButton;
      FloatingActionButton editActionButton = rootView.findViewById(id);
      if (editActionButton == null) {
        break missingId;
      }

      id = R.id.empty_hint_for_all;
      RelativeLayout emptyHintForAll = rootView.findViewById(id);
      if (emptyHintForAll == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.hintContainer;
      FrameLayout hintContainer = rootView.findViewById(id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.hint_post_message;
      TextView hintPostMessage = rootView.findViewById(id);
      if (hintPostMessage == null) {
        break missingId;
      }

      id = R.id.rv_post;
      // rvPost is typed as a plain RecyclerView while rvTags must be an EpoxyRecyclerView, and
      // findViewById's generic result is cast on assignment, so a widget of the wrong class in the
      // layout surfaces as a ClassCastException rather than the missing-id error.
      RecyclerView rvPost = rootView.findViewById(id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      EpoxyRecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signInButton;
      MaterialButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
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

      // Reached only when all fourteen lookups returned non-null, and the root cast requires a
      // CoordinatorLayout.
      return new FragmentChatBinding((CoordinatorLayout) rootView, admin, editActionButton,
          emptyHintForAll, fragmentContainer, gameName, hintContainer, hintPostMessage, rvPost,
          rvTags, separator, signInButton, swipeRefresh, userAvatar, userName);
    }
    // For example, if rv_post and user_name were both absent, the break at rv_post fires first and
    // only rv_post's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
