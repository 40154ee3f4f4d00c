/*
 * Supplies FirestoreChatRepoImpl objects by taking a FirebaseFirestore from its provider and
 * passing it to the constructor.
 */
package com.syrinia.core_repo.chat.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirestoreChatRepoImpl_Factory implements Factory<FirestoreChatRepoImpl> {
  public final Provider<FirebaseFirestore> firestoreProvider;

  public FirestoreChatRepoImpl_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FirestoreChatRepoImpl get() {
    // Each call resolves the Firestore provider again and builds a new FirestoreChatRepoImpl.
    // Whether callers share one result depends on how the component wraps this factory.
    return newInstance(firestoreProvider.get());
  }

  public static FirestoreChatRepoImpl_Factory create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new FirestoreChatRepoImpl_Factory(firestoreProvider);
  }

  /**
   * Lets a caller that already holds a FirebaseFirestore build the repo without going through a
   * provider.
   */
  public static FirestoreChatRepoImpl newInstance(FirebaseFirestore firestore) {
    return new FirestoreChatRepoImpl(firestore);
  }
}
