/*
 * Reads come from the local channel table. refreshChannels is a one-shot pull that stores each of
 * the user's server channels with a separately fetched unread count, the same path
 * ChannelMonitorImpl takes for each snapshot.
 */
package com.syrinia.core_repo.chat.channel

import com.syrinia.core_repo.chat.firestore.FirestoreChatRepo
import com.syrinia.core_repo.chat.message.MessageRepo
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.db.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class ChannelRepoImpl @Inject constructor(
    private val firestoreChatRepo: FirestoreChatRepo,
    private val channelMapper: ChannelObjToEntityMapper,
    private val database: AppDatabase,
    private val messageRepo: MessageRepo,
    private val appConfig: AppConfig,
) : ChannelRepo {

    private val channelDao = database.channelDao()

    override fun observeChannelsByUser(): Flow<List<ChannelEntity>> = channelDao.observeChannels()

    override suspend fun refreshChannels(userId: String) {
        // With chat off nothing is fetched and the stored rows stay as they are.
        if (!appConfig.isChatEnabled()) {
            Timber.w("[refreshChannels] Chat is disabled")
            return
        }
        firestoreChatRepo.getUserChannels(userId).forEach { channel ->
            val unreadCount = firestoreChatRepo.getChannelUnread(channel.id, userId)
            channelDao.insert(channelMapper.map(channel, unreadCount))
        }
    }

    override fun observeUnreadCount(): Flow<Long> = channelDao.observeUnreadCount()

    override suspend fun deleteChannel(channelId: String) {
        channelDao.delete(channelId)
    }

    /**
     * Filters all stored rows in memory, so channels of other users kept on the device are left
     * out.
     */
    override suspend fun getLocalChannels(userId: String): List<ChannelEntity> =
        channelDao.getChannels().filter { userId in it.members }

    override suspend fun migrateChannels(fromIds: List<String>, toId: String) {
        // Dropping toId keeps the target from being merged into itself and then deleted. Messages
        // move before the source's messages and row are removed.
        fromIds.filter { it != toId }.forEach { fromId ->
            messageRepo.migrateMessages(fromId, toId)
            messageRepo.deleteLocalMessages(fromId)
            channelDao.delete(fromId)
        }
    }
}
