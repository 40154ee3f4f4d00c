/*
 * Keeps one in-memory list of chat messages for a single channel and publishes it as a flow to the
 * paging base class. The list is fed by three sources: paged queries against the repo in onRequest
 * and onSuccessAndCheckEnd, send-state and channel events from observeMessageUpdate, and live new
 * messages that are observed only while pagination reports the end as reached. Every write to the
 * list happens under one mutex, so each read-modify-emit step sees the previous step's result.
 * Both background collectors run in the scope passed to the factory and stop when that scope is
 * cancelled.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.Paginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.chat.message.MessageRepo
import com.syrinia.core_repo.chat.message.MessageSendState
import com.syrinia.core_repo.chat.message.MessageUpdateEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class)
class MessagePaginator @AssistedInject constructor(
    @Assisted("channelId") private val channelId: String,
    @Assisted("coroutineScope") coroutineScope: CoroutineScope,
    @Assisted("messageRepo") private val messageRepo: MessageRepo
) : DefaultPaginator<Long, MessageEntity, MessageEntity>() {

    /**
     * Assisted factory, so callers supply the channel, the scope that owns the background
     * collectors and the repo at creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("channelId") channelId: String,
            @Assisted("coroutineScope") coroutineScope: CoroutineScope,
            @Assisted("messageRepo") messageRepo: MessageRepo,
        ): MessagePaginator
    }

    private val scope = coroutineScope

    /**
     * Single source of truth returned by itemsChangeFlow and itemsSnapshot; it starts empty and is
     * replaced, never mutated in place.
     */
    private val messagesState = MutableStateFlow <List<MessageEntity>>(listOf())

    /**
     * Fixed at construction, it is the upper bound for refresh queries and the fallback start time
     * for live observation when the list is empty.
     */
    private val startTime = System.currentTimeMillis()

    private val mutex = Mutex()

    init {
        // Logs uncaught exceptions from both launched collectors instead of leaving them
        // unhandled.
        val errorHandler = CoroutineExceptionHandler { _, e ->
            Timber.e( e,"error in MessagePaginator")
        }
        scope.launch(errorHandler) {
            messageRepo.observeMessageUpdate(channelId)
                .collect { event ->
                    Timber.d("observeMessageUpdate: ${event}")
                    // Each branch reads messagesState.value and emits a derived list, so without
                    // the lock a concurrent page merge or live insert could be overwritten and
                    // lost.
                    mutex.withLock {
                        when (event) {
                            is MessageUpdateEvent.SendInProgress -> {
                                // 在绑定的消息链表中添加一个新的加载项
                                messagesState.emit(
                                    listOf(event.message) + messagesState.value
                                )
                            }
                            is MessageUpdateEvent.SendSuccess -> {
                                // 消息发送成功，绑定消息链表中的对应消息更新完成
                                // 更新该部分数据视图
                                val messages = messagesState.value
                                // The pending entry is found by requestId; on a match a Success
                                // copy is moved to index 0, e.g. an entry at index 3 is removed
                                // and reinserted first, and no match leaves the list unchanged.
                                val index = messages.indexOfFirst { it.requestId == event.requestId }
                                if (index != -1) {
                                    val newMessages = messages.toMutableList()
                                    val message = newMessages[index].copy(sendState = MessageSendState.Success)
                                    newMessages.removeAt(index)
                                    newMessages.add(0, message)
                                    messagesState.emit(newMessages)
                                }
                            }
                            is MessageUpdateEvent.Delete -> {
                                val messages = messagesState.value
                                // Looks up the entry whose requestId equals the event's messageId
                                // and drops it; an unknown id emits nothing.
                                val index =
                                    messages.indexOfFirst { it.requestId == event.messageId }
                                if (index != -1) {
                                    val newMessages = messages.toMutableList()
                                    newMessages.removeAt(index)
                                    messagesState.emit(newMessages)
                                }
                            }
                            is MessageUpdateEvent.SendFailed -> {
                                val messages = messagesState.value
                                // This branch matches on messageId and marks the entry Failed in
                                // place, without changing its position.
                                val index =
                                    messages.indexOfFirst { it.messageId == event.messageId }
                                if (index != -1) {
                                    val newMessages = messages.toMutableList()
                                    newMessages[index] =
                                        newMessages[index].copy(sendState = MessageSendState.Failed)
                                    messagesState.emit(newMessages)
                                }
                            }
                            is MessageUpdateEvent.SendRetry -> {
                                val messages = messagesState.value
                                // Copies the event's sendState onto the entry matched by
                                // requestId, keeping its position.
                                val index =
                                    messages.indexOfFirst { it.requestId == event.messageId }
                                if (index != -1) {
                                    val newMessages = messages.toMutableList()
                                    newMessages[index] =
                                        newMessages[index].copy(sendState = event.sendState)
                                    messagesState.emit(newMessages)
                                }
                            }

                            is MessageUpdateEvent.ChannelMigrated -> {
                                // 频道发生了迁移，添加新的迁移消息
                                messagesState.emit(messagesState.value + event.migratedMessages)
                            }

                            is MessageUpdateEvent.ChannelNotFound -> {
                                // 频道没有找到，只保留发送成功的消息
                                val messages = messagesState.value.filter {
                                    // Only Success entries remain, so in-progress and failed sends
                                    // vanish before the error state is published.
                                    it.sendState == MessageSendState.Success
                                }
                                messagesState.emit(messages)
                                // 更新状态
                                pagingState.emit(
                                    Paginator.PagingState.LoadState.Error(
                                        true,
                                        ChannelNotFoundException(),
                                    )
                                )
                            }
                        }
                    }
                }
        }

        scope.launch(errorHandler) {
            // The end-of-pagination flag gates live updates: each true value marks the channel
            // read, and transformLatest cancels the previous inner flow whenever the flag changes,
            // so leaving the end stops live observation.
            observeEndOfPagination(true)
                .onEach { isEndReached ->
                    // 如果已经滑动到底部了，更新读消息状态
                    if (isEndReached) {
                        messageRepo.notifyMessageReadAll(channelId)
                    }
                }
                .transformLatest { isEndReached ->
                    // 如果到了底了，列表和实时最新消息实时合并
                    emitAll(
                        if (isEndReached) {
                            // Live messages are requested from the first list item's epoch millis,
                            // e.g. a first message at 1700000 ms gives fromTime 1700000; an empty
                            // list falls back to startTime.
                            val fromTime =
                                messagesState.value.firstOrNull()?.timestamp?.toInstant()
                                    ?.toEpochMilli() ?: startTime
                            messageRepo.observeNewMessages(channelId, fromTime)
                        } else emptyFlow()
                    )
                }
                .collect { newMessages ->
                    Timber.d("observeNewMessages: $newMessages")
                    mutex.withLock {
                        // Incoming live messages are prepended under the same lock used by the
                        // event collector and page merges.
                        messagesState.emit(newMessages + messagesState.value)
                    }
                }
        }
    }

    override suspend fun getNextKey(
        resultList: ResultList<MessageEntity>,
        append: Boolean
    ): Long? {
        // An appending load keys off the first item and any other load off the last item; an empty
        // result or a missing timestamp gives null.
        val item = if (append) resultList.items.firstOrNull() else resultList.items.lastOrNull()
        return item?.timestamp?.toInstant()?.toEpochMilli()
    }

    override suspend fun onRequest(
        key: Long?,
        isRefresh: Boolean,
        append: Boolean,
    ): ResultList<MessageEntity> {
        Timber.d("[onRequest] key: $key, isRefresh: $isRefresh, append: $append")
        val messages =
            if (isRefresh || key == null)
                // A refresh or a null key always restarts from startTime, so messages newer than
                // construction come only through the live flow.
                messageRepo.getMessagesBefore(channelId, startTime, QUERY_LIMIT)
            else {
                if (!append) {
                    // Subtracting one moves the bound a millisecond earlier than the boundary
                    // message, e.g. key 5000 queries before 4999.
                    messageRepo.getMessagesBefore(channelId, key - 1, QUERY_LIMIT)
                } else {
                    // Appending asks for messages after the key taken from the first loaded item.
                    messageRepo.getMessagesAfter(channelId, key, QUERY_LIMIT)
                }
            }
        return ResultList(messages)
    }

    override suspend fun itemModelMapper(
        item: MessageEntity,
        index: Int
    ): MessageEntity {
        // No mapping is needed because the paged item type and the list item type are both
        // MessageEntity.
        return item
    }

    override fun itemsChangeFlow(): Flow<List<MessageEntity>> = messagesState

    override suspend fun onSuccessAndCheckEnd(
        items: List<MessageEntity>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        // 刷新，则清空列表
        if (isRefresh) {
            // A refresh clears the list first, so the merge below starts from empty and simply
            // takes the fetched items.
            mutex.withLock { messagesState.emit(emptyList()) }
        }
        // 如果没数据，则已经到底了
        if (items.isEmpty()) {
            // An empty page always means the end, including on refresh; otherwise the end is
            // reached only when a non-refresh page is shorter than QUERY_LIMIT, e.g. 13 items
            // gives true and 20 gives false.
            return true
        }
        // 如果有新数据，则需要合并到当前的列表里去
        // 上锁
        mutex.withLock {
            val currentMessages = messagesState.value
            val lastMessage = items.first()
            // When the current last message is older than the page's first item the page goes in
            // front; otherwise, including an empty current list, it is appended after.
            messagesState.emit(
                if (currentMessages.isNotEmpty() && currentMessages.last().timestamp < lastMessage.timestamp) {
                    // 刷新数据/append的数据都比item的要新，再拼到前面去
                    items + currentMessages
                } else {
                    // 向后拉取的数据，则拼接到当前的数据后面去
                    currentMessages + items
                }
            )
        }
        // 刷新时不算到底，否则不足一页即已到底
        return !isRefresh && items.size < QUERY_LIMIT
    }

    override suspend fun itemsSnapshot(): List<MessageEntity> {
       return messagesState.value
    }

    /**
     * A reset load is followed by one ordinary load, and only after both finish is refreshedState
     * set to true.
     */
    override suspend fun refresh(){
        loadNextItems(true)
        loadNextItems()
        refreshedState.value=true
    }

    companion object {
        /**
         * Page size for every repo query, also used as the threshold for a short last page.
         */
        const val QUERY_LIMIT = 20
    }
}
