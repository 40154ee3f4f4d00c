/*
 * Dagger members injector that sets HighlightEditFragment's exoplayerProvider field from a stored
 * provider. injectMembers reads the provider on each call and passes the value to the static
 * injectExoplayerProvider. That method does the plain field assignment and can also be called
 * directly when the value is already in hand.
 */
package com.syrinia.gamelauncher.ui.highlight.edit;

import com.syrinia.gamelauncher.video.ExoplayerProvider;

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
    "KotlinInternalInJava",
    "cast"
})
public final class HighlightEditFragment_MembersInjector implements MembersInjector<HighlightEditFragment> {
  public final Provider<ExoplayerProvider> exoplayerProviderProvider;

  public HighlightEditFragment_MembersInjector(
      Provider<ExoplayerProvider> exoplayerProviderProvider) {
    this.exoplayerProviderProvider = exoplayerProviderProvider;
  }

  public static MembersInjector<HighlightEditFragment> create(
      Provider<ExoplayerProvider> exoplayerProviderProvider) {
    return new HighlightEditFragment_MembersInjector(exoplayerProviderProvider);
  }

  @Override
  public void injectMembers(HighlightEditFragment instance) {
    injectExoplayerProvider(instance, exoplayerProviderProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment.exoplayerProvider")
  public static void injectExoplayerProvider(HighlightEditFragment instance,
      ExoplayerProvider exoplayerProvider) {
    // Assigns the field directly from another class, so the field cannot be private and must keep
    // the name given in the signature annotation.
    instance.exoplayerProvider = exoplayerProvider;
  }
}
