/*
 * Dagger factory for a dependency-free mapper: create hands out one shared factory, and get or
 * newInstance build a new mapper on each call.
 */
package com.syrinia.gamelauncher.ui.launcher.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameInfoToAppMapper_Factory implements Factory<GameInfoToAppMapper> {
  @Override
  public GameInfoToAppMapper get() {
    return newInstance();
  }

  public static GameInfoToAppMapper_Factory create() {
    return GameInfoToAppMapperHolder.INSTANCE;
  }

  public static GameInfoToAppMapper newInstance() {
    return new GameInfoToAppMapper();
  }

  /**
   * Loaded on first access, so the shared factory exists only once create has been called.
   */
  public static final class GameInfoToAppMapperHolder {
    public static final GameInfoToAppMapper_Factory INSTANCE = new GameInfoToAppMapper_Factory();
  }
}
