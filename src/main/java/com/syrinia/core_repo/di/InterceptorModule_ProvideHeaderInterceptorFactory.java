/*
 * Turns an injected ApiHeaderInterceptor into the okhttp3 Interceptor bound under the
 * HeaderInterceptor qualifier. get() fetches the concrete interceptor from its provider and passes
 * it to InterceptorModule.provideHeaderInterceptor through the static helper, which throws on a
 * null return. The scope metadata is empty, so the binding is unscoped and each get() call runs
 * the module method again with whatever the provider returns.
 */
package com.syrinia.core_repo.di;

import com.syrinia.core_repo.api.interceptor.ApiHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.HeaderInterceptor")
@DaggerGenerated
public final class InterceptorModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  public final InterceptorModule module;

  public final Provider<ApiHeaderInterceptor> interceptorProvider;

  public InterceptorModule_ProvideHeaderInterceptorFactory(InterceptorModule module,
      Provider<ApiHeaderInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeaderInterceptor(module, interceptorProvider.get());
  }

  public static InterceptorModule_ProvideHeaderInterceptorFactory create(InterceptorModule module,
      Provider<ApiHeaderInterceptor> interceptorProvider) {
    return new InterceptorModule_ProvideHeaderInterceptorFactory(module, interceptorProvider);
  }

  public static Interceptor provideHeaderInterceptor(InterceptorModule instance,
      ApiHeaderInterceptor interceptor) {
    // checkNotNullFromProvides turns a null module result into an exception here, so code that
    // receives this Interceptor never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(interceptor));
  }
}
