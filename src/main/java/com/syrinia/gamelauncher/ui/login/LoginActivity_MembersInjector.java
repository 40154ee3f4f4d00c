/*
 * Fills LoginActivity's injected fields with two LoginDelegate values, told apart by the
 * GoogleSignIn and FacebookSignIn qualifiers, plus a UserSession. injectMembers asks each provider
 * for a value and passes it to a static setter that assigns the field directly. Because the
 * setters are public and static, a single field can also be set on its own.
 */
package com.syrinia.gamelauncher.ui.login;

import com.syrinia.core.di.FacebookSignIn;
import com.syrinia.core.di.GoogleSignIn;
import com.syrinia.core_repo.user.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    "com.syrinia.core.di.GoogleSignIn",
    "com.syrinia.core.di.FacebookSignIn"
})
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Both delegate providers have the same type, so only the argument position and the qualifier on
  // the matching setter decide which login flow ends up in which field. Swapping the two
  // constructor arguments would compile and silently exchange Google and Facebook.
  public final Provider<LoginDelegate> googleLoginDelegateProvider;

  public final Provider<LoginDelegate> fbLoginDelegateProvider;

  public final Provider<UserSession> userSessionProvider;

  public LoginActivity_MembersInjector(Provider<LoginDelegate> googleLoginDelegateProvider,
      Provider<LoginDelegate> fbLoginDelegateProvider,
      Provider<UserSession> userSessionProvider) {
    this.googleLoginDelegateProvider = googleLoginDelegateProvider;
    this.fbLoginDelegateProvider = fbLoginDelegateProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginDelegate> googleLoginDelegateProvider,
      Provider<LoginDelegate> fbLoginDelegateProvider,
      Provider<UserSession> userSessionProvider) {
    return new LoginActivity_MembersInjector(googleLoginDelegateProvider, fbLoginDelegateProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are set in the order Google delegate, Facebook delegate, then session. If a provider
    // throws, the fields assigned before it keep their new values and the later ones stay unset.
    injectGoogleLoginDelegate(instance, googleLoginDelegateProvider.get());
    injectFbLoginDelegate(instance, fbLoginDelegateProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.login.LoginActivity.googleLoginDelegate")
  @GoogleSignIn
  public static void injectGoogleLoginDelegate(LoginActivity instance,
      LoginDelegate googleLoginDelegate) {
    // A plain field write with no checks, so the field must be reachable from this package.
    instance.googleLoginDelegate = googleLoginDelegate;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.login.LoginActivity.fbLoginDelegate")
  @FacebookSignIn
  public static void injectFbLoginDelegate(LoginActivity instance,
      LoginDelegate fbLoginDelegate) {
    instance.fbLoginDelegate = fbLoginDelegate;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.login.LoginActivity.userSession")
  public static void injectUserSession(LoginActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
