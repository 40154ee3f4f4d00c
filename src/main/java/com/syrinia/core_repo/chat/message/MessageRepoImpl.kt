package com.syrinia.core_repo.chat.message

import com.syrinia.core_repo.chat.firestore.model.MessageContent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class MessageRepoImpl {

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
            if (messages.isEmpty()) return@coroutineScope

            // Both jobs run concurrently, and coroutineScope returns only after both finish. Each
            // job catches its own errors, so one failing does not cancel the other.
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
        // TimeoutCancellationException extends CancellationException, so it must be caught first;
        // in the other order a timeout would be rethrown instead of logged.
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
                // Only the first message's channel is notified, with the size of the whole list,
                // so callers should pass messages from a single channel.
                val channelId = messages.firstOrNull()?.channelId

                // This leaves the function directly, so nothing is logged when there is no channel
                // id.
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
     * 发送消息的核心函数。
     *
     * 这个函数会创建一个 [MessageEntity] 对象，并将其插入到数据库中。
     * 如果消息内容是 [MessageContent.Image]，会先标记这条消息为正在上传。
     * 插入后会通知消息更新事件，然后发送这条消息。
     *
     * @param requestId 请求 ID，用来唯一标识这条消息。
     * @param channelId 频道的 ID。
     * @param content 消息内容。
     */
    private suspend fun sendMessage(
        requestId: String,
        channelId: String,
        content: MessageContent,
    ) {
        val userId = userSession.getCurrentUserId()
        val now = ZonedDateTime.now()
        val updatedContent = cacheContentIfNecessary(content, channelId)
        // The state comes from the original content, not the cached copy, so images start as
        // Uploading.
        val sendState =
            when (content) {
                is MessageContent.Image -> MessageSendState.Uploading
                else -> MessageSendState.Sending
            }

        // The id and requestId are both the request id, so the stored row can later be matched to
        // the server by requestId.
        val message =
            MessageEntity(
                id = requestId,
                channelId = channelId,
                content = updatedContent,
                authorId = userId,
                createdAt = now,
                requestId = requestId,
                sendState = sendState,
            )

        // The row is stored before the notification and the send, so checkSendingMessages and
        // retryUploadingMessages can find it by its state if sending stops partway.
        messageDao.insert(message)
        updateNotifier.notifyMessageUpdate(channelId, MessageUpdateEvent.SendInProgress(message))

        internalSendMessage(message)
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
        val messages = messageDao.getMessagesBySendState(channelId, MessageSendState.Sending)

        if (messages.isEmpty()) return

        messages.forEach { message ->
            val requestId = message.requestId ?: return@forEach
            val isMessageSent = checkMessageSent(channelId, requestId)

            if (isMessageSent) {
                messageDao.update(message.copy(sendState = MessageSendState.Success))
                updateNotifier.notifyMessageUpdate(channelId, MessageUpdateEvent.SendSuccess(requestId))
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
        val message = messageDao.getMessagesBySendState(channelId, MessageSendState.Uploading)

        if (message.isEmpty()) return

        // Uploading messages are not checked against the server; each one is marked failed.
        message.forEach { entity ->
            markSendFailed(channelId, entity)
        }
    }
}
