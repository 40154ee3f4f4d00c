/*
 * Exposes the FirestoreChatRepoImpl binding under its FirestoreChatRepo interface by passing the
 * resolved implementation to provideFirestoreChatRepo on the module's shared INSTANCE. The binding
 * carries Singleton scope metadata, but this factory builds anew on every get(), so keeping a
 * single repo depends on the component wrapping it.
 */
package com.syrinia.core_repo.chat.firestore.di;

import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo;
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirestoreChatModule_ProvideFirestoreChatRepoFactory implements Factory<FirestoreChatRepo> {
  public final Provider<FirestoreChatRepoImpl> repoImplProvider;

  public FirestoreChatModule_ProvideFirestoreChatRepoFactory(
      Provider<FirestoreChatRepoImpl> repoImplProvider) {
    this.repoImplProvider = repoImplProvider;
  }

  @Override
  public FirestoreChatRepo get() {
    return provideFirestoreChatRepo(repoImplProvider.get());
  }

  public static FirestoreChatModule_ProvideFirestoreChatRepoFactory create(
      Provider<FirestoreChatRepoImpl> repoImplProvider) {
    return new FirestoreChatModule_ProvideFirestoreChatRepoFactory(repoImplProvider);
  }

  public static FirestoreChatRepo provideFirestoreChatRepo(FirestoreChatRepoImpl repoImpl) {
    // The module is reached through its static INSTANCE rather than a module object passed in, so
    // this factory needs no module field. A null result from the module method raises a
    // NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(FirestoreChatModule.INSTANCE.provideFirestoreChatRepo(repoImpl));
  }
}
