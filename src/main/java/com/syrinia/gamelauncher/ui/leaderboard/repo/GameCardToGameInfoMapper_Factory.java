/*
 * Factory with no dependencies for GameCardToGameInfoMapper.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameCardToGameInfoMapper_Factory implements Factory<GameCardToGameInfoMapper> {
  @Override
  public GameCardToGameInfoMapper get() {
    return newInstance();
  }

  /**
   * Returns the one holder instance, but get() still constructs a new mapper on each call, so
   * callers share the factory and not the mapper.
   */
  public static GameCardToGameInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameCardToGameInfoMapper newInstance() {
    return new GameCardToGameInfoMapper();
  }

  public static final class InstanceHolder {
    public static final GameCardToGameInfoMapper_Factory INSTANCE = new GameCardToGameInfoMapper_Factory();
  }
}
