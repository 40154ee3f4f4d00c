/*
 * Declares the app's configuration contract: fixed limits and schedule values, a few mutable
 * settings, string lists for forum, boosting and news filtering, and tip, ad-free and
 * floating-booster state. Implementations own the storage, and callers reach it only through these
 * members, including a LiveData of unread tips they can observe.
 */
package com.syrinia.gamelauncher.config

import androidx.lifecycle.LiveData
import com.syrinia.core_repo.tip.Tip
import java.io.IOException
import kotlin.Pair

interface AppConfig {
    val maxLengthOfPostMessage: Int
    val dailyNewsAtHour: Int
    var deviceMemoryBaseLine: Int
    var dailyNewsNotify: Boolean
    val topLaunchGameNumber: Int
    val timeKey: String
    val unreadTipsLiveData: LiveData<List<Tip>>

    fun forumLanguages(): List<String>

    //for boosting
    fun boostWhiteList(): List<String>

    /**
     * Both news list getters declare IOException, so Java callers must handle it and Kotlin
     * callers should expect it.
     */
    @Throws(IOException::class)
    fun newsWhiteList(): List<String>

    @Throws(IOException::class)
    fun newsBlackList(): List<String>

    fun setInstallTime(timestamp: Long)
    fun installOverTrailPeriod(): Boolean
    fun hasNewUpdate(): Pair<Boolean, Boolean>

    //tips
    suspend fun setTipRead(tip: Tip)
    suspend fun setAllTipsRead()
    suspend fun getUnreadTips(): List<Tip>

    //ad free hint
    fun recordDisplayedAdFreeHint()
    fun shouldDisplayAdFreeHint(): Boolean

    //ad free feature
    val maxAdFreeHour: Int

    //floating booster
    fun setFloatingShown()
    fun hasFloatingShownBefore(): Boolean
    fun setFloatingBoosterEnabled(enable: Boolean)
    fun isFloatingBoostEnabled(): Boolean
}
