/*
 * Fills the two injectable fields of a ChatFragment, its LikeChangeCache and UserManager, from
 * providers held since construction. injectMembers asks each provider for a value at injection
 * time and passes it to a static setter. The setters write the fields directly, so those fields
 * must stay visible to this package.
 */
package com.syrinia.gamelauncher.ui.forum.chat;

import com.syrinia.gamelauncher.forum.cache.LikeChangeCache;
import com.syrinia.gamelauncher.session.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<LikeChangeCache> likeChangeCacheProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChatFragment_MembersInjector(Provider<LikeChangeCache> likeChangeCacheProvider,
      Provider<UserManager> userManagerProvider) {
    this.likeChangeCacheProvider = likeChangeCacheProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<LikeChangeCache> likeChangeCacheProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChatFragment_MembersInjector(likeChangeCacheProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Provider.get runs on each injection, so whether fragments share one cache depends on how the
    // provider is scoped. The cache is assigned before the user manager.
    injectLikeChangeCache(instance, likeChangeCacheProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.forum.chat.ChatFragment.likeChangeCache")
  public static void injectLikeChangeCache(ChatFragment instance,
      LikeChangeCache likeChangeCache) {
    instance.likeChangeCache = likeChangeCache;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.forum.chat.ChatFragment.userManager")
  public static void injectUserManager(ChatFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
