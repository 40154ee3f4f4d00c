/*
 * Builds a NotificationPaginator for a given category. It pairs the category with the notification
 * api, the app database and a notification mapper, all taken from the singleton component.
 */
package com.syrinia.gamelauncher;

import com.syrinia.core_repo.api.request.NotificationCategory;
import com.syrinia.gamelauncher.ui.notification.NotificationPaginator;

public final class NotificationPaginatorFactory implements NotificationPaginator.Factory {
    public final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component;

    public NotificationPaginatorFactory(DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public NotificationPaginator create(NotificationCategory category) {
        DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider builder = component;
        // createNotificationMapper is called on every create, so this factory keeps nothing about
        // the mapper between calls.
        return new NotificationPaginator(category, builder.singletonC.notificationApiProvider.get(), builder.singletonC.appDatabaseProvider.get(), DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.createNotificationMapper(builder.singletonC));
    }
}
