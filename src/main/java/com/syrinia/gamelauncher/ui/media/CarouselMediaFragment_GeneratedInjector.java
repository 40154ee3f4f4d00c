/*
 * Hilt entry point in the fragment component, through which Hilt_CarouselMediaFragment asks that
 * component to inject a CarouselMediaFragment's fields.
 */
package com.syrinia.gamelauncher.ui.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarouselMediaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CarouselMediaFragment_GeneratedInjector {
  void injectCarouselMediaFragment(CarouselMediaFragment carouselMediaFragment);
}
