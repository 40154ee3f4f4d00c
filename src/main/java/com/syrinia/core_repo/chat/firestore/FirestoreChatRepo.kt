/*
 * Declares the Firestore chat data operations: one-shot suspend reads of channels, messages and
 * unread counts, and cold Flow streams for live channel lists, per-channel unread updates and
 * newly arriving messages.
 */
package com.syrinia.core_repo.chat.firestore

import com.syrinia.core_repo.chat.firestore.model.ChannelObject
import com.syrinia.core_repo.chat.firestore.model.MessageObject
import com.syrinia.core_repo.chat.firestore.model.UnreadObject
import kotlinx.coroutines.flow.Flow

interface FirestoreChatRepo {

  suspend fun getUserChannels(userId: String): List<ChannelObject>
  fun observeUserChannels(userId: String): Flow<List<ChannelObject>>
  suspend fun getChannel(channelId: String, cacheFirst: Boolean = false): ChannelObject?
  suspend fun getChannelMessages(channelId: String, startAfter: Long? = null, endAt: Long? = null, limit: Long = 20): List<MessageObject>
  suspend fun getMessageByRef(refPath: String): MessageObject?
  suspend fun getChannelUnread(channelId: String, userId: String): Long
  /**
   * Each emission is keyed by channel id, and its UnreadObject side may be null.
   */
  fun observeUserChannelsUnread(channelIds: List<String>, userId: String): Flow<Pair<String, UnreadObject?>>
  fun observeChannelNewMessages(channelId: String, startAfter: Long): Flow<List<MessageObject>>
  suspend fun checkMessageSent(channelId: String, requestId: String): Boolean
  suspend fun getMessage(channelId: String, messageId: String): MessageObject?

  companion object {
    const val CHANNEL_QUERY_LIMIT = 10L
  }

}
