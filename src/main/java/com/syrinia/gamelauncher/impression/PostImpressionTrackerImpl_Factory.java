/*
 * Builds PostImpressionTrackerImpl from a coroutine scope, the post API and the app's coroutine
 * dispatchers. The scope metadata is empty, so the binding is unscoped: each get resolves all
 * three providers and constructs a new tracker. The qualifier metadata names ProcessLifetime as a
 * qualifier used on the injected dependencies.
 */
package com.syrinia.gamelauncher.impression;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.api.PostApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.ProcessLifetime")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostImpressionTrackerImpl_Factory implements Factory<PostImpressionTrackerImpl> {
  // Providers are held instead of values, so each construction takes whatever instance the binding
  // yields at that moment.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<PostApi> postApiProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public PostImpressionTrackerImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PostApi> postApiProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.postApiProvider = postApiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PostImpressionTrackerImpl get() {
    // The three providers are resolved in constructor-argument order each time get runs.
    return newInstance(coroutineScopeProvider.get(), postApiProvider.get(), dispatchersProvider.get());
  }

  public static PostImpressionTrackerImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<PostApi> postApiProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new PostImpressionTrackerImpl_Factory(coroutineScopeProvider, postApiProvider, dispatchersProvider);
  }

  // Static path that constructs directly from already-resolved values. The argument order must
  // match the PostImpressionTrackerImpl constructor.
  public static PostImpressionTrackerImpl newInstance(CoroutineScope coroutineScope,
      PostApi postApi, AppCoroutineDispatchers dispatchers) {
    return new PostImpressionTrackerImpl(coroutineScope, postApi, dispatchers);
  }
}
