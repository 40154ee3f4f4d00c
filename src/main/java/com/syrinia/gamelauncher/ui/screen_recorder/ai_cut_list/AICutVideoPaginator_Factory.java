/*
 * Builds AICutVideoPaginator instances from two values known only at the call site, a game tag and
 * a CoroutineScope, plus three injected ones: an application Context, the AICutDao and
 * AiCutWatchedCache. The class does not implement Factory, because its get() takes arguments.
 * AICutVideoPaginator_Factory_Impl adapts it to the AICutVideoPaginator.Factory interface.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list;

import android.content.Context;

import com.syrinia.core_repo.ai_cut.AICutDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AICutVideoPaginator_Factory {
  public final Provider<Context> contextProvider;

  public final Provider<AICutDao> daoProvider;

  public final Provider<AiCutWatchedCache> watchedCacheProvider;

  public AICutVideoPaginator_Factory(Provider<Context> contextProvider,
      Provider<AICutDao> daoProvider, Provider<AiCutWatchedCache> watchedCacheProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.watchedCacheProvider = watchedCacheProvider;
  }

  /**
   * The caller's tag and scope come first, then each injected dependency is resolved afresh from
   * its provider, so every call returns a new paginator.
   */
  public AICutVideoPaginator get(String gameTag, CoroutineScope scope) {
    return newInstance(gameTag, scope, contextProvider.get(), daoProvider.get(), watchedCacheProvider.get());
  }

  public static AICutVideoPaginator_Factory create(Provider<Context> contextProvider,
      Provider<AICutDao> daoProvider, Provider<AiCutWatchedCache> watchedCacheProvider) {
    return new AICutVideoPaginator_Factory(contextProvider, daoProvider, watchedCacheProvider);
  }

  /**
   * Static constructor call taking all five values already resolved; the argument order must match
   * the paginator's constructor.
   */
  public static AICutVideoPaginator newInstance(String gameTag, CoroutineScope scope,
      Context context, AICutDao dao, AiCutWatchedCache watchedCache) {
    return new AICutVideoPaginator(gameTag, scope, context, dao, watchedCache);
  }
}
