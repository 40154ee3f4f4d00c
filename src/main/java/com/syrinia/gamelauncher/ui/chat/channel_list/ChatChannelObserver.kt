/*
 * Reports which chat channel, if any, is currently open on screen.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list

interface ChatChannelObserver {
    fun getActiveChatChannelId(): String?
}
