/*
 * Supplies a FirebaseFirestore through AppModule.provideFirestore, an argument-free call, so the
 * module is the only dependency held.
 */
package com.syrinia.gamelauncher.di.module;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() invokes the module again and nothing is cached in this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  public final AppModule module;

  public AppModule_ProvideFirestoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirestore(module);
  }

  public static AppModule_ProvideFirestoreFactory create(AppModule module) {
    return new AppModule_ProvideFirestoreFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null module result into an exception.
   */
  public static FirebaseFirestore provideFirestore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirestore());
  }
}
