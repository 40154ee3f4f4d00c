/*
 * Fills the two injected fields of AboutFragment. injectMembers reads one value from each stored
 * provider, preferences first and then remote config, and writes them through the static inject
 * methods. Those methods assign the fields directly, so the fields must be visible within this
 * package.
 */
package com.syrinia.gamelauncher.ui.about;

import android.content.SharedPreferences;

import com.syrinia.core.di.AppPrefs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    "com.syrinia.core.di.AppPrefs"
})
@DaggerGenerated
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  public final Provider<SharedPreferences> prefsProvider;

  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AboutFragment_MembersInjector(Provider<SharedPreferences> prefsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.prefsProvider = prefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<SharedPreferences> prefsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AboutFragment_MembersInjector(prefsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectPrefs(instance, prefsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  // Callable without a provider instance. The AppPrefs qualifier records which SharedPreferences
  // binding this field expects, so a direct caller should pass that same instance.
  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.about.AboutFragment.prefs")
  @AppPrefs
  public static void injectPrefs(AboutFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.about.AboutFragment.remoteConfig")
  public static void injectRemoteConfig(AboutFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
