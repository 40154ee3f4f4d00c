/*
 * Factory for ForumViewModel, which needs no dependencies. create returns one shared factory, held
 * lazily by InstanceHolder, while each get builds a new ViewModel.
 */
package com.syrinia.gamelauncher.ui.forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ForumViewModel_Factory implements Factory<ForumViewModel> {
  @Override
  public ForumViewModel get() {
    return newInstance();
  }

  public static ForumViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForumViewModel newInstance() {
    return new ForumViewModel();
  }

  private static final class InstanceHolder {
    private static final ForumViewModel_Factory INSTANCE = new ForumViewModel_Factory();
  }
}
