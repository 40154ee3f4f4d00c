/*
 * Navigation actions the channel screen can request; ChannelFragmentNavigator implements them with
 * fragment transactions.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

interface ChannelNavigator {
    fun navigateUp()
    fun openFriendList()
    fun openGameProfile(gameId: String, gameName: String)
    fun openInvitation(userId: String)
    fun openPhotoPreview(url: String)
    fun openUserProfile(userId: String)
}
