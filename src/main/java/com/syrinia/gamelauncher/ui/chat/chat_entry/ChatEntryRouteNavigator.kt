/*
 * Merges three navigator interfaces into one type that a single implementation, such as the chat
 * entry navigator, can satisfy.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListNavigator
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListTabRouteNavigator
import com.syrinia.gamelauncher.ui.user.UserActionNavigator

interface ChatEntryRouteNavigator : ChannelListNavigator, FriendListTabRouteNavigator, UserActionNavigator
