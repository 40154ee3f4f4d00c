/*
 * Fills ScreenshotPreviewFragment's localStorageHelper field. injectMembers resolves the helper
 * from its provider on each call and hands it to the static setter. The setter assigns the field
 * directly, so the field cannot be private and must be visible from this package.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview;

import com.syrinia.gamelauncher.storage.local.LocalStorageHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenshotPreviewFragment_MembersInjector implements MembersInjector<ScreenshotPreviewFragment> {
  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  public ScreenshotPreviewFragment_MembersInjector(
      Provider<LocalStorageHelper> localStorageHelperProvider) {
    // The provider is stored, not resolved, so no helper exists until injectMembers runs.
    this.localStorageHelperProvider = localStorageHelperProvider;
  }

  public static MembersInjector<ScreenshotPreviewFragment> create(
      Provider<LocalStorageHelper> localStorageHelperProvider) {
    return new ScreenshotPreviewFragment_MembersInjector(localStorageHelperProvider);
  }

  @Override
  public void injectMembers(ScreenshotPreviewFragment instance) {
    // A new get() happens for every fragment injected; whether they share one helper depends on
    // the helper's binding scope.
    injectLocalStorageHelper(instance, localStorageHelperProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPreviewFragment.localStorageHelper")
  public static void injectLocalStorageHelper(ScreenshotPreviewFragment instance,
      LocalStorageHelper localStorageHelper) {
    instance.localStorageHelper = localStorageHelper;
  }
}
