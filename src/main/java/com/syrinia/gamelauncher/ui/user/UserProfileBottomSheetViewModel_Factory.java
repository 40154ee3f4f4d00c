/*
 * Dagger factory that builds UserProfileBottomSheetViewModel from ten providers. The providers are
 * stored by the constructor, which create wraps. Each get call asks every provider for a value and
 * hands the ten results to newInstance, which calls the view model's constructor. newInstance can
 * also be called directly with values already resolved, bypassing the providers. Parameter order
 * is the same in the constructor, create, get and newInstance, and it must match the view model
 * constructor, because arguments are passed by position.
 */
package com.syrinia.gamelauncher.ui.user;

import com.syrinia.core_repo.api.ReportApi;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.chat.chatroom.PlayingStatusMapper;
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo;
import com.syrinia.gamelauncher.ui.user.resume.GameResumePaginator;
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase;
import com.syrinia.gamelauncher.usecase.GetProfileContentViewStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileBottomSheetViewModel_Factory implements Factory<UserProfileBottomSheetViewModel> {
    /**
     * There is one provider for each view model constructor parameter, in the same order, and none
     * is read before get is called.
     */
    public final Provider<UserRepo> userRepoProvider;
    public final Provider<UserSession> userSessionProvider;
    public final Provider<PlayingStatusMapper> playingStatusMapperProvider;
    public final Provider<GetProfileContentViewStateUseCase> getProfileContentViewStateUseCaseProvider;
    public final Provider<GameResumePaginator.Factory> gameResumePaginatorFactoryProvider;
    public final Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider;
    public final Provider<FriendshipRepo> friendshipRepoProvider;
    public final Provider<AppConfig> appConfigProvider;
    public final Provider<GameRepo> gameRepoProvider;
    public final Provider<ReportApi> reportApiProvider;

    /**
     * Only stores the providers; no dependency is resolved here, so building the factory creates
     * nothing.
     */
    public UserProfileBottomSheetViewModel_Factory(Provider<UserRepo> userRepoProvider,
                                                   Provider<UserSession> userSessionProvider,
                                                   Provider<PlayingStatusMapper> playingStatusMapperProvider,
                                                   Provider<GetProfileContentViewStateUseCase> getProfileContentViewStateUseCaseProvider,
                                                   Provider<GameResumePaginator.Factory> gameResumePaginatorFactoryProvider,
                                                   Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
                                                   Provider<FriendshipRepo> friendshipRepoProvider,
                                                   Provider<AppConfig> appConfigProvider,
                                                   Provider<GameRepo> gameRepoProvider,
                                                   Provider<ReportApi> reportApiProvider) {
        this.userRepoProvider = userRepoProvider;
        this.userSessionProvider = userSessionProvider;
        this.playingStatusMapperProvider = playingStatusMapperProvider;
        this.getProfileContentViewStateUseCaseProvider = getProfileContentViewStateUseCaseProvider;
        this.gameResumePaginatorFactoryProvider = gameResumePaginatorFactoryProvider;
        this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
        this.friendshipRepoProvider = friendshipRepoProvider;
        this.appConfigProvider = appConfigProvider;
        this.gameRepoProvider = gameRepoProvider;
        this.reportApiProvider = reportApiProvider;
    }

    @Override
    public UserProfileBottomSheetViewModel get() {
        // Each call asks every provider for a value, in field order, and returns a new view model.
        // Whether dependencies are shared depends on each provider; e.g. two calls give two view
        // models, which may hold the same UserRepo if its provider returns one instance.
        return newInstance(userRepoProvider.get(),
                userSessionProvider.get(),
                playingStatusMapperProvider.get(),
                getProfileContentViewStateUseCaseProvider.get(),
                gameResumePaginatorFactoryProvider.get(),
                deleteFriendUseCaseProvider.get(),
                friendshipRepoProvider.get(),
                appConfigProvider.get(),
                gameRepoProvider.get(),
                reportApiProvider.get());
    }

    /**
     * A static entry point that does the same as the constructor, returning a new factory on each
     * call.
     */
    public static UserProfileBottomSheetViewModel_Factory create(Provider<UserRepo> userRepoProvider,
                                                                 Provider<UserSession> userSessionProvider,
                                                                 Provider<PlayingStatusMapper> playingStatusMapperProvider,
                                                                 Provider<GetProfileContentViewStateUseCase> getProfileContentViewStateUseCaseProvider,
                                                                 Provider<GameResumePaginator.Factory> gameResumePaginatorFactoryProvider,
                                                                 Provider<DeleteFriendUseCase> deleteFriendUseCaseProvider,
                                                                 Provider<FriendshipRepo> friendshipRepoProvider,
                                                                 Provider<AppConfig> appConfigProvider,
                                                                 Provider<GameRepo> gameRepoProvider,
                                                                 Provider<ReportApi> reportApiProvider) {
        return new UserProfileBottomSheetViewModel_Factory(userRepoProvider,
                userSessionProvider,
                playingStatusMapperProvider,
                getProfileContentViewStateUseCaseProvider,
                gameResumePaginatorFactoryProvider,
                deleteFriendUseCaseProvider,
                friendshipRepoProvider,
                appConfigProvider,
                gameRepoProvider,
                reportApiProvider);
    }

    /**
     * Builds the view model directly from resolved dependencies; get delegates here, so
     * construction happens in one place.
     */
    public static UserProfileBottomSheetViewModel newInstance(UserRepo userRepo, UserSession userSession,
                                                              PlayingStatusMapper playingStatusMapper,
                                                              GetProfileContentViewStateUseCase getProfileContentViewStateUseCase,
                                                              GameResumePaginator.Factory gameResumePaginatorFactory,
                                                              DeleteFriendUseCase deleteFriendUseCase,
                                                              FriendshipRepo friendshipRepo,
                                                              AppConfig appConfig, GameRepo gameRepo, ReportApi reportApi) {
        return new UserProfileBottomSheetViewModel(userRepo, userSession, playingStatusMapper,
                getProfileContentViewStateUseCase, gameResumePaginatorFactory, deleteFriendUseCase,
                friendshipRepo, appConfig, gameRepo, reportApi);
    }
}
