/*
 * Keeps launch timestamps and today's play duration in SharedPreferences and turns them into a
 * PlayStatus hint. updateLaunchTime moves the previous launch time into the last-launch key and
 * records now. saveTodayPlayDuration stores a duration together with the time it was saved.
 * getPlayStatus compares the current duration with that saved value, which counts only when it was
 * saved today.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

import android.content.SharedPreferences
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.PreferenceHelper.set
import com.syrinia.core.extension.toZonedDateTime
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

class PlayStatusRepoImpl @Inject constructor(
    @AppPrefs private val appPrefs: SharedPreferences
) : PlayStatusRepo {

    // The saved duration only counts when it was saved today
    override val lastPlayDuration: Long
        get() = if (
            appPrefs.getLong(PREF_PLAY_DURATION_TIME, 0L).toZonedDateTime().toLocalDate().isEqual(LocalDate.now())
        ) appPrefs.getLong(PREF_PLAY_DURATION, 0L)
        else 0L

    /**
     * Branch order decides the result. With saved 30 min and now 45 min, both rounds are 0, so it
     * returns DisplayDuration(900). With saved 59 min and now 61 min, the round goes from 0 to 1,
     * giving TakeARest.
     */
    override fun getPlayStatus(durationInMillis: Long): PlayStatus {
        Timber.d("getPlayStatus durationInMillis $durationInMillis")

        val lastVisit = appPrefs.getLong(PREF_LAST_LAUNCH, 0L)
        // toDays truncates, so 47 hours gives 1 and does not count as LongTimeNoSee.
        val daysSinceLastVisit = Duration.between(lastVisit.toZonedDateTime(), ZonedDateTime.now()).toDays()
        val lastPlayDuration = this.lastPlayDuration
        // One hour in milliseconds is 3,600,000, which fits in Int.
        val hour = 1000 * 60 * 60
        val lastHintRound = lastPlayDuration / hour
        val currentHintRound = durationInMillis / hour
        Timber.d("currentHintRound $currentHintRound, lastHintRound $lastHintRound")
        return when {
            // A zero last launch means updateLaunchTime has not yet run twice.
            lastVisit == 0L && durationInMillis > 0L -> PlayStatus.KeepGoing
            lastVisit == 0L && durationInMillis == 0L -> PlayStatus.PlaySomeGame
            currentHintRound > lastHintRound -> PlayStatus.TakeARest
            durationInMillis > lastPlayDuration -> {
                val secondDuration = (durationInMillis - lastPlayDuration) / 1000
                PlayStatus.DisplayDuration(secondDuration.toInt())
            }
            // Only reached when the duration has not grown past the saved value.
            daysSinceLastVisit >= 2 -> PlayStatus.LongTimeNoSee
            durationInMillis > 0L -> PlayStatus.KeepGoing
            else -> PlayStatus.PlaySomeGame
        }
    }

    override fun saveTodayPlayDuration(durationInMillis: Long) {
        // The timestamp lets lastPlayDuration discard durations saved on earlier days.
        appPrefs.set(PREF_PLAY_DURATION_TIME, ZonedDateTime.now().toInstant().toEpochMilli())
        appPrefs.set(PREF_PLAY_DURATION, durationInMillis)
    }

    override fun updateLaunchTime() {
        // Reads the old value before overwriting it. On the first launch this is 0, so the last
        // launch stays 0.
        val lastLaunch = appPrefs.getLong(PREF_THIS_LAUNCH, 0L)
        appPrefs.set(PREF_THIS_LAUNCH, ZonedDateTime.now().toInstant().toEpochMilli())
        appPrefs.set(PREF_LAST_LAUNCH, lastLaunch)
    }

    companion object {
        const val PREF_THIS_LAUNCH = "app.this_launch"
        const val PREF_LAST_LAUNCH = "app.last_launch"
        const val PREF_PLAY_DURATION_TIME = "app.play_duration_time"
        const val PREF_PLAY_DURATION = "app.play_duration"
    }
}
