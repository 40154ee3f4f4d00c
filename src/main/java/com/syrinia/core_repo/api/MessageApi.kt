package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.MessageReadRequest
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both calls return Unit, so Retrofit throws HttpException on a non-2xx status instead of
 * returning it. notifyMessageRead sends a default MessageReadRequest() body when the caller passes
 * none.
 */
interface MessageApi {

    /**
     * Sends a new chat message to the server.
     *
     * Endpoint: POST /v1/channel/{channelId}/message
     *
     * @param channelId Unique identifier of the channel.
     * @param request Message content to send.
     */
    @POST("/v1/channel/{channelId}/message")
    suspend fun postMessage(
        @Path("channelId") channelId: String,
        @Body request: MessageContent
    )

    /**
     * Notifies the backend that the messages of a channel have been read by the user.
     *
     * Endpoint: POST /v1/channel/{channelId}/message/read
     *
     * @param channelId Unique identifier of the channel.
     * @param request Request data indicating which message has been read.
     */
    @POST("/v1/channel/{channelId}/message/read")
    suspend fun notifyMessageRead(
        @Path("channelId") channelId: String,
        @Body request: MessageReadRequest = MessageReadRequest()
    )
}
