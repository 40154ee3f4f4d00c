/*
 * Declares the typed binding for the activity_post layout: one final field per identified view
 * plus a bindable PostViewModel. Every static inflate and bind entry point funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_post. When no component is given,
 * the default component is used. The concrete subclass returned for that layout fills the fields
 * and implements setViewModel.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrinia.gamelauncher.R;
import com.syrinia.gamelauncher.ui.post.PostViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionPost;

  @NonNull
  public final LinearLayout bottomViewContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countingText;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconCamera;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconGallery;

  @NonNull
  public final SimpleDraweeView photoInPost;

  @NonNull
  public final EditText postMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView rvTopics;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout topicContainer;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Written by the subclass's setViewModel. Stays null until a view model is set, which
   * getViewModel then reflects.
   */
  @Bindable
  protected PostViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityPostBindingImpl passes 1.
   */
  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionPost, LinearLayout bottomViewContainer, ConstraintLayout container,
      TextView countingText, ImageView iconArrow, ImageView iconCamera, ImageView iconClose,
      ImageView iconGallery, SimpleDraweeView photoInPost, EditText postMessage,
      ProgressBar progressBar, EpoxyRecyclerView rvTopics, LinearLayout toolbar,
      LinearLayout topicContainer, TextView topicTitle, SimpleDraweeView userAvatar,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPost = actionPost;
    this.bottomViewContainer = bottomViewContainer;
    this.container = container;
    this.countingText = countingText;
    this.iconArrow = iconArrow;
    this.iconCamera = iconCamera;
    this.iconClose = iconClose;
    this.iconGallery = iconGallery;
    this.photoInPost = photoInPost;
    this.postMessage = postMessage;
    this.progressBar = progressBar;
    this.rvTopics = rvTopics;
    this.toolbar = toolbar;
    this.topicContainer = topicContainer;
    this.topicTitle = topicTitle;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the mapper choose ActivityPostBindingImpl, which requires the inflated
    // root to carry the tag "layout/activity_post_0".
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }

  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityPostBindingImpl for this layout id and
    // throws on a wrong tag.
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}
