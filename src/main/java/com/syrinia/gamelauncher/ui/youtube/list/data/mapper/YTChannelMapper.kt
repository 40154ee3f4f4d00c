/*
 * Maps a channel response from the repository layer into the UI YTChannel, replacing a missing
 * avatar URL with an empty string and a missing subscriber count with zero.
 */
package com.syrinia.gamelauncher.ui.youtube.list.data.mapper

import com.syrinia.core_repo.api.response.YTChannelResponse
import com.syrinia.core_repo.mappers.Mapper
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class YTChannelMapper @Inject constructor(

) : Mapper<YTChannelResponse, YTChannel> {
    override suspend fun map(from: YTChannelResponse): YTChannel {
        return YTChannel(
            id = from.id,
            name = from.name,
            avatarUrl = from.avatarUrl ?: "",
            subscriberCount = from.subscriberCount ?: 0,
        )
    }
}
