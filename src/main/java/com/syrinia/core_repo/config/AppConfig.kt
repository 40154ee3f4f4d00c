/*
 * Declares the app-wide configuration and user-preference contract: values read as properties,
 * toggles with matching setters, display-hint checks paired with calls that record or disable
 * them, local block and hide lists keyed by id, and suspend calls for fetching and tip read state.
 * Unread tips come both as LiveData for observers and as a one-shot suspend read, while banner
 * display is observed as Flow.
 */
package com.syrinia.core_repo.config

import androidx.lifecycle.LiveData
import com.syrinia.core_repo.tip.Tip
import com.syrinia.gamelauncher.ui.main.viewmodel.AdMobResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDateTime

interface AppConfig {

    fun isChatEnabled(): Boolean

    fun isTranslationEnabled(): Boolean

    val geoLocationUrl : String

    val timeKey : String

    val maxLengthOfPostMessage: Int

    val keepBackgroundDetectEnabled: Boolean

    val notifyPlayingEnabled: Boolean

    val playingNotificationEnabled: Boolean

    val maxAdFreeHour: Int

    val subscriptionDesignTemplate: String

    val editorSubscriptionDesignTemplate: String

    val topLaunchGameNumber: Int

    val appSorting: String

    val dailyNewsNotify: Boolean

    val dailyNewsAtHour: Int

    /**
     * LocalDateTime holds no zone or offset, so these values are wall-clock times and any
     * comparison with the current time depends on which zone the caller uses.
     */
    val nextSyncDate: LocalDateTime

    val settledDate: LocalDateTime

    val settledAtHour: Int

    fun getFriendLimit(): Int

    val uniAICutVideoDurationLimit: Long

    val epicAICutVideoDurationLimit: Long

    val epicAICutVideoDurationShortLimit: Long

    val uniAICutVideoDurationShortLimit: Long

    val premiumSkipRewardAdsCount: Long

    val minimumCutDuration: Long

    val editorFreeTrialLimit: Long

    val playCountOfBackgroundDetectPrompt: Int

    val playHistorySyncHours : List<Int>

    @Throws(IOException::class)
    fun newsWhiteList(): List<String>

    @Throws(IOException::class)
    fun newsBlackList(): List<String>

    @Throws(IOException::class)
    fun gameWhiteList(): List<String>

    /**
     * Observable counterpart of getUnreadTips, which instead returns a single snapshot from a
     * coroutine.
     */
    val unreadTipsLiveData: LiveData<List<Tip>>

    val isLeaderboardSettling: Boolean

    val isLeaderboardOpenedThisWeek: Boolean

    /** The weekly board settled since the leaderboard was last opened from the launcher. */
    fun shouldDisplayRankUpdateIconHint(): Boolean

    /** True once per weekly settle. */
    fun shouldDisplayRankUpdateSnackBarHint(): Boolean

    fun resetRankUpdateIconHint()

    fun isAmazingMomentEnabled(): Boolean

    val isReelLaunched: Boolean

    val isAppNotificationEnabled: Boolean

    fun increaseAICutScreenEntryCount()

    val aICutScreenEntryCount: Int

    fun recordAICutScreenSubscriptionDisplayTime()

    fun recordHomeHighlightHintDisplayTime()

    fun recordDisplayedAdFreeHint()

    fun shouldDisplayAdFreeHint(): Boolean

    fun shouldDisplayFriendIntro(): Boolean

    fun setFriendIntroChecked()

    fun shouldDisplayAICutBanner() : Boolean

    fun shouldDisplayHomeSubscriptionBottomSheet() : Boolean

    /**
     * Unlike the one-way disable calls, this takes a flag, so the bottom sheet can be turned back
     * on.
     */
    fun setDisplayHomeSubscriptionBottomSheet(enable : Boolean)

    fun disableAICutBanner()

    fun shouldDisplayAICutHint() : Boolean

    fun disableAICutHint()

    fun shouldDisplayCutIntroInRecording() : Boolean

    fun setCutIntroInRecordingShown()

    fun shouldDisplayGameResumeHint() : Boolean

    fun setGameResumeHintShown()

    fun shouldFetchRewards(): Boolean

    fun setFetchRewardsDone()

    fun shouldRescanErrorApps(): Boolean

    fun shouldPromptAICutFeedback() : Boolean

    fun setPromptAICutFeedbackShown()

    fun setRescanErrorAppsDone()

    /**
     * Takes whole hours, so a skip window shorter than one hour cannot be set.
     */
    fun setSkipBoosterAnim(durationHrs : Int)

    fun shouldSkipBoosterAnim(): Boolean

    fun increaseAICutVideoWatchCount()

    fun communityLanguages() : List<String>

    /**
     * Blocking can be undone through removeUserFromBlockList, while the post, comment, reel and
     * reel comment hides below have no matching unhide call.
     */
    fun isUserBlocked(userId: String): Boolean

    fun addUserToBlockList(userId: String)

    fun removeUserFromBlockList(userId: String)

    fun isPostHidden(postId: String): Boolean

    fun hidePost(postId: String)

    fun isCommentHidden(commentId: String): Boolean

    fun hideComment(commentId: String)

    fun isReelHidden(reelId: String): Boolean

    fun hideReel(reelId: String)

    fun isReelCommentHidden(commentId: String): Boolean

    fun hideReelComment(commentId: String)

    fun setKeepBackgroundDetectEnabled(enable: Boolean)

    fun setNotifyPlayingEnabled(enable: Boolean)

    fun setPlayingNotificationEnabled(enable: Boolean)

    fun saveAppSorting(appSorting: String)

    suspend fun tryFetch()

    suspend fun getUnreadTips(): List<Tip>

    suspend fun setAllTipsRead()

    suspend fun setTipRead(tip: Tip)

    fun defaultLauncherCategories() : List<String>

    /**
     * Overrides inherit these defaults, so a call with no argument checks 1 day here and 7 days
     * for the subscription screen below, whatever the implementation.
     */
    fun doesHomeHighlightHintDisplayDaysAgo(days: Int = 1): Boolean

    fun doesAICutScreenSubscriptionDisplayDaysAgo(days: Int = 7): Boolean

    fun observeHighlightBannerDisplay() : Flow<Boolean>

    fun observeDisplayLauncherVIPBanner() : Flow<Boolean>

    fun disableLauncherVIPBanner()

    fun setDailyNewsNotify(enable: Boolean)

    fun disableBackgroundDetectHintFromProfile()

    fun disableBackgroundDetectHintFromLauncher()

    fun shouldDisplayBackgroundDetectHintFromLauncher(): Boolean

    fun shouldDisplayBackgroundDetectHintFromProfile(): Boolean

    fun shouldDisplayNotificationPermissionHint(): Boolean

    fun disableShareTooltips()

    fun setReelLaunched()

    fun shouldDisplayShareTooltips(): Boolean

    /**
     * Both answers come back in an unnamed Pair, so callers rely on the order of first and second.
     */
    fun hasNewUpdate(): Pair<Boolean, Boolean>

    /** The ad setup of ad_mob_response; null for a JSON null. */
    fun adMobResponse(): AdMobResponse?
}
