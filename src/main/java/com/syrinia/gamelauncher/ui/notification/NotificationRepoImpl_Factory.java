/*
 * Creates NotificationRepoImpl from five providers: the application Context, the paginator
 * factory, the notification API, the play-record DAO and the user session. get() resolves each
 * provider and calls newInstance, which invokes the repository constructor in the same order.
 * ScopeMetadata records a Singleton scope, but get() here still builds a new repository each time,
 * so keeping a single instance is left to whatever holds this factory.
 */
package com.syrinia.gamelauncher.ui.notification;

import android.content.Context;

import com.syrinia.core_repo.api.NotificationApi;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationRepoImpl_Factory implements Factory<NotificationRepoImpl> {
  public final Provider<Context> contextProvider;

  // A factory is injected rather than a paginator, so the repository gets NotificationPaginator
  // instances by calling create with a category.
  public final Provider<NotificationPaginator.Factory> paginatorFactoryProvider;

  public final Provider<NotificationApi> apiProvider;

  public final Provider<PlayRecordDao> playRecordDaoProvider;

  public final Provider<UserSession> userSessionProvider;

  public NotificationRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationPaginator.Factory> paginatorFactoryProvider,
      Provider<NotificationApi> apiProvider, Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<UserSession> userSessionProvider) {
    this.contextProvider = contextProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.apiProvider = apiProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public NotificationRepoImpl get() {
    // Resolves all five providers on each call. The paginator factory provider typically comes
    // from NotificationPaginator_Factory_Impl.create, which returns the same factory object every
    // time.
    return newInstance(contextProvider.get(), paginatorFactoryProvider.get(), apiProvider.get(), playRecordDaoProvider.get(), userSessionProvider.get());
  }

  public static NotificationRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<NotificationPaginator.Factory> paginatorFactoryProvider,
      Provider<NotificationApi> apiProvider, Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<UserSession> userSessionProvider) {
    return new NotificationRepoImpl_Factory(contextProvider, paginatorFactoryProvider, apiProvider, playRecordDaoProvider, userSessionProvider);
  }

  public static NotificationRepoImpl newInstance(Context context,
      NotificationPaginator.Factory paginatorFactory, NotificationApi api,
      PlayRecordDao playRecordDao, UserSession userSession) {
    // The argument order must follow NotificationRepoImpl's constructor; get() and create depend
    // on the same order.
    return new NotificationRepoImpl(context, paginatorFactory, api, playRecordDao, userSession);
  }
}
