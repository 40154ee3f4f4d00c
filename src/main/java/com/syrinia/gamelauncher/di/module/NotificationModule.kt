/*
 * Registers notification handlers with Dagger Hilt so they can be looked up by class from one
 * shared map. Each abstract @Binds method adds one entry to a multibound map of OXNotification
 * values in the application-wide SingletonComponent. The entry's key is the class named in its
 * @NotificationKey annotation. Its value is the concrete notification type that Dagger builds
 * through that type's own injectable constructor. Nothing here calls these methods at runtime.
 * Dagger reads them at compile time, and code elsewhere receives the assembled map by injection.
 */
package com.syrinia.gamelauncher.di.module

import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.di.NotificationKey
import com.syrinia.gamelauncher.notification.notify.AICutHighlightNotification
import com.syrinia.gamelauncher.notification.notify.AcceptOthersInvitationNotification
import com.syrinia.gamelauncher.notification.notify.AchievementViolationNotification
import com.syrinia.gamelauncher.notification.notify.ChannelMessageNotification
import com.syrinia.gamelauncher.notification.notify.CommentMentionNotification
import com.syrinia.gamelauncher.notification.notify.DailyNewsNotification
import com.syrinia.gamelauncher.notification.notify.GamingStoppedNotification
import com.syrinia.gamelauncher.notification.notify.HighlightFailureNotification
import com.syrinia.gamelauncher.notification.notify.HighlightSuccessNotification
import com.syrinia.gamelauncher.notification.notify.InvitationAcceptedNotification
import com.syrinia.gamelauncher.notification.notify.InvitationNotification
import com.syrinia.gamelauncher.notification.notify.LeaderboardRankNotification
import com.syrinia.gamelauncher.notification.notify.NewGameInstalledNotification
import com.syrinia.gamelauncher.notification.notify.NewHighlightGameSupportNotification
import com.syrinia.gamelauncher.notification.notify.NotificationForBoost
import com.syrinia.gamelauncher.notification.notify.NotificationForOXFloating
import com.syrinia.gamelauncher.notification.notify.NotificationForScreenRecord
import com.syrinia.gamelauncher.notification.notify.PaymentErrorNotification
import com.syrinia.gamelauncher.notification.notify.PaymentRecoverNotification
import com.syrinia.gamelauncher.notification.notify.PostLikedNotification
import com.syrinia.gamelauncher.notification.notify.PostRepliedNotification
import com.syrinia.gamelauncher.notification.notify.ProfileViolationNotification
import com.syrinia.gamelauncher.notification.notify.ReelCommentMentionNotification
import com.syrinia.gamelauncher.notification.notify.ReelCommentNotification
import com.syrinia.gamelauncher.notification.notify.ReelLikedNotification
import com.syrinia.gamelauncher.notification.notify.ReelPostNotification
import com.syrinia.gamelauncher.notification.notify.SetupFCMNotification
import com.syrinia.gamelauncher.notification.notify.SyncYoutubeVideoNotification
import com.syrinia.gamelauncher.notification.notify.UserFollowedNotification
import com.syrinia.gamelauncher.notification.notify.UserPlayingNotification

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class NotificationModule {
    @Binds
    @IntoMap
    @NotificationKey(ProfileViolationNotification::class)
    abstract fun bindProfileViolationNotification(nf: ProfileViolationNotification): OXNotification

    /**
     * Two entries with the same key are a compile-time duplicate-key error in Dagger
     * multibindings. Every new binding therefore needs a key class not already used in this list.
     */
    @Binds
    @IntoMap
    @NotificationKey(AchievementViolationNotification::class)
    abstract fun bindAchievementViolationNotification(nf: AchievementViolationNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(PostLikedNotification::class)
    abstract fun bindPostLikedNotification(nf: PostLikedNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(PostRepliedNotification::class)
    abstract fun bindPostRepliedNotification(nf: PostRepliedNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(CommentMentionNotification::class)
    abstract fun bindCommentMentionNotification(nf: CommentMentionNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(ReelLikedNotification::class)
    abstract fun bindReelLikedNotification(nf: ReelLikedNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(ReelCommentNotification::class)
    abstract fun bindReelCommentNotification(nf: ReelCommentNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(ReelCommentMentionNotification::class)
    abstract fun bindReelCommentMentionNotification(nf: ReelCommentMentionNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(UserFollowedNotification::class)
    abstract fun bindUserFollowedNotification(nf: UserFollowedNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(ReelPostNotification::class)
    abstract fun bindReelPostNotification(nf: ReelPostNotification): OXNotification

    /**
     * The three invitation-related entries starting here each use a distinct key class. They are
     * separate map entries, and no one of them stands in for another.
     */
    @Binds
    @IntoMap
    @NotificationKey(InvitationNotification::class)
    abstract fun bindInvitationNotification(nf: InvitationNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(AcceptOthersInvitationNotification::class)
    abstract fun bindAcceptOthersInvitationNotification(nf: AcceptOthersInvitationNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(InvitationAcceptedNotification::class)
    abstract fun bindInvitationAcceptedNotification(nf: InvitationAcceptedNotification): OXNotification

    /**
     * This entry and the next two use a NotificationFor naming pattern. They still join the same
     * map, under the same key-equals-parameter rule as the rest.
     */
    @Binds
    @IntoMap
    @NotificationKey(NotificationForScreenRecord::class)
    abstract fun bindNotificationForScreenRecord(nf: NotificationForScreenRecord): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(NotificationForBoost::class)
    abstract fun bindNotificationForBoost(nf: NotificationForBoost): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(NotificationForOXFloating::class)
    abstract fun bindNotificationForOXFloating(nf: NotificationForOXFloating): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(NewGameInstalledNotification::class)
    abstract fun bindNewGameInstalledNotification(nf: NewGameInstalledNotification): OXNotification

    /**
     * Removing a binding such as this one removes its key from the map. Any code that looks that
     * key up would then get no entry back.
     */
    @Binds
    @IntoMap
    @NotificationKey(SetupFCMNotification::class)
    abstract fun bindSetupFCMNotification(nf: SetupFCMNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(AICutHighlightNotification::class)
    abstract fun bindAICutHighlightNotification(nf: AICutHighlightNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(HighlightSuccessNotification::class)
    abstract fun bindHighlightSuccessNotification(nf: HighlightSuccessNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(HighlightFailureNotification::class)
    abstract fun bindHighlightFailureNotification(nf: HighlightFailureNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(NewHighlightGameSupportNotification::class)
    abstract fun bindNewHighlightGameSupportNotification(nf: NewHighlightGameSupportNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(LeaderboardRankNotification::class)
    abstract fun bindLeaderboardRankNotification(nf: LeaderboardRankNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(DailyNewsNotification::class)
    abstract fun bindDailyNewsNotification(nf: DailyNewsNotification): OXNotification

    /**
     * Position in this module has no effect on the map's contents. Entries are matched only by
     * key, so ordering here is free.
     */
    @Binds
    @IntoMap
    @NotificationKey(SyncYoutubeVideoNotification::class)
    abstract fun bindSyncYoutubeVideoNotification(nf: SyncYoutubeVideoNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(ChannelMessageNotification::class)
    abstract fun bindChannelMessageNotification(nf: ChannelMessageNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(PaymentErrorNotification::class)
    abstract fun bindPaymentErrorNotification(nf: PaymentErrorNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(PaymentRecoverNotification::class)
    abstract fun bindPaymentRecoverNotification(nf: PaymentRecoverNotification): OXNotification

    @Binds
    @IntoMap
    @NotificationKey(GamingStoppedNotification::class)
    abstract fun bindGamingStoppedNotification(nf: GamingStoppedNotification): OXNotification

    /**
     * When adding a notification, three things are needed: an import, a binding method shaped like
     * this one, and an injectable constructor on the new class. Without that constructor, Dagger
     * fails the build.
     */
    @Binds
    @IntoMap
    @NotificationKey(UserPlayingNotification::class)
    abstract fun bindUserPlayingNotification(nf: UserPlayingNotification): OXNotification
}
