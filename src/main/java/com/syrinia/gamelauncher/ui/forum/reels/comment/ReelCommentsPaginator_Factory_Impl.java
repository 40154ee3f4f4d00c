/*
 * Adapts ReelCommentsPaginator_Factory to the ReelCommentsPaginator.Factory interface by
 * forwarding create(contentId, userId) to the delegate's get, with the arguments in the same
 * order.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReelCommentsPaginator_Factory_Impl implements ReelCommentsPaginator.Factory {
  public final ReelCommentsPaginator_Factory delegateFactory;

  public ReelCommentsPaginator_Factory_Impl(ReelCommentsPaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReelCommentsPaginator create(String contentId, String userId) {
    return delegateFactory.get(contentId, userId);
  }

  public static Provider<ReelCommentsPaginator.Factory> create(
      ReelCommentsPaginator_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter in a provider, so every get on that provider
    // returns the same adapter object.
    return InstanceFactory.create(new ReelCommentsPaginator_Factory_Impl(delegateFactory));
  }
}
