/*
 * Sends non-blank input as a text message with trailing whitespace trimmed, or raises an
 * empty-message event when there is neither text nor image.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.util.UUID

suspend fun SendTextMessage(input: String, model: ChannelViewModel, imageResult: ImageResult?) {
	when {
		input.isNotBlank() -> {
			val requestId = UUID.randomUUID().toString()
			val data = MessageContent.Text(content = input.trimEnd(), requestId = requestId)
			model.messageRepo.sendMessage(model.state.value.channelId, requestId, data)
		}

		// Blank input with an image present does nothing here.
		imageResult == null -> model.mutableEventQueue.push(ChannelEvent.OnMessageEmpty)
	}
}
