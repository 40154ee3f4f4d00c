package com.syrinia.core_repo.chat.channel

import com.syrinia.core_repo.chat.message.MessageSendState

/** Updates the channel's failed-messages flag from the send states of its stored messages. */
internal class ChannelFailureSync(
  private val monitor: ChannelMonitorImpl,
  private val channelId: String
) {

  suspend operator fun invoke(): Unit = with(monitor) {
    val channel = channelDao.getChannel(channelId) ?: return
    // Recomputed from stored messages each call, so the flag also clears once no message is
    // Failed.
    val failedMessages = messageDao.getMessagesBySendState(channelId, MessageSendState.Failed)
    channelDao.insert(
      channel.copy(
        hasFailedMessages = failedMessages.isNotEmpty()
      )
    )
  }

}
