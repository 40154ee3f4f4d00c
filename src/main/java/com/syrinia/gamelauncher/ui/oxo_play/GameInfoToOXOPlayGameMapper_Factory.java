/*
 * Builds GameInfoToOXOPlayGameMapper, which takes no dependencies: get() and newInstance() each
 * return a new mapper, while create() hands back one shared factory.
 */
package com.syrinia.gamelauncher.ui.oxo_play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameInfoToOXOPlayGameMapper_Factory implements Factory<GameInfoToOXOPlayGameMapper> {
  @Override
  public GameInfoToOXOPlayGameMapper get() {
    return newInstance();
  }

  public static GameInfoToOXOPlayGameMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameInfoToOXOPlayGameMapper newInstance() {
    return new GameInfoToOXOPlayGameMapper();
  }

  /**
   * Class initialization runs once, so the shared factory is built on the first create() call and
   * every caller sees the same object.
   */
  public static final class InstanceHolder {
    public static final GameInfoToOXOPlayGameMapper_Factory INSTANCE = new GameInfoToOXOPlayGameMapper_Factory();
  }
}
