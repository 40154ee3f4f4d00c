/*
 * Supplies SegmentValidatorFactory instances that hold lazy handles to an FPS and a MOBA segment
 * validator rather than the validators themselves. Each get builds a new SegmentValidatorFactory
 * with two new lazy wrappers. A validator is therefore obtained from its provider only when the
 * factory first asks for it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SegmentValidatorFactory_Factory implements Factory<SegmentValidatorFactory> {
  public final Provider<FPSSegmentValidator> fpsSegmentValidatorProvider;

  public final Provider<MobaSegmentValidator> mobaSegmentValidatorProvider;

  public SegmentValidatorFactory_Factory(
      Provider<FPSSegmentValidator> fpsSegmentValidatorProvider,
      Provider<MobaSegmentValidator> mobaSegmentValidatorProvider) {
    this.fpsSegmentValidatorProvider = fpsSegmentValidatorProvider;
    this.mobaSegmentValidatorProvider = mobaSegmentValidatorProvider;
  }

  @Override
  public SegmentValidatorFactory get() {
    // DoubleCheck.lazy memoizes. The first get on each Lazy calls its provider once, and later
    // gets return that same object, even across threads. A validator that is never asked for is
    // never built.
    return newInstance(DoubleCheck.lazy(fpsSegmentValidatorProvider), DoubleCheck.lazy(mobaSegmentValidatorProvider));
  }

  public static SegmentValidatorFactory_Factory create(
      Provider<FPSSegmentValidator> fpsSegmentValidatorProvider,
      Provider<MobaSegmentValidator> mobaSegmentValidatorProvider) {
    return new SegmentValidatorFactory_Factory(fpsSegmentValidatorProvider, mobaSegmentValidatorProvider);
  }

  public static SegmentValidatorFactory newInstance(
      Lazy<FPSSegmentValidator> fpsSegmentValidator,
      Lazy<MobaSegmentValidator> mobaSegmentValidator) {
    return new SegmentValidatorFactory(fpsSegmentValidator, mobaSegmentValidator);
  }
}
