/*
 * Serves app settings from three sources and exposes them through the AppConfig interface.
 * Firebase Remote Config values are read again on every call, and they only change after tryFetch
 * has fetched and activated new values. Per-install flags live in two key-value stores: appPrefs,
 * written through PreferenceHelper, and observableSettings, which also feeds the flows. Weekly
 * ranking logic flows from settledDate, which finds the next Monday settling time, through
 * lastSettledMillis to the rank-update hint checks. Hidden and blocked ids are kept as
 * comma-joined strings, and version tips are parsed from remote JSON into TipDao.
 */
package com.syrinia.gamelauncher.config

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.syrinia.core.bus.Analytics
import com.syrinia.core.constant.PlayHistoryConst
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.di.AppVersionName
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core.extension.durationToNow
import com.syrinia.core.extension.md5
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.tip.Tip
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.main.viewmodel.AdMobResponse
import com.syrinia.gamelauncher.utils.calculateNextSyncRange
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.coroutines.getBooleanFlow
import com.russhwolf.settings.coroutines.getLongFlow
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * Every dependency is injected and the class keeps no mutable fields of its own. All state lives
 * in the preference stores, remote config or the DAO, and each getter reads it again rather than
 * caching it.
 */
class AppConfigImpl @Inject constructor(
    @AppPrefs private val appPrefs: SharedPreferences,
    private val remoteConfig: FirebaseRemoteConfig,
    private val moshi: Moshi,
    @AppVersionName private val appVersionName: String,
    private val tipDao: TipDao,
    private val resource: Resources,
    @ApplicationContext private val context: Context,
    private val observableSettings: ObservableSettings
) : AppConfig {

    /**
     * Parsing follows the same pattern as the four list getters below. A JSON null literal yields
     * an empty list, while malformed JSON surfaces as an exception from the adapter.
     */
    @Throws(IOException::class)
    override fun gameWhiteList(): List<String> {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)

        return adapter.fromJson(remoteConfig.getString("game_whitelist")) ?: emptyList()
    }

    @Throws(IOException::class)
    override fun newsWhiteList(): List<String> {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)

        return adapter.fromJson(remoteConfig.getString("news_whitelist")) ?: emptyList()
    }

    @Throws(IOException::class)
    override fun newsBlackList(): List<String> {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)

        return adapter.fromJson(remoteConfig.getString("news_blacklist")) ?: emptyList()
    }

    override fun communityLanguages(): List<String> {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)

        return adapter.fromJson(remoteConfig.getString("community_languages")) ?: emptyList()
    }

    override fun defaultLauncherCategories(): List<String> {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)

        return adapter.fromJson(remoteConfig.getString("default_launcher_category_list")) ?: emptyList()
    }

    override fun hasNewUpdate(): Pair<Boolean, Boolean> {
        val adapter = moshi.adapter(UpdateVersion::class.java)
        val newVersion = adapter.fromJson(remoteConfig.getString("update_version"))
        val current = UpdateVersion(appVersionName)
        // The comparison goes through UpdateVersion's compareTo, with the installed version name
        // on the left and a possibly null parsed remote value on the right.
        val hasNewUpdate = current < newVersion
        // The first element says whether an update exists. The second is true only when the remote
        // JSON parsed and its forceUpdate flag is true, so unparseable config never forces an
        // update.
        return hasNewUpdate to (newVersion?.forceUpdate == true)
    }

    /**
     * This yields null when the stored JSON is the literal null.
     */
    override fun adMobResponse(): AdMobResponse? =
        moshi.adapter(AdMobResponse::class.java).fromJson(remoteConfig.getString("ad_mob_response"))

    override fun isTranslationEnabled() = remoteConfig.getBoolean("translation_enabled")

    override fun isChatEnabled(): Boolean = remoteConfig.getBoolean("chat_enabled")

    override fun isAmazingMomentEnabled(): Boolean {
        return remoteConfig.getBoolean("amazing_moment_enabled")
    }

    override fun recordDisplayedAdFreeHint() {
        PreferenceHelper.run { appPrefs.set("app.ad_free_hint_displayed", true) }
    }

    override fun shouldDisplayAdFreeHint(): Boolean {
        return !appPrefs.getBoolean("app.ad_free_hint_displayed", false)
    }

    override fun isUserBlocked(userId: String): Boolean {
        return containsInSet(userId, "app.block_user_list")
    }

    override fun addUserToBlockList(userId: String) {
        addToSet(userId, "app.block_user_list")
    }

    override fun removeUserFromBlockList(userId: String) {
        // Splitting, removing the id and rejoining collapses duplicates. For example, "a,b,a"
        // minus "a" is written back as "b". An absent key splits to a single empty entry and stays
        // empty.
        observableSettings.putString("app.block_user_list", ((observableSettings.getString("app.block_user_list", "")
            .split(",")
            .toMutableSet() - userId))
            .joinToString(","))
    }

    override fun isPostHidden(postId: String): Boolean {
        return containsInSet(postId, "app.hide_post_list")
    }

    override fun hidePost(postId: String) {
        addToSet(postId, "app.hide_post_list")
    }

    override fun isCommentHidden(commentId: String): Boolean {
        return containsInSet(commentId, "app.hide_comment_list")
    }

    override fun hideComment(commentId: String) {
        addToSet(commentId, "app.hide_comment_list")
    }

    override fun isReelHidden(reelId: String): Boolean {
        return containsInSet(reelId, "app.hide_reel_list")
    }

    override fun hideReel(reelId: String) {
        addToSet(reelId, "app.hide_reel_list")
    }

    override fun isReelCommentHidden(commentId: String): Boolean {
        return containsInSet(commentId, "app.hide_reel_comment_list")
    }

    override fun hideReelComment(commentId: String) {
        addToSet(commentId, "app.hide_reel_comment_list")
    }

    override val isReelLaunched: Boolean get() {
        return observableSettings.getBoolean("reels.launched", false)
    }

    override fun setReelLaunched() {
        observableSettings.putBoolean("reels.launched", true)
    }

    override val isLeaderboardSettling: Boolean get() {
        // ZoneId.of("+8") is a fixed UTC+08:00 offset, independent of the device zone and of
        // PlayHistoryConst.SYNC_ZONE used by settledDate. Both checks read the same
        // "play_history_settling_hour" key.
        val now = LocalDateTime.now(ZoneId.of("+8"))
        val settledDate = remoteConfig.getLong("play_history_settling_hour").toInt()
        // With a settling hour of 6, Monday 05:59 in UTC+8 returns true and 06:00 returns false. A
        // configured hour of 0 makes the range empty, so the result is always false.
        if (now.dayOfWeek == DayOfWeek.MONDAY && now.hour in 0 until settledDate) {
            return true
        }

        return false
    }

    override val isLeaderboardOpenedThisWeek: Boolean get() {
        val now = LocalDateTime.now(ZoneId.of("+8"))
        val leaderboardOpenHour = remoteConfig.getLong("leaderboard_open_hour").toInt()
        // This is the mirror image of the settling check. The leaderboard counts as closed only on
        // Monday before the configured open hour in UTC+8, and is open every other hour of the
        // week.
        if (now.dayOfWeek == DayOfWeek.MONDAY && now.hour in 0 until leaderboardOpenHour) {
            return false
        }

        return true
    }

    // The last weekly settle in epoch millis: a week before the next one.
    private val lastSettledMillis: Long
        get() = settledDate.minusWeeks(1).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * The stored default of 0 is below any settle time, so the icon shows until
     * resetRankUpdateIconHint first stores the current period. It shows again once settledDate
     * moves past another Monday.
     */
    override fun shouldDisplayRankUpdateIconHint(): Boolean =
        appPrefs.getLong("app.rank_update_settled_time_icon", 0L) < lastSettledMillis

    override fun resetRankUpdateIconHint() {
        PreferenceHelper.run { appPrefs.set("app.rank_update_settled_time_icon", lastSettledMillis) }
    }

    /**
     * Reading this method consumes it. A true result immediately records the current period, so it
     * returns true at most once per weekly settle.
     */
    override fun shouldDisplayRankUpdateSnackBarHint(): Boolean {
        val settled = lastSettledMillis
        if (appPrefs.getLong("app.rank_update_settled_time_snackbar", 0L) >= settled) return false
        PreferenceHelper.run { appPrefs.set("app.rank_update_settled_time_snackbar", settled) }
        return true
    }

    override val isAppNotificationEnabled: Boolean get() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun setFriendIntroChecked() {
        PreferenceHelper.run { appPrefs.set("app.checked_friend_intro", true) }
    }

    override fun shouldDisplayFriendIntro(): Boolean {
        return !appPrefs.getBoolean("app.checked_friend_intro", false)
    }

    override fun setGameResumeHintShown() {
        PreferenceHelper.run { appPrefs.set("app.checked_game_resume_hint", true) }
    }

    override fun shouldDisplayGameResumeHint(): Boolean {
        return !appPrefs.getBoolean("app.checked_game_resume_hint", false)
    }

    override val maxLengthOfPostMessage: Int get() {
        return resource.getInteger(R.integer.max_length_post_message)
    }

    override fun setNotifyPlayingEnabled(enable: Boolean) {
        Analytics.setSendPlayingNotificationEnabled(enable)
        PreferenceHelper.run { appPrefs.set("app.notify_playing", enable) }
    }

    override fun doesHomeHighlightHintDisplayDaysAgo(days: Int): Boolean {
        // The default of 0 is converted the same way as a recorded time, so an unrecorded hint is
        // measured from that value.
        val hintDisplayTime = observableSettings.getLong("app.highlight_hint_shown_display_time", 0L)
            .toZonedDateTime()
        // Duration.toDays truncates. For example, 47 hours counts as 1 day, so days = 2 is not
        // reached until 48 hours have passed.
        val intervals = hintDisplayTime.durationToNow().toDays()
        Timber.d("doesHomeHighlightHintDisplayDaysAgo: days $intervals")
        return intervals >= days
    }

    override fun setCutIntroInRecordingShown() {
        PreferenceHelper.run { appPrefs.set("app.ai_cut_recording_shown", true) }
    }

    override fun recordHomeHighlightHintDisplayTime() {
        observableSettings.putLong("app.highlight_hint_shown_display_time", ZonedDateTime.now().toInstant().toEpochMilli())
    }

    override val aICutScreenEntryCount: Int get() {
        return observableSettings.getInt("app.highlights_page_open_count", 0)
    }

    override fun increaseAICutScreenEntryCount() {
        val currentCount = aICutScreenEntryCount
        observableSettings.putInt("app.highlights_page_open_count", currentCount + 1)
    }

    override fun doesAICutScreenSubscriptionDisplayDaysAgo(days: Int): Boolean {
        val hintDisplayTime = observableSettings.getLong("app.ai_cut_sub_display_time", 0L)
            .toZonedDateTime()
        // This computes the same way as the highlight check, but uses Duration.between directly
        // instead of durationToNow.
        val intervals = Duration.between(hintDisplayTime, ZonedDateTime.now()).toDays()
        Timber.d("doesAICutScreenSubscriptionDisplayDaysAgo: days $intervals")
        return intervals >= days
    }

    override fun recordAICutScreenSubscriptionDisplayTime() {
        observableSettings.putLong("app.ai_cut_sub_display_time", ZonedDateTime.now().toInstant().toEpochMilli())
    }

    override fun disableAICutHint() {
        PreferenceHelper.run { appPrefs.set("app.show_ai_cut_hint", false) }
    }

    override fun disableAICutBanner() {
        PreferenceHelper.run { appPrefs.set("app.show_ai_cut_banner", false) }
    }

    /**
     * The remote kill switch wins. When amazing moments are disabled, the hint is hidden
     * regardless of the stored flag.
     */
    override fun shouldDisplayAICutHint(): Boolean {
        return isAmazingMomentEnabled() && appPrefs.getBoolean("app.show_ai_cut_hint", true)
    }

    override fun disableBackgroundDetectHintFromLauncher() {
        PreferenceHelper.run { appPrefs.set("app.background_detect_hint_launcher", false) }
    }

    override fun disableBackgroundDetectHintFromProfile() {
        PreferenceHelper.run { appPrefs.set("app.background_detect_hint_profile", false) }
    }

    override fun setKeepBackgroundDetectEnabled(enable: Boolean) {
        Analytics.setBackgroundDetectEnabled(enable)
        PreferenceHelper.run { appPrefs.set("app.background_detect", enable) }
    }

    override val keepBackgroundDetectEnabled: Boolean
        get() = appPrefs.getBoolean("app.background_detect", false)

    override fun shouldDisplayBackgroundDetectHintFromLauncher(): Boolean {
        // Enabling background detection permanently clears the launcher hint flag as a side
        // effect. The hint stays off even if detection is later disabled.
        return if (keepBackgroundDetectEnabled) {
            disableBackgroundDetectHintFromLauncher()
            false
        } else {
            appPrefs.getBoolean("app.background_detect_hint_launcher", true)
        }
    }

    override fun shouldDisplayBackgroundDetectHintFromProfile(): Boolean {
        // This has the same side effect as the launcher variant, but applies to the profile hint
        // flag.
        return if (keepBackgroundDetectEnabled) {
            disableBackgroundDetectHintFromProfile()
            false
        } else {
            appPrefs.getBoolean("app.background_detect_hint_profile", true)
        }
    }

    override val playCountOfBackgroundDetectPrompt: Int get() {
        return remoteConfig.getLong("play_count_of_bg_detection_prompt").toInt()
    }

    override fun shouldDisplayAICutBanner(): Boolean {
        return isAmazingMomentEnabled() && appPrefs.getBoolean("app.show_ai_cut_banner", true)
    }

    override fun shouldDisplayCutIntroInRecording(): Boolean {
        return isAmazingMomentEnabled() && !appPrefs.getBoolean("app.ai_cut_recording_shown", false)
    }

    override val appSorting: String
        get() = appPrefs.getString("app.launcher_app_sorting", "") ?: ""

    override fun saveAppSorting(appSorting: String) {
        PreferenceHelper.run { appPrefs.set("app.launcher_app_sorting", appSorting) }
    }

    override fun observeDisplayLauncherVIPBanner(): Flow<Boolean> {
        // The interval is read once, when the flow is built. The day difference is recomputed only
        // when the stored timestamp emits, not as time passes, so collectors do not see the banner
        // reappear without a new emission.
        val intervals = remoteConfig.getLong("default_vip_banner_intervals")
        return observableSettings.getLongFlow("app.vip_banner_shown_last_time", 0L)
            .map {
                Duration.between(it.toZonedDateTime(), ZonedDateTime.now()).toDays() >= intervals
            }
    }

    override fun observeHighlightBannerDisplay(): Flow<Boolean> {
        // This reads the key that disableAICutBanner writes through appPrefs. The flow sees that
        // write only when both stores share the same backing preferences.
        return observableSettings.getBooleanFlow("app.show_ai_cut_banner", true)
    }

    override fun disableLauncherVIPBanner() {
        observableSettings.putLong("app.vip_banner_shown_last_time", ZonedDateTime.now().toInstant().toEpochMilli())
    }

    override val settledDate: LocalDateTime
        get() {
            // The local shadows the property, so the remote hour is read once per computation.
            val settledAtHour = settledAtHour
            val zonedDateTime = LocalDateTime.now().atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneId.of(PlayHistoryConst.SYNC_ZONE))

            // DayOfWeek.MONDAY.value is 1, so this branch is taken only on Monday before the
            // settling hour in the sync zone.
            val targetDate = if (zonedDateTime.dayOfWeek.value <= DayOfWeek.MONDAY.value
                && zonedDateTime.hour < settledAtHour
            ) {
                // Monday, before the settling hour
                zonedDateTime.with(LocalTime.of(settledAtHour, 0))
            } else {
                // otherwise the settling hour of the next Monday
                zonedDateTime.plusDays(7).with(DayOfWeek.MONDAY).with(LocalTime.of(settledAtHour, 0))
            }

            // The result is converted back to the device zone, so callers compare it with
            // device-local times.
            return targetDate
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
        }

    override val settledAtHour: Int
        get() = remoteConfig.getLong("play_history_settling_hour").toInt()

    override val nextSyncDate: LocalDateTime
        get() {
            // The end of the range returned by calculateNextSyncRange is taken as epoch millis and
            // expressed as device-local time.
            return Instant.ofEpochMilli(calculateNextSyncRange(playHistorySyncHours).end.time)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
        }

    override val playHistorySyncHours: List<Int>
        get() {
            // javaObjectType passes Integer rather than the primitive int, because Moshi needs a
            // boxed element type for a List.
            val type = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            val adapter = moshi.adapter<List<Int>>(type)
            // runCatching turns both a JSON null and any parse failure into an empty list, so this
            // getter does not throw for bad remote config.
            return kotlin.runCatching {
                adapter.fromJson(remoteConfig.getString("play_history_sync_hours"))
                    ?: throw IllegalArgumentException("Required value was null.")
            }.getOrElse { emptyList() }
        }

    override val notifyPlayingEnabled: Boolean
        get() = appPrefs.getBoolean("app.notify_playing", true)

    override val editorSubscriptionDesignTemplate: String
        get() = remoteConfig.getString("editor_subscription_design")

    override val editorFreeTrialLimit: Long
        get() = remoteConfig.getLong("editor_trial_limit")

    override fun setPlayingNotificationEnabled(enable: Boolean) {
        Analytics.setReceivePlayingNotificationEnabled(enable)
        PreferenceHelper.run { appPrefs.set("app.playing_notification", enable) }
    }

    override val playingNotificationEnabled: Boolean
        get() = appPrefs.getBoolean("app.playing_notification", true)

    override val dailyNewsNotify: Boolean
        get() = appPrefs.getBoolean("app.notify_daily_news", true)

    override fun setDailyNewsNotify(enable: Boolean) {
        Timber.d("setDailyNewsNotify: $enable")
        PreferenceHelper.run { appPrefs.set("app.notify_daily_news", enable) }
    }

    override val dailyNewsAtHour: Int
        get() = remoteConfig.getLong("daily_news_at_hour").toInt()

    override val geoLocationUrl: String
        get() = remoteConfig.getString("geo_location_url")

    override val minimumCutDuration: Long
        get() = remoteConfig.getLong("ai_cut_duration_short_limit")

    override val uniAICutVideoDurationLimit: Long
        get() = remoteConfig.getLong("uni_ai_cut_duration_premium_limit")

    override val uniAICutVideoDurationShortLimit: Long
        get() = remoteConfig.getLong("uni_ai_cut_duration_limit")

    override val epicAICutVideoDurationLimit: Long
        get() = remoteConfig.getLong("epic_ai_cut_duration_premium_limit")

    override val epicAICutVideoDurationShortLimit: Long
        get() = remoteConfig.getLong("epic_ai_cut_duration_limit")

    override val subscriptionDesignTemplate: String
        get() = remoteConfig.getString("subscription_entry_design")

    override fun setDisplayHomeSubscriptionBottomSheet(enable: Boolean) {
        observableSettings.putBoolean("subscription.home.bottom_sheet", enable)
    }

    override fun shouldDisplayHomeSubscriptionBottomSheet(): Boolean {
        return observableSettings.getBoolean("subscription.home.bottom_sheet", false)
    }

    override fun setPromptAICutFeedbackShown() {
        PreferenceHelper.run { appPrefs.set("app.ai_cut_feedback_shown", true) }
    }

    override fun increaseAICutVideoWatchCount() {
        // The count is read and then written as two separate steps with no locking.
        val watchCount = appPrefs.getLong("app.ai_cut_watch_count", 0)
        PreferenceHelper.run { appPrefs.set("app.ai_cut_watch_count", watchCount + 1) }
    }

    override fun shouldPromptAICutFeedback(): Boolean {
        val watchCount = appPrefs.getLong("app.ai_cut_watch_count", 0)
        // The prompt appears from the third recorded watch onward, until
        // setPromptAICutFeedbackShown is called.
        return !appPrefs.getBoolean("app.ai_cut_feedback_shown", false)
            && watchCount >= 3
    }

    override val maxAdFreeHour: Int
        get() = remoteConfig.getLong("max_ad_free_hour").toInt()

    override val premiumSkipRewardAdsCount: Long
        get() = remoteConfig.getLong("premium_skip_reward_ads_count")

    override fun shouldDisplayShareTooltips(): Boolean {
        return observableSettings.getBoolean("app.show_share_tooltips", true)
    }

    override fun disableShareTooltips() {
        observableSettings.putBoolean("app.show_share_tooltips", false)
    }

    override val timeKey: String
        get() = remoteConfig.getString("time_key")

    override fun getFriendLimit(): Int =
        remoteConfig.getLong("friend_limit").toInt()

    override val topLaunchGameNumber: Int
        get() = remoteConfig.getLong("top_launch_game_number").toInt()

    override fun shouldDisplayNotificationPermissionHint(): Boolean {
        // The check is one-shot. The first call marks the hint as shown and returns true, and
        // every later call returns false.
        val shown = observableSettings.getBoolean("app.notification_perm_shown", false)
        observableSettings.putBoolean("app.notification_perm_shown", true)
        return !shown
    }

    override fun shouldRescanErrorApps(): Boolean {
        // The result stays true until both flags are set. setRescanErrorAppsDone sets both
        // together, so one successful run clears the check.
        return !appPrefs.getBoolean("app.rescan_failed_apps_v380", false)
            || !appPrefs.getBoolean("app.rescan_failed_apps_v490", false)
    }

    override fun setRescanErrorAppsDone() {
        PreferenceHelper.run { appPrefs.set("app.rescan_failed_apps_v380", true) }
        PreferenceHelper.run { appPrefs.set("app.rescan_failed_apps_v490", true) }
    }

    override suspend fun getUnreadTips(): List<Tip> {
        // Parsing and DAO access run on the IO dispatcher because both may block.
        return withContext(Dispatchers.IO) {
            Timber.d("getUnreadTips")
            val adapter: JsonAdapter<List<Tip>> =
                moshi.adapter(Types.newParameterizedType(List::class.java, Tip::class.java))
            val tips =
                (try {
                    // An empty remote string, a JSON null or a parse exception all fall back to an
                    // empty list. The DAO is still queried, so previously stored unread tips are
                    // returned.
                    adapter.fromJson(remoteConfig.getString("version_tips")) ?: emptyList()
                } catch (e: Exception) {
                    emptyList()
                })
                    .apply {
                        // Remote tips are saved before reading, so the unread list comes from the
                        // database rather than straight from remote config.
                        tipDao.insertTipList(this.map { it.toTipEntity() })
                    }
            tipDao.getUnreadTips()
                .map { it.toTip() }
        }
    }

    override suspend fun setTipRead(tip: Tip) {
        // The id is the MD5 hash of the title alone, so editing a tip's title produces a different
        // id.
        val id = tip.title.md5()
        tipDao.setTipRead(id)
    }

    override val unreadTipsLiveData: LiveData<List<Tip>> get() {
        // Each access builds a new mapped LiveData from the DAO source, so observers should keep
        // one reference rather than read the property repeatedly.
        return tipDao.getUnreadTipsLiveData()
            .map {
                it.map { tipEntity -> tipEntity.toTip() }
            }
    }

    override suspend fun setAllTipsRead() {
        Timber.d("setAllTipsRead")
        tipDao.setAllTipsRead()
    }

    override fun shouldFetchRewards(): Boolean {
        return !observableSettings.getBoolean("app.fetch_initial_reward_done", false)
    }

    override fun setFetchRewardsDone() {
        observableSettings.putBoolean("app.fetch_initial_reward_done", true)
    }

    override suspend fun tryFetch() {
        // Suspends until the Firebase task completes, and a failed fetch surfaces as an exception
        // from await. Values already read elsewhere are not refreshed; only later reads see the
        // activated config.
        remoteConfig.fetchAndActivate().await()
    }

    // Adds the value to the comma-separated set stored under the key
    private fun addToSet(string: String, name: String) {
        // Ids must not contain commas, because a comma would split an id into separate entries. An
        // empty store splits to one empty entry, so adding "x" writes ",x". containsInSet still
        // matches "x" as a whole element.
        observableSettings.putString(name, (observableSettings.getString(name, "")
            .split(",")
            .toMutableSet() + string)
            .joinToString(","))
    }

    private fun containsInSet(string: String, name: String): Boolean {
        // Matching is done on exact elements, not substrings. For example, "12" is not found in
        // "123,4".
        return string in observableSettings.getString(name, "").split(",")
    }

    override fun setSkipBoosterAnim(durationHrs: Int) {
        // Stores an absolute deadline. Calling this at 10:00 with 2 hours makes
        // shouldSkipBoosterAnim return true until 12:00.
        val instant = ZonedDateTime.now().plusHours(durationHrs.toLong()).toInstant().toEpochMilli()
        PreferenceHelper.run { appPrefs.set("app.skip_booster_until_time", instant) }
    }

    override fun shouldSkipBoosterAnim(): Boolean {
        val millis = appPrefs.getLong("app.skip_booster_until_time", 0L)
        // Zero means the deadline was never set, and it short-circuits before any time conversion.
        if (millis == 0L) return false
        return millis.toZonedDateTime().isAfter(ZonedDateTime.now())
    }
}
