/*
 * Fluent builder contract for the topic list item model, where every method returns the builder so
 * calls can chain. The id overloads set the item's identity from longs, strings or numbers, while
 * layout and spanSizeOverride control its layout resource and grid span. The on* methods attach
 * bind, unbind and visibility listeners typed to TopicHolder_ and its ViewHolder. app sets the App
 * value, and clickListener sets a callback that takes an App.
 */
package com.syrinia.gamelauncher.ui.post;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrinia.core_repo.app.entity.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TopicHolderBuilder {

  TopicHolderBuilder id(long id);

  TopicHolderBuilder id(long id1, long id2);

  TopicHolderBuilder id(@Nullable CharSequence key);

  TopicHolderBuilder id(@Nullable CharSequence key, long id);

  TopicHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TopicHolderBuilder id(@Nullable Number... ids);

  TopicHolderBuilder layout(@LayoutRes int layoutRes);

  TopicHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TopicHolderBuilder onBind(OnModelBoundListener<TopicHolder_, TopicHolder.ViewHolder> listener);

  TopicHolderBuilder onUnbind(OnModelUnboundListener<TopicHolder_, TopicHolder.ViewHolder> listener);

  TopicHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicHolder_, TopicHolder.ViewHolder> listener);

  TopicHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicHolder_, TopicHolder.ViewHolder> listener);

  TopicHolderBuilder app(App app);

  TopicHolderBuilder clickListener(Function1<? super App, Unit> clickListener);
}
