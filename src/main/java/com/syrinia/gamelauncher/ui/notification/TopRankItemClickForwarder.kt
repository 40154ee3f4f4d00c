/*
 * Wraps the listener as a two-string function, forwarding the user id, then the gamification id,
 * to onTopRankItemClick.
 */
package com.syrinia.gamelauncher.ui.notification

class TopRankItemClickForwarder(private val listener: OnNotificationItemClickListener) : (String, String) -> Unit {
    override fun invoke(userId: String, gamificationId: String) = listener.onTopRankItemClick(userId, gamificationId)
}
