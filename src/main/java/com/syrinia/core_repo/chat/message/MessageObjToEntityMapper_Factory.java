/*
 * Builds MessageObjToEntityMapper objects around the Moshi instance resolved from its provider,
 * producing a new mapper on each get() call.
 */
package com.syrinia.core_repo.chat.message;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageObjToEntityMapper_Factory implements Factory<MessageObjToEntityMapper> {
  public final Provider<Moshi> moshiProvider;

  public MessageObjToEntityMapper_Factory(Provider<Moshi> moshiProvider) {
    // The provider is stored here and resolved only when get() runs, not at construction.
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MessageObjToEntityMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static MessageObjToEntityMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new MessageObjToEntityMapper_Factory(moshiProvider);
  }

  /**
   * Callers that already hold a Moshi can build a mapper here directly, without going through the
   * provider.
   */
  public static MessageObjToEntityMapper newInstance(Moshi moshi) {
    return new MessageObjToEntityMapper(moshi);
  }
}
