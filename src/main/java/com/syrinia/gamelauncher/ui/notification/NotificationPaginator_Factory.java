/*
 * Holds the injected dependencies of NotificationPaginator and leaves the NotificationCategory to
 * the caller: get(category) resolves the API, database and mapper providers and builds a paginator
 * for that category. It does not implement Factory, because get needs an argument.
 * NotificationPaginator_Factory_Impl adapts it to NotificationPaginator.Factory.
 */
package com.syrinia.gamelauncher.ui.notification;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPaginator_Factory {
  public final Provider<NotificationApi> apiProvider;

  public final Provider<AppDatabase> databaseProvider;

  public final Provider<NotificationMapper> mapperProvider;

  public NotificationPaginator_Factory(Provider<NotificationApi> apiProvider,
      Provider<AppDatabase> databaseProvider, Provider<NotificationMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  // Each call builds a new paginator and resolves all three providers again, so paginators for
  // different categories share only what the providers themselves share.
  public NotificationPaginator get(NotificationCategory category) {
    return newInstance(category, apiProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static NotificationPaginator_Factory create(Provider<NotificationApi> apiProvider,
      Provider<AppDatabase> databaseProvider, Provider<NotificationMapper> mapperProvider) {
    return new NotificationPaginator_Factory(apiProvider, databaseProvider, mapperProvider);
  }

  public static NotificationPaginator newInstance(NotificationCategory category,
      NotificationApi api, AppDatabase database, NotificationMapper mapper) {
    // The category comes first, ahead of the injected dependencies, matching
    // NotificationPaginator's constructor order.
    return new NotificationPaginator(category, api, database, mapper);
  }
}
