/*
 * Supplies ForumReelsPageSwitcher to Dagger through its no-argument constructor. The factory
 * itself is one shared instance kept in a holder class.
 */
package com.syrinia.gamelauncher.ui.forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is metadata only; get() builds a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ForumReelsPageSwitcher_Factory implements Factory<ForumReelsPageSwitcher> {
  @Override
  public ForumReelsPageSwitcher get() {
    return newInstance();
  }

  public static ForumReelsPageSwitcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForumReelsPageSwitcher newInstance() {
    return new ForumReelsPageSwitcher();
  }

  /**
   * Holder class delays creating the shared factory until create() first reads it.
   */
  public static final class InstanceHolder {
    public static final ForumReelsPageSwitcher_Factory INSTANCE = new ForumReelsPageSwitcher_Factory();
  }
}
