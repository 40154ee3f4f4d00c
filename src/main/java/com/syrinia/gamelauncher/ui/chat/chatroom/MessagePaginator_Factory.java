/*
 * Builds MessagePaginator objects from values given at call time instead of from providers: get
 * takes the channel id, coroutine scope and message repo and passes them through newInstance to
 * the constructor unchanged. The factory holds no state, so one instance can serve any number of
 * channels.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom;

import com.syrinia.core_repo.chat.message.MessageRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagePaginator_Factory {
  public MessagePaginator_Factory() {
  }

  public MessagePaginator get(String channelId, CoroutineScope viewModelScope,
      MessageRepo messageRepo) {
    return newInstance(channelId, viewModelScope, messageRepo);
  }

  public static MessagePaginator_Factory create() {
    return new MessagePaginator_Factory();
  }

  public static MessagePaginator newInstance(String channelId, CoroutineScope viewModelScope,
      MessageRepo messageRepo) {
    return new MessagePaginator(channelId, viewModelScope, messageRepo);
  }
}
