/*
 * Injects an ExoplayerProvider into a ReelsFragment. Each injectMembers call takes one instance
 * from the stored Provider and hands it to the static helper, which assigns it straight to the
 * fragment's field.
 */
package com.syrinia.gamelauncher.ui.reels;

import com.syrinia.gamelauncher.video.ExoplayerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReelsFragment_MembersInjector implements MembersInjector<ReelsFragment> {
  public final Provider<ExoplayerProvider> exoplayerProvider;

  public ReelsFragment_MembersInjector(Provider<ExoplayerProvider> exoplayerProvider) {
    this.exoplayerProvider = exoplayerProvider;
  }

  public static MembersInjector<ReelsFragment> create(
      Provider<ExoplayerProvider> exoplayerProvider) {
    return new ReelsFragment_MembersInjector(exoplayerProvider);
  }

  @Override
  public void injectMembers(ReelsFragment instance) {
    // Calls get() again on each injection, so whether fragments share one ExoplayerProvider
    // depends on how that binding is scoped.
    injectExoplayerProvider(instance, exoplayerProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.reels.ReelsFragment.exoplayerProvider")
  public static void injectExoplayerProvider(ReelsFragment instance,
      ExoplayerProvider exoplayerProvider) {
    // Assigns the field directly, so ReelsFragment.exoplayerProvider must stay non-private for
    // this line to compile.
    instance.exoplayerProvider = exoplayerProvider;
  }
}
