/*
 * Serves the older AppConfig by reading through to the newer config for the members it holds, and
 * keeps the rest in the app's SharedPreferences under "app." keys or in remote config. The
 * preference-backed members come in setter and getter pairs, so each getter returns its default
 * until the matching setter has run: 0 for the memory baseline, false for both floating flags, and
 * an install time of 0 for the trial check.
 */
package com.syrinia.gamelauncher.config

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core_repo.tip.Tip
import org.threeten.bp.Duration
import javax.inject.Inject

/**
 * The older AppConfig that the forum, the booster and the floating boost ball read. It hands what
 * the newer com.syrinia.core_repo.config.AppConfig holds to it (AppConfigImpl can't implement both:
 * this var dailyNewsNotify's setter and that setDailyNewsNotify share one JVM signature) and keeps
 * the rest in the same app preferences and remote config.
 */
class LegacyAppConfigImpl @Inject constructor(
    private val config: com.syrinia.core_repo.config.AppConfig,
    @AppPrefs private val appPrefs: SharedPreferences,
    private val remoteConfig: FirebaseRemoteConfig,
    private val moshi: Moshi
) : AppConfig {
    /**
     * These getters have no backing field, so each access reads the newer config again and picks
     * up its changes without caching.
     */
    override val maxLengthOfPostMessage get() = config.maxLengthOfPostMessage
    override val dailyNewsAtHour get() = config.dailyNewsAtHour
    override var dailyNewsNotify: Boolean
        get() = config.dailyNewsNotify
        set(value) = config.setDailyNewsNotify(value)
    override val topLaunchGameNumber get() = config.topLaunchGameNumber
    override val timeKey get() = config.timeKey
    override val unreadTipsLiveData get() = config.unreadTipsLiveData
    override val maxAdFreeHour get() = config.maxAdFreeHour
    override fun newsWhiteList() = config.newsWhiteList()
    override fun newsBlackList() = config.newsBlackList()
    override fun hasNewUpdate() = config.hasNewUpdate()
    override suspend fun setTipRead(tip: Tip) = config.setTipRead(tip)
    override suspend fun setAllTipsRead() = config.setAllTipsRead()
    override suspend fun getUnreadTips() = config.getUnreadTips()
    override fun recordDisplayedAdFreeHint() = config.recordDisplayedAdFreeHint()
    override fun shouldDisplayAdFreeHint() = config.shouldDisplayAdFreeHint()

    // The forum's languages are the community's.
    override fun forumLanguages() = config.communityLanguages()

    override var deviceMemoryBaseLine: Int
        get() = appPrefs.getInt("app.device_memory_baseline", 0)
        set(value) = PreferenceHelper.run { appPrefs.set("app.device_memory_baseline", value) }

    /**
     * Parses the remote JSON into BoostWhiteList on each call; when fromJson returns null or the
     * parsed list is null the result is empty, while malformed JSON makes Moshi throw instead.
     */
    override fun boostWhiteList(): List<String> =
        moshi.adapter(BoostWhiteList::class.java).fromJson(remoteConfig.getString("boost_whitelist"))?.boostWhiteList ?: emptyList()

    override fun setInstallTime(timestamp: Long) = PreferenceHelper.run { appPrefs.set("app.install_time", timestamp) }

    override fun installOverTrailPeriod(): Boolean {
        // toDays truncates, so 6 days 23 hours counts as 6: with trial_period_days 7 that returns
        // false, and at 7 full days it returns true; with no install time stored the span runs
        // from the epoch, so the check passes.
        val days = Duration.ofMillis(System.currentTimeMillis() - appPrefs.getLong("app.install_time", 0L)).toDays()
        return days >= remoteConfig.getLong("trial_period_days")
    }

    /**
     * Nothing in this class clears the flag, so hasFloatingShownBefore stays true once this has
     * run.
     */
    override fun setFloatingShown() = PreferenceHelper.run { appPrefs.set("app.floating_shown", true) }
    override fun hasFloatingShownBefore() = appPrefs.getBoolean("app.floating_shown", false)
    override fun setFloatingBoosterEnabled(enable: Boolean) = PreferenceHelper.run { appPrefs.set("app.floating_booster_enabled", enable) }
    override fun isFloatingBoostEnabled() = appPrefs.getBoolean("app.floating_booster_enabled", false)
}
