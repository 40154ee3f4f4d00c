/*
 * Builds WebGameViewModel from a SavedStateHandle and five collaborators: the web game and
 * leaderboard repositories, the user session, the gaming service repo and the ad helper. create()
 * only stores the six providers. get() resolves all of them in constructor order and passes them
 * to newInstance, so each call yields a new view model. The binding modules in this package
 * register the view model by its class name so the fragment's default factory can find it.
 */
package com.syrinia.gamelauncher.webgame;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.user.UserSession;
import com.syrinia.core_repo.webgame.WebGameRepo;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepo;
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebGameViewModel_Factory implements Factory<WebGameViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<WebGameRepo> webGameRepoProvider;

  public final Provider<LeaderboardRepo> leaderboardRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<GamingServiceRepo> gamingServiceRepoProvider;

  public final Provider<AdHelper> adHelperProvider;

  /**
   * Providers are stored rather than values, so dependencies are looked up only when get() runs,
   * not when the factory is created.
   */
  public WebGameViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WebGameRepo> webGameRepoProvider,
      Provider<LeaderboardRepo> leaderboardRepoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<GamingServiceRepo> gamingServiceRepoProvider, Provider<AdHelper> adHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.webGameRepoProvider = webGameRepoProvider;
    this.leaderboardRepoProvider = leaderboardRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.gamingServiceRepoProvider = gamingServiceRepoProvider;
    this.adHelperProvider = adHelperProvider;
  }

  @Override
  public WebGameViewModel get() {
    // Providers are resolved left to right, so a failing dependency stops construction before
    // later providers are touched. No scope is recorded, so nothing is cached between calls.
    return newInstance(savedStateHandleProvider.get(), webGameRepoProvider.get(), leaderboardRepoProvider.get(), userSessionProvider.get(), gamingServiceRepoProvider.get(), adHelperProvider.get());
  }

  public static WebGameViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WebGameRepo> webGameRepoProvider,
      Provider<LeaderboardRepo> leaderboardRepoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<GamingServiceRepo> gamingServiceRepoProvider, Provider<AdHelper> adHelperProvider) {
    return new WebGameViewModel_Factory(savedStateHandleProvider, webGameRepoProvider, leaderboardRepoProvider, userSessionProvider, gamingServiceRepoProvider, adHelperProvider);
  }

  public static WebGameViewModel newInstance(SavedStateHandle savedStateHandle,
      WebGameRepo webGameRepo, LeaderboardRepo leaderboardRepo, UserSession userSession,
      GamingServiceRepo gamingServiceRepo, AdHelper adHelper) {
    return new WebGameViewModel(savedStateHandle, webGameRepo, leaderboardRepo, userSession, gamingServiceRepo, adHelper);
  }
}
