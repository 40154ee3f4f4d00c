/*
 * Sets LauncherFragment's billingDealer and shortcutInstaller fields from two providers.
 * injectMembers reads each provider once per call and delegates to the static setters, which can
 * also be called alone to set a single field.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

import com.syrinia.billing.BillingDealer;
import com.syrinia.gamelauncher.utils.ShortcutInstaller;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LauncherFragment_MembersInjector implements MembersInjector<LauncherFragment> {
  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<ShortcutInstaller> shortcutInstallerProvider;

  public LauncherFragment_MembersInjector(Provider<BillingDealer> billingDealerProvider,
      Provider<ShortcutInstaller> shortcutInstallerProvider) {
    this.billingDealerProvider = billingDealerProvider;
    this.shortcutInstallerProvider = shortcutInstallerProvider;
  }

  public static MembersInjector<LauncherFragment> create(
      Provider<BillingDealer> billingDealerProvider,
      Provider<ShortcutInstaller> shortcutInstallerProvider) {
    return new LauncherFragment_MembersInjector(billingDealerProvider, shortcutInstallerProvider);
  }

  @Override
  public void injectMembers(LauncherFragment instance) {
    // billingDealer is assigned before shortcutInstaller is requested. If the shortcut installer
    // provider throws, billingDealer stays set and shortcutInstaller is left unchanged.
    injectBillingDealer(instance, billingDealerProvider.get());
    injectShortcutInstaller(instance, shortcutInstallerProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment.billingDealer")
  public static void injectBillingDealer(LauncherFragment instance,
      BillingDealer billingDealer) {
    // Plain field write with no check, so whatever the provider returned is stored as is.
    // AppLauncherRouteContent's first callback later returns this field.
    instance.billingDealer = billingDealer;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment.shortcutInstaller")
  public static void injectShortcutInstaller(LauncherFragment instance,
      ShortcutInstaller shortcutInstaller) {
    instance.shortcutInstaller = shortcutInstaller;
  }
}
