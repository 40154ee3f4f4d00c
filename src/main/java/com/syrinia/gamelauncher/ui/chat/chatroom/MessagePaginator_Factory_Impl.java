/*
 * Implements MessagePaginator.Factory by passing each create call's channel id, coroutine scope
 * and message repo unchanged to a MessagePaginator_Factory, so the caller gets whatever paginator
 * that delegate's get builds.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom;

import com.syrinia.core_repo.chat.message.MessageRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class MessagePaginator_Factory_Impl implements MessagePaginator.Factory {
  public final MessagePaginator_Factory delegateFactory;

  public MessagePaginator_Factory_Impl(MessagePaginator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessagePaginator create(String channelId, CoroutineScope scope, MessageRepo repo) {
    return delegateFactory.get(channelId, scope, repo);
  }

  /**
   * Wraps one implementation in an InstanceFactory, so every request on the returned Provider
   * yields that same factory object.
   */
  public static Provider<MessagePaginator.Factory> create(MessagePaginator_Factory delegateFactory) {
    return InstanceFactory.create(new MessagePaginator_Factory_Impl(delegateFactory));
  }
}
