/*
 * Supplies NotificationRepoImpl with an application Context, the paginator factory, the
 * notification API, the play-record DAO and the user session. The QualifierMetadata names the
 * ApplicationContext qualifier, so the Context input is the application-wide one. get resolves all
 * five providers per call and passes them, in constructor order, through newInstance.
 * NotificationModule binds the result as a singleton NotificationRepo.
 */
package com.syrinia.core_repo.notification;

import android.content.Context;

import com.syrinia.core_repo.api.NotificationApi;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationRepoImpl_Factory implements Factory<NotificationRepoImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Yields the category-keyed paginator factory rather than a paginator, so paginators can be
   * created later, one per category request.
   */
  public final Provider<NotificationPaginator.Factory> paginatorFactoryProvider;

  public final Provider<NotificationApi> notificationApiProvider;

  public final Provider<PlayRecordDao> playRecordDaoProvider;

  public final Provider<UserSession> userSessionProvider;

  public NotificationRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationPaginator.Factory> paginatorFactoryProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<PlayRecordDao> playRecordDaoProvider, Provider<UserSession> userSessionProvider) {
    this.contextProvider = contextProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public NotificationRepoImpl get() {
    // All five dependencies are resolved here, so a failing provider surfaces when the repo is
    // built, not when one of its methods is first called.
    return newInstance(contextProvider.get(), paginatorFactoryProvider.get(), notificationApiProvider.get(), playRecordDaoProvider.get(), userSessionProvider.get());
  }

  public static NotificationRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<NotificationPaginator.Factory> paginatorFactoryProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<PlayRecordDao> playRecordDaoProvider, Provider<UserSession> userSessionProvider) {
    return new NotificationRepoImpl_Factory(contextProvider, paginatorFactoryProvider, notificationApiProvider, playRecordDaoProvider, userSessionProvider);
  }

  /**
   * Parameter order must match the NotificationRepoImpl constructor: context, paginator factory,
   * API, DAO, session.
   */
  public static NotificationRepoImpl newInstance(Context context,
      NotificationPaginator.Factory paginatorFactory, NotificationApi notificationApi,
      PlayRecordDao playRecordDao, UserSession userSession) {
    return new NotificationRepoImpl(context, paginatorFactory, notificationApi, playRecordDao, userSession);
  }
}
