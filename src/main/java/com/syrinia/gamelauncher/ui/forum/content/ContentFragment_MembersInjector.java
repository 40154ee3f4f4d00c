/*
 * Fills ContentFragment's two injected fields, vmFactory and likeChangeCache, from providers
 * handed in at construction. injectMembers takes one value from each provider per call and writes
 * it through the static per-field setters. Callers that already hold the values can use those
 * setters directly. The fields are assigned directly from this package, so they cannot be private
 * in ContentFragment.
 */
package com.syrinia.gamelauncher.ui.forum.content;

import com.syrinia.gamelauncher.forum.cache.LikeChangeCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<ContentViewModel.Factory> viewModelFactoryProvider;

  private final Provider<LikeChangeCache> likeChangeCacheProvider;

  public ContentFragment_MembersInjector(
      Provider<ContentViewModel.Factory> viewModelFactoryProvider,
      Provider<LikeChangeCache> likeChangeCacheProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.likeChangeCacheProvider = likeChangeCacheProvider;
  }

  public static MembersInjector<ContentFragment> create(
      Provider<ContentViewModel.Factory> viewModelFactoryProvider,
      Provider<LikeChangeCache> likeChangeCacheProvider) {
    return new ContentFragment_MembersInjector(viewModelFactoryProvider, likeChangeCacheProvider);
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    // Each call asks the providers again, so whether a fragment gets a new object or a shared one
    // depends on how each provider is bound.
    injectVmFactory(instance, viewModelFactoryProvider.get());
    injectLikeChangeCache(instance, likeChangeCacheProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.forum.content.ContentFragment.vmFactory")
  public static void injectVmFactory(ContentFragment instance,
      ContentViewModel.Factory vmFactory) {
    // The assignment is unconditional, so a second injection replaces whatever value the field
    // held.
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.forum.content.ContentFragment.likeChangeCache")
  public static void injectLikeChangeCache(ContentFragment instance,
      LikeChangeCache likeChangeCache) {
    instance.likeChangeCache = likeChangeCache;
  }
}
