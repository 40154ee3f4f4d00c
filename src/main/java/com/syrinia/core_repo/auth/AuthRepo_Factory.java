/*
 * Builds AuthRepo for Dagger by resolving FirebaseAuth from its provider in get() and passing it
 * to newInstance, which calls the constructor. The singleton scope metadata lets Dagger keep one
 * repo, but this factory itself creates a new repo on each get() call.
 */
package com.syrinia.core_repo.auth;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthRepo_Factory implements Factory<AuthRepo> {
  public final Provider<FirebaseAuth> firebaseAuthProvider;

  public AuthRepo_Factory(Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public AuthRepo get() {
    // FirebaseAuth is requested only when a repo is built, not when the factory is created.
    return newInstance(firebaseAuthProvider.get());
  }

  public static AuthRepo_Factory create(Provider<FirebaseAuth> firebaseAuthProvider) {
    return new AuthRepo_Factory(firebaseAuthProvider);
  }

  public static AuthRepo newInstance(FirebaseAuth firebaseAuth) {
    return new AuthRepo(firebaseAuth);
  }
}
