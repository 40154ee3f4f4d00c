/*
 * Builds YTAuthViewModel by combining a YTAuthenticator supplied by the caller with a YoutubeRepo
 * and a YTSyncMonitor taken from providers. It implements no factory interface itself;
 * YTAuthViewModel_Factory_Impl delegates to get() here.
 */
package com.syrinia.gamelauncher.ui.youtube.auth;

import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepo;
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YTAuthViewModel_Factory {
  public final Provider<YTSyncMonitor> monitorProvider;

  public final Provider<YoutubeRepo> repoProvider;

  public YTAuthViewModel_Factory(Provider<YoutubeRepo> repoProvider,
      Provider<YTSyncMonitor> monitorProvider) {
    this.repoProvider = repoProvider;
    this.monitorProvider = monitorProvider;
  }

  public YTAuthViewModel get(YTAuthenticator ytAuthenticator) {
    // The repo and monitor are requested from their providers on every call, while the
    // authenticator comes from the caller, so each view model can receive a different
    // authenticator.
    return newInstance(ytAuthenticator, repoProvider.get(), monitorProvider.get());
  }

  public static YTAuthViewModel_Factory create(Provider<YoutubeRepo> repoProvider,
      Provider<YTSyncMonitor> monitorProvider) {
    return new YTAuthViewModel_Factory(repoProvider, monitorProvider);
  }

  public static YTAuthViewModel newInstance(YTAuthenticator ytAuthenticator, YoutubeRepo repo,
      YTSyncMonitor monitor) {
    return new YTAuthViewModel(ytAuthenticator, repo, monitor);
  }
}
