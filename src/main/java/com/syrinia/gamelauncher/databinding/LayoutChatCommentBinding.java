/*
 * This is the data-binding form for the chat comment layout. It is an abstract ViewDataBinding
 * whose view fields are supplied through the protected constructor by a subclass. The static
 * inflate and bind methods load layout_chat_comment through ViewDataBinding's own helpers. The
 * short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take the component explicitly.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrinia.gamelauncher.R;

public abstract class LayoutChatCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView contentMessage;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is protected, so only a subclass creates instances. _bindingComponent, _root
   * and _localFieldCount pass straight to ViewDataBinding, and the five views are stored as given.
   */
  protected LayoutChatCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, TextView contentMessage, TextView publishDate, TextView separator,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.contentMessage = contentMessage;
    this.publishDate = publishDate;
    this.separator = separator;
    this.userName = userName;
  }

  @NonNull
  public static LayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the default component, so both routes
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutChatCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_chat_comment into root, attaching it when attachToRoot is
    // true, and returns the binding for it typed as LayoutChatCommentBinding.
    return ViewDataBinding.<LayoutChatCommentBinding>inflateInternal(inflater, R.layout.layout_chat_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatCommentBinding>inflateInternal(inflater, R.layout.layout_chat_comment, null, false, component);
  }

  @Deprecated
  public static LayoutChatCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind with this layout's ID. The cast relies on that call
    // returning a binding for layout_chat_comment.
    return (LayoutChatCommentBinding)bind(component, view, R.layout.layout_chat_comment);
  }
}
