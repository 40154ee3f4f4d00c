/*
 * Supplies FirebaseInitializer instances through one shared factory object, since the type needs
 * no dependencies.
 */
package com.syrinia.gamelauncher.initializer.early;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseInitializer_Factory implements Factory<FirebaseInitializer> {
  @Override
  public FirebaseInitializer get() {
    // No caching happens here: each call constructs a fresh FirebaseInitializer.
    return newInstance();
  }

  public static FirebaseInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInitializer newInstance() {
    return new FirebaseInitializer();
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it, and JVM class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final FirebaseInitializer_Factory INSTANCE = new FirebaseInitializer_Factory();
  }
}
