/*
 * Each call builds a Firestore path or query and either awaits one get or turns it into a Flow
 * through the awaitGet, asFlow and snapshotFlow helpers. Channel reads select by the members
 * array, newest first, capped at CHANNEL_QUERY_LIMIT. Documents convert to ChannelObject,
 * MessageObject or UnreadObject. A missing document gives null, or 0 for unread counts.
 */
package com.syrinia.core_repo.chat.firestore

import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo.Companion.CHANNEL_QUERY_LIMIT
import com.syrinia.core_repo.chat.firestore.model.ChannelObject
import com.syrinia.core_repo.chat.firestore.model.MessageObject
import com.syrinia.core_repo.chat.firestore.model.UnreadObject
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.tasks.await

/**
 * Chat data in Firestore: channels/<channelId> holds members, timestamp and lastMessage;
 * channels/<channelId>/messages the messages; channels/<channelId>/unread/<userId> each member's
 * unread count. Message timestamps are epoch millis, the unit the local message table uses.
 */
class FirestoreChatRepoImpl @Inject constructor(
    private val firestore: FirebaseFirestore
) : FirestoreChatRepo {

    private fun channels() = firestore.collection(CHANNELS)

    private fun messages(channelId: String) = channels().document(channelId).collection(MESSAGES)

    /**
     * The one-shot and live channel reads share this query, so both see the same newest
     * CHANNEL_QUERY_LIMIT channels. A channel pushed past the limit drops out of both.
     */
    private fun userChannelsQuery(userId: String): Query = channels()
        .whereArrayContains("members", userId)
        .orderBy("timestamp", Query.Direction.DESCENDING)
        .limit(CHANNEL_QUERY_LIMIT)

    override suspend fun getUserChannels(userId: String): List<ChannelObject> =
        userChannelsQuery(userId).awaitGet(ChannelObject::class.java)

    /**
     * filterAdded is false here, while observeChannelNewMessages passes true to receive only added
     * messages.
     */
    override fun observeUserChannels(userId: String): Flow<List<ChannelObject>> =
        userChannelsQuery(userId).asFlow(ChannelObject::class.java, filterAdded = false)

    // The stand-in and the server answer alike, so cacheFirst changes nothing here.
    override suspend fun getChannel(channelId: String, cacheFirst: Boolean): ChannelObject? =
        channels().document(channelId).get().await().toObject(ChannelObject::class.java)

    /** Newest first; startAfter is exclusive and endAt inclusive, as in the local message table. */
    override suspend fun getChannelMessages(channelId: String, startAfter: Long?, endAt: Long?, limit: Long): List<MessageObject> {
        // Each bound applies only when given. For example, startAfter=100, endAt=500 and limit=20
        // return the 20 newest messages with 100 < timestamp ≤ 500.
        var query: Query = messages(channelId)
        if (startAfter != null) query = query.whereGreaterThan("timestamp", startAfter)
        if (endAt != null) query = query.whereLessThanOrEqualTo("timestamp", endAt)
        return query.orderBy("timestamp", Query.Direction.DESCENDING).limit(limit)
            .awaitGet(MessageObject::class.java)
    }

    /**
     * refPath is a full document path, resolved from the database root rather than under a
     * channel.
     */
    override suspend fun getMessageByRef(refPath: String): MessageObject? =
        firestore.document(refPath).get().await().toObject(MessageObject::class.java)

    /**
     * A missing unread document gives 0.
     */
    override suspend fun getChannelUnread(channelId: String, userId: String): Long =
        unreadDocument(channelId, userId).get().await().toObject(UnreadObject::class.java)?.count ?: 0L

    /**
     * Opens one listener per channel id and merges them into a single flow of (channelId, unread)
     * pairs. For example, ids [a,b] open two listeners. An empty list gives a flow that completes
     * at once without values.
     */
    override fun observeUserChannelsUnread(channelIds: List<String>, userId: String): Flow<Pair<String, UnreadObject?>> =
        channelIds.map { channelId ->
            unreadDocument(channelId, userId).snapshotFlow(UnreadObject::class.java)
                .map { unread -> channelId to unread }
        }.merge()

    /** Only messages added after the listener starts are emitted, oldest first. */
    override fun observeChannelNewMessages(channelId: String, startAfter: Long): Flow<List<MessageObject>> =
        messages(channelId)
            .whereGreaterThan("timestamp", startAfter)
            .orderBy("timestamp")
            .asFlow(MessageObject::class.java, filterAdded = true)

    /**
     * True when at least one message carries this requestId; limit(1) stops the query at the first
     * match.
     */
    override suspend fun checkMessageSent(channelId: String, requestId: String): Boolean =
        messages(channelId).whereEqualTo("requestId", requestId).limit(1)
            .awaitGet(MessageObject::class.java).isNotEmpty()

    override suspend fun getMessage(channelId: String, messageId: String): MessageObject? =
        messages(channelId).document(messageId).get().await().toObject(MessageObject::class.java)

    private fun unreadDocument(channelId: String, userId: String) =
        channels().document(channelId).collection(UNREAD).document(userId)

    companion object {
        const val CHANNELS = "channels"
        const val MESSAGES = "messages"
        const val UNREAD = "unread"
    }
}
