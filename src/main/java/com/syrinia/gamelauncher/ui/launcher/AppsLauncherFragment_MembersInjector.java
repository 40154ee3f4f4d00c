/*
 * Dagger members injector for AppsLauncherFragment that writes four fields. Each field gets its
 * dependency in a different form: a resolved instance, a Provider, or a Lazy. The static inject
 * methods assign the fragment's fields directly, so those fields must be visible within this
 * package.
 */
package com.syrinia.gamelauncher.ui.launcher;

import com.syrinia.gamelauncher.ad.BannerAdDelegate;
import com.syrinia.gamelauncher.audio.AudioHelper;
import com.syrinia.gamelauncher.ui.dialog.PermissionRequestDialogFragment;
import com.syrinia.gamelauncher.ui.dialog.tip.TipDialogFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppsLauncherFragment_MembersInjector implements MembersInjector<AppsLauncherFragment> {
  /**
   * Resolved once per injectMembers call; the fragment keeps that single instance.
   */
  private final Provider<AudioHelper> audioHelperProvider;

  private final Provider<BannerAdDelegate> bannerAdDelegateProvider;

  private final Provider<PermissionRequestDialogFragment> permissionRequestDialogProvider;

  private final Provider<TipDialogFragment> tipDialogFragmentProvider;

  public AppsLauncherFragment_MembersInjector(Provider<AudioHelper> audioHelperProvider,
      Provider<BannerAdDelegate> bannerAdDelegateProvider,
      Provider<PermissionRequestDialogFragment> permissionRequestDialogProvider,
      Provider<TipDialogFragment> tipDialogFragmentProvider) {
    this.audioHelperProvider = audioHelperProvider;
    this.bannerAdDelegateProvider = bannerAdDelegateProvider;
    this.permissionRequestDialogProvider = permissionRequestDialogProvider;
    this.tipDialogFragmentProvider = tipDialogFragmentProvider;
  }

  public static MembersInjector<AppsLauncherFragment> create(
      Provider<AudioHelper> audioHelperProvider, Provider<BannerAdDelegate> bannerAdDelegateProvider,
      Provider<PermissionRequestDialogFragment> permissionRequestDialogProvider,
      Provider<TipDialogFragment> tipDialogFragmentProvider) {
    return new AppsLauncherFragment_MembersInjector(audioHelperProvider, bannerAdDelegateProvider, permissionRequestDialogProvider, tipDialogFragmentProvider);
  }

  @Override
  public void injectMembers(AppsLauncherFragment instance) {
    // AudioHelper is fetched now. BannerAdDelegate and TipDialogFragment stay as Providers that
    // the fragment resolves whenever it calls get(). The permission dialog is wrapped in
    // DoubleCheck.lazy, so it is built on the first get() and then cached for this fragment.
    injectAudioHelper(instance, audioHelperProvider.get());
    injectBannerAdDelegate(instance, bannerAdDelegateProvider);
    // A new Lazy is made on every injection, so the cached dialog belongs to one fragment instance
    // and is not shared.
    injectPermissionRequestDialog(instance, DoubleCheck.lazy(permissionRequestDialogProvider));
    injectTipDialogFragment(instance, tipDialogFragmentProvider);
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment.audioHelper")
  public static void injectAudioHelper(AppsLauncherFragment instance, AudioHelper audioHelper) {
    // A plain field write, with no null check on the value passed in.
    instance.audioHelper = audioHelper;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment.bannerAdDelegate")
  public static void injectBannerAdDelegate(AppsLauncherFragment instance,
      Provider<BannerAdDelegate> bannerAdDelegate) {
    // The Provider itself is stored, so how often a new BannerAdDelegate appears depends on its
    // scope.
    instance.bannerAdDelegate = bannerAdDelegate;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment.permissionRequestDialog")
  public static void injectPermissionRequestDialog(AppsLauncherFragment instance,
      Lazy<PermissionRequestDialogFragment> permissionRequestDialog) {
    instance.permissionRequestDialog = permissionRequestDialog;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.launcher.AppsLauncherFragment.tipDialogFragment")
  public static void injectTipDialogFragment(AppsLauncherFragment instance,
      Provider<TipDialogFragment> tipDialogFragment) {
    // Each get() on this Provider may yield a different dialog fragment, unless its binding is
    // scoped.
    instance.tipDialogFragment = tipDialogFragment;
  }
}
