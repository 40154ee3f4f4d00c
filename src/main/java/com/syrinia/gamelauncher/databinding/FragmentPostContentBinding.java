/*
 * Holds typed references to the views of the fragment_post_content layout: a toolbar, a
 * swipe-to-refresh RecyclerView, a progress bar and a message input row. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each of the ten required child
 * views by id and builds the binding, or throws with the first id it could not find. Callers then
 * reach views through the public final fields and through getRoot, which returns the
 * RelativeLayout passed to the constructor.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class FragmentPostContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView actionMenu;

  @NonNull
  public final TextView backToTopAction;

  @NonNull
  public final ImageView icCommendSend;

  @NonNull
  public final FrameLayout inputBg;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references as given without checking them, so bind is the path that ensures every
   * argument was actually found.
   */
  public FragmentPostContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionMenu, @NonNull TextView backToTopAction,
      @NonNull ImageView icCommendSend, @NonNull FrameLayout inputBg,
      @NonNull LinearLayout inputContainer, @NonNull EditText inputMessage,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionMenu = actionMenu;
    this.backToTopAction = backToTopAction;
    this.icCommendSend = icCommendSend;
    this.inputBg = inputBg;
    this.inputContainer = inputContainer;
    this.inputMessage = inputMessage;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated layout root, the view a fragment or activity displays.
    return rootView;
  }

  @NonNull
  public static FragmentPostContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs, while passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_post_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the missing view.
    // The checks run in the order shown, and the first missing view is the one reported.
    missingId: {
      id = R.id.action_menu;
      ImageView actionMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.backToTopAction;
      TextView backToTopAction = ViewBindings.findChildViewById(rootView, id);
      if (backToTopAction == null) {
        break missingId;
      }

      id = R.id.icCommendSend;
      ImageView icCommendSend = ViewBindings.findChildViewById(rootView, id);
      if (icCommendSend == null) {
        break missingId;
      }

      id = R.id.inputBg;
      FrameLayout inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentPostContentBinding((RelativeLayout) rootView, actionMenu,
          backToTopAction, icCommendSend, inputBg, inputContainer, inputMessage, progressBar,
          rvContent, swipeRefresh, toolbar);
    }
    // getResourceName turns the int id into its full name, for example package:id/toolbar when the
    // toolbar is missing, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
