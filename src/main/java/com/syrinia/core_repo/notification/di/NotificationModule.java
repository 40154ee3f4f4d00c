/*
 * Hilt module in the app-wide singleton component that binds the NotificationRepo interface to
 * NotificationRepoImpl. Injecting NotificationRepo therefore yields one shared implementation
 * instance.
 */
package com.syrinia.core_repo.notification.di;

import com.syrinia.core_repo.notification.NotificationRepo;
import com.syrinia.core_repo.notification.NotificationRepoImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
public abstract class NotificationModule {
   @Binds
   @Singleton
   @NotNull
   public abstract NotificationRepo bindNotificationRepo(@NotNull NotificationRepoImpl impl);
}
