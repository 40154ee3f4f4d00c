/*
 * Fills MyPostFragment's likeChangeCache field from a provider. injectMembers takes one value from
 * the provider on each call and passes it to the static setter. The setter writes the field
 * directly, so the field cannot be private and must be visible from this package.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post;

import com.syrinia.gamelauncher.forum.cache.LikeChangeCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPostFragment_MembersInjector implements MembersInjector<MyPostFragment> {
  private final Provider<LikeChangeCache> likeChangeCacheProvider;

  public MyPostFragment_MembersInjector(Provider<LikeChangeCache> likeChangeCacheProvider) {
    this.likeChangeCacheProvider = likeChangeCacheProvider;
  }

  public static MembersInjector<MyPostFragment> create(Provider<LikeChangeCache> likeChangeCacheProvider) {
    return new MyPostFragment_MembersInjector(likeChangeCacheProvider);
  }

  @Override
  public void injectMembers(MyPostFragment instance) {
    // get() runs on every injection; whether fragments share one cache depends on how
    // LikeChangeCache is bound.
    injectLikeChangeCache(instance, likeChangeCacheProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.post.my_post.MyPostFragment.likeChangeCache")
  public static void injectLikeChangeCache(MyPostFragment instance,
      LikeChangeCache likeChangeCache) {
    instance.likeChangeCache = likeChangeCache;
  }
}
