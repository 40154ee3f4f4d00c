/*
 * Dagger factory that supplies Moshi by calling provideMoshi on the RepoModule held in its field.
 * get passes through to the static provideMoshi, and checkNotNullFromProvides throws if the module
 * method returns null.
 */
package com.syrinia.gamelauncher.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton metadata is only a marker. The factory itself caches nothing, so each get call
 * invokes instance.provideMoshi again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepoModule_ProvideMoshiFactory implements Factory<Moshi> {
  public final RepoModule module;

  public RepoModule_ProvideMoshiFactory(RepoModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static RepoModule_ProvideMoshiFactory create(RepoModule module) {
    return new RepoModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(RepoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
