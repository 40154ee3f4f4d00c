/*
 * Fills AdFreeActivity's two injected fields from stored providers. The rewarded ad delegate is
 * handed over as a DoubleCheck-backed Lazy, so it is created only when the activity first calls
 * get() and is then reused. The user session is fetched immediately. Each static inject method
 * just assigns one field and can be called on its own.
 */
package com.syrinia.gamelauncher.ui.ad_free;

import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.RewardedAdDelegate;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdFreeActivity_MembersInjector implements MembersInjector<AdFreeActivity> {
  public final Provider<RewardedAdDelegate> adDelegateProvider;

  public final Provider<UserSession> userSessionProvider;

  public AdFreeActivity_MembersInjector(Provider<RewardedAdDelegate> adDelegateProvider,
      Provider<UserSession> userSessionProvider) {
    this.adDelegateProvider = adDelegateProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AdFreeActivity> create(
      Provider<RewardedAdDelegate> adDelegateProvider,
      Provider<UserSession> userSessionProvider) {
    return new AdFreeActivity_MembersInjector(adDelegateProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(AdFreeActivity instance) {
    // The order of these two steps does not matter. The fields are independent, and wrapping the
    // delegate makes no provider call at this point.
    injectAdDelegate(instance, DoubleCheck.lazy(adDelegateProvider));
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity.adDelegate")
  public static void injectAdDelegate(AdFreeActivity instance,
      Lazy<RewardedAdDelegate> adDelegate) {
    instance.adDelegate = adDelegate;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity.userSession")
  public static void injectUserSession(AdFreeActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
