/*
 * Builds MessageUpdateNotifierImpl objects, which need no dependencies, so one shared factory
 * serves every caller.
 */
package com.syrinia.core_repo.chat.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageUpdateNotifierImpl_Factory implements Factory<MessageUpdateNotifierImpl> {
  @Override
  public MessageUpdateNotifierImpl get() {
    return newInstance();
  }

  public static MessageUpdateNotifierImpl_Factory create() {
    // Always returns the same factory object rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static MessageUpdateNotifierImpl newInstance() {
    return new MessageUpdateNotifierImpl();
  }

  /**
   * The JVM initializes the holder class on the first create() call, so INSTANCE is created lazily
   * and only once. get() on it still returns a new notifier each time.
   */
  public static final class InstanceHolder {
    public static final MessageUpdateNotifierImpl_Factory INSTANCE = new MessageUpdateNotifierImpl_Factory();
  }
}
