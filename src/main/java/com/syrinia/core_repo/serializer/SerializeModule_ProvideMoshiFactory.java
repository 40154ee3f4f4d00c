/*
 * Hands Dagger the app's Moshi instance by asking the SerializeModule object for it and throwing
 * if it returns null. The factory holds no state, so create always returns the one shared holder
 * instance. The Singleton scope metadata lets the component keep the first Moshi it gets.
 */
package com.syrinia.core_repo.serializer;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SerializeModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static SerializeModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(SerializeModule.INSTANCE.provideMoshi());
  }

  /**
   * Java builds INSTANCE only when this nested class is first used, so the shared factory is
   * created lazily and just once.
   */
  public static final class InstanceHolder {
    public static final SerializeModule_ProvideMoshiFactory INSTANCE = new SerializeModule_ProvideMoshiFactory();
  }
}
