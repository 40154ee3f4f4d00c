/*
 * Dagger factory for ChatChannelObserverImpl, which depends on a single ActivityLifecycleObserver.
 * The ScopeMetadata marks the binding as Singleton, but this class does no caching: get builds a
 * new observer every time it is called, so any single-instance guarantee has to come from outside
 * this class.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list;

import com.syrinia.core.ActivityLifecycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatChannelObserverImpl_Factory implements Factory<ChatChannelObserverImpl> {
  public final Provider<ActivityLifecycleObserver> activityLifecycleObserverProvider;

  public ChatChannelObserverImpl_Factory(
      Provider<ActivityLifecycleObserver> activityLifecycleObserverProvider) {
    this.activityLifecycleObserverProvider = activityLifecycleObserverProvider;
  }

  @Override
  public ChatChannelObserverImpl get() {
    // The lifecycle observer is resolved at call time, not when the factory is created.
    return newInstance(activityLifecycleObserverProvider.get());
  }

  public static ChatChannelObserverImpl_Factory create(
      Provider<ActivityLifecycleObserver> activityLifecycleObserverProvider) {
    return new ChatChannelObserverImpl_Factory(activityLifecycleObserverProvider);
  }

  public static ChatChannelObserverImpl newInstance(
      ActivityLifecycleObserver activityLifecycleObserver) {
    return new ChatChannelObserverImpl(activityLifecycleObserver);
  }
}
