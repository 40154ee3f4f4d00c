/*
 * Creates NotificationMapper from thirteen providers covering user, game, message, friendship,
 * video, highlight and reel data, plus a Context. The constructor only stores the providers. get()
 * resolves every provider in order and passes the values to newInstance, which calls the mapper's
 * constructor with the same parameter order. The ApplicationContext qualifier named in
 * QualifierMetadata marks the Context provider as supplying the application context.
 */
package com.syrinia.gamelauncher.ui.notification;

import android.content.Context;

import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.api.HighlightApi;
import com.syrinia.core_repo.chat.message.MessagePlaceholder;
import com.syrinia.core_repo.chat.message.MessageRepo;
import com.syrinia.core_repo.friendship.FriendshipCache;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.game.GameResumeRepo;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.gamelauncher.ui.reels.ReelDataToSimpleReelMapper;
import com.syrinia.gamelauncher.ui.reels.ReelRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every get() yields a new mapper, because newInstance always calls the constructor. Any sharing
 * of the mapper's dependencies comes only from the providers handed in.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationMapper_Factory implements Factory<NotificationMapper> {
  // The Context is held behind a provider like every other dependency, so it is not read until
  // get() runs.
  public final Provider<Context> contextProvider;

  public final Provider<UserRepo> userRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<MessageRepo> messageRepoProvider;

  public final Provider<MessagePlaceholder> messagePlaceholderProvider;

  public final Provider<FriendshipCache> friendshipCacheProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<GameResumeRepo> gameResumeRepoProvider;

  public final Provider<AICutDao> aiCutDaoProvider;

  public final Provider<VideoDao> videoDaoProvider;

  public final Provider<HighlightApi> highlightApiProvider;

  public final Provider<ReelRepo> reelRepoProvider;

  public final Provider<ReelDataToSimpleReelMapper> reelDataToSimpleReelMapperProvider;

  // Only stores the thirteen providers, without checks. A null provider is accepted here and fails
  // only when get() dereferences it.
  public NotificationMapper_Factory(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<MessageRepo> messageRepoProvider,
      Provider<MessagePlaceholder> messagePlaceholderProvider,
      Provider<FriendshipCache> friendshipCacheProvider,
      Provider<UserSession> userSessionProvider, Provider<GameResumeRepo> gameResumeRepoProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<HighlightApi> highlightApiProvider, Provider<ReelRepo> reelRepoProvider,
      Provider<ReelDataToSimpleReelMapper> reelDataToSimpleReelMapperProvider) {
    this.contextProvider = contextProvider;
    this.userRepoProvider = userRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.messagePlaceholderProvider = messagePlaceholderProvider;
    this.friendshipCacheProvider = friendshipCacheProvider;
    this.userSessionProvider = userSessionProvider;
    this.gameResumeRepoProvider = gameResumeRepoProvider;
    this.aiCutDaoProvider = aiCutDaoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.highlightApiProvider = highlightApiProvider;
    this.reelRepoProvider = reelRepoProvider;
    this.reelDataToSimpleReelMapperProvider = reelDataToSimpleReelMapperProvider;
  }

  @Override
  public NotificationMapper get() {
    // All thirteen get() calls run in parameter order on each call. A provider that builds its
    // value lazily or throws does so here, before the mapper is constructed, so a failure in any
    // one leaves no partial mapper.
    return newInstance(contextProvider.get(), userRepoProvider.get(), gameRepoProvider.get(), messageRepoProvider.get(), messagePlaceholderProvider.get(), friendshipCacheProvider.get(), userSessionProvider.get(), gameResumeRepoProvider.get(), aiCutDaoProvider.get(), videoDaoProvider.get(), highlightApiProvider.get(), reelRepoProvider.get(), reelDataToSimpleReelMapperProvider.get());
  }

  // Returns a new factory holding the given providers on every call; nothing is cached or checked.
  public static NotificationMapper_Factory create(Provider<Context> contextProvider,
      Provider<UserRepo> userRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<MessageRepo> messageRepoProvider,
      Provider<MessagePlaceholder> messagePlaceholderProvider,
      Provider<FriendshipCache> friendshipCacheProvider,
      Provider<UserSession> userSessionProvider, Provider<GameResumeRepo> gameResumeRepoProvider,
      Provider<AICutDao> aiCutDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<HighlightApi> highlightApiProvider, Provider<ReelRepo> reelRepoProvider,
      Provider<ReelDataToSimpleReelMapper> reelDataToSimpleReelMapperProvider) {
    return new NotificationMapper_Factory(contextProvider, userRepoProvider, gameRepoProvider, messageRepoProvider, messagePlaceholderProvider, friendshipCacheProvider, userSessionProvider, gameResumeRepoProvider, aiCutDaoProvider, videoDaoProvider, highlightApiProvider, reelRepoProvider, reelDataToSimpleReelMapperProvider);
  }

  // Skips providers entirely and takes already-resolved values. Its parameter list must match
  // NotificationMapper's constructor, and get() relies on the same order, so changing the
  // constructor means updating newInstance, get(), create and the factory constructor together.
  public static NotificationMapper newInstance(Context context, UserRepo userRepo,
      GameRepo gameRepo, MessageRepo messageRepo, MessagePlaceholder messagePlaceholder,
      FriendshipCache friendshipCache, UserSession userSession, GameResumeRepo gameResumeRepo,
      AICutDao aiCutDao, VideoDao videoDao, HighlightApi highlightApi, ReelRepo reelRepo,
      ReelDataToSimpleReelMapper reelDataToSimpleReelMapper) {
    return new NotificationMapper(context, userRepo, gameRepo, messageRepo, messagePlaceholder, friendshipCache, userSession, gameResumeRepo, aiCutDao, videoDao, highlightApi, reelRepo, reelDataToSimpleReelMapper);
  }
}
