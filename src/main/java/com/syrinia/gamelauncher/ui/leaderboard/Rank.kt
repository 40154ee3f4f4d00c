/*
 * Holds one leaderboard row, and builds placeholder rows for unfilled rank positions.
 */
package com.syrinia.gamelauncher.ui.leaderboard

data class Rank(
    val rankNumber: Long,
    val score: Long,
    val userId: String,
    val userName: String,
    val avatar: String?,
    val isUserSubscribed: Boolean,
    val isUserOfficial: Boolean
){
    companion object{
        /**
         * Placeholder row: score -1, blank userId, "-" as name, no avatar, both flags false.
         */
        fun empty(rankNumber:Long)= Rank(rankNumber,-1L,"","-",null, false,false)

    }
}
