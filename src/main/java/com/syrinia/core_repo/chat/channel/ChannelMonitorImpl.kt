/*
 * Listening runs three coroutines under one parent job in the process-wide scope. One stores each
 * server snapshot of the user's channels. One follows the stored channel ids and writes their live
 * unread counts. One re-derives the failure flag on message updates. Starting first cancels any
 * running job, and stopping cancels the parent, so at most one set of the three runs at a time.
 */
package com.syrinia.core_repo.chat.channel

import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo
import com.syrinia.core_repo.chat.message.MessageUpdateEvent
import com.syrinia.core_repo.chat.message.MessageUpdateNotifier
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.db.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * While listening, the user's channels from the server are stored with their unread counts, each
 * channel's unread counter is followed, and a channel's failed-messages flag follows its messages'
 * send states.
 */
class ChannelMonitorImpl @Inject constructor(
    @ProcessLifetime private val scope: CoroutineScope,
    private val firestoreChatRepo: FirestoreChatRepo,
    private val channelMapper: ChannelObjToEntityMapper,
    database: AppDatabase,
    private val messageUpdateNotifier: MessageUpdateNotifier,
    private val appConfig: AppConfig,
) : ChannelMonitor {

    internal val channelDao = database.channelDao()

    internal val messageDao = database.messageDao()

    private var job: Job? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun startListenForChannels(userId: String) {
        // With chat off nothing starts, and a job started earlier keeps running, because the early
        // return comes before the stop call.
        if (!appConfig.isChatEnabled()) {
            Timber.w("[startListenForChannels] Chat is disabled")
            return
        }
        stopListenForChannels()
        job = scope.launch {
            launch {
                // Every snapshot rewrites every listed channel, with one getChannelUnread read
                // before each insert, in order.
                firestoreChatRepo.observeUserChannels(userId).collect { channels ->
                    channels.forEach { channel ->
                        val unreadCount = firestoreChatRepo.getChannelUnread(channel.id, userId)
                        channelDao.insert(channelMapper.map(channel, unreadCount))
                    }
                }
            }
            launch {
                // Only a change in the id list restarts the unread listeners, because
                // flatMapLatest cancels the old merged flow. For example, going from [a,b] to
                // [a,b,c] drops two listeners and opens three. A missing unread document is
                // written as 0.
                channelDao.observeChannels()
                    .map { channels -> channels.map { it.id } }
                    .distinctUntilChanged()
                    .flatMapLatest { ids -> firestoreChatRepo.observeUserChannelsUnread(ids, userId) }
                    .collect { (channelId, unread) -> channelDao.updateUnreadCount(channelId, unread?.count ?: 0L) }
            }
            launch {
                messageUpdateNotifier.observeMessageUpdate().collect { (channelId, event) ->
                    if (event !is MessageUpdateEvent.ChannelNotFound) ChannelFailureSync(this@ChannelMonitorImpl, channelId)()
                }
            }
        }
    }

    override fun stopListenForChannels() {
        job?.cancel()
        job = null
    }
}
