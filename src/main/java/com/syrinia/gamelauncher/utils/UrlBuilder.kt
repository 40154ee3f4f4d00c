/*
 * Builds web page addresses for a highlight reel, a user profile and a user's game by inserting
 * the ids unescaped into fixed paths.
 */
package com.syrinia.gamelauncher.utils

object UrlBuilder {
    fun getReelUrl(reelId: String) = "https://launcher.example/highlights/$reelId"
    fun getUserProfileUrl(userId: String) = "https://launcher.example/user/$userId"
    fun getGameResumeUrl(userId: String, gameId: String) = "https://launcher.example/user/$userId/$gameId"
}
