/*
 * Factory for AppToHighlightGameMapper, which has no dependencies, so one shared factory instance
 * serves every request.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppToHighlightGameMapper_Factory implements Factory<AppToHighlightGameMapper> {
  @Override
  public AppToHighlightGameMapper get() {
    // Still builds a new mapper on each call, because only the factory is shared.
    return newInstance();
  }

  public static AppToHighlightGameMapper_Factory create() {
    return AppToHighlightGameMapperHolder.INSTANCE;
  }

  public static AppToHighlightGameMapper newInstance() {
    return new AppToHighlightGameMapper();
  }

  /**
   * Lazily initialized on first use of create.
   */
  public static final class AppToHighlightGameMapperHolder {
    public static final AppToHighlightGameMapper_Factory INSTANCE = new AppToHighlightGameMapper_Factory();
  }
}
