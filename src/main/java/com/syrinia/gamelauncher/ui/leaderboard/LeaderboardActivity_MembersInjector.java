/*
 * Sets LeaderboardActivity's featureManager field from a FeatureManager provider. injectMembers
 * resolves the provider once per call and stores the result through the static
 * injectFeatureManager, which a component can also call directly with an instance it already
 * holds.
 */
package com.syrinia.gamelauncher.ui.leaderboard;

import com.syrinia.gamelauncher.utils.FeatureManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeaderboardActivity_MembersInjector implements MembersInjector<LeaderboardActivity> {
  public final Provider<FeatureManager> featureManagerProvider;

  public LeaderboardActivity_MembersInjector(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  public static MembersInjector<LeaderboardActivity> create(
      Provider<FeatureManager> featureManagerProvider) {
    return new LeaderboardActivity_MembersInjector(featureManagerProvider);
  }

  @Override
  public void injectMembers(LeaderboardActivity instance) {
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.leaderboard.LeaderboardActivity.featureManager")
  public static void injectFeatureManager(LeaderboardActivity instance,
      FeatureManager featureManager) {
    // Plain field assignment, so featureManager must be non-private and reachable from this
    // package; a null argument is stored as is.
    instance.featureManager = featureManager;
  }
}
