package com.syrinia.core_repo.chat.message

/** Delivery state of a chat message sent from this device. */
enum class MessageSendState { Sending, Uploading, Success, Failed }
