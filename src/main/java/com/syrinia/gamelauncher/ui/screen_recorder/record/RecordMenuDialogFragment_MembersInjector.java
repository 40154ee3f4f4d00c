/*
 * Fills RecordMenuDialogFragment's localStorageHelper field: injectMembers takes a value from the
 * held provider and assigns it through the static helper, which callers can also use directly with
 * an instance they already have.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import com.syrinia.gamelauncher.storage.local.LocalStorageHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordMenuDialogFragment_MembersInjector implements MembersInjector<RecordMenuDialogFragment> {
  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  public RecordMenuDialogFragment_MembersInjector(
      Provider<LocalStorageHelper> localStorageHelperProvider) {
    this.localStorageHelperProvider = localStorageHelperProvider;
  }

  public static MembersInjector<RecordMenuDialogFragment> create(
      Provider<LocalStorageHelper> localStorageHelperProvider) {
    return new RecordMenuDialogFragment_MembersInjector(localStorageHelperProvider);
  }

  @Override
  public void injectMembers(RecordMenuDialogFragment instance) {
    // Each injectMembers call asks the provider again; whether that returns a shared instance
    // depends on the provider.
    injectLocalStorageHelper(instance, localStorageHelperProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.screen_recorder.record.RecordMenuDialogFragment.localStorageHelper")
  public static void injectLocalStorageHelper(RecordMenuDialogFragment instance,
      LocalStorageHelper localStorageHelper) {
    // Writes the field directly, so the field cannot be private; it must be visible from this
    // package.
    instance.localStorageHelper = localStorageHelper;
  }
}
