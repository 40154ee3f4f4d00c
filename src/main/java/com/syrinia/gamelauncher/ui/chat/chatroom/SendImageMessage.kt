/*
 * Sends a clipped image file to the current channel as an image message, setting isProgressing in
 * state before the send starts.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.util.UUID

suspend fun SendImageMessage(model: ChannelViewModel, imageResult: ImageResult?) {
	// Null or any other ImageResult kind sends nothing and leaves isProgressing unchanged.
	if (imageResult == null || imageResult !is ImageResult.FileClipped) return
	val requestId = UUID.randomUUID().toString()
	val imageMessageContent = MessageContent.Image(imgUrl = imageResult.file.path, requestId = requestId)
	model.setState { copy(isProgressing = true) }
	model.messageRepo.sendMessage(model.state.value.channelId, requestId, imageMessageContent)
}
