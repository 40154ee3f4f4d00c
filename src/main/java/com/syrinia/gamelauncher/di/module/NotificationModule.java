/*
 * Puts each OXNotification implementation into a Dagger map in the singleton component. Each
 * @IntoMap binding adds one entry: the key is the class given to @NotificationKey and the value is
 * that implementation. Code that injects the map can then look up a notification by its class
 * instead of depending on every concrete type. To add a notification type, add one abstract method
 * here with a matching key. Dagger fails the build if two entries share a key. None of these
 * bindings adds a scope, so whether an instance is reused depends only on each implementation's
 * own scope annotation.
 */
package com.syrinia.gamelauncher.di.module;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.gamelauncher.notification.base.OXNotification;
import com.syrinia.gamelauncher.notification.di.NotificationKey;
import com.syrinia.gamelauncher.notification.notify.DailyNewsNotification;
import com.syrinia.gamelauncher.notification.notify.GamingStoppedNotification;
import com.syrinia.gamelauncher.notification.notify.LeaderboardRankNotification;
import com.syrinia.gamelauncher.notification.notify.NewGameInstalledNotification;
import com.syrinia.gamelauncher.notification.notify.NotificationForBoost;
import com.syrinia.gamelauncher.notification.notify.NotificationForOXFloating;
import com.syrinia.gamelauncher.notification.notify.NotificationForScreenRecord;
import com.syrinia.gamelauncher.notification.notify.PaymentErrorNotification;
import com.syrinia.gamelauncher.notification.notify.PaymentRecoverNotification;
import com.syrinia.gamelauncher.notification.notify.PostLikedNotification;
import com.syrinia.gamelauncher.notification.notify.PostRepliedNotification;
import com.syrinia.gamelauncher.notification.notify.SetupFCMNotification;
import com.syrinia.gamelauncher.notification.notify.SyncYoutubeVideoNotification;
import com.syrinia.gamelauncher.notification.notify.UserFollowedNotification;
import com.syrinia.gamelauncher.notification.notify.UserPlayingNotification;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public abstract class NotificationModule {
    public static final int $stable = 0;

    /**
     * The key and the bound parameter type must name the same class. If they differ, the
     * implementation is stored under another type's key, and a lookup by its own class finds
     * nothing.
     */
    @NotificationKey(DailyNewsNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindDailyNewsNotification(@NotNull DailyNewsNotification dailyNewsNotification);

    @NotificationKey(GamingStoppedNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindGamingStoppedNotification(@NotNull GamingStoppedNotification gamingStoppedNotification);

    @NotificationKey(LeaderboardRankNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindLeaderboardRankNotification(@NotNull LeaderboardRankNotification leaderboardRankNotification);

    @NotificationKey(NewGameInstalledNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindNewGameInstalledNotification(@NotNull NewGameInstalledNotification newGameInstalledNotification);

    @NotificationKey(NotificationForBoost.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindNotificationForBoost(@NotNull NotificationForBoost notificationForBoost);

    /**
     * The parameter name differs from its type, but only the key and the parameter type affect the
     * map entry.
     */
    @NotificationKey(NotificationForOXFloating.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindNotificationForOXFloating(@NotNull NotificationForOXFloating floatingNotification);

    @NotificationKey(NotificationForScreenRecord.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindNotificationForScreenRecord(@NotNull NotificationForScreenRecord notificationForScreenRecord);

    @NotificationKey(PaymentErrorNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindPaymentErrorNotification(@NotNull PaymentErrorNotification paymentErrorNotification);

    @NotificationKey(PaymentRecoverNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindPaymentRecoverNotification(@NotNull PaymentRecoverNotification paymentRecoverNotification);

    /**
     * Both social-post entries sit alongside the others in the same map. Their keys differ by
     * class, so they never overwrite each other.
     */
    @NotificationKey(PostLikedNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindPostLikedNotification(@NotNull PostLikedNotification postLikedNotification);

    @NotificationKey(PostRepliedNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindPostRepliedNotification(@NotNull PostRepliedNotification postRepliedNotification);

    /**
     * Each entry goes into the same map through the shared OXNotification return type. A method
     * returning a different type would go into a separate map.
     */
    @NotificationKey(SetupFCMNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindSetupFCMNotification(@NotNull SetupFCMNotification setupFCMNotification);

    @NotificationKey(SyncYoutubeVideoNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindSyncYoutubeVideoNotification(@NotNull SyncYoutubeVideoNotification syncYoutubeVideoNotification);

    @NotificationKey(UserFollowedNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindUserFollowedNotification(@NotNull UserFollowedNotification userFollowedNotification);

    /**
     * If a method is removed, its entry leaves the map, and Map.get for that class then returns
     * null. Callers must handle a missing key.
     */
    @NotificationKey(UserPlayingNotification.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract OXNotification bindUserPlayingNotification(@NotNull UserPlayingNotification userPlayingNotification);
}
