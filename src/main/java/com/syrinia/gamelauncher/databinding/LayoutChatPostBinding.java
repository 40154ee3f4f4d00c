/*
 * Abstract data-binding base for the chat post layout: eleven public view fields, among them two
 * SimpleDraweeViews for the avatar and the post photo and two LinearLayouts holding the like and
 * comment actions. Subclasses supply the views through the protected constructor, and the static
 * inflate and bind methods all route to ViewDataBinding with R.layout.layout_chat_post and return
 * this type, so callers never name the subclass.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrinia.gamelauncher.R;

/**
 * Binds a post in the chat list: author, game, date, message, photo, like and comment actions.
 */
public abstract class LayoutChatPostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentActionContainer;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final LinearLayout likeActionContainer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final SimpleDraweeView photoInPost;

  @NonNull
  public final TextView postMessage;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * The view arguments are stored as given; the caller must pass them in exactly this order, since
   * several share the TextView type and a swap would still compile.
   */
  protected LayoutChatPostBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout commentActionContainer, TextView commentText, TextView gameName, ImageView icLike, LinearLayout likeActionContainer, TextView likeCount, SimpleDraweeView photoInPost, TextView postMessage, TextView publishDate, SimpleDraweeView userAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentActionContainer = commentActionContainer;
    this.commentText = commentText;
    this.gameName = gameName;
    this.icLike = icLike;
    this.likeActionContainer = likeActionContainer;
    this.likeCount = likeCount;
    this.photoInPost = photoInPost;
    this.postMessage = postMessage;
    this.publishDate = publishDate;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public static LayoutChatPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent and never attaches; the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutChatPostBinding bind(@NonNull View view) {
    // Delegates with the default component; view is expected to be the root of a layout_chat_post
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed here by the
    // generic argument.
    return ViewDataBinding.<LayoutChatPostBinding>inflateInternal(inflater, R.layout.layout_chat_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatPostBinding>inflateInternal(inflater, R.layout.layout_chat_post, null, false, component);
  }

  @Deprecated
  public static LayoutChatPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding.bind looks up the binding for view and layout_chat_post and
    // returns it as ViewDataBinding, hence the cast.
    return (LayoutChatPostBinding)bind(component, view, R.layout.layout_chat_post);
  }
}
