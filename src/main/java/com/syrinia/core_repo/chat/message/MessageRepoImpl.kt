/*
 * Keeps chat messages in a local database and syncs them with Firestore (through
 * FirestoreChatRepo) and a REST MessageApi. Reads look in the local database first and go to
 * Firestore only when AppConfig reports chat as enabled. Pages fetched from Firestore are stored
 * locally and counted against the channel's unread count. Sending follows a fixed order: the row
 * is stored, an event is emitted through MessageUpdateNotifier, images are compressed and
 * uploaded, the message is posted, and sendState moves among Uploading, Sending, Failed and
 * Success. Recovery methods find rows left in Sending or Uploading and either confirm them against
 * Firestore or send them again.
 */
package com.syrinia.core_repo.chat.message

import android.content.Context
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.utils.saveToDiskCache
import com.syrinia.core_repo.api.MessageApi
import com.syrinia.core_repo.api.request.MessageReadRequest
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.image.ImageCompressor
import com.syrinia.core_repo.storage.PhotoStorage
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.core_repo.user.UserSession
import com.google.firebase.firestore.DocumentReference
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.threeten.bp.ZonedDateTime
import retrofit2.HttpException
import timber.log.Timber
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Implements MessageRepo. Every update event, for every channel, goes through the one injected
 * messageUpdateNotifier, so observers see local changes from any method here.
 */
class MessageRepoImpl @Inject constructor(
    private val firestoreChatRepo: FirestoreChatRepo,
    private val database: AppDatabase,
    internal val mapper: MessageObjToEntityMapper,
    private val messageApi: MessageApi,
    internal val userSession: UserSession,
    private val dispatchers: AppCoroutineDispatchers,
    internal val imageCompressor: ImageCompressor,
    internal val photoStorage: PhotoStorage,
    private val messageUpdateNotifier: MessageUpdateNotifier,
    private val appConfig: AppConfig,
    @ApplicationContext private val context: Context,
) : MessageRepo {

    /**
     * Both DAOs are taken from the database once, at construction, and shared by all methods.
     */
    private val messageDao = database.messageDao()

    private val channelDao = database.channelDao()

    /**
     * Stores the given messages locally and lowers the channel's unread count,
     * both within one [kotlinx.coroutines.coroutineScope].
     */
    suspend fun processMessagesInScope(messages: List<MessageEntity>) {
        // coroutineScope returns only after both launches finish. An exception from the insert is
        // not caught, so it cancels the read-count task and reaches the caller. notifyReadCount
        // logs its own failures instead of throwing them.
        coroutineScope {
            launch { insertMessagesIntoDB(messages) }
            // An empty list starts no read-count task, so an empty page changes no unread count.
            messages.firstOrNull()?.let { first ->
                launch { notifyReadCount(messages) }
            }
        }
    }

    suspend fun markSendFailed(
        channelId: String,
        message: MessageEntity,
    ) {
        // A message without a requestId is left untouched: no state change and no event, since
        // SendFailed is keyed by requestId.
        val requestId = message.requestId ?: return

        val failed = message.copy(sendState = MessageSendState.Failed)
        messageDao.update(failed)
        messageUpdateNotifier.notifyMessageUpdate(
            channelId,
            MessageUpdateEvent.SendFailed(requestId),
        )
    }

    /**
     * Moves a local image into the disk cache under "<keyPrefix>_<requestId>"
     * and points the content at the cached copy.
     */
    private fun cacheContentIfNecessary(content: MessageContent, keyPrefix: String): MessageContent {
        // Only images are cached; every other content type is returned as is.
        if (content !is MessageContent.Image) return content
        val file = File(content.imgUrl)
        // The key is keyPrefix, an underscore, then the requestId. For example, prefix "c1" and
        // requestId "r9" give "c1_r9". sendMessage passes the channel id as the prefix.
        val cachedFile = file.saveToDiskCache(context, keyPrefix + "_" + content.requestId)
        // The original local file is removed once copied, so later sends and resends read the
        // cached path.
        file.delete()
        return content.copy(imgUrl = cachedFile.path)
    }

    private suspend fun checkMessageSent(channelId: String, requestId: String): Boolean {
        // When chat is disabled this reports false, so callers such as updateUnsentMessagesState
        // mark the message as failed.
        if (!appConfig.isChatEnabled()) {
            Timber.w("[checkMessageSent] Chat is disabled")
            return false
        }
        return firestoreChatRepo.checkMessageSent(channelId, requestId)
    }

    private suspend fun compressAndUploadImage(
        channelId: String,
        image: MessageContent.Image,
    ): MessageContent = withTimeout(120000L) {
        // image.imgUrl must be a local file path at this point. The compressed copy sits beside
        // the original, e.g. photo.jpg becomes photo.jpg_compressed.
        val imgFile = File(image.imgUrl)
        // The finally block removes this temporary copy whether the upload succeeds, fails or
        // times out. The original file is kept, so a resend can compress it again.
        val compressedImgFile = File(imgFile.parent, imgFile.name + "_compressed")
        try {
            imageCompressor.compressPhotoTo(imgFile, compressedImgFile)
            // The result keeps every field of the image content except imgUrl, which becomes
            // whatever photoStorage.upload returns.
            image.copy(imgUrl = photoStorage.upload(compressedImgFile, StorageCategory.MESSAGES.value, channelId))
        } finally {
            compressedImgFile.delete()
        }
    }

    private suspend fun insertMessagesIntoDB(messages: List<MessageEntity>) {
        messageDao.insertAll(messages)
    }

    private suspend fun internalSendMessage(message: MessageEntity) {
        // Chooses the failure path. A 404 from the API deletes the local row and emits
        // ChannelNotFound, with no SendFailed event. Any other error, including the 120 s upload
        // timeout, marks the row Failed.
        suspend fun onSendFailure(e: Throwable) {
            Timber.e(e)
            if((e is HttpException) && e.code() == 404) {
                messageDao.deleteMessage(message.messageId)
                messageUpdateNotifier.notifyMessageUpdate(
                    channelId = message.channelId,
                    event = MessageUpdateEvent.ChannelNotFound
                )
            }
            else {
                markSendFailed(message.channelId, message)
            }
        }

        try {
            // Content that is null ends the send silently, and the row keeps its current state.
            val messageContent = message.messageContent ?: return
            val content = if (messageContent is MessageContent.Image) {
                compressAndUploadImage(message.channelId, messageContent).let {
                    // After a successful upload, the stored row moves from Uploading to Sending.
                    // The copy keeps the original content with its local path, so only the state
                    // changes in the database.
                    messageDao.update(message.copy(
                        sendState = MessageSendState.Sending
                    ))
                    it
                }
            } else messageContent
            // Success is not written here. The row stays in Sending until something else marks it
            // successful, for example updateUnsentMessagesState after checkMessageSent returns
            // true.
            messageApi.postMessage(message.channelId, content)
        } catch (e: CancellationException) {
            // A timeout counts as a failed send; any other cancellation propagates.
            if (e is TimeoutCancellationException) {
                onSendFailure(e)
            }
            else {
                // Rethrown so that cancelling the caller's coroutine is not treated as a failed
                // send.
                throw e
            }
        } catch (e: Throwable) {
            onSendFailure(e)
        }
    }

    private suspend fun notifyMessageReadCount(channelId: String, count: Int) {
        // The local unread count drops by the number of messages counted, and then the server is
        // told the same count.
        channelDao.reduceUnreadCount(channelId, count)
        messageApi.notifyMessageRead(channelId, MessageReadRequest(count))
    }

    internal suspend fun updateSuccessMessage(message: MessageEntity) {
        // insert rather than update, so the row is written even if it is not yet stored.
        messageDao.insert(message)
        messageUpdateNotifier.notifyMessageUpdate(
            message.channelId,
            MessageUpdateEvent.SendSuccess(message.requestId ?: message.messageId),
        )
    }

    override suspend fun deleteLocalMessages(channelId: String) {
        // Unlike deleteMessage, this emits no update event, so observers are not told that the
        // rows are gone.
        database.messageDao().deleteChannelMessages(channelId)
    }

    override suspend fun deleteMessage(channelId: String, messageId: String) {
        messageDao.deleteMessage(messageId)
        messageUpdateNotifier.notifyMessageUpdate(channelId, MessageUpdateEvent.Delete(messageId))
    }

    override suspend fun getMessage(channelId: String, messageId: String): MessageEntity? {

        // Read before the local lookup, but used only when the message is not found locally. A
        // cached message is returned even with chat disabled.
        val isChatEnabled = appConfig.isChatEnabled()

        messageDao.getMessage(messageId)?.let { message ->
            return message
        }
        if (!isChatEnabled) return null
        // The non-local return in the lambda returns the mapped entity, and a Firestore miss
        // yields null. A message fetched this way is not stored locally.
        return firestoreChatRepo.getMessage(channelId, messageId)?.let { message ->
            return mapper.map(message)
        }
    }

    override suspend fun getMessageByReference(reference: DocumentReference): MessageEntity? {

        val isChatEnabled = appConfig.isChatEnabled()

        // Looks up by the document id, the last path segment, while Firestore is queried by the
        // full path.
        messageDao.getMessage(reference.id)?.let { message ->
            return message
        }
        if (!isChatEnabled) return null
        return firestoreChatRepo.getMessageByRef(reference.path)?.let { message ->
            return mapper.map(message)
        }
    }

    override suspend fun getMessagesAfter(
        channelId: String,
        startAfter: Long,
        limit: Int,
        cacheFirst: Boolean,
    ): List<MessageEntity> {
        Timber.d("[getMessagesAfter] channelId: $channelId, startAfter: $startAfter")

        val isChatEnabled = appConfig.isChatEnabled()

        // With cacheFirst false the database is skipped, so, when chat is enabled, the page always
        // comes from Firestore.
        val messages = when {
            cacheFirst -> messageDao.getMessagesAfter(channelId, startAfter, limit)
            else -> emptyList()
        }
        if (!isChatEnabled) {
            Timber.w("[getMessagesAfter] Chat is disabled")
            // Returns the cached page, which is empty when cacheFirst was false.
            return messages
        }

        if (messages.isNotEmpty()) return messages

        // Reached only on a cache miss. The fetched page is stored and counted as read. For
        // example, 20 fetched messages lower the channel's unread count by 20 and send a read
        // request with 20.
        return firestoreChatRepo
            .getChannelMessages(channelId, startAfter = startAfter, limit = limit.toLong())
            .map { mapper.map(it) }
            .let {
                processMessagesInScope(
                    messages = it,
                )
                it
            }
    }

    override suspend fun getMessagesBefore(
        channelId: String,
        endAt: Long,
        limit: Int,
        cacheFirst: Boolean,
    ): List<MessageEntity> {

        val isChatEnabled = appConfig.isChatEnabled()

        Timber.d("[getMessagesBefore] channelId: $channelId, endAt: $endAt")
        // Same cache-then-Firestore order as getMessagesAfter, but bounded by endAt instead of
        // startAfter.
        val messages = when {
            cacheFirst -> messageDao.getMessagesBefore(channelId, endAt, limit)
            else -> emptyList()
        }
        if (!isChatEnabled) {
            Timber.w("[getMessagesBefore] Chat is disabled")
            return messages
        }
        if (messages.isNotEmpty()) return messages

        return firestoreChatRepo
            .getChannelMessages(channelId, endAt = endAt, limit = limit.toLong())
            .map { mapper.map(it) }
            .let {
                processMessagesInScope(
                    messages = it,
                )
                it
            }
    }

    override suspend fun migrateMessages(originalChannelId: String, targetChannelId: String) {
        // Copies every row of the original channel with the new channelId. What happens to the
        // original rows depends on the DAO's insert conflict rules.
        val messages = messageDao.getMessages(originalChannelId)
            .map { it.copy(channelId = targetChannelId) }
        messageDao.insertAll(messages)
        // The event carries the copied list, so observers of the target channel can show the
        // messages without reloading.
        messageUpdateNotifier.notifyMessageUpdate(targetChannelId, MessageUpdateEvent.ChannelMigrated(messages))
    }

    override suspend fun notifyMessageReadAll(channelId: String) {
        // With chat disabled, neither the local count nor the server is touched.
        if (!appConfig.isChatEnabled()) return
        channelDao.clearUnreadCount(channelId)
        messageApi.notifyMessageRead(channelId)
    }

    override fun observeMessageUpdate(channelId: String): Flow<MessageUpdateEvent> {
        return messageUpdateNotifier.observeMessageUpdate(channelId)
    }

    override fun observeNewMessages(channelId: String, startAfter: Long): Flow<List<MessageEntity>> {
        // The chat flag is read when the flow is built, not when it is collected.
        if (!appConfig.isChatEnabled()) {
            Timber.w("[observeNewMessages] Chat is disabled")
            return emptyFlow()
        }
        // Every emitted batch is stored and counted as read before it reaches the collector.
        return ObserveNewMessagesFlow(firestoreChatRepo.observeChannelNewMessages(channelId, startAfter), this)
            .onEach { processMessagesInScope(it) }
    }

    override suspend fun resendMessage(messageId: String) = withContext(dispatchers.io) {
        val message: MessageEntity = messageDao.getMessage(messageId) ?: run {
            Timber.e("Message not found for resend: $messageId")
            return@withContext
        }
        // Messages already sent successfully are ignored, so repeated taps do not post twice.
        if (message.sendState == MessageSendState.Success) {
            return@withContext
        }
        // Images restart at Uploading, because internalSendMessage compresses and uploads them
        // again. Other content goes straight to Sending.
        val state = when (message.messageContent) {
            is MessageContent.Image -> MessageSendState.Uploading
            else -> MessageSendState.Sending
        }
        messageUpdateNotifier.notifyMessageUpdate(
            message.channelId,
            MessageUpdateEvent.SendRetry(messageId, state),
        )
        // The new timestamp reaches the database only where internalSendMessage writes the row,
        // for example after an upload or on failure.
        val sendMessage = message.copy(timestamp = ZonedDateTime.now())
        internalSendMessage(sendMessage)
    }

    override suspend fun sendMessage(
        channelId: String,
        requestId: String,
        messageContent: MessageContent,
    ) {
        withContext(dispatchers.io) {
            // Caching happens before the entity is built, so the stored row points at the cached
            // image path and not at the caller's file.
            val content = cacheContentIfNecessary(messageContent, channelId)
            // messageId starts equal to requestId, so lookups by either id find this row before
            // the server responds.
            val message = MessageEntity(
                messageId = requestId,
                channelId = channelId,
                senderUserId = userSession.getCurrentUserId(),
                requestId = requestId,
                timestamp = ZonedDateTime.now(),
                messageContent = content,
                sendState = if (content is MessageContent.Image) {
                    MessageSendState.Uploading
                } else {
                    MessageSendState.Sending
                },
            )
            // The row is stored before sending, so it can be retried even if the send fails; the
            // event puts it on screen, as the paginator only updates messages it already lists.
            insertMessagesIntoDB(listOf(message))
            messageUpdateNotifier.notifyMessageUpdate(channelId, MessageUpdateEvent.SendInProgress(message))
            internalSendMessage(message)
        }
    }

    override suspend fun updateUnsentMessagesState(channelId: String) {
        // withContext waits for both launched jobs. The Sending check and the Uploading resend run
        // at the same time.
        withContext(dispatchers.io) {
            // Messages still marked as sending: confirm them against the server.
            launch {
                // Rows without a requestId are skipped, since there is nothing to look up in
                // Firestore.
                messageDao.getMessages(channelId)
                    .filter { it.sendState == MessageSendState.Sending }
                    .forEach { message ->
                        val requestId = message.requestId ?: return@forEach
                        if (checkMessageSent(channelId, requestId)) {
                            updateSuccessMessage(message.copy(sendState = MessageSendState.Success))
                        } else {
                            markSendFailed(channelId, message)
                        }
                    }
            }
            // Messages still marked as uploading: send them again.
            launch {
                // These resends emit no SendRetry event and keep the row's original timestamp,
                // unlike resendMessage.
                messageDao.getMessages(channelId)
                    .filter { it.sendState == MessageSendState.Uploading }
                    .forEach { message -> internalSendMessage(message) }
            }
        }
    }

    /**
     * Emits events from all channels, each paired with its channel id, while the single-argument
     * overload filters by channel.
     */
    override fun observeMessageUpdate(): Flow<Pair<String, MessageUpdateEvent>> {
        return messageUpdateNotifier.observeMessageUpdate()
    }

    /**
     * 启动消息相关的异步任务。
     *
     * 这个函数会并行启动两个任务：
     * 1. 将消息列表插入到数据库。
     * 2. 通知消息阅读次数的变化。
     *
     * @param messages 要处理的消息实体列表。
     */
    private suspend fun launchMessageTasks(messages: List<MessageEntity>): Unit =
        coroutineScope {
            // With an empty list, neither task is started.
            if (messages.isEmpty()) return@coroutineScope

            // Both tasks catch their own non-cancellation errors, so a failed insert does not
            // cancel the read notification, unlike in processMessagesInScope.
            launch { insertMessages(messages) }
            launch { notifyReadCount(messages) }
        }

    /**
     * 将消息实体列表插入到数据库。
     *
     * 这个函数会安全地将消息插入到数据库中，如果插入过程中发生异常，会记录错误日志。
     * 如果协程被取消，会重新抛出 [CancellationException] 以支持协程取消机制。
     *
     * @param messages 要插入的消息实体列表。
     */
    private suspend fun insertMessages(messages: List<MessageEntity>) {
        // The timeout catch must come before the CancellationException catch.
        // TimeoutCancellationException is a subclass, so if the order were swapped, timeouts would
        // be rethrown instead of logged.
        val result: Result<Unit> =
            try {
                insertMessagesIntoDB(messages)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                // A timeout is logged like any other failure.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrow if the coroutine is being cancelled.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

        // Log and move on.
        result.onFailure { Timber.e(it, "Failed to insert messages into DB") }
    }

    /**
     * 通知指定频道的消息阅读次数。
     *
     * 如果通知过程中发生异常，会记录错误日志。
     *
     * @param messages 要通知阅读次数的消息列表。
     */
    private suspend fun notifyReadCount(messages: List<MessageEntity>) {
        val result: Result<Unit> =
            try {
                val channelId = messages.firstOrNull()?.channelId

                // An empty list returns here with nothing to log.
                if (channelId == null) return

                notifyMessageReadCount(channelId, messages.size)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                // A timeout is logged like any other failure.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrow if the coroutine is being cancelled.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

        // Log and move on.
        result.onFailure { Timber.e(it, "Failed to notify message read") }
    }

    /**
     * 检查指定频道的所有处于发送状态的消息。
     *
     * 这个函数会从数据库中获取指定频道的所有处于发送状态的消息，并检查每条消息是否已经发送成功。
     * 如果消息已经发送成功，会将消息状态更新为成功，并通知消息更新事件。
     * 否则会将消息标记为发送失败。
     *
     * @param channelId 频道的 ID。
     */
    private suspend fun checkSendingMessages(channelId: String) {
        // Unlike updateUnsentMessagesState, this filters by state in the DAO query and writes
        // success with update rather than insert.
        val messages = messageDao.getMessagesBySendState(channelId, MessageSendState.Sending)

        if (messages.isEmpty()) return

        messages.forEach { message ->
            val requestId = message.requestId ?: return@forEach
            val isMessageSent = checkMessageSent(channelId, requestId)

            if (isMessageSent) {
                messageDao.update(message.copy(sendState = MessageSendState.Success))
                // The event key is the requestId confirmed by checkMessageSent.
                messageUpdateNotifier.notifyMessageUpdate(channelId, MessageUpdateEvent.SendSuccess(requestId))
            } else {
                markSendFailed(channelId, message)
            }
        }
    }

    /**
     * 处理指定频道的所有处于上传状态的消息。
     *
     * 这个函数会从数据库中获取指定频道的所有处于上传状态的消息，并将每条消息标记为发送失败。
     *
     * @param channelId 频道的 ID。
     */
    private suspend fun retryUploadingMessages(channelId: String) {
        // Every row in Uploading is marked Failed without any upload attempt. Rows without a
        // requestId stay in Uploading, because markSendFailed returns early for them.
        val message = messageDao.getMessagesBySendState(channelId, MessageSendState.Uploading)

        if (message.isEmpty()) return

        message.forEach { entity ->
            markSendFailed(channelId, entity)
        }
    }
}
