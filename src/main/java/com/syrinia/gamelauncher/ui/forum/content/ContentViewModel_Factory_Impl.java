/*
 * Adapts ContentViewModel_Factory to the ContentViewModel.Factory interface that ContentFragment's
 * vmFactory field holds, forwarding each create call's id to the delegate's get.
 */
package com.syrinia.gamelauncher.ui.forum.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentViewModel_Factory_Impl implements ContentViewModel.Factory {
  private final ContentViewModel_Factory delegateFactory;

  ContentViewModel_Factory_Impl(ContentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContentViewModel create(String contentId) {
    return delegateFactory.get(contentId);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter object.
   */
  public static Provider<ContentViewModel.Factory> create(
      ContentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContentViewModel_Factory_Impl(delegateFactory));
  }
}
