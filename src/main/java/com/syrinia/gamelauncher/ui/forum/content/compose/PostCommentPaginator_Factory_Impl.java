/*
 * Adapts PostCommentPaginator_Factory to the PostCommentPaginator.Factory interface, so callers
 * pass a post id and a user id and get back a paginator. The static create wraps a single adapter
 * in an InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PostCommentPaginator_Factory_Impl implements PostCommentPaginator.Factory {
  public final PostCommentPaginator_Factory delegateFactory;

  public PostCommentPaginator_Factory_Impl(PostCommentPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostCommentPaginator create(String postId, String currentUserId) {
    return delegateFactory.get(postId, currentUserId);
  }

  public static Provider<PostCommentPaginator.Factory> create(
      PostCommentPaginator_Factory delegateFactory) {
    return InstanceFactory.create(new PostCommentPaginator_Factory_Impl(delegateFactory));
  }
}
