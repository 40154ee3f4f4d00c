/*
 * Builds NotificationPaginator instances that need a caller-supplied NotificationCategory
 * alongside injected dependencies. Because get takes that extra argument, the class does not
 * implement Factory; NotificationPaginator_Factory_Impl wraps it to serve
 * NotificationPaginator.Factory. Each get resolves the API, database and mapper providers anew and
 * constructs a fresh paginator.
 */
package com.syrinia.core_repo.notification;

import com.syrinia.core_repo.api.NotificationApi;
import com.syrinia.core_repo.api.request.NotificationCategory;
import com.syrinia.core_repo.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPaginator_Factory {
  public final Provider<NotificationApi> notificationApiProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<NotificationMapper> notificationMapperProvider;

  public NotificationPaginator_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.notificationMapperProvider = notificationMapperProvider;
  }

  /**
   * The category comes from the caller, not the graph, and the other three arguments are pulled
   * from providers at call time. Each request therefore yields a separate paginator, even for a
   * category already requested.
   */
  public NotificationPaginator get(NotificationCategory category) {
    return newInstance(category, notificationApiProvider.get(), appDatabaseProvider.get(), notificationMapperProvider.get());
  }

  public static NotificationPaginator_Factory create(
      Provider<NotificationApi> notificationApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    return new NotificationPaginator_Factory(notificationApiProvider, appDatabaseProvider, notificationMapperProvider);
  }

  /**
   * Argument order must match the paginator constructor: category first, then API, database,
   * mapper.
   */
  public static NotificationPaginator newInstance(NotificationCategory category,
      NotificationApi notificationApi, AppDatabase appDatabase,
      NotificationMapper notificationMapper) {
    return new NotificationPaginator(category, notificationApi, appDatabase, notificationMapper);
  }
}
