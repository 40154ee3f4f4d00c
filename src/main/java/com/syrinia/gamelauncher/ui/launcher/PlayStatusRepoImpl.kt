package com.syrinia.gamelauncher.ui.launcher

import android.content.SharedPreferences

import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core.extension.toZonedDateTime

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

class PlayStatusRepoImpl @Inject constructor(@AppPrefs private val appPrefs: SharedPreferences) : PlayStatusRepo {

    override val lastPlayDuration: Long
        get() {
            val lastTimePlayDuration = appPrefs.getLong(APP_PLAY_DURATION_TIME, 0)
            // The saved duration counts only if it was stored on today's local date, so it reads 0
            // after midnight.
            val isTodayPlayed = lastTimePlayDuration.toZonedDateTime().toLocalDate().isEqual(LocalDate.now())

            return if (isTodayPlayed) appPrefs.getLong(APP_PLAY_DURATION, 0) else 0
        }

    companion object {
        /**
         * Milliseconds. Dividing by it gives whole hours, e.g. 9,000,000 ms gives round 2.
         */
        private const val ONE_HOUR = 60 * 60 * 1000
        private const val APP_PLAY_DURATION_TIME = "app.play_duration_time"
        private const val APP_PLAY_DURATION = "app.play_duration"
        private const val APP_LAST_LAUNCH = "app.last_launch"
        private const val APP_THIS_LAUNCH = "app.this_launch"
    }

    override fun getPlayStatus(durationInMillis: Long): PlayStatus {
        Timber.d("getPlayStatus durationInMillis $durationInMillis")
        val lastLaunchInMills = appPrefs.getLong(APP_LAST_LAUNCH, 0)
        val duration = Duration.between(lastLaunchInMills.toZonedDateTime(), ZonedDateTime.now())
        val days = duration.toDays()

        val lastPlayDuration = this.lastPlayDuration
        val lastHintRound = lastPlayDuration / ONE_HOUR
        val currentHintRound = durationInMillis / ONE_HOUR
        Timber.d("currentHintRound $currentHintRound, lastHintRound $lastHintRound")
        // Order matters: first launch, then a newly crossed hour, then added time, then two or
        // more days away. E.g. saved 2.5 h and now 3.1 h gives TakeARest, not DisplayDuration.
        return when {
            /* If app launch first time (no last launch time) */
            lastLaunchInMills == 0L && durationInMillis > 0 -> PlayStatus.KeepGoing
            lastLaunchInMills == 0L && durationInMillis == 0L -> PlayStatus.PlaySomeGame

            /* If current round of hint is larger than last round of hint, take a rest.
             * For example, last round is 2, current round is 3, take a rest
             */
            currentHintRound > lastHintRound -> PlayStatus.TakeARest

            /* If game time is larger than last game time that saved in SharedPreference,
             * show the additional play duration.
             */
            durationInMillis > lastPlayDuration -> PlayStatus.DisplayDuration(((durationInMillis - lastPlayDuration) / 1000).toInt())

            /* If the last launch was two or more days ago, show "Long time no see". */
            days >= 2 -> PlayStatus.LongTimeNoSee

            /* Keep going if durationInMillis > 0 */
            durationInMillis > 0 -> PlayStatus.KeepGoing

            /* Player has not play game yet */
            else -> PlayStatus.PlaySomeGame
        }
    }

    override fun saveTodayPlayDuration(duration: Long) {
        with(PreferenceHelper) {
            // lastPlayDuration compares this timestamp with today's date.
            appPrefs.set(APP_PLAY_DURATION_TIME, ZonedDateTime.now().toInstant().toEpochMilli())
            appPrefs.set(APP_PLAY_DURATION, duration)
        }
    }

    override fun updateLaunchTime() {
        // Read before overwriting so APP_LAST_LAUNCH gets the prior launch. After the first call
        // it stays 0, which keeps the first-launch branches.
        val lastLaunchTime = appPrefs.getLong(APP_THIS_LAUNCH, 0)
        with(PreferenceHelper) {
            appPrefs.set(APP_THIS_LAUNCH, ZonedDateTime.now().toInstant().toEpochMilli())
            appPrefs.set(APP_LAST_LAUNCH, lastLaunchTime)
        }
    }
}
