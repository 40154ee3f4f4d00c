package com.syrinia.core_repo.chat.channel

/** Keeps the stored channels of a user in step with the server while listening. */
interface ChannelMonitor {
    suspend fun startListenForChannels(userId: String)

    fun stopListenForChannels()
}
